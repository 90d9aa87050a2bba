// Stand-in for JPush's JPushInterface (push service, served by no registry here): it starts no push
// service and keeps what the app hands it.
package cn.jpush.android.api

import android.content.Context

object JPushInterface {
    /** The debug mode as last set. */
    var debugMode = false
        private set

    /** The context init was given, and the debug mode in force then; both null before init. */
    var initContext: Context? = null
        private set
    var initDebugMode: Boolean? = null
        private set

    fun setDebugMode(debug: Boolean) {
        debugMode = debug
    }

    /**
     * Only records these values; JPush's real init starts its push service.
     */
    fun init(context: Context) {
        initContext = context
        initDebugMode = debugMode
    }
}
