package walletpay

import app.pay.base.PostCodeCardBindingPresenter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity.PingPongPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean

/**
 * Card form of pay type 120 (PingPong): the base card fields plus the post code.
 */
class WalletPayView(
    iBaseView: BaseView<*>,
    payType: Int,
    payConfigBean: PaymentConfigBean
) : PostCodeCardBindingPresenter<PingPongPayTypeModel>(iBaseView, payType, payConfigBean) {

    override fun newModel(): PingPongPayTypeModel = PingPongPayTypeModel()
}
