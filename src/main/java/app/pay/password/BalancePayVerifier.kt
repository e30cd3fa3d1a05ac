/*
 * Encrypts a payment password with a public key taken from the loaded payment config, then sends
 * it either for verification or for a password change. Both public entry points load the config
 * asynchronously through PayTypeRegistry and continue in its callback. A missing key or a failed
 * encryption ends the flow locally, with no request sent. Verification reports its result through
 * the caller's callback and drives a loading flag on viewModel's viewAction. A password change
 * instead uses the view's msgBox for loading and toasts, and on success calls openCyleRoPage to
 * return to the page that started the flow.
 */
package app.pay.password

import android.app.Activity
import android.content.Intent
import api.ApiParams
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.flags.ActivityStack
import message.FlagMessageHandler
import app.pay.cashier.PayTypeRegistry
import app.resources3.StringIds
import app.advert.AppStartupHelper
import scheduler.SchedulerProvider
import app.util3.AppEnvUtil
import app.util3.encryptWithPublicKey
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.PayQrCodeActivity
import com.zalnonex.app.pandah4a.ui.account.balance.setting.BalanceCyleRoActivity
import com.zalnonex.app.pandah4a.ui.account.alvotro.open.AlvoTroOpenActivity
import com.zalnonex.app.pandah4a.ui.account.alvotro.setting.AlvoTroSettingActivity
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import com.zalnonex.app.pandah4a.ui.other.react.NormalReactActivity
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean
import com.zalnonex.app.pandah4a.ui.pay.pwd.modify.entity.CreateUpdatePayPasswordRequestParams
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import net.jalvovia.RequestHelper
import net.jalvovia.ViewActionHost

/**
 * 余额支付密码验证器
 *
 * 提供余额支付密码校验能力。
 */
class BalancePayVerifier {

    companion object {

        /**
         * Posts FlagMessageHandler(true) before loading the config; each path below ends by
         * posting false. With a null viewModel no flag is posted, but callback is still invoked on
         * every path shown.
         */
        fun verifyPassword(
            password: String,
            verifyType: Int,
            viewModel: ViewActionHost?,
            callback: (VerifyResultTokenBean) -> Unit,
        ) {
            viewModel?.viewAction?.postValue(FlagMessageHandler(true))
            PayTypeRegistry.loadPaymentConfig { paymentConfigBean: PaymentConfigBean? ->
                handlePaymentConfig(
                    password,
                    viewModel,
                    callback,
                    verifyType,
                    paymentConfigBean,
                )
            }
        }

        /**
         * The loading shown here is dismissed by updatePayPassword's early returns or by
         * PayPasswordSuccessObserver.onLastCall once the request ends.
         */
        fun changePayPwd(
            iBaseView: BaseView<*>,
            orgPassword: String,
            password: String,
            userVerifyToken: String,
            verifyType: Int,
            viewModel: ViewActionHost,
        ) {
            iBaseView.msgBox.showLoading()
            PayTypeRegistry.loadPaymentConfig { paymentConfigBean: PaymentConfigBean? ->
                updatePayPassword(
                    password,
                    orgPassword,
                    iBaseView,
                    userVerifyToken,
                    verifyType,
                    viewModel,
                    paymentConfigBean,
                )
            }
        }

        // 状态码映射，无对应值时返回 null
        fun mapStatusCode(statusCode: Int): Int? {
            // Example: 6 gives 5 and 2 gives 7, while any other input such as 0 gives null.
            return when (statusCode) {
                6 -> 5
                2 -> 7
                else -> null
            }
        }

        fun openCyleRoPage(view: BaseView<*>, hasPayPwd: Boolean) {
            // The Intent serves only as an extras holder for the result payload, carrying
            // hasPayPwd under "key_balance_pay_pwd"; after a successful password change this is
            // called with true.
            val bundle = Intent()
            bundle.putExtra("key_balance_pay_pwd", hasPayPwd)
            // Order matters. The first matching page in the activity stack wins, so balance
            // settings take precedence over gift card, payment, AlvoTro and QR code pages. If
            // none is open, it falls back to the home container.
            if (hasActivity(BalanceCyleRoActivity::class.java)) {
                navigateToRoute(view, "/app/ui/account/balance/setting/BalanceCyleRoActivity", bundle)
                return
            }
            if (hasGiftCardActivity()) {
                // The gift card page is a NormalReactActivity, so it is reopened through
                // AccountMainUtil.openNormalReactPage with the same request code 2004 and bundle,
                // instead of popToWithResult.
                AccountMainUtil.openNormalReactPage(
                    view,
                    2004,
                    bundle,
                )
                return
            }
            if (hasActivity(PaymentActivity::class.java)) {
                navigateToRoute(view, "/app/ui/pay/main/PaymentActivity", bundle)
                return
            }
            if (hasActivity(AlvoTroOpenActivity::class.java)) {
                // This branch opens the AlvoTro detail page without the bundle and without a
                // result request.
                view.navi.navigate("/app/ui/account/alvotro/detail/AlvoTroDetailActivity")
                return
            }
            if (hasActivity(AlvoTroSettingActivity::class.java)) {
                navigateToRoute(view, "/app/ui/account/alvotro/setting/AlvoTroSettingActivity", bundle)
                return
            }
            if (hasActivity(PayQrCodeActivity::class.java)) {
                navigateToRoute(view, "/app/ui/account/balance/qrcode/PayQrCodeActivity", bundle)
                return
            }
            // Reached only when none of the six stack checks above matched.
            AppStartupHelper.goHomeContainer(view)
        }


        private fun navigateToRoute(view: BaseView<*>, path: String, bundle: Intent) {
            // Pops back to the activity registered under path and delivers bundle with request
            // code 2004, the same code the gift card branch passes.
            view.navi.popToWithResult(
                path,
                2004,
                bundle,
            )
        }

        private fun hasActivity(activityClass: Class<out Activity?>): Boolean {
            // Matches by the exact class passed, so only an instance of that activity counts.
            return ActivityStack.getInstance().containsActivity(activityClass)
        }

        private fun hasGiftCardActivity(): Boolean {
            // findActivity returns a matching activity or null, so a non-null result means at
            // least one gift card page is in the stack.
            return ActivityStack.getInstance().findActivity { activity ->
                isGiftCardPage(activity)
            } != null
        }

        private fun isGiftCardPage(activity: Activity): Boolean {
            if (activity is NormalReactActivity) {
                val viewParams = activity.viewParams
                // A substring check, so any React page whose path contains that fragment
                // qualifies; all other activities return false.
                return viewParams.path.contains("giftCard?requireLogin=1")
            }
            return false
        }

        private fun handlePaymentConfig(
            password: String,
            viewModel: ViewActionHost?,
            callback: (VerifyResultTokenBean) -> Unit,
            verifyType: Int,
            paymentConfigBean: PaymentConfigBean?,
        ) {
            val publicKey = paymentConfigBean?.secretPublicKey
            // A null config, a null key or a key without content all end here. superError uses the
            // config's own superError when it has content, otherwise the localized
            // order_pay_failed string.
            if (paymentConfigBean == null || publicKey == null || !publicKey.hasContent()) {
                callback(
                    VerifyResultTokenBean().apply {
                        superError =
                            if (paymentConfigBean?.superError.hasContent()) {
                                paymentConfigBean?.superError ?: ""
                            } else {
                                AppEnvUtil.getAppContext().getString(StringIds.order_pay_failed)
                            }
                    },
                )
                // Here the callback runs before the loading flag is cleared, while the
                // encryption-failure branch below clears it first; both leave the flag false.
                viewModel?.viewAction?.postValue(FlagMessageHandler(false))
                return
            }
            val encryptedPassword = encryptWithPublicKey(password, publicKey)
            // A null or empty ciphertext is treated as failure and reported with the generic
            // order_pay_failed text, without sending any request.
            if (encryptedPassword == null || encryptedPassword.isNullOrEmpty()) {
                viewModel?.viewAction?.postValue(FlagMessageHandler(false))
                callback(VerifyResultTokenBean().apply {
                    superError = AppEnvUtil.getAppContext().getString(StringIds.order_pay_failed)
                })
                return
            }
            verifyPayPassword(
                encryptedPassword,
                verifyType,
                viewModel,
                callback,
            )
        }

        private fun verifyPayPassword(
            encryptedPassword: String,
            verifyType: Int,
            viewModel: ViewActionHost?,
            callback: (VerifyResultTokenBean) -> Unit,
        ) {
            // Observed on SchedulerProvider.ui(), so VerifyResultObserver and the caller's
            // callback run on the UI scheduler.
            RequestHelper.dispatchByMethod(
                ApiParams.verifyPayPasswordParams(
                    encryptedPassword,
                    verifyType,
                ),
                viewModel,
            )
                .observeOn(SchedulerProvider.ui())
                .subscribe(VerifyResultObserver(viewModel, callback))
        }

        private fun updatePayPassword(
            newPassword: String,
            originalPassword: String,
            iBaseView: BaseView<*>,
            userVerifyToken: String,
            verifyType: Int,
            viewModel: ViewActionHost,
            paymentConfigBean: PaymentConfigBean?,
        ) {
            val publicKey = paymentConfigBean?.secretPublicKey
            // Unlike verification, failures in this flow invoke no callback. They only dismiss the
            // loading started in changePayPwd and toast net_error_please_try_later.
            if (paymentConfigBean == null || publicKey == null || !publicKey.hasContent()) {
                iBaseView.msgBox.dismissLoading()
                iBaseView.msgBox.showToast(StringIds.net_error_please_try_later)
                return
            }
            // Both passwords are encrypted with the same key, and either one failing aborts the
            // change. The request params take the original ciphertext first, then the new one.
            val encryptedNew = encryptWithPublicKey(newPassword, publicKey)
            val encryptedOriginal =
                encryptWithPublicKey(originalPassword, publicKey)
            if (encryptedOriginal.isNullOrEmpty() || encryptedNew.isNullOrEmpty()) {
                iBaseView.msgBox.dismissLoading()
                iBaseView.msgBox.showToast(StringIds.net_error_please_try_later)
                return
            }
            val createParams = CreateUpdatePayPasswordRequestParams(
                encryptedOriginal,
                encryptedNew,
                userVerifyToken,
                verifyType,
            )
            val params = ApiParams.updatePayPasswordParams(createParams)
            RequestHelper.dispatchByMethod(params, viewModel)
                .observeOn(SchedulerProvider.ui())
                .subscribe(PayPasswordSuccessObserver(viewModel, iBaseView))
        }

        /**
         * isShowFailureMsg returning false stops the base observer from showing its own failure
         * message. The caller then decides how to show the error, using superError.
         */
        private class VerifyResultObserver(
            private val viewModel: ViewActionHost?,
            private val callback: (VerifyResultTokenBean) -> Unit,
        ) : SimpleObserver<VerifyResultTokenBean>() {
            override fun isShowFailureMsg(bean: VerifyResultTokenBean): Boolean {
                return false
            }

            /**
             * Runs once the request ends, whether it succeeded or failed. A null bean is replaced
             * by an error bean whose superError is the throwable's message, or order_pay_failed
             * when there is no message. The loading flag is cleared before the callback runs.
             */
            override fun onLastCall(
                isSuccess: Boolean,
                bean: VerifyResultTokenBean?,
                e: Throwable?,
            ) {
                super.onLastCall(isSuccess, bean, e)
                viewModel?.viewAction?.postValue(FlagMessageHandler(false))
                val resultBean =
                    bean ?: VerifyResultTokenBean().apply {
                        superError =
                            e?.message ?: AppEnvUtil.getAppContext().getString(StringIds.order_pay_failed)
                    }
                callback(resultBean)
            }
        }

        private class PayPasswordSuccessObserver(
            viewModel: ViewActionHost,
            private val view: BaseView<*>,
        ) : ApiObserver<DefaultDataBean>(viewModel) {
            override fun onSuccess(result: DefaultDataBean) {
                // A successful change routes back with hasPayPwd true, so the target page receives
                // true under "key_balance_pay_pwd".
                BalancePayVerifier.openCyleRoPage(view, true)
            }

            override fun onLastCall(
                isSuccess: Boolean,
                bean: DefaultDataBean?,
                e: Throwable?,
            ) {
                super.onLastCall(isSuccess, bean, e)
                // Dismisses the loading from changePayPwd whatever the outcome of the update
                // request.
                view.msgBox.dismissLoading()
            }
        }
    }
}
