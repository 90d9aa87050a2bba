/*
 * Reads whether the running app was built debuggable, from its ApplicationInfo flags.
 */
package com.jallevo.app.qqk.app

import android.content.Context
import android.content.pm.ApplicationInfo

object DebugUtil {

    /**
     * True when the app is built debuggable (FLAG_DEBUGGABLE in its ApplicationInfo).
     */
    fun isDebuggable(context: Context): Boolean {
        // Infix and binds tighter than !=, so the flag is masked out before the comparison.
        return context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

}
