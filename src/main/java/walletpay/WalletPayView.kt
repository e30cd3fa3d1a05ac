package walletpay

import app.pay.base.BaseCardBindingPresenter
import cardinfo.NormalCardInfoView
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
) : BaseCardBindingPresenter<PingPongPayTypeModel>(iBaseView, payType, payConfigBean) {

    override fun createModel(): PingPongPayTypeModel {
        val model = PingPongPayTypeModel()
        model.postCode = getFieldValue("key_post_code")
        return model
    }

    override fun onViewsReady() {
        putView("key_post_code", NormalCardInfoView(activityContext, "key_post_code"))
    }
}
