/*
 * Picks the title and subtitle for the pay password screen and handles the forgot-password tap,
 * both chosen by the integer verifyType given at construction. For the wallet cases the title also
 * depends on whether firstPassword is empty: empty gives the first-entry wording, non-empty the
 * enter-again wording. isExistedPayPwd is true only for types 2 and 6, the same two types the
 * click handler acts on. Nothing changes after construction, so each result depends only on the
 * constructor arguments.
 */
package com.zalnonex.app.pandah4a.ui.pay.pwd.modify.helper

import android.content.Context
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.other.verify.phone.entity.VerifyPhoneViewParams
import com.zalnonex.app.pandah4a.ui.pay.pwd.modify.entity.ChangePayPwdActivityViewParams
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * <b>description</b>：忘记密码帮助类<br>
 */
class ChangePayPwdHelper(private val verifyType: Int, private val firstPassword: String, val context: Context) {
    val titleAndSubTitlePair: Pair<String, String>
        get() {
            // Any type not listed, such as 1 or 9, gives a pair of empty strings.
            return when (verifyType) {
                2 -> Pair(context.getString(R.string.verify_pay_pwd), context.getString(R.string.verify_pay_pwd_hint))
                3, 4, 8, 5 -> blancePayForgetPwdTitle
                6 -> Pair(context.getString(R.string.pay_set_pay_edit_pwd), context.getString(R.string.pay_input_old_pay_pwd_toast))
                7 -> balancePayUpdatePwdTitle
                else -> Pair("", "")
            }
        }

    /**
     * 钱包支付相关标题
     */
    private val blancePayForgetPwdTitle: Pair<String, String>
        get() {
            // For type 3 with firstPassword "" this gives the set-password title; with a first
            // password such as "123456" it gives the enter-again title.
            return if (ToolText.isNullOrEmpty2(firstPassword)) {
                Pair(context.getString(R.string.pay_set_pay_pwd), context.getString(R.string.verify_pay_pwd_hint))
            } else {
                Pair(context.getString(R.string.pay_pwd_setting_again), context.getString(R.string.verify_pay_pwd_setting_again_hint))
            }
        }

    private val balancePayUpdatePwdTitle: Pair<String, String>
        get() {
            // Same empty or non-empty split as above, but with the new-password hints used for
            // type 7.
            return if (ToolText.isNullOrEmpty2(firstPassword)) {
                Pair(context.getString(R.string.pay_set_pay_edit_pwd), context.getString(R.string.verify_pay_pwd_input_new_pwd))
            } else {
                Pair(context.getString(R.string.pay_pwd_setting_again), context.getString(R.string.verify_pay_pwd_input_new_pwd_again))
            }
        }

    val isExistedPayPwd: Boolean
        get() {
            var existed = false
            when (verifyType) {
                2, 6 ->
                    existed = true
                else -> {}
            }
            return existed
        }

    /**
     * 处理点击忘记密码事件
     *
     * @param token
     * 安全验证通过token
     */
    fun processClickForgetPasswordEvent(iBaseView: IBaseView<*>, token: String?) {
        // Type 2 opens the create or modify screen with type 4 and the token attached, and the
        // token is passed on even when it is null. Type 6 goes to phone verification with type 8.
        // Any other type does nothing.
        if (verifyType == 2) {
            iBaseView.navi.go(
                "/app/ui/pay/pwd/modify/CreateModifyPayPwdActivity",
                ChangePayPwdActivityViewParams(4, "").apply { setUserVerifyToken(token) }
            )
        } else if (verifyType == 6) {
            /**去验证原手机号**/
            iBaseView.getNavi().go("/app/ui/other/verify/phone/VerifyPhoneNumberActivity", VerifyPhoneViewParams(8))
        }
    }
}
