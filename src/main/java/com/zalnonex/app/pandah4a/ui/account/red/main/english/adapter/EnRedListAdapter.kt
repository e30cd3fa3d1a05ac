/*
 * Registers two binders so one adapter can mix item types: RedItemBean rows go to a RedItemBinder
 * built from the four constructor options, boxed Int rows go to RedTitleBinder, and taps on either
 * item button are reported as child clicks.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.english.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import redpacket.RedItemBinder
import redpacket.RedTitleBinder
import app.resources3.ViewIds

class EnRedListAdapter(isUnAvailableStatus: Boolean = false, redTime: String? = null, city: String? = null, isFromSelect: String? = null) :
    BaseBinderAdapter() {
    init {
        addItemBinder(RedItemBean::class.java, RedItemBinder(isUnAvailableStatus, redTime, city, isFromSelect))
        addItemBinder(Int::class.javaObjectType, RedTitleBinder())
        addChildClickViewIds(ViewIds.tv_item_en_red_list_use_btn, ViewIds.tv_item_en_red_list_detail_btn)
    }
}
