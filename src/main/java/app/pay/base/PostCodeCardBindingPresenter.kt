package app.pay.base

import cardinfo.NormalCardInfoView
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean

/**
 * Card form of the base card fields plus the post code (the Stripe, PingPong, Ronghan and
 * Braintree forms); [newModel] builds the pay type's model, the post code is read into it here.
 */
abstract class PostCodeCardBindingPresenter<T : BasePayTypeModel>(
    iBaseView: BaseView<*>,
    payType: Int,
    payConfigBean: PaymentConfigBean
) : BaseCardBindingPresenter<T>(iBaseView, payType, payConfigBean) {

    protected abstract fun newModel(): T

    override fun createModel(): T {
        val model = newModel()
        model.postCode = getFieldValue("key_post_code")
        return model
    }

    override fun onViewsReady() {
        putView("key_post_code", NormalCardInfoView(activityContext, "key_post_code"))
    }
}
