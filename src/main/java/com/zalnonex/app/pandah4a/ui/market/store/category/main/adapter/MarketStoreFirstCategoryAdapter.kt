/*
 * Lists first-level store categories as rows with a name and an image, and highlights one chosen
 * position. Assigning selectedPosition redraws every row, and convert marks the row whose adapter
 * position matches as selected.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.main.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import app.resources3.DrawableIds
import app.resources3.ViewIds
import app.provider.ComponentLocator

class MarketStoreFirstCategoryAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<StoreMenuInfoBean, BaseViewHolder>(layoutResId) {

    /**
     * -1 means no row is selected. The setter redraws all rows so that both the old and the new
     * selected row refresh.
     */
    var selectedPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: StoreMenuInfoBean) {
        val tvCategoryName = holder.getView<TextView>(ViewIds.tv_category_name)

        tvCategoryName.text = item.menuName
        // Uses the holder's current adapter position rather than an item index, so the highlight
        // follows the row's position.
        tvCategoryName.isSelected = selectedPosition == holder.bindingAdapterPosition

        // Shows the same placeholder while loading and when loading fails.
        ComponentLocator.getInstance()
            .with(context)
            .load(item.menuImageUrl)
            .placeholder(DrawableIds.ic_market_store_shortcut_placeholder)
            .error(DrawableIds.ic_market_store_shortcut_placeholder)
            .into(holder.getView<ImageView>(ViewIds.iv_category_logo))
    }
}
