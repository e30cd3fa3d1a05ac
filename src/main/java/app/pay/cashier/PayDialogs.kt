/*
 * Builds the cashier's payment dialogs: a prompt asking the user to set a pay password, an error
 * prompt shown after a wrong password, and the password-entry dialog. Both prompts open the same
 * normal prompt dialog route with navigateForResult. Their lambdas pass the returned result code
 * to a private handler, which either navigates onward or calls back into a PayDialogHelper
 * callback. createPayPasswordView attaches a PayPassCallback to the dialog's password view, so
 * each user action notifies the PayActionListener and then dismisses the dialog.
 */
package app.pay.cashier

import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.advert.PrivacyTextHelper
import app.pay.passdialog.PayPassDialog
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.ui.account.balance.setting.entity.BalanceCyleRoViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.base.entity.BasePromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.verify.phone.entity.VerifyPhoneViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.dialog.password.PayPassView
import pay.PayDialogHelper
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class PayDialogs {
    companion object {

        /**
         * The description string resource is passed through PrivacyTextHelper.mapWalletStringRes
         * before it is set. The positive button asks to set the password now and the negative
         * button cancels. Because listener may be null, a non-2052 result can end with no callback
         * at all.
         */
        fun showSetPayPasswordDialog(baseView: BaseView<*>, listener: PayDialogHelper.BalanceCallback?) {
            val param: BasePromptDialogViewParams = PromptDialogViewParams().setContentStrRes(StringIds.title_tips)
                .setDescriptionStrRes(PrivacyTextHelper.mapWalletStringRes(StringIds.pay_un_set_pay_password_tip))
                    .setPositiveBtnTextRes(StringIds.pay_set_now_pwd).setNegativeBtnTextRes(StringIds.cancel)

            baseView.navi.navigateForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", param) { requestCode, resultCode, data ->
                onSetPayPasswordResult(baseView, listener, requestCode, resultCode, data)
            }
        }

        private fun onSetPayPasswordResult(baseView: BaseView<*>, listener: PayDialogHelper.BalanceCallback?, requestCode: Int, resultCode: Int, data: Intent?) {
            // Result code 2052 opens the balance setting activity with
            // BalanceCyleRoViewParams(false) and does not call the listener. Every other result
            // code calls onBalanceResult.
            if (resultCode == 2052) {
                // 去设置支付密码
                baseView.navi.navigateTo("/app/ui/account/balance/setting/BalanceCyleRoActivity", BalanceCyleRoViewParams(false))
            } else {
                listener?.onBalanceResult()
            }
        }

        private fun onVerifyPhoneResult(listener: PayDialogHelper.BalanceCallback, baseView: BaseView<*>, requestCode: Int, resultCode: Int, data: Intent?) {
            // Only 2052 and 2053 are handled. Any other result code does nothing, so the listener
            // is not called.
            when (resultCode) {
                2052 -> {
                    listener.onBalanceResult()
                }
                2053 -> {
                    baseView.navi.navigateTo("/app/ui/other/verify/phone/VerifyPhoneNumberActivity", VerifyPhoneViewParams(8))
                }
            }
        }

        /**
         * Shows the caller's content, which may be null, with one button for another payment
         * method and one for finding the password. The prompt's result goes to
         * onVerifyPhoneResult.
         */
        fun showPayPasswordErrorDialog(baseView: BaseView<*>, manager: FragmentManager, content: String?, listener: PayDialogHelper.BalanceCallback) {
            val param: BasePromptDialogViewParams = PromptDialogViewParams().setContent(content)
                    .setPositiveBtnTextRes(StringIds.front_pay_other_pay_way).setNegativeBtnTextRes(StringIds.front_pay_find_pwd)

            baseView.navi.navigateForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", param) { requestCode, resultCode, data ->
                onVerifyPhoneResult(listener, baseView, requestCode, resultCode, data)
            }
        }

        /**
         * The dialog is created and wired here but not shown. The callback keeps a reference to
         * the dialog so it can dismiss the dialog itself.
         */
        fun createPayPasswordView(baseView: BaseView<*>, listener: PayDialogHelper.PayActionListener): PayPassDialog {
            val dialog = PayPassDialog(baseView.activityCtx)
            dialog.payPassView.setPayClickListener(PayPassCallback(listener, dialog, baseView))
            return dialog
        }

        /**
         * Each of the three actions runs its own step first and then dismisses the dialog, so
         * listener calls happen while the dialog is still open.
         */
        class PayPassCallback(private val listener: PayDialogHelper.PayActionListener, private val dialog: PayPassDialog, private val baseView: BaseView<*>) : PayPassView.OnPayClickListener {
            override fun onPayForget() {
                // A forgotten password leads to phone verification with VerifyPhoneViewParams(8),
                // and no PayActionListener method is called.
                baseView.navi.navigateTo("/app/ui/other/verify/phone/VerifyPhoneNumberActivity", VerifyPhoneViewParams(8))
                dialog.dismiss()
            }

            override fun onPassFinish(passContent: String) {
                // The entered password text is handed to the listener unchanged.
                listener.onPayAction(passContent)
                dialog.dismiss()
            }

            override fun onPayClose() {
                listener.close()
                dialog.dismiss()
            }
        }
    }
}
