/*
 * Binds each HotAreaModel of a hot-area row into one list item: it loads the item's picture and
 * sets its title, then tags the item view with tracking parameters and reports its advert
 * exposure. cellPosition is fixed when the adapter is built, so every item shares one section
 * index, while the position comes from each item.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.hotarea.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.hotarea.entity.HotAreaModel
import app.home.trackAdvertExposure
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

class DoubleRowHotAreaAdapter(
    private val cellPosition: Int,
    list: MutableList<HotAreaModel>?,
) : BaseQuickAdapter<HotAreaModel, BaseViewHolder>(LayoutIds.item_recycler_fresh_home_hot_area, list) {
    override fun convert(holder: BaseViewHolder, item: HotAreaModel) {
        // The same placeholder drawable is used while the picture loads and when it fails.
        // centerCrop fills the image view.
        ComponentLocator.getInstance().forContext(context)
            .load(item.pic)
            .placeholder(DrawableIds.ic_placeholder_shortcut)
            .error(DrawableIds.ic_placeholder_shortcut)
            .centerCrop()
            .into(holder.getView<ImageView>(ViewIds.iv_home_hot_area))
        holder.setText(ViewIds.tv_home_hot_area, item.mainTitle)

        // The position comes from item.originalPosition, not the holder's adapter position. One
        // SpmParams object is shared by the click binding and the exposure call, so both report
        // the same section and position.
        val spmParams = SpmParams("PF首页")
            .sectionIndex(cellPosition)
            .position(item.originalPosition)

        SpmUtils.bind(spmParams, holder.itemView)

        holder.itemView.trackAdvertExposure(
            item.originalPosition,
            "金刚区二行",
            item.adBuriedPoint,
            spmParams
        )
    }
}
