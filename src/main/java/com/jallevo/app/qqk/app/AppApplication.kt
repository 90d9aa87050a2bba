/*
 * Starts the app's process-wide services when Android creates the Application: it stores itself in
 * a static field, initializes MMKV storage, then sets up push, Umeng analytics and sharing, and
 * the HMS channel, in that order. The share setup picks one variant's keys by matching a fixed
 * string literal in a when. getWxApi matches the same literal to register a WeChat API object, so
 * the Umeng share config and the WeChat registration use the same variant's app ID. The
 * companion's constants hold the keys for every variant, but only those named in the matched
 * branch are read at run time.
 */
package com.jallevo.app.qqk.app

import android.app.Application
import cn.jpush.android.api.JPushInterface
import com.huawei.android.hms.agent.HMSAgent
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

/**
 * There is one instance per process, and Android calls its onCreate before any activity starts, so
 * every SDK set up here is ready before the first screen opens.
 */
class AppApplication : Application() {


    override fun onCreate() {
        super.onCreate()
        // This is assigned first so that initHuaWeiService and any caller of getWxApi see a
        // non-null context. Moving it below the init calls would pass null to HMSAgent.init.
        appApplication = this

        // MMKV is initialized ahead of every other step, so any code that runs later in the
        // process can open MMKV instances.
        MMKV.initialize(this)

        //初始化推送组件
        initJPush()
        //初始化分享组件
        initUmengShare()
        //初始化华为通道
        initHuaWeiService()
    }

    /**
     * 初始化华为通道
     */
    private fun initHuaWeiService() {
        // This passes the static appApplication rather than this. Both refer to the same object,
        // because onCreate assigns the field before calling this method.
        HMSAgent.init(appApplication)
    }

    /**
     * 初始化分享
     */
    private fun initUmengShare() {
        // The subject is a fixed literal, so only the "QQKChWeDoctor" branch runs; any other
        // branch runs only if this literal is changed to its name. Each branch calls
        // UMConfigure.init with that variant's Umeng key, the same channel string and the phone
        // device type. It then registers that variant's QQ, Sina Weibo and, where present, WeChat
        // keys with PlatformConfig.
        when ("QQKChWeDoctor") {
            "QQK" -> {
                UMConfigure.init(
                    this,
                    UMENG_APPKEY_QQK,
                    "vivo",
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
                )
                PlatformConfig.setQQZone(
                    QQ_APPID, QQ_APPKEY
                )
                PlatformConfig.setSinaWeibo(
                    SinaWeibo_APPKEY, SinaWeibo_APPSECRET, ""
                )
                PlatformConfig.setWeixin(
                    WX_APPID, WX_APPSECRET
                )
            }
            "QQKClinical" -> {
                UMConfigure.init(
                    this,
                    UMENG_APPKEY_CLINICAL,
                    "vivo",
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
                )
                PlatformConfig.setQQZone(
                    QQ_APPID_CLINICAL, QQ_APPKEY_CLINICAL
                )
                PlatformConfig.setSinaWeibo(
                    SinaWeibo_APPKEY_CLINICAL, SinaWeibo_APPSECRET_CLINICAL, ""
                )
                PlatformConfig.setWeixin(
                    WX_APPID_CLINICAL, WX_APPSECRET_CLINICAL
                )
            }
            "QQKVillage" -> {
                UMConfigure.init(
                    this,
                    UMENG_APPKEY_VILLAGE,
                    "vivo",
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
                )
                PlatformConfig.setQQZone(
                    QQ_APPID_VILLAGE, QQ_APPKEY_VILLAGE
                )
                PlatformConfig.setSinaWeibo(
                    SinaWeibo_APPKEY_VILLAGE, SinaWeibo_APPSECRET_VILLAGE, ""
                )
                PlatformConfig.setWeixin(
                    WX_APPID_VILLAGE, WX_APPSECRET_VILLAGE
                )
            }
            "QQKChDoctor" -> {
                UMConfigure.init(
                    this,
                    UMENG_APPKEY_CHDOCTOR,
                    "vivo",
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
                )
                PlatformConfig.setQQZone(
                    QQ_APPID_CHDOCTOR, QQ_APPKEY_CHDOCTOR
                )
                PlatformConfig.setSinaWeibo(
                    SinaWeibo_APPKEY_CHDOCTOR, SinaWeibo_APPSECRET_CHDOCTOR, ""
                )
                PlatformConfig.setWeixin(
                    WX_APPID_CHDOCTOR, WX_APPSECRET_CHDOCTOR
                )
            }
            "QQKChWeDoctor" -> {
                UMConfigure.init(
                    this,
                    UMENG_APPKEY_CHWEDOCTOR,
                    "vivo",
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
                )
                PlatformConfig.setQQZone(
                    QQ_APPID_CHWEDOCTOR, QQ_APPKEY_CHWEDOCTOR
                )
                PlatformConfig.setSinaWeibo(
                    SinaWeibo_APPKEY_CHWEDOCTOR, SinaWeibo_APPSECRET_CHWEDOCTOR, ""
                )
                PlatformConfig.setWeixin(
                    WX_APPID_CHWEDOCTOR, WX_APPSECRET_CHWEDOCTOR
                )
            }
            "QQKNurse" -> {
                // The QQKNurse and QQKDoctor branches set no WeChat keys, and getWxApi also
                // registers no app ID for these two variants.
                UMConfigure.init(
                    this,
                    UMENG_APPKEY_NURSE,
                    "vivo",
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
                )
                PlatformConfig.setQQZone(
                    QQ_APPID_NURSE, QQ_APPKEY_NURSE
                )
                PlatformConfig.setSinaWeibo(
                    SinaWeibo_APPKEY_NURSE, SinaWeibo_APPSECRET_NURSE, ""
                )
            }
            "QQKDoctor" -> {
                UMConfigure.init(
                    this,
                    UMENG_APPKEY_DOCTOR,
                    "vivo",
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
                )
                PlatformConfig.setQQZone(
                    QQ_APPID_DOCTOR, QQ_APPKEY_DOCTOR
                )
                PlatformConfig.setSinaWeibo(
                    SinaWeibo_APPKEY_DOCTOR, SinaWeibo_APPSECRET_DOCTOR, ""
                )
            }
        }

        // This runs after the when, whichever branch matched, so the scenario type and the logging
        // flag apply to every variant.
        MobclickAgent.setScenarioType(appApplication, MobclickAgent.EScenarioType.E_UM_NORMAL)
        //测试模式化后，产生调用的日志才会被保存
        if (DebugUtil.isDebuggable(this)) {
            // Umeng logging follows DebugUtil.isDebuggable, so a build it reports as not
            // debuggable runs with SDK logs turned off.
            UMConfigure.setLogEnabled(true)
        } else {
            UMConfigure.setLogEnabled(false)
        }
    }

    /**
     * 初始化推送
     */
    private fun initJPush() {
        //测试模式化后，产生调用的日志才会被保存
        if (DebugUtil.isDebuggable(this)) {
            // The debug mode is set before JPushInterface.init, so the chosen setting is already
            // in place when init runs.
            JPushInterface.setDebugMode(true)
        } else {
            JPushInterface.setDebugMode(false)
        }
        // This starts the push service with this Application as context. It runs before the share
        // and HMS setup in onCreate.
        JPushInterface.init(this)
    }


    companion object {

        /**
         * This holds the Application instance once onCreate has run and is null before that.
         * Because it is a public var, any code can read or overwrite it.
         */
        var appApplication: AppApplication? = null

        /**
         * Each call creates a new IWXAPI instead of reusing one, with appApplication as its
         * context, so it depends on onCreate having set that field. No app ID is passed at
         * creation; registerApp supplies it below.
         */
        fun getWxApi(): IWXAPI {
            val wxAPI: IWXAPI = WXAPIFactory.createWXAPI(appApplication, null)
            // This matches the same fixed literal as initUmengShare, so it registers
            // WX_APPID_CHWEDOCTOR. For QQKNurse and QQKDoctor the returned API would be left
            // unregistered.
            when ("QQKChWeDoctor") {
                "QQK" -> {
                    wxAPI.registerApp(WX_APPID)
                }
                "QQKClinical" -> {
                    wxAPI.registerApp(WX_APPID_CLINICAL)
                }
                "QQKVillage" -> {
                    wxAPI.registerApp(WX_APPID_VILLAGE)
                }
                "QQKChDoctor" -> {
                    wxAPI.registerApp(WX_APPID_CHDOCTOR)
                }
                "QQKChWeDoctor" -> {
                    wxAPI.registerApp(WX_APPID_CHWEDOCTOR)
                }
                "QQKNurse" -> {

                }
                "QQKDoctor" -> {

                }
            }

            return wxAPI
        }

        //微信
        const val WX_APPID: String = "WX_APPID_PLACEHOLDER"
        /**
         * Each variant has its own group of constants under a short label: a WeChat app ID and
         * secret, a QQ app ID and key, a Sina Weibo key and secret, and a Umeng app key. As const
         * val values they are inlined wherever they are used.
         */
        const val WX_APPSECRET: String = "WX_APPSECRET_PLACEHOLDER"
        //QQ
        const val QQ_APPID: String = "QQ_APPID_PLACEHOLDER"
        const val QQ_APPKEY: String = "QQ_APPKEY_PLACEHOLDER"
        //新浪
        const val SinaWeibo_APPKEY: String = "SINAWEIBO_APPKEY_PLACEHOLDER"
        const val SinaWeibo_APPSECRET: String = "SINAWEIBO_APPSECRET_PLACEHOLDER"
        //umeng_appkey
        const val UMENG_APPKEY_QQK: String = "UMENG_APPKEY_QQK_PLACEHOLDER"

        //诊所微信
        const val WX_APPID_CLINICAL: String = "WX_APPID_CLINICAL_PLACEHOLDER"

        /**
         * Keys with the _CLINICAL suffix are read only by the QQKClinical branches. The same holds
         * for _VILLAGE, _CHDOCTOR, _CHWEDOCTOR, _NURSE and _DOCTOR, while the unsuffixed set
         * serves "QQK".
         */
        const val WX_APPSECRET_CLINICAL: String = "WX_APPSECRET_CLINICAL_PLACEHOLDER"
        //诊所Q
        const val QQ_APPID_CLINICAL: String = "QQ_APPID_CLINICAL_PLACEHOLDER"
        const val QQ_APPKEY_CLINICAL: String = "QQ_APPKEY_CLINICAL_PLACEHOLDER"
        //新浪
        const val SinaWeibo_APPKEY_CLINICAL: String = "SINAWEIBO_APPKEY_CLINICAL_PLACEHOLDER"
        const val SinaWeibo_APPSECRET_CLINICAL: String = "SINAWEIBO_APPSECRET_CLINICAL_PLACEHOLDER"
        //umeng_appkey
        const val UMENG_APPKEY_CLINICAL: String = "UMENG_APPKEY_CLINICAL_PLACEHOLDER"
        //微信
        const val WX_APPID_VILLAGE: String = "WX_APPID_VILLAGE_PLACEHOLDER"

        const val WX_APPSECRET_VILLAGE: String = "WX_APPSECRET_VILLAGE_PLACEHOLDER"
        //QQ
        const val QQ_APPID_VILLAGE: String = "QQ_APPID_VILLAGE_PLACEHOLDER"
        const val QQ_APPKEY_VILLAGE: String = "QQ_APPKEY_VILLAGE_PLACEHOLDER"
        //新浪
        const val SinaWeibo_APPKEY_VILLAGE: String = "SINAWEIBO_APPKEY_VILLAGE_PLACEHOLDER"
        const val SinaWeibo_APPSECRET_VILLAGE: String = "SINAWEIBO_APPSECRET_VILLAGE_PLACEHOLDER"
        //umeng_appkey
        const val UMENG_APPKEY_VILLAGE: String = "UMENG_APPKEY_VILLAGE_PLACEHOLDER"

        //基地微信
        const val WX_APPID_CHDOCTOR: String = "WX_APPID_CHDOCTOR_PLACEHOLDER"
        const val WX_APPSECRET_CHDOCTOR: String = "WX_APPSECRET_CHDOCTOR_PLACEHOLDER"
        //基地QQ
        const val QQ_APPID_CHDOCTOR: String = "QQ_APPID_CHDOCTOR_PLACEHOLDER"
        const val QQ_APPKEY_CHDOCTOR: String = "QQ_APPKEY_CHDOCTOR_PLACEHOLDER"
        //基地新浪
        const val SinaWeibo_APPKEY_CHDOCTOR: String = "SINAWEIBO_APPKEY_CHDOCTOR_PLACEHOLDER"
        const val SinaWeibo_APPSECRET_CHDOCTOR: String = "SINAWEIBO_APPSECRET_CHDOCTOR_PLACEHOLDER"
        //umeng_appkey
        const val UMENG_APPKEY_CHDOCTOR: String = "UMENG_APPKEY_CHDOCTOR_PLACEHOLDER"

        //中心微信
        const val WX_APPID_CHWEDOCTOR: String = "WX_APPID_CHWEDOCTOR_PLACEHOLDER"
        const val WX_APPSECRET_CHWEDOCTOR: String = "WX_APPSECRET_CHWEDOCTOR_PLACEHOLDER"
        //中心QQ
        const val QQ_APPID_CHWEDOCTOR: String = "QQ_APPID_CHWEDOCTOR_PLACEHOLDER"
        const val QQ_APPKEY_CHWEDOCTOR: String = "QQ_APPKEY_CHWEDOCTOR_PLACEHOLDER"
        //中心新浪
        const val SinaWeibo_APPKEY_CHWEDOCTOR: String = "SINAWEIBO_APPKEY_CHWEDOCTOR_PLACEHOLDER"
        const val SinaWeibo_APPSECRET_CHWEDOCTOR: String = "SINAWEIBO_APPSECRET_CHWEDOCTOR_PLACEHOLDER"
        //umeng_appkey
        const val UMENG_APPKEY_CHWEDOCTOR: String = "UMENG_APPKEY_CHWEDOCTOR_PLACEHOLDER"

        //护士站
        const val UMENG_APPKEY_NURSE: String = "UMENG_APPKEY_NURSE_PLACEHOLDER"
        /**
         * The nurse group, like the doctor group below it, has no WeChat constants, which matches
         * their branches that set no WeChat config.
         */
        const val QQ_APPKEY_NURSE: String = "QQ_APPKEY_NURSE_PLACEHOLDER"
        const val QQ_APPID_NURSE: String = "QQ_APPID_NURSE_PLACEHOLDER"

        const val SinaWeibo_APPSECRET_NURSE: String = "SINAWEIBO_APPSECRET_NURSE_PLACEHOLDER"
        const val SinaWeibo_APPKEY_NURSE: String = "SINAWEIBO_APPKEY_NURSE_PLACEHOLDER"
        //医生站
        const val UMENG_APPKEY_DOCTOR: String = "UMENG_APPKEY_DOCTOR_PLACEHOLDER"
        const val QQ_APPKEY_DOCTOR: String = "QQ_APPKEY_DOCTOR_PLACEHOLDER"
        const val QQ_APPID_DOCTOR: String = "QQ_APPID_DOCTOR_PLACEHOLDER"

        const val SinaWeibo_APPSECRET_DOCTOR: String = "SINAWEIBO_APPSECRET_DOCTOR_PLACEHOLDER"
        const val SinaWeibo_APPKEY_DOCTOR: String = "SINAWEIBO_APPKEY_DOCTOR_PLACEHOLDER"

    }

}
