/*
 * Provides the WeChat entry for third-party login binding, with only its type and unbind dialog
 * texts filled in. It builds no icon and no list item. Clicks are tracked but do not start login.
 * Calling login() sends a WeChat login request through WxHelper, and logout() does nothing.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper.third

import android.view.View
import androidx.core.util.Consumer
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import resources.R
import java.lang.ref.WeakReference
import wxshare.WxHelper

class ThirdWechatLoginHelper(
    weakAct: WeakReference<BaseAnalyticsActivity<*, *>>,
    consumer: Consumer<String?>?
) : AbstractThirdLoginBindItem(weakAct, consumer) {

    override fun getTitleRes(): Int
        = R.string.user_info_unbind_wechat_title

    override fun getContentRes(): Int
        = R.string.user_info_unbind_wechat_tip

    override fun getThirdType(): String {
        return "wechat"
    }

    override fun createIconView(): View? {
        return null
    }

    /**
     * Unlike the Google helper, no view id is checked here, so a click never reaches login().
     */
    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(ThirdWechatLoginHelper::class.java, view)
    }

    override fun login() {
        WxHelper.sendWxLogin()
    }

    override fun createItemView(loginId: String?): View? {
        return null
    }

    /**
     * Left empty, so unbinding or logging out leaves no WeChat state to clear on this side.
     */
    override fun logout() {

    }
}
