/*
 * Picks the card presenter for a payment type. Each of nine listed payType codes maps to its own
 * class, and every other code falls back to PayTypeBinder. All branches receive the same view,
 * type and config, so the caller gets a BaseCardBindingPresenter without needing to know the
 * concrete class.
 */
package pay.view

import alipay.AlipayView
import app.pay.base.BaseCardBindingPresenter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean
import paytype2.PayTypeBinder
import paychannel.PayChannelView
import paydialog.PayDialogView
import app.pay.lanlatia.LanlatiaCardPresenter
import pay.card.KakaoPayCardPresenter
import app.pay.yuansfer.YuansferCardPayWidget
import app.pay.checkout.CheckOutPayTypeCard
import go.PinCardPaymentPresenter
import walletpay.WalletPayView

object PayViewFactory {

    fun createPayView(
        baseView: BaseView<*>,
        payType: Int,
        payConfigBean: PaymentConfigBean
    ): BaseCardBindingPresenter<*> {
        // Unlisted codes, including unknown ones, are not rejected; they get the generic
        // PayTypeBinder with their own payType passed through, so one class serves many codes.
        return when (payType) {
            60 -> PayChannelView(
                baseView,
                payType,
                payConfigBean
            )
            50 -> AlipayView(baseView, payType, payConfigBean)
            120 -> WalletPayView(
                baseView,
                payType,
                payConfigBean
            )
            48 -> KakaoPayCardPresenter(
                baseView,
                payType,
                payConfigBean
            )
            134 -> PayDialogView(baseView, payType, payConfigBean)
            54 -> PinCardPaymentPresenter(baseView, payType, payConfigBean)
            69 -> YuansferCardPayWidget(
                baseView,
                payType,
                payConfigBean
            )
            99 -> CheckOutPayTypeCard(
                baseView,
                payType,
                payConfigBean
            )
            135 -> LanlatiaCardPresenter(
                baseView,
                payType,
                payConfigBean
            )
            else -> PayTypeBinder(baseView, payType, payConfigBean)
        }
    }
}
