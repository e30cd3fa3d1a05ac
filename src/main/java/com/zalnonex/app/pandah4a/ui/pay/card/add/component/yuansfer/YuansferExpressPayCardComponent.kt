/*
 * Supplies the card component for pay type 69. It adds no view setup of its own. It builds a
 * YuansferPayTypeModel from the values the base component collects for the expiry-date and CVC
 * fields.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.component.yuansfer

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.base.BaseCardComponent
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.yuansfer.entity.YuansferPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean

/**
 * 元翔银联卡 Component
 *
 */
class YuansferExpressPayCardComponent(
    iBaseView: IBaseView<*>,
    payType: Int,
    payConfigBean: PaymentConfigBean,
) : BaseCardComponent<YuansferPayTypeModel>(iBaseView, payType, payConfigBean) {

    override fun initView() {
    }

    override fun getCardData(): YuansferPayTypeModel {
        return YuansferPayTypeModel().apply {
            // Always marks the card as UnionPay. Only the expiry and CVC are read here; no card
            // number is collected by this component.
            isUnionPay = true
            date = getCardViewValue("key_expiry_date")
            cvcCode = getCardViewValue("key_cvc")
        }
    }
}
