/*
 * Card list provider for YuansferPayTypeModel items. It passes 69 to the BaseCardListProvider
 * constructor and reports that model class through getModelClass.
 */
package app.pay.yuansfer3

import com.zalnonex.app.pandah4a.ui.pay.card.add.component.yuansfer.entity.YuansferPayTypeModel
import pay.card.list.BaseCardListProvider

class YuansferPayTypeBinder : BaseCardListProvider<YuansferPayTypeModel>(69) {

    override fun getModelClass(): Class<YuansferPayTypeModel> = YuansferPayTypeModel::class.java
}
