/*
 * Binds one supermarket group card: a title, a subtitle hidden when empty, and a rounded
 * background image. It also holds a horizontal list of shops driven by MarketGroupAdapter. The
 * card's 1-based module position goes to both the inner adapter and the SPM tracking parameters.
 * Inner item clicks and the release gesture on the HorizontalScrollLayout both go to the outer
 * adapter's click listener.
 */
package com.zalnonex.app.pandah4a.ui.market.main.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.main.adapter.group.MarketGroupAdapter
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendGroupBean
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * Description 超市分组
 */
class MarketRecommendGroupBinder : QuickItemBinder<MarketRecommendGroupBean>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_recommend_group
    }

    override fun convert(holder: BaseViewHolder, data: MarketRecommendGroupBean) {
        holder.setText(R.id.tv_market_group_name, data.groupTitle)
        holder.setText(R.id.tv_market_group_desc, data.groupSubTitle)
        holder.setGone(R.id.tv_market_group_desc, ToolText.isNullOrEmpty2(data.groupSubTitle))
        // The same white rounded drawable serves as placeholder and error image, so a missing URL
        // still shows a plain card.
        ImageLoader.getIns().with(context).load(data.bgImgUrl)
            .placeholder(R.drawable.bg_rect_ffffff_radius_10)
            .error(R.drawable.bg_rect_ffffff_radius_10)
            .cornerAngle(ToolSize.dp2px(10f))
            .into(holder.getView<ImageView>(R.id.iv_market_group_bg))

        // Adapter position plus one gives a 1-based module index, shared by the inner adapter and
        // the tracking parameters.
        val moduleIdPosition = holder.bindingAdapterPosition + 1
        val groupAdapter = MarketGroupAdapter(moduleIdPosition, data)
        groupAdapter.setOnItemClickListener(adapter.onItemClickListener)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_market_group)
        recyclerView.adapter = groupAdapter
        // The shop list goes in after the adapter is attached to the RecyclerView.
        groupAdapter.setNewInstance(data.shopIndexList)

        val spmParams = SpmParams("\u8d85\u5e02\u9891\u9053").setModule(moduleIdPosition)
        val horizontalScrollLayout = holder.getView<HorizontalScrollLayout>(R.id.hsl_market_group)
        // The same tracking parameters are set on the card root and on the scroll layout.
        ToolSpm.setSpmValue2View(spmParams, holder.itemView, horizontalScrollLayout)

        // A release on the scroll layout is reported as an item click on the outer adapter, with
        // the scroll layout as the clicked view. The position is read when the release happens,
        // not when convert binds.
        horizontalScrollLayout.setOnReleaseListener {
            if (null != adapter.onItemClickListener) {
                adapter.onItemClickListener!!.onItemClick(
                    adapter,
                    horizontalScrollLayout,
                    holder.bindingAdapterPosition
                )
            }
        }
    }
}
