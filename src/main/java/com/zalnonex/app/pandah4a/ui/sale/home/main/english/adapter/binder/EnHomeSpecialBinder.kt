/*
 * Binds a special-topic row with a title, a subtitle and a nested horizontal store list. The inner
 * adapter is created once per RecyclerView, and later binds swap in the currency and the shop
 * list. Rows are recycled, so the inner list's scroll position is saved on the model when the row
 * leaves the window and restored on every bind. This returns each topic to where it was left.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.item.EnHomeSpecialStoreAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeSpecialBinderModel

/**
 * 首页专题 item
 */
class EnHomeSpecialBinder : QuickItemBinder<EnHomeSpecialBinderModel>() {

    override fun convert(holder: BaseViewHolder, data: EnHomeSpecialBinderModel) {
        holder.setText(R.id.tv_item_en_home_special_name, data.specialContainerBean.title)
        holder.setText(R.id.tv_item_en_home_special_tip, data.specialContainerBean.subTitle)

        val rvContent = holder.getView<RecyclerView>(R.id.rv_item_en_home_special_data)
        if (rvContent.adapter == null) {
            initViews(rvContent, data)
        } else {
            (rvContent.adapter as? EnHomeSpecialStoreAdapter)?.run {
                currency = data.specialContainerBean.currency
                setNewInstance(data.specialContainerBean.shopVOList)
            }
        }

        // 恢复横向列表上次的滚动位置
        (rvContent.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(data.scrollPos, data.scrollOffset)

        // onViewDetachedFromWindow reads this tag to find the model the inner list currently
        // shows, so the saved position goes to the right topic after recycling.
        rvContent.setTag(R.id.v_tag_object, data)
        holder.itemView.setTag(R.id.v_tag_object, data.specialContainerBean)
        data.isRefresh = false
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_en_home_special_container
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {

        val layoutManager = holder.getView<RecyclerView>(R.id.rv_item_en_home_special_data).layoutManager
        (layoutManager as? LinearLayoutManager)?.run {
            val firstPos = findFirstVisibleItemPosition()
            val firstItemView = findViewByPosition(firstPos)

            ((holder.getView<RecyclerView>(R.id.rv_item_en_home_special_data).getTag(R.id.v_tag_object))!! as EnHomeSpecialBinderModel).run {
                // The offset is the first visible item's left edge, for example -40 when it is
                // scrolled 40 px off-screen, and scrollToPositionWithOffset reapplies it. A
                // missing view gives 0.
                scrollOffset = firstItemView?.left ?: 0
                scrollPos = firstPos
            }
        }
    }

    private fun initViews(rvContent: RecyclerView, data: EnHomeSpecialBinderModel) {
        rvContent.layoutManager = LinearLayoutManager(rvContent.context, RecyclerView.HORIZONTAL, false)
        rvContent.isNestedScrollingEnabled = false
        rvContent.adapter = EnHomeSpecialStoreAdapter(data.specialContainerBean.currency, data.specialContainerBean.shopVOList).apply {
            // Passes the outer adapter's child-click listener down, so taps on stores inside this
            // row reach the same handler.
            setOnItemChildClickListener(adapter.getOnItemChildClickListener())
        }
    }
}
