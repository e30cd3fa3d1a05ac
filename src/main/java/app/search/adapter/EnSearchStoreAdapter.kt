/*
 * Binds English search-result store cards and reshapes each card to suit the RecyclerView's
 * orientation. convert first lets the parent binder fill the item, then applies a compact or wide
 * margin set. Next it updates the expand arrow, map icon, divider and background, and writes the
 * delivery texts. Last, it disables the expand icon's click in horizontal lists. Because item
 * views are recycled, each orientation branch resets the views that the other branch changes.
 */
package app.search.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx

import app.store.binder.EnRecommendStoreBinder

import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds

class EnSearchStoreAdapter : EnRecommendStoreBinder() {

    /**
     * dynamic judgment of the RecyclerView orientation
     */
    private val listOrientation: Int
        get() {
            val layoutManager = adapter.recyclerView.layoutManager
            // Stays -1 when the layout manager is not a LinearLayoutManager, so no orientation
            // branch in convert or updateExpandState matches; a GridLayoutManager does count, as
            // it is a subclass.
            var orientation = -1
            if (layoutManager is LinearLayoutManager) {
                orientation = layoutManager.orientation
            }
            return orientation
        }

    private fun hideExpandIcon(helper: BaseViewHolder) {
        // Only horizontal lists lose the click: the listener is nulled and the view is made
        // unclickable, while vertical lists leave the icon's click handling untouched.
        if (listOrientation == LinearLayoutManager.HORIZONTAL) {
            helper.getView<View>(ViewIds.iv_en_search_result_tags_expend).run {
                setOnClickListener(null)
                isClickable = false
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: EnRecommendStoreModel) {
        // Runs first so the layout and visibility changes below are applied on top of the parent's
        // binding.
        super.convert(holder, item)
        val orientation = listOrientation
        when (orientation) {
            LinearLayoutManager.HORIZONTAL -> holder.itemView.apply { applyCompactLayout() }
            LinearLayoutManager.VERTICAL -> holder.itemView.apply { applyWideLayout() }
        }
        updateExpandState(holder, orientation)
        val recommendStoreBean = item.storeBean
        val deliverTime: String = recommendStoreBean.makeTime.toString()
        holder.setText(ViewIds.tv_en_search_result_shop_delivery_time, recommendStoreBean.distance)
        holder.setText(ViewIds.tv_en_search_result_shop_delivery, context.getString(StringIds.take_store_delivery_time, deliverTime))
        // The text is always set but hidden when makeTime is 0 or less. For example, 0 hides it
        // and 25 keeps it shown.
        holder.setGone(ViewIds.tv_en_search_result_shop_delivery, recommendStoreBean.makeTime <= 0)
        hideExpandIcon(holder)
    }

    private fun View.applyCompactLayout() {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
            lp.marginStart = dpToPx(4f)
            lp.marginEnd = dpToPx(4f)
            lp.topMargin = 0
            // Card width is the screen width minus 32dp; on a 360dp-wide screen the card is 328dp,
            // with 4dp margins on each side.
            lp.width = ScreenUtils.getScreenWidth(this@EnSearchStoreAdapter.context) - dpToPx(32f)
            layoutParams = lp
        }
        setShopMargins(0, 0)
        // setTitleMargins runs after setShopMargins, which also changes the title, so the title
        // ends with these values: 13dp here, 0 in applyWideLayout.
        setTitleMargins(dpToPx(13f), dpToPx(13f))
    }

    private fun View.applyWideLayout() {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
            lp.marginStart = 0
            lp.marginEnd = 0
            lp.topMargin = dpToPx(20f)
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so vertical cards fill the list width.
            lp.width = -1
            layoutParams = lp
        }
        setShopMargins(dpToPx(16f), dpToPx(16f))
        setTitleMargins(0, 0)
    }

    private fun View.setShopMargins(marginStart: Int, marginEnd: Int) {
        // Either view may be missing from the item, so each lookup is null-checked. Only
        // margin-style layout params are changed, and they are reassigned so that a relayout is
        // requested.
        val shopImage = findViewById<View>(ViewIds.iv_en_search_result_shop)
        val titleView = findViewById<TextView>(ViewIds.tv_en_search_result_shop_title)
        shopImage?.let { view ->
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.marginStart = marginStart
                params.marginEnd = marginEnd
                view.layoutParams = params
            }
        }
        titleView?.let { view ->
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.marginStart = marginStart
                params.marginEnd = marginEnd
                view.layoutParams = params
            }
        }
    }

    private fun View.setTitleMargins(marginStart: Int, marginEnd: Int) {
        val titleView = findViewById<TextView>(ViewIds.tv_en_search_result_shop_title)
        titleView?.let { view ->
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.marginStart = marginStart
                params.marginEnd = marginEnd
                view.layoutParams = params
            }
        }
    }

    // the search result always uses image ratio 2
    override fun loadShopImage(helper: BaseViewHolder, storeBean: RecommendStoreBean, imgRatio: Int) {
        super.loadShopImage(helper, storeBean, 2)
    }

    private fun updateExpandState(helper: BaseViewHolder, orientation: Int) {
        val rotation: Float
        when (orientation) {
            LinearLayoutManager.HORIZONTAL -> {
                // In horizontal lists the arrow is turned to 270 degrees and the map icon is
                // shown; vertical lists use 0 degrees and hide it.
                rotation = 270f
                helper.setGone(ViewIds.iv_take_self_go_map, false)
                helper.setVisible(ViewIds.v_line, false)
                helper.setVisible(ViewIds.iv_en_search_result_tags_expend, true)
            }
            LinearLayoutManager.VERTICAL -> {
                rotation = 0f
                helper.setGone(ViewIds.iv_take_self_go_map, true)
                helper.itemView.setBackgroundResource(0)
                helper.setVisible(ViewIds.v_line, true)
            }
            else -> rotation = 0f
        }
        // Horizontal and unknown orientations get the white rounded background; vertical cards had
        // theirs cleared above.
        if (orientation != LinearLayoutManager.VERTICAL) helper.itemView.setBackgroundResource(DrawableIds.bg_rect_ffffff_radius_2)
        helper.getView<View>(ViewIds.iv_en_search_result_tags_expend).rotation = rotation
    }

    // discount tags are always shown collapsed here
    override fun showDiscountTags(layout: LineFrameLayout, item: EnRecommendStoreModel, isExpand: Boolean) {
        super.showDiscountTags(layout, item, false)
    }
}
