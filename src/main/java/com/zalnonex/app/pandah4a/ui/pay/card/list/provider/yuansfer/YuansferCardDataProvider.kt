/*
 * Registers Yuansfer cards with the shared base provider by model class only; all other behaviour
 * is inherited unchanged.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.yuansfer

import com.zalnonex.app.pandah4a.ui.pay.card.add.component.yuansfer.entity.YuansferPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.BaseCardDataProvider

class YuansferCardDataProvider : BaseCardDataProvider<YuansferPayTypeModel>(69) {
    override fun getCardModelClass(): Class<YuansferPayTypeModel> {
        return YuansferPayTypeModel::class.java
    }
}
