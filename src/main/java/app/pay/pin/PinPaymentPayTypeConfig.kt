/*
 * Card-list provider for PinPaymentPayTypeModel that passes 54 to its base class and reports the
 * model class it handles.
 */
package app.pay.pin

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.PinPaymentPayTypeModel
import pay.card.list.BaseCardListProvider

class PinPaymentPayTypeConfig : BaseCardListProvider<PinPaymentPayTypeModel>(
    54
) {

    override fun getModelClass(): Class<PinPaymentPayTypeModel> {
        return PinPaymentPayTypeModel::class.java
    }
}
