package com.jallevo.app.qqk.wxapi

import android.view.View
import com.umeng.socialize.weixin.view.WXCallbackActivity
import java.util.HashMap

class WXEntryActivity : WXCallbackActivity(){
    private var viewCache: HashMap<Int, View>? = null

    // Looks up a view by id once and keeps it for later calls
    fun getCachedView(resId: Int):View? {
        if (viewCache == null)
            viewCache = HashMap()

        var view = viewCache!!.get(resId)

        // A missing view caches null, which reads back as a miss, so its id is searched again each
        // call.
        if (view == null) {
            view = findViewById(resId)

            viewCache!!.put(resId, view)
        }

        return view
    }

    /**
     * Later lookups search the views again.
     */
    fun clearViewCache() {
        if (viewCache != null)
            viewCache!!.clear()
    }

}
