/*
 * Maps a numeric scene code to the title and hint strings of a payment-password screen and decides
 * which page comes next. For scenes handled by the two builders, an empty or non-empty
 * firstPassword picks between first-entry texts and re-entry texts, so one screen serves both the
 * first input and the confirming input. navigateNext opens a page only for scenes 2 and 6, the
 * same two scenes for which isVerifyPhoneStep returns true; it does nothing for any other scene.
 */
package app.pay.pwd

import android.content.Context
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.ui.other.verify.phone.entity.VerifyPhoneViewParams
import com.zalnonex.app.pandah4a.ui.pay.pwd.modify.entity.ChangePayPwdActivityViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

/**
 * 密码设置流程步骤控制器
 * 管理密码设置流程中的标题、提示文字和导航逻辑
 */
class PayPwdStep(
    private val scene: Int,
    private val firstPassword: String,
    private val context: Context
) {
    /**
     * 获取当前步骤的标题和提示
     */
    fun getTitleAndHint(): Pair<String, String> {
        // Any scene not listed yields a pair of empty strings rather than an error.
        return when (scene) {
            2 -> {
                context.getString(StringIds.verify_pay_pwd) to context.getString(StringIds.verify_pay_pwd_hint)
            }
            3, 4, 5, 8 -> {
                buildSetPwdTexts()
            }
            6 -> {
                context.getString(StringIds.pay_set_pay_edit_pwd) to context.getString(StringIds.pay_input_old_pay_pwd_toast)
            }
            7 -> {
                buildNewPwdTexts()
            }
            else -> "" to ""
        }
    }

    /**
     * 构建设置密码相关文本
     */
    private fun buildSetPwdTexts(): Pair<String, String> {
        // For example, scene 4 with an empty firstPassword gives the set-password title; once
        // firstPassword holds a value, it gives the set-again title and hint.
        return if (StringUtils.isNullOrEmpty(firstPassword)) {
            context.getString(StringIds.pay_set_pay_pwd) to context.getString(StringIds.verify_pay_pwd_hint)
        } else {
            context.getString(StringIds.pay_pwd_setting_again) to context.getString(StringIds.verify_pay_pwd_setting_again_hint)
        }
    }

    /**
     * 构建新密码相关文本
     */
    private fun buildNewPwdTexts(): Pair<String, String> {
        return if (StringUtils.isNullOrEmpty(firstPassword)) {
            context.getString(StringIds.pay_set_pay_edit_pwd) to context.getString(StringIds.verify_pay_pwd_input_new_pwd)
        } else {
            context.getString(StringIds.pay_pwd_setting_again) to context.getString(StringIds.verify_pay_pwd_input_new_pwd_again)
        }
    }

    /**
     * 判断是否是验证手机号步骤
     */
    fun isVerifyPhoneStep(): Boolean {
        return scene == 2 || scene == 6
    }

    /**
     * 导航到下一步
     */
    fun navigateNext(iBaseView: BaseView<*>, userVerifyToken: String?) {
        when (scene) {
            2 -> {
                // Opens the next screen with scene value 4 and an empty string, and attaches the
                // verify token supplied by the caller.
                iBaseView.navi.openPageWithParams(
                    "/app/ui/pay/pwd/modify/CreateModifyPayPwdActivity",
                    ChangePayPwdActivityViewParams(
                        4,
                        ""
                    ).apply {
                        this.userVerifyToken = userVerifyToken
                    })
            }
            // The token is not used here; phone verification opens with scene value 8, which
            // getTitleAndHint handles in the same branch as scenes 3, 4 and 5.
            6 -> {
                iBaseView.navi.openPageWithParams(
                    "/app/ui/other/verify/phone/VerifyPhoneNumberActivity",
                    VerifyPhoneViewParams(8)
                )
            }
        }
    }
}
