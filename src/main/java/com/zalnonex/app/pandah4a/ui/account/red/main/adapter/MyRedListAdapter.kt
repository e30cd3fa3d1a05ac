/*
 * Registers two item binders so one binder adapter renders both normal and invalid red packet
 * models, and each binder gets the isUseStyle flag passed to the constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.model.InvalidMyRedPacketItemModel
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.model.NormalMyRedPacketItemModel
import com.zalnonex.app.pandah4a.ui.account.red.main.adapter.binder.InvalidMyRedPacketBinder
import com.zalnonex.app.pandah4a.ui.account.red.main.adapter.binder.NormalMyRedPacketBinder

class MyRedListAdapter @JvmOverloads constructor(isUseStyle: Boolean = false) :
    BaseBinderAdapter() {

    /**
     * Binders are chosen by the item's class, so list data needs NormalMyRedPacketItemModel or
     * InvalidMyRedPacketItemModel items to have a binder.
     */
    init {
        addItemBinder(NormalMyRedPacketItemModel::class.java, NormalMyRedPacketBinder(isUseStyle))
        addItemBinder(InvalidMyRedPacketItemModel::class.java, InvalidMyRedPacketBinder(isUseStyle))
    }
}
