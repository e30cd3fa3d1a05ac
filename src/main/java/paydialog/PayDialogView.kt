package paydialog

import app.pay.base.PostCodeCardBindingPresenter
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
) : PostCodeCardBindingPresenter<RonghanPayTypeModel>(iBaseView, payType, payConfigBean) {

    override fun newModel(): RonghanPayTypeModel = RonghanPayTypeModel()
}
