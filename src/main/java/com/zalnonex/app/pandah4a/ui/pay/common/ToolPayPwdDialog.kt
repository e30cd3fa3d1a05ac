/*
 * Builds the balance-payment password prompts: a password keypad, and prompt dialogs for when a
 * pay password is not set or is wrong. Each prompt dialog is opened through
 * baseView.navi.showDialog on the same route. Its callback branches on the integer response code,
 * either calling the caller's listener or navigating to the balance pay settings or phone
 * verification screen. @JvmStatic lets Java callers use ToolPayPwdDialog.method directly.
 */
package com.zalnonex.app.pandah4a.ui.pay.common

import androidx.fragment.app.FragmentManager
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.account.balance.setting.entity.BalanceCyleRoViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.verify.phone.entity.VerifyPhoneViewParams
import app.pay.passdialog.PayPassDialog
import com.zalnonex.app.pandah4a.ui.pay.order.dialog.password.PayPassView
import com.zalnonex.app.pandah4a.ui.pay.order.helper.PaymentHelper.OnChooseOtherPayWayListener
import com.zalnonex.app.pandah4a.ui.pay.order.helper.PaymentHelper.OnPasswordKeyBoardListener

class ToolPayPwdDialog {

    companion object {

        @JvmStatic
        fun showBalanceNoSetPasswordDialog(baseView: IBaseView<*>, listener: OnChooseOtherPayWayListener? = null) {
            val data = PromptDialogViewParams()
              .setContentStrRes(R.string.title_tips).setDescriptionStrRes(R.string.pay_un_set_pay_password_tip)
              .setPositiveBtnTextRes(R.string.pay_set_now_pwd).setNegativeBtnTextRes(R.string.cancel)

            // Only code 2052 opens the settings screen. Every other code, including 2053, calls
            // the listener, so with the default null listener those outcomes do nothing.
            baseView.navi.showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", data) { _, responseCode, _ ->
                if (responseCode == 2052) {
                    baseView.navi.go("/app/ui/account/balance/setting/BalanceCyleRoActivity", BalanceCyleRoViewParams(false))
                } else {
                    listener?.choose()
                }
            }
        }

        /**
         * Wires a PayPassDialog so that each of its three outcomes ends by dismissing it. The
         * method never calls show, so the caller must show the returned dialog.
         */
        @JvmStatic
        fun showPayDialog(baseView: IBaseView<*>, listener: OnPasswordKeyBoardListener): PayPassDialog {
            val payDialog = PayPassDialog(baseView.activityCtx)
            payDialog.payPassView
                .setPayClickListener(object : PayPassView.OnPayClickListener {
                    override fun onPassFinish(passContent: String) {
                        // The entered password reaches the listener before dismiss runs, so the
                        // listener runs while the dialog is still open.
                        listener.complete(passContent)
                        payDialog.dismiss()
                    }

                    override fun onPayForget() {
                        // Choosing forget calls neither listener method, so the caller is never
                        // told; only the verification screen opens.
                        baseView.navi.go(
                            "/app/ui/other/verify/phone/VerifyPhoneNumberActivity",
                            VerifyPhoneViewParams(8)
                        )
                        payDialog.dismiss()
                    }

                    override fun onPayClose() {
                        listener.close()
                        payDialog.dismiss()
                    }
                })

            return payDialog
        }


        /**
         * 显示无余额支付密码的弹窗
         *
         * @param baseView
         * @param manager
         * @param listener
         */
        @JvmStatic
        fun showNoBalancePwdDialog(baseView: IBaseView<*>, manager: FragmentManager, listener: OnChooseOtherPayWayListener) {
            val data = PromptDialogViewParams()
              .setContentStrRes(R.string.front_pay_set_pwd_desc)
              .setPositiveBtnTextRes(R.string.front_pay_other_pay_way)
              .setNegativeBtnTextRes(R.string.front_pay_set_pwd)

            // Codes other than 2052 and 2053 fall into the empty else, and nothing happens.
            baseView.navi.showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", data) { _, responseCode, _ ->
                when (responseCode) {
                    2052 -> listener.choose()
                    // Uses the same settings route and params as showBalanceNoSetPasswordDialog,
                    // but here it is reached on 2053 rather than 2052.
                    2053 -> baseView.navi.go("/app/ui/account/balance/setting/BalanceCyleRoActivity", BalanceCyleRoViewParams(false))
                    else -> {
                    }
                }
            }
        }

        @JvmStatic
        fun showBalancePwdErrorDialog(
            baseView: IBaseView<*>,
            manager: FragmentManager,
            errorDesc: String?,
            listener: OnChooseOtherPayWayListener
        ) {
            // The content is the caller's errorDesc text rather than a string resource, so the
            // message shown is whatever the caller passes in.
            val data = PromptDialogViewParams()
              .setContent(errorDesc)
              .setPositiveBtnTextRes(R.string.front_pay_other_pay_way)
              .setNegativeBtnTextRes(R.string.front_pay_find_pwd)

            baseView.navi.showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", data) { _, responseCode, _ ->
                when (responseCode) {
                    2052 -> listener.choose()
                    // Opens the same verification route with VerifyPhoneViewParams(8) as the
                    // forget path in showPayDialog.
                    2053 -> baseView.navi.go(
                        "/app/ui/other/verify/phone/VerifyPhoneNumberActivity", VerifyPhoneViewParams(8)
                    )
                    else -> {
                    }
                }
            }
        }
    }
}
