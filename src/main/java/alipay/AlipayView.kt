package alipay

import app.pay.base.PostCodeCardBindingPresenter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.stripe.entity.StripePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean

/**
 * Card form of pay type 50 (Stripe): the base card fields plus the post code.
 */
class AlipayView(
    iBaseView: BaseView<*>,
    payType: Int,
    payConfigBean: PaymentConfigBean
) : PostCodeCardBindingPresenter<StripePayTypeModel>(iBaseView, payType, payConfigBean) {

    override fun newModel(): StripePayTypeModel = StripePayTypeModel()
}
