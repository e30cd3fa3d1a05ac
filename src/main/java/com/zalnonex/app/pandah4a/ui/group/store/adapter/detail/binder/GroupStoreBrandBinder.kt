/*
 * Binds the store brand row by putting the shop name into its text view and loading the shop logo
 * into the logo image with 4dp rounded corners. The row has no click handling and keeps no state
 * between binds.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder

import android.widget.ImageView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreBrandBinderModel
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ScreenUtils

/**
 * 拼团门店 - 详情 - 门店品牌
 */
class GroupStoreBrandBinder : QuickItemBinder<GroupStoreBrandBinderModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_group_store_module_brand_intro
    }

    override fun convert(holder: BaseViewHolder, data: GroupStoreBrandBinderModel) {
        holder.setText(R.id.tv_shop_name, data.shopName)
        // The image request is tied to the item view, and the corner radius is converted from dp
        // to pixels before the load starts.
        ImageLoader.getIns().with(holder.itemView)
            .cornerAngle(ScreenUtils.dp2pxFloat(4f))
            .load(data.shopLogo)
            .into(holder.getView<ImageView>(R.id.iv_brand_logo))
    }
}
