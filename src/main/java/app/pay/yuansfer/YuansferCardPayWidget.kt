/*
 * Card payment presenter for the Yuansfer channel. It builds its pay-type model from the
 * expiry-date and CVC field values that the base presenter holds.
 */
package app.pay.yuansfer

import app.pay.base.BaseCardBindingPresenter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.yuansfer.entity.YuansferPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean

class YuansferCardPayWidget(iBaseView: BaseView<*>, partCount: Int, payConfigBean: PaymentConfigBean) :
    BaseCardBindingPresenter<YuansferPayTypeModel>(iBaseView, partCount, payConfigBean) {

    override fun createModel(): YuansferPayTypeModel {
        val model =  YuansferPayTypeModel()
        // Every model built here is marked UnionPay, whatever values the fields below hold.
        model.isUnionPay = true
        model.date = getFieldValue("key_expiry_date")
        model.cvcCode = getFieldValue("key_cvc")
        return model
    }

    override fun onViewsReady() {}

}
