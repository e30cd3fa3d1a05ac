package paychannel

import app.pay.base.BaseCardBindingPresenter
import cardinfo.NormalCardInfoView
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
) : BaseCardBindingPresenter<BrainTreePayTypeModel>(iBaseView, payType, payConfigBean) {

    override fun createModel(): BrainTreePayTypeModel {
        val model = BrainTreePayTypeModel()
        model.date = getFieldValue("key_expiry_date")
        model.postCode = getFieldValue("key_post_code")
        return model
    }

    override fun onViewsReady() {
        putView("key_post_code", NormalCardInfoView(activityContext, "key_post_code"))
    }
}
