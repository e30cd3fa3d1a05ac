/*
 * Changes and verifies a pay password and then sends the user back to a page that is still open.
 * Each public entry point first gets the payment config through BusinessPay.requestPaymentConfig.
 * Inside that callback it RSA-encrypts the password with the config's secretPublicKey, then sends
 * the request with Http.sendRequest and handles the result on the main thread. The create/update
 * path shows loading through iBaseView.msgBox and finishes in jump2ActivityByBusiness. The verify
 * path posts LoadingAction values to the viewModel and always hands a VerifyResultTokenBean to its
 * callback. Navigation looks at MyActivityManager's activity stack to choose where to return.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.base.net.action.LoadingAction
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel
import com.zalnonex.app.pandah4a.base.net.observer.NetObserver
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import app.util3.encryptWithPublicKey
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.PayQrCodeActivity
import com.zalnonex.app.pandah4a.ui.account.balance.setting.BalanceCyleRoActivity
import com.zalnonex.app.pandah4a.ui.account.alvotro.open.AlvoTroOpenActivity
import com.zalnonex.app.pandah4a.ui.account.alvotro.setting.AlvoTroSettingActivity
import com.zalnonex.app.pandah4a.ui.account.main.BusinessAccount
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.react.NormalReactActivity
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean
import com.zalnonex.app.pandah4a.ui.pay.common.BusinessPay
import com.zalnonex.app.pandah4a.ui.pay.common.api.IPayApi
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity
import com.zalnonex.app.pandah4a.ui.pay.pwd.modify.entity.CreateUpdatePayPasswordRequestParams
import com.ixrotix.panda.android.lib.tool.ToolText

import io.reactivex.android.schedulers.AndroidSchedulers

class BusinessPayPassword {
    companion object {
        /**
         * 余额、 新卡 支付密码接口创建、更新支付密码
         *
         * 创建用户支付密码
         * @see IPayApi.createOrUpdateBalancePwd
         *
         * 修改用户支付密码
         * @see IPayApi.createOrUpdateBalancePwd
         */
        fun createOrUpdateBalancePwd(iBaseView: IBaseView<*>, orgPassword: String, password: String, userVerifyToken: String, source: Int, viewModel: IApiViewModel) {
            // Loading is shown before the config fetch, so every exit must hide it: the two early
            // returns and onLastCall each do.
            iBaseView.msgBox.showLoading()

            // All later work runs inside this callback, so the key is fetched again on every call
            // to this method.
            BusinessPay.requestPaymentConfig { t ->
                val secretPublicKey = t?.secretPublicKey
                // If the config is null or its key is blank, the method stops with a generic retry
                // message and sends no request.
                if (secretPublicKey == null || !ToolText.isNotEmpty2(secretPublicKey)) {
                    iBaseView.msgBox.hideLoading()
                    iBaseView.msgBox.showMsg(R.string.net_error_please_try_later)
                    return@requestPaymentConfig
                }
                // Both passwords use the same key. If either result is null or empty, the method
                // aborts before sending anything.
                val encryptNewPwd = encryptWithPublicKey(password, secretPublicKey)
                val encryptOldPwd = encryptWithPublicKey(orgPassword, secretPublicKey)
                if (ToolText.isNullOrEmpty2(encryptOldPwd) || ToolText.isNullOrEmpty2(encryptNewPwd)) {
                    iBaseView.msgBox.hideLoading()
                    iBaseView.msgBox.showMsg(R.string.net_error_please_try_later)
                    return@requestPaymentConfig
                }
                // The order of the arguments is old, new, verify token, source.
                val soadaAccount = CreateUpdatePayPasswordRequestParams(encryptOldPwd, encryptNewPwd, userVerifyToken, source)
                Http.sendRequest(IPayApi.createOrUpdateBalancePwd(soadaAccount), viewModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : NetObserver<DefaultDataBean>(viewModel) {
                        // Only success is handled here. A failure gets only the handling that
                        // NetObserver itself gives, and does not navigate.
                        override fun onSuccess(dataBean: DefaultDataBean) {
                            jump2ActivityByBusiness(iBaseView, true)
                        }

                        // onLastCall runs after success and after error, so loading is hidden on
                        // both paths. The super call comes first so the base class still finishes
                        // its own handling.
                        override fun onLastCall(isErrorCall: Boolean, dataBean: DefaultDataBean?, errStack: Throwable?) {
                            super.onLastCall(isErrorCall, dataBean, errStack)
                            iBaseView.msgBox.hideLoading()
                        }
                    })
            }
        }

        /**
         * 验证用户余额支付密码
         * @see IPayApi.verifyPayPassword
         *
         */
        @SuppressLint("CheckResult")
        fun verifyBalancePayPassword(password: String, source: Int, viewModel: IApiViewModel?, callback: (VerifyResultTokenBean) -> Unit) {
            // With a null viewModel no loading is shown and no loading state is posted, but the
            // callback is still called.
            viewModel?.viewAction?.postValue(LoadingAction(true))

            BusinessPay.requestPaymentConfig { t ->
                val secretPublicKey = t?.secretPublicKey
                if (secretPublicKey == null || !ToolText.isNotEmpty2(secretPublicKey)) {
                    val errBean = VerifyResultTokenBean()
                    // The callback always gets a non-null bean. Its superError is the config's
                    // superError when that is non-empty, otherwise the order_pay_failed string.
                    errBean.superError = if (ToolText.isNotEmpty2(t?.superError)) t?.superError.orEmpty() else ToolAppExt.getAppContext().getString(R.string.order_pay_failed)
                    callback(errBean)
                    viewModel?.viewAction?.postValue(LoadingAction(false))
                    return@requestPaymentConfig
                }

                val encryptPwd = encryptWithPublicKey(password, secretPublicKey)
                // Like the branch above, this turns loading off and reports order_pay_failed. Here
                // loading is turned off before the callback runs.
                if (encryptPwd == null || ToolText.isNullOrEmpty2(encryptPwd)) {
                    viewModel?.viewAction?.postValue(LoadingAction(false))
                    val errBean = VerifyResultTokenBean()
                    errBean.superError = ToolAppExt.getAppContext().getString(R.string.order_pay_failed)
                    callback(errBean)
                    return@requestPaymentConfig
                }

                // Turning loading off is left to verifyBalancePayPasswordEncrypt's onLastCall.
                verifyBalancePayPasswordEncrypt(encryptPwd, source, viewModel, callback)
            }

        }


        /**
         * 验证用户余额支付密码
         * @see IPayApi.verifyPayPassword
         *
         */
        @SuppressLint("CheckResult")
        private fun verifyBalancePayPasswordEncrypt(password: String, source: Int, viewModel: IApiViewModel?, callback: (VerifyResultTokenBean) -> Unit) {
            // NoToastNetObserver, together with isShowFailureMsg returning false, keeps failures
            // silent. The caller reads superError from the bean instead.
            Http.sendRequest(IPayApi.verifyPayPassword(password, source), viewModel)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : NoToastNetObserver<VerifyResultTokenBean>() {
                    override fun onLastCall(isErrorCall: Boolean, dataBean: VerifyResultTokenBean?, errStack: Throwable?) {
                        super.onLastCall(isErrorCall, dataBean, errStack)

                        viewModel?.viewAction?.postValue(LoadingAction(false))
                        // A bean returned by the server is passed on unchanged, even on an error
                        // call. superError is filled only when the bean is null. For example, if
                        // the request fails with no bean and an exception message of "timeout",
                        // the callback gets a new bean whose superError is "timeout".
                        val errBean = if (dataBean == null) VerifyResultTokenBean() else dataBean
                        if (dataBean == null) {
                            errBean.superError = errStack?.message
                                ?: ToolAppExt.getAppContext().getString(R.string.order_pay_failed)
                        }

                        callback(errBean)
                    }

                    override fun isShowFailureMsg(tokenBean: VerifyResultTokenBean): Boolean {
                        return false
                    }
                })
        }

        /**
         * Maps a verify type to the source value that the verify call expects. Only 2 (to 7) and 6
         * (to 5) are mapped; any other type returns null, and the caller has to handle that.
         */
        fun getVerifyPayPasswordSourceForVerifyType(verifyType: Int): Int? {
            return when (verifyType) {
                2 -> 7
                6 -> 5
                else -> null
            }
        }

        /**
         * 密码设置完成后，按页面栈返回到来源页面，否则返回首页
         */
        fun jump2ActivityByBusiness(iBaseView: IBaseView<*>, isSettingSuccess: Boolean) {
            // The boolean extra "key_balance_pay_pwd" carries the result back to the page being
            // returned to.
            val intent = Intent().apply {
                putExtra("key_balance_pay_pwd", isSettingSuccess)
            }

            when {
                // The checks run in order, and the first page found in the stack wins. If both
                // BalanceCyleRoActivity and PaymentActivity are open, the user returns to the
                // settings page.
                isContainsPage(BalanceCyleRoActivity::class.java) -> { // 余额支付设置密码页
                    goBackForResult(iBaseView, "/app/ui/account/balance/setting/BalanceCyleRoActivity", intent)
                }
                isFromBalanceHome() -> { // 余额首页
                    // 返回余额首页
                    BusinessAccount.goBack2BalanceHome(iBaseView, 2004, intent)
                }
                isContainsPage(PaymentActivity::class.java)-> { // 直接下单
                    goBackForResult(iBaseView, "/app/ui/pay/main/PaymentActivity", intent)
                }
                // This branch alone opens a page going forward instead of going back, and it does
                // not pass the result intent.
                isContainsPage(AlvoTroOpenActivity::class.java) -> { // 新卡开通
                    iBaseView.navi.go("/app/ui/account/alvotro/detail/AlvoTroDetailActivity")
                }
                isContainsPage(AlvoTroSettingActivity::class.java) -> {
                    goBackForResult(iBaseView, "/app/ui/account/alvotro/setting/AlvoTroSettingActivity", intent)
                }
                isContainsPage(PayQrCodeActivity::class.java) -> { // 个人付扫码付款
                    goBackForResult(iBaseView, "/app/ui/account/balance/qrcode/PayQrCodeActivity", intent)
                }

                else -> {
                    // This is the fallback when none of the pages checked above is in the stack.
                    BusinessCommon.goBack2Home(iBaseView)
                }
            }
        }

        private fun isFromBalanceHome(): Boolean {
            // The balance home counts as open when the stack holds a NormalReactActivity whose
            // view path starts with "giftCard?requireLogin=1".
            return null != MyActivityManager.getInstance().findActivity {
                it is NormalReactActivity && it.getViewParams().path.startsWith("giftCard?requireLogin=1")
            }
        }

        private fun isContainsPage(clz: Class<out Activity>) = MyActivityManager.getInstance().contains(clz)

        private fun goBackForResult(baseView: IBaseView<*>, path: String, intent: Intent) {
            // Passes request code 2004, the same code the balance-home branch uses, along with the
            // result intent.
            baseView.navi.goBackMoreWithResult(path, 2004, intent)
        }
    }
}
