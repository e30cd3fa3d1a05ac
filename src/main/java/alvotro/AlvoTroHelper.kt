/*
 * Runs a password check before card details are shown in a web view. verifyIdentity opens a
 * pay-password dialog whose listener, VerifyTokenCallback, sends the entered password to
 * BalancePayVerifier with the VERIFY_FOR_ECARD code. When the result is logically ok, its
 * userVerifyToken goes to performCardQuery, which requests the card detail, and CardInfoObserver
 * then opens the returned URL. A failed check only shows the result's error message and sends no
 * card request. The dialog, the verifier, the request and the observer all get the same view and
 * action host.
 */
package alvotro

import app.api2.CardApi
import app.pay.cashier.PayDialogs
import app.pay.password.BalancePayVerifier
import app.web.WebNavigator
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.alvotro.info.entity.AlvoTroDetailInfoDataBean
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean
import net.jalvovia.RequestHelper
import net.jalvovia.ViewActionHost
import pay.PayDialogHelper
import scheduler.SchedulerProvider

class AlvoTroHelper {

    companion object {
        /**
         * Scene code sent with every password check; it is passed unchanged to BalancePayVerifier.
         */
        private const val VERIFY_FOR_ECARD = 9

        /**
         * Start identity verification flow.
         * After verification succeeds, auto-queries card info.
         */
        fun verifyIdentity(baseView: BaseView<*>, viewModel: ViewActionHost) {
            PayDialogs.createPayPasswordView(baseView, VerifyTokenCallback(viewModel, baseView))
        }

        private fun performCardQuery(
            baseView: BaseView<*>,
            cardNumberOrToken: String,
            actionHost: ViewActionHost
        ) {
            // handleVerifyResult passes the verify token here, not a card number. observeOn hands
            // the result to the main thread, so CardInfoObserver can open a view.
            RequestHelper.dispatchByMethod(
                CardApi.requests.getAlvoTroDetail(cardNumberOrToken),
                actionHost
            ).observeOn(SchedulerProvider.mainThread()).subscribe(
                CardInfoObserver(actionHost, baseView)
            )
        }

        /**
         * Verifies the entered password.
         * After a valid token is issued, performs the card query.
         */
        class VerifyTokenCallback(
            private val actionHost: ViewActionHost,
            private val baseView: BaseView<*>
        ) : PayDialogHelper.PayActionListener {
            override fun onPayAction(password: String) {
                BalancePayVerifier.verifyPassword(
                    password, VERIFY_FOR_ECARD, actionHost
                ) { tokenBean ->
                    handleVerifyResult(baseView, actionHost, tokenBean)
                }
            }

            private fun handleVerifyResult(
                baseView: BaseView<*>,
                actionHost: ViewActionHost,
                tokenBean: VerifyResultTokenBean
            ) {
                if (tokenBean.isLogicOk) {
                    performCardQuery(baseView, tokenBean.userVerifyToken, actionHost)
                } else {
                    // On failure the flow stops here. The dialog is not reopened, and no card
                    // query is made.
                    baseView.msgBox.showMessage(tokenBean.errorMsg)
                }
            }
        }

        /** Receives card detail info and opens the WebView URL. */
        class CardInfoObserver(
            actionHost: ViewActionHost,
            private val view: BaseView<*>
        ) : LoadingObserver<AlvoTroDetailInfoDataBean>(actionHost) {
            override fun onSuccess(detailInfoDataBean: AlvoTroDetailInfoDataBean) {
                val url = detailInfoDataBean.scisQueryCardInfoUrl
                WebNavigator.openWebView(view, url)
            }
        }
    }
}
