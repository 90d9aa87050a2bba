// Stand-in for Tencent's MMKV: the served one is a native libmmkv.so that no JVM here loads.
// initialize does its own work: it makes the mmkv folder under the app's files folder.
package com.tencent.mmkv

import android.content.Context
import java.io.File

object MMKV {
    /** Makes the storage folder and returns its path. */
    fun initialize(context: Context): String {
        // Loads no native library, unlike real MMKV.
        val root = File(context.filesDir, "mmkv")
        root.mkdirs()
        return root.absolutePath
    }
}
