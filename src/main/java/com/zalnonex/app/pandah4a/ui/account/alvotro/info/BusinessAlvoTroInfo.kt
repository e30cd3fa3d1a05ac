/*
 * Opens the card's detailed info page behind a payment password check. A password keyboard dialog
 * collects the password, and the balance-password verification turns it into a verify token. That
 * token is then used to request a URL, which is opened in a web view. Every step shares the
 * caller's view and view model, so the result callbacks act on the same screen.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.info

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel
import com.zalnonex.app.pandah4a.base.net.observer.AutoLoadingObserver
import com.zalnonex.app.pandah4a.ui.account.common.api.ICardApi
import com.zalnonex.app.pandah4a.ui.account.alvotro.info.entity.AlvoTroDetailInfoDataBean
import com.zalnonex.app.pandah4a.ui.other.verify.common.BusinessPayPassword
import com.zalnonex.app.pandah4a.ui.other.webview.change.BusinessWebView
import com.zalnonex.app.pandah4a.ui.pay.common.ToolPayPwdDialog
import com.zalnonex.app.pandah4a.ui.pay.order.helper.PaymentHelper

import io.reactivex.android.schedulers.AndroidSchedulers

class BusinessAlvoTroInfo {

    companion object {
        fun showCardDetailInfoDialog(baseView: IBaseView<*>, viewModel: IApiViewModel) {
            ToolPayPwdDialog.showPayDialog(baseView, object : PaymentHelper.OnPasswordKeyBoardListener {
                override fun complete(password: String) {
                    BusinessPayPassword.verifyBalancePayPassword(password, 9, viewModel) {
                        // If the check fails, the error message is shown and no detail request is
                        // sent.
                        if (it.isLogicOk()) {
                            requestCardDetailInfo(baseView, it.userVerifyToken, viewModel)
                        } else {
                            baseView.msgBox.showMsg(it.errorMsg)
                        }
                    }
                }
            })
        }

        private fun requestCardDetailInfo(
            baseView: IBaseView<*>,
            userVerifyToken: String,
            viewModel: IApiViewModel
        ) {
            // Results are observed on the main thread because onSuccess opens a new screen. Only
            // success is handled here, and failures fall through to AutoLoadingObserver's own
            // handling.
            Http.sendRequest(ICardApi.requestCardDetailInfo(userVerifyToken), viewModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : AutoLoadingObserver<AlvoTroDetailInfoDataBean>(viewModel) {
                    override fun onSuccess(infoDataBean: AlvoTroDetailInfoDataBean) {
                        BusinessWebView.go2WebView(baseView, infoDataBean.scisQueryCardInfoUrl)
                    }
                })
        }
    }
}
