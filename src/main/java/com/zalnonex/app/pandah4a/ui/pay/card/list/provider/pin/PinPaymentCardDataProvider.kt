/*
 * Supplies PIN payment card data, typing the base provider with PinPaymentPayTypeModel and passing
 * it the fixed constant 54.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.pin

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.PinPaymentPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.BaseCardDataProvider

class PinPaymentCardDataProvider : BaseCardDataProvider<PinPaymentPayTypeModel>(
    54
) {

    override fun getCardModelClass(): Class<PinPaymentPayTypeModel> = PinPaymentPayTypeModel::class.java
}
