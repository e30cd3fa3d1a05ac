/*
 * Supplies card data for the base pay type model, passing the fixed constant -1 and defining no
 * remote loading.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.defaults

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.BaseCardDataProvider

class DefaultCardDataProvider : BaseCardDataProvider<BasePayTypeModel>(
    -1
) {

    override fun getCardModelClass(): Class<BasePayTypeModel> = BasePayTypeModel::class.java

}
