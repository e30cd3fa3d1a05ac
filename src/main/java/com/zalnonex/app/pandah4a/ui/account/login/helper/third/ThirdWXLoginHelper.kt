/*
 * Plugs the wechat channel into the shared third-party login flow: it reports the channel key,
 * starts sign-in through BusinessWechat.goLogin, and supplies the string resources for the unbind
 * dialog.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper.third

import android.view.View

import androidx.core.util.Consumer

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.other.wxapi.BusinessWechat

import java.lang.ref.WeakReference

class ThirdWXLoginHelper(weakAct: WeakReference<BaseAnalyticsActivity<*, *>>, doLogout: Consumer<String>? = null) : BaseThirdChannelLoginHelper(weakAct, doLogout) {

    override fun thirdChannelType(): String {
        return "wechat"
    }

    override fun loginIn() {
        BusinessWechat.goLogin()
    }

    override fun logout() {
    }


    /**
     * No login icon is built here, so callers get null and must check for it before adding
     * anything to a layout.
     */
    override fun createLoginIcon(): View? {
        return null
    }

    /**
     * Returns null for every thirdId, null included.
     */
    override fun createBindItemView(thirdId: String?): View? {
        return null
    }

    override fun onLoginIconClick(view: View) {
    }

    override val unBindingTitleRes: Int get() {
        return R.string.user_info_unbind_wechat_title
    }

    override val unBindingDescriptionRes: Int get() {
        return R.string.user_info_unbind_wechat_tip
    }
}
