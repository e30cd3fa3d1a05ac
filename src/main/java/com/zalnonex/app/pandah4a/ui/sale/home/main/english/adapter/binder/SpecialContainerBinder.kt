/*
 * Binds a home-feed row that shows a title, a subtitle and a horizontal nested list of shops. The
 * nested adapter is created on the first bind and only refilled on later binds. Its scroll
 * position is carried between detach and rebind through the model: convert tags the nested
 * RecyclerView with the model and restores the saved position, and onViewDetachedFromWindow reads
 * that tag back and stores the first visible position and offset.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.item.EnHomeSpecialStoreAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeSpecialBinderModel

class SpecialContainerBinder : QuickItemBinder<EnHomeSpecialBinderModel>() {

    override fun getLayoutId() = LayoutIds.item_recycler_en_home_special_container

    override fun convert(holder: BaseViewHolder, data: EnHomeSpecialBinderModel) {
        holder.setText(
            ViewIds.tv_item_en_home_special_name,
            data.specialContainerBean.getTitle()
        )
        holder.setText(
            ViewIds.tv_item_en_home_special_tip,
            data.specialContainerBean.getSubTitle()
        )
        val rvData = holder.getView<RecyclerView>(ViewIds.rv_item_en_home_special_data)
        // A null adapter means this view holder has never been bound, so the layout manager and
        // adapter are set up once here; recycled holders take the else branch.
        if (rvData.adapter == null) {
            setupRecycler(rvData, data)
        } else {
            // Reuse the existing adapter and only swap its data
            (rvData.adapter as? EnHomeSpecialStoreAdapter)?.apply {
                currency = data.specialContainerBean.getCurrency()
                setNewInstance(data.specialContainerBean.getShopVOList())
            }
        }
        // Restore the horizontal scroll position saved on detach
        (rvData.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            data.scrollPos,
            data.scrollOffset
        )
        // onViewDetachedFromWindow reads this tag back to find which model receives the saved
        // scroll state, so it must be set on every bind.
        rvData.setTag(ViewIds.v_tag_object, data)
        holder.itemView.setTag(ViewIds.v_tag_object, data.specialContainerBean)
        // Clears the model's refresh flag now that its current data has been pushed into the
        // views.
        data.isRefresh = false
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        val rvData = holder.getView<RecyclerView>(ViewIds.rv_item_en_home_special_data)
        // Save the first visible item and its offset so the list can be restored on rebind
        (rvData.layoutManager as? LinearLayoutManager)?.let {
            val pos = it.findFirstVisibleItemPosition()
            val view = it.findViewByPosition(pos)
            // The left edge of the first visible child is the restore offset, e.g. item 3 scrolled
            // 40px past the left edge gives pos 3 and offset -40, which scrollToPositionWithOffset
            // reproduces; with no visible child the offset falls back to 0.
            val mBean = view?.left ?: 0
            // This cast is not null-safe, so it relies on convert having tagged this RecyclerView
            // with an EnHomeSpecialBinderModel before the view detaches.
            val specialModel =
                holder.getView<RecyclerView>(ViewIds.rv_item_en_home_special_data)
                    .getTag(ViewIds.v_tag_object) as EnHomeSpecialBinderModel
            specialModel.scrollOffset = mBean
            specialModel.scrollPos = pos
        }
    }

    private fun setupRecycler(rvData: RecyclerView, data: EnHomeSpecialBinderModel) {
        rvData.layoutManager = LinearLayoutManager(
            rvData.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Turning off nested scrolling keeps the horizontal list from taking part in the outer
        // list's nested scroll.
        rvData.isNestedScrollingEnabled = false
        val specialAdapter =
            EnHomeSpecialStoreAdapter(data.specialContainerBean.getCurrency(), data.specialContainerBean.getShopVOList())
        // Child clicks inside the nested shop list go to the outer adapter's child-click listener,
        // so one handler serves both lists.
        specialAdapter.setOnItemChildClickListener(adapter.getOnItemChildClickListener())
        rvData.adapter = specialAdapter
    }

}
