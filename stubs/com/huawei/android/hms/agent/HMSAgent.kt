// Stand-in for Huawei's HMSAgent (HMS push channel, served by no registry here): it connects to no
// HMS service and keeps the application it was given.
package com.huawei.android.hms.agent

import android.app.Application

object HMSAgent {
    /** The application init was given; null before init. */
    var application: Application? = null
        private set

    /**
     * Only stores the app; the real agent connects to HMS.
     */
    fun init(app: Application?) {
        application = app
    }
}
