/*
 * Supplies an AutoGetPhoneHelper to whoever implements this contract.
 */
package login.contract

import com.zalnonex.app.pandah4a.ui.account.login.helper.AutoGetPhoneHelper

/**
 * 登录手机号帮助类提供者
 *
 */
interface LoginHelperProvider {

    fun getLoginHelper(): AutoGetPhoneHelper
}
