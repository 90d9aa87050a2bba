// Stand-in for Umeng share's WXCallbackActivity (served by no registry here): a plain open Activity.
package com.umeng.socialize.weixin.view

import android.app.Activity

/**
 * Empty, so it handles no WeChat callbacks, unlike Umeng's class.
 */
open class WXCallbackActivity : Activity()
