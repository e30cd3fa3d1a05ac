/*
 * Binds the recommended-shops title row by setting its title text from the model's module name,
 * with no other state or click handling.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreRecShopTitleBinderModel

/**
 * 拼团门店 - 详情 - 推荐门店标题
 */
class GroupStoreRecShopTitleBinder : BaseGroupStoreItemBinder<GroupStoreRecShopTitleBinderModel>() {

    override fun convert(holder: BaseViewHolder, data: GroupStoreRecShopTitleBinderModel) {
        holder.setText(R.id.tv_title, data.moduleName)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_group_store_module_rec_shop_title
    }
}
