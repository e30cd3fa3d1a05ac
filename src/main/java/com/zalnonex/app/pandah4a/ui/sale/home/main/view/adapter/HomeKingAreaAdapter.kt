package com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter

import android.widget.ImageView
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.hasContent
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.KingAreaModuleShowModel

/**
 * 金刚区入口：图标、名称与气泡文案（item_recycler_king_area）。
 */
class HomeKingAreaAdapter : BaseQuickAdapter<KingAreaModuleShowModel, BaseViewHolder>(LayoutIds.item_recycler_king_area) {

    override fun convert(holder: BaseViewHolder, item: KingAreaModuleShowModel) {
        // The entrance's root carries the id the cell's click handler routes on.
        holder.itemView.id = ViewIds.cl_king_area_item
        val module = item.moduleBean
        holder.setText(ViewIds.tv_name, module?.title)
        val bubble = module?.bubbleContent
        holder.setText(ViewIds.tv_tip, bubble)
        holder.setGone(ViewIds.tv_tip, !bubble.hasContent())
        ComponentLocator.getInstance().forContext(context).load(module?.imgUrl)
            .into(holder.getView<ImageView>(ViewIds.iv_icon))
    }
}
