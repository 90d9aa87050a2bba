// Stand-in for Umeng share's PlatformConfig (served by no registry here): it keeps each platform's
// keys, as the share SDK reads them later.
package com.umeng.socialize

object PlatformConfig {
    /** Each platform's keys, in the order given, by platform name. */
    val keys = HashMap<String, List<String>>()

    fun setQQZone(id: String, key: String) {
        keys["QQ"] = listOf(id, key)
    }

    fun setSinaWeibo(key: String, secret: String, redirectUrl: String) {
        keys["SINA"] = listOf(key, secret, redirectUrl)
    }

    fun setWeixin(id: String, secret: String) {
        keys["WEIXIN"] = listOf(id, secret)
    }
}
