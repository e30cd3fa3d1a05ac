package paydialog

import app.pay.base.BaseCardBindingPresenter
import cardinfo.NormalCardInfoView
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.ronghan.entity.RonghanPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean

/**
 * Card form of pay type 134 (Ronghan): the base card fields plus the post code.
 */
class PayDialogView(
    iBaseView: BaseView<*>,
    payType: Int,
    payConfigBean: PaymentConfigBean
) : BaseCardBindingPresenter<RonghanPayTypeModel>(iBaseView, payType, payConfigBean) {

    override fun createModel(): RonghanPayTypeModel {
        val model = RonghanPayTypeModel()
        model.postCode = getFieldValue("key_post_code")
        return model
    }

    override fun onViewsReady() {
        putView("key_post_code", NormalCardInfoView(activityContext, "key_post_code"))
    }
}
