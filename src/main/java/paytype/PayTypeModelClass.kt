/*
 * Card-list provider built with -1 that reports BasePayTypeModel as its model class.
 */
package paytype

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel
import pay.card.list.BaseCardListProvider

class PayTypeModelClass : BaseCardListProvider<BasePayTypeModel>(-1) {
    override fun getModelClass(): Class<BasePayTypeModel> {
        return BasePayTypeModel::class.java
    }
}
