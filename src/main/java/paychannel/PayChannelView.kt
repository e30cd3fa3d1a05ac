package paychannel

import app.pay.base.PostCodeCardBindingPresenter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.braintree.entity.BrainTreePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean

/**
 * Card form of pay type 60 (Braintree): the base card fields plus the post code; the model also
 * keeps the expiry date as entered (MM/YY).
 */
class PayChannelView(
    iBaseView: BaseView<*>,
    payType: Int,
    payConfigBean: PaymentConfigBean
) : PostCodeCardBindingPresenter<BrainTreePayTypeModel>(iBaseView, payType, payConfigBean) {

    override fun newModel(): BrainTreePayTypeModel {
        val model = BrainTreePayTypeModel()
        model.date = getFieldValue("key_expiry_date")
        return model
    }
}
