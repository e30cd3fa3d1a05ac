/*
 * Adapts the English store-content card for pickup stores, reshaping it by RecyclerView
 * orientation and filling in pickup distance and preparation time. convert lets the parent bind
 * first, then sets card margins and width. It moves horizontal margins between the shop image
 * block and the title, toggles the map icon, divider and expand arrow, and disables the arrow in
 * the horizontal strip. Discounts are always bound with the pickup flag off, and shop images
 * always use radius 2.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.main.english.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.EnStoreContentItemBinder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize

class EnCalsaTecStoreBinder : EnStoreContentItemBinder() {
    override fun convert(holder: BaseViewHolder, data: EnRecommendStoreModel) {
        super.convert(holder, data)
        val layoutManager = adapter.recyclerView.layoutManager as? LinearLayoutManager
        // -1 means no LinearLayoutManager and matches neither branch, so the card margins stay as
        // the parent left them.
        val orientation = layoutManager?.orientation ?: -1
        when (orientation) {
            LinearLayoutManager.HORIZONTAL -> setHorizontalLayoutParams(holder.itemView)
            LinearLayoutManager.VERTICAL -> setVerticalLayoutParams(holder.itemView)
            else -> {}
        }
        toggleStoreOrientationView(holder, orientation)
        val storeBean = data.storeBean
        // The delivery-time view is reused here to show the store distance.
        holder.setText(R.id.tv_en_search_result_shop_delivery_time, storeBean.distance)
        holder.setText(
            R.id.tv_en_search_result_shop_delivery,
            context.getString(R.string.take_store_delivery_time, storeBean.makeTime.toString())
        )
        // A preparation time of zero or less hides the label; e.g. makeTime 0 hides it, while 15
        // shows it.
        holder.setGone(R.id.tv_en_search_result_shop_delivery, storeBean.makeTime <= 0)

        setArrowClickListener(holder)
    }

    override fun showDiscount(
        lineLayout: LineFrameLayout,
        item: EnRecommendStoreModel,
        isAddCalsaTec: Boolean
    ) {
        // The isAddCalsaTec value from callers is ignored; the parent always receives false.
        super.showDiscount(lineLayout, item, false)
    }

    /**
     * Uses the same orientation lookup as convert, returning -1 when no LinearLayoutManager is
     * attached.
     */
    private fun getCurrentOrientation():Int{
        val layoutManager = adapter.recyclerView.layoutManager as? LinearLayoutManager
        val orientation = layoutManager?.orientation ?: -1
        return orientation
    }

    private fun setArrowClickListener(holder: BaseViewHolder) {
        if(getCurrentOrientation() == LinearLayoutManager.HORIZONTAL){
            val view = holder.getView<View>(R.id.iv_en_search_result_tags_expend)
            // In the horizontal strip the expand arrow loses its listener and clickability, so the
            // arrow itself no longer handles taps.
            view.setOnClickListener(null)
            view.isClickable = false
        }
    }

    override fun processShowShopImage(holder: BaseViewHolder, storeBean: RecommendStoreBean, radius: Int) {
        super.processShowShopImage(holder, storeBean, 2)
    }

    private fun toggleStoreOrientationView(holder: BaseViewHolder, orientation: Int) {
        // Rotation starts at 0, so a recycled view that was horizontal gets its arrow reset; only
        // the horizontal case turns it 270 degrees.
        var rotation = 0f
        when (orientation) {
            LinearLayoutManager.HORIZONTAL -> {
                holder.setGone(R.id.iv_take_self_go_map, false)
                holder.setVisible(R.id.v_line, false)
                holder.setVisible(R.id.iv_en_search_result_tags_expend, true)
                rotation = 270f
            }

            LinearLayoutManager.VERTICAL -> {
                holder.setGone(R.id.iv_take_self_go_map, true)
                holder.itemView.setBackgroundResource(0)
                holder.setVisible(R.id.v_line, true)
            }

            else -> {}
        }
        // This runs after the branches, so every orientation, including -1, ends with the rounded
        // white background.
        holder.itemView.setBackgroundResource(R.drawable.bg_rect_ffffff_radius_2)
        holder.getView<View>(R.id.iv_en_search_result_tags_expend).rotation = rotation
    }

    private fun setVerticalLayoutParams(root: View) {
        val layoutParams = root.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
            layoutParams.topMargin = ToolSize.dp2px(20.0f)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            root.layoutParams = layoutParams
        }
        // The title call runs second and overwrites the title margins set by the image call. In
        // vertical mode the image ends with 16dp side margins and the title with 0.
        setShopImageViewLayoutParams(root, ToolSize.dp2px(16.0f), ToolSize.dp2px(16.0f))
        setShopTitleViewLayoutParams(root, 0, 0)
    }

    private fun setHorizontalLayoutParams(root: View) {
        val layoutParams = root.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.marginStart = ToolSize.dp2px(4.0f)
            layoutParams.marginEnd = ToolSize.dp2px(4.0f)
            layoutParams.topMargin = 0
            // Width is the screen width minus 32dp; e.g. a 360dp screen gives 328dp cards with 4dp
            // on each side.
            layoutParams.width = ToolScreen.getScreenWidth(context) - ToolSize.dp2px(32.0f)
            root.layoutParams = layoutParams
        }
        setShopImageViewLayoutParams(root, 0, 0)
        // The image block gets no side margins here, and the title alone ends with 13dp on each
        // side.
        setShopTitleViewLayoutParams(root, ToolSize.dp2px(13.0f), ToolSize.dp2px(13.0f))
    }

    /**
     * Puts the same start and end margins on both the shop image and the title. A missing view or
     * params that are not margin params are skipped by the safe call and the type check.
     */
    private fun setShopImageViewLayoutParams(
        root: View, marginStart: Int, marginEnd: Int
    ) {
        val ivShop = root.findViewById<View>(R.id.iv_en_search_result_shop)
        val tvTitle = root.findViewById<TextView>(R.id.tv_en_search_result_shop_title)
        var layoutParams = ivShop?.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.marginStart = marginStart
            layoutParams.marginEnd = marginEnd
            ivShop.layoutParams = layoutParams
        }

        layoutParams = tvTitle?.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.marginStart = marginStart
            layoutParams.marginEnd = marginEnd
            tvTitle.layoutParams = layoutParams
        }
    }

    /**
     * Sets margins on the title only; called after setShopImageViewLayoutParams, it decides the
     * title's final margins.
     */
    private fun setShopTitleViewLayoutParams(
        root: View, marginStart: Int, marginEnd: Int,
    ) {
        val tvTitle = root.findViewById<TextView>(R.id.tv_en_search_result_shop_title)
        val layoutParams = tvTitle?.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.marginStart = marginStart
            layoutParams.marginEnd = marginEnd
            tvTitle.layoutParams = layoutParams
        }
    }
}
