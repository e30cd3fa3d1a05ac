/*
 * Reuses the store list item binder for the collect list and restyles each row. convert lets the
 * parent binder fill the row first. It then rounds and clips the item view, insets it
 * horizontally, and attaches exposure tracking data keyed by the row's adapter position.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.takeout.adapter

import android.view.ViewGroup

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import outline.RoundOutlineProvider
import com.zalnonex.app.pandah4a.ui.sale.store.list.StoreContentItemBinder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.tmall.wireless.view.tracker.setExposureData

class CollectItemBinder(private val screenName: String) : StoreContentItemBinder() {

    override fun convert(holder: BaseViewHolder, data: RecommendStoreBinderModel) {
        super.convert(holder, data)
        // Gives the view a 10dp rounded outline. The clipToOutline line that follows is what
        // actually clips the content to it.
        holder.itemView.outlineProvider = RoundOutlineProvider(ScreenUtils.dp2pxFloat(10f))
        holder.itemView.clipToOutline = true

        // Margins change only when the params exist and are MarginLayoutParams. Null params or any
        // other type leave the layout as it is.
        holder.itemView.layoutParams?.let {
            (it as? ViewGroup.MarginLayoutParams)?.run {
                leftMargin = ToolSize.dp2px(12f)
                rightMargin = ToolSize.dp2px(12f)
            }
        }

        val storeBean = data.getStoreBean()

        // The exposure payload holds a fixed module name, the store's shop id, and an SPM item
        // value built from screenName and the row's current binding position.
        holder.itemView.setExposureData(holder.bindingAdapterPosition) {
            it.put("module_name", "我的收藏")
            it.put("merchant_id", storeBean.getShopId())
            it.put(
                "item_spm",
                ToolSpm.createSpmItemValue(
                    SpmParams(screenName)
                        .setLocation(holder.bindingAdapterPosition)
                )
            )
        }
    }
}
