/*
 * Checks under Robolectric what starting the app leaves behind. The manifest's Application runs
 * and registers itself, hands share keys to PlatformConfig, initializes JPush, HMSAgent and MMKV,
 * and sets JPush debug mode from the debuggable flag. The stubs only record what they are handed,
 * so each assertion reads that record back.
 */
package com.jallevo.app.qqk

import android.content.pm.ApplicationInfo
import cn.jpush.android.api.JPushInterface
import com.huawei.android.hms.agent.HMSAgent
import com.jallevo.app.qqk.app.AppApplication
import com.jallevo.app.qqk.app.AppApplication.Companion.QQ_APPID_CHWEDOCTOR
import com.jallevo.app.qqk.app.AppApplication.Companion.QQ_APPKEY_CHWEDOCTOR
import com.jallevo.app.qqk.app.AppApplication.Companion.SinaWeibo_APPKEY_CHWEDOCTOR
import com.jallevo.app.qqk.app.AppApplication.Companion.SinaWeibo_APPSECRET_CHWEDOCTOR
import com.jallevo.app.qqk.app.AppApplication.Companion.WX_APPID_CHWEDOCTOR
import com.jallevo.app.qqk.app.AppApplication.Companion.WX_APPSECRET_CHWEDOCTOR
import com.umeng.socialize.PlatformConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppApplicationTest {
    /**
     * Robolectric builds this Application from the manifest and runs its onCreate before each test
     * method.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun startCreatesTheAppFromTheManifest() {
        assertTrue(app is AppApplication)
        assertSame(app, AppApplication.appApplication)
        assertEquals(listOf(QQ_APPID_CHWEDOCTOR, QQ_APPKEY_CHWEDOCTOR), PlatformConfig.keys["QQ"])
        // The third entry is the redirect URL passed to setSinaWeibo.
        assertEquals(listOf(SinaWeibo_APPKEY_CHWEDOCTOR, SinaWeibo_APPSECRET_CHWEDOCTOR, ""), PlatformConfig.keys["SINA"])
        assertEquals(listOf(WX_APPID_CHWEDOCTOR, WX_APPSECRET_CHWEDOCTOR), PlatformConfig.keys["WEIXIN"])
        assertSame(app, JPushInterface.initContext)
        // False means debug mode was off when init ran, because the stub copies the mode at init
        // time.
        assertEquals(false, JPushInterface.initDebugMode)
        assertSame(app, HMSAgent.application)
        // The folder exists only if MMKV.initialize ran with this app's context.
        assertTrue(File(app.filesDir, "mmkv").isDirectory)
    }

    @Test
    fun debuggableStartTurnsJPushDebugOnBeforeInit() {
        // The flag must be set before this second onCreate, because the debug check runs inside it
        // and the stubs keep only the latest values.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        app.onCreate()
        assertEquals(true, JPushInterface.initDebugMode)
    }

    @Test
    fun getWxApiMakesANewApiEachCall() {
        // Two calls give two distinct objects, so getWxApi keeps no cached instance.
        assertNotSame(AppApplication.getWxApi(), AppApplication.getWxApi())
    }
}
