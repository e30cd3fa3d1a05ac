/*
 * Binds discount rows that show a name and content. When there is more than one row, each row is
 * sized to the screen width minus 51dp and to a height measured from the first row that was laid
 * out. That height is captured once after layout, and then row 1 is rebound so it uses the height.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeDiscountModel
import com.ixrotix.panda.android.lib.tool.DimenUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.hungrypanda.waimai.R

class EnStoreHomeDiscountAdapter : BaseQuickAdapter<EnStoreHomeDiscountModel, BaseViewHolder>(R.layout.item_recycler_en_store_home_discount) {

    /**
     * 0 means not yet measured; once set, the value never changes for this adapter.
     */
    private var itemHeight = 0

    override fun convert(holder: BaseViewHolder, item: EnStoreHomeDiscountModel) {
        // A single row keeps the layout's own size.
        if (data.size > 1) {
            applyItemLayout(holder)
        }
        holder.setText(R.id.tv_item_en_store_activity_title, item.discountName)
        holder.setText(R.id.tv_item_en_store_activity_content, item.discountContent)
        captureItemHeight(holder)
    }


    private fun applyItemLayout(holder: BaseViewHolder) {
        val discountRootViewGroup: ConstraintLayout = holder.getView(R.id.cl_item_store_discount_root)
        val layoutParams = discountRootViewGroup.layoutParams
        layoutParams.width = (ScreenUtils.getScreenWidth(context) - DimenUtils.dp2px(51f))
        // Skipped until a height is captured, so rows bound before that keep their natural height.
        if (itemHeight != 0) {
            layoutParams.height = itemHeight
        }
        discountRootViewGroup.layoutParams = layoutParams
    }

        private fun captureItemHeight(holder: BaseViewHolder) {
        if (itemHeight != 0) {
            return
        }

        val discountRootViewGroup: ConstraintLayout = holder.getView(R.id.cl_item_store_discount_root)
        // post delays the read until after layout, when the height is no longer 0. Several rows
        // may queue posts before the first one runs, so the inner check keeps the first measured
        // height.
        discountRootViewGroup.post {
            if (itemHeight == 0) {
                itemHeight = discountRootViewGroup.height
            }
            if (data.size > 1) {
                // Only position 1 is refreshed; other rows pick up the height the next time they
                // are bound.
                notifyItemChanged(1)
            }
        }
    }
}
