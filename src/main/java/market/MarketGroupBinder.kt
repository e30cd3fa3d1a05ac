/*
 * Binds a recommended group card: the title, an optional subtitle, a rounded background image, and
 * a nested MarketGroupAdapter over shopIndexList. Both the nested adapter and the tracking receive
 * the 1-based position bindingAdapterPosition + 1. The outer adapter's item click listener serves
 * both shop clicks and the release gesture on HorizontalScrollLayout, so one handler receives both
 * kinds of event.
 */
package market

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.main.adapter.group.MarketGroupAdapter
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendGroupBean
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import app.provider.ComponentLocator
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

class MarketGroupBinder: QuickItemBinder<MarketRecommendGroupBean>()  {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_recommend_group
    }

    override fun convert(baseViewHolder: BaseViewHolder, data: MarketRecommendGroupBean) {
        baseViewHolder.setText(R.id.tv_market_group_name, data.groupTitle)
        baseViewHolder.setText(R.id.tv_market_group_desc, data.groupSubTitle)
        // Gone rather than invisible, so an empty subtitle takes up no space.
        baseViewHolder.setGone(R.id.tv_market_group_desc, isNullOrEmpty(data.groupSubTitle))
        // The same white 10dp-rounded drawable is used as placeholder and error image, so a failed
        // load still shows a card shape.
        ComponentLocator.getInstance().forContext(context)
            .load(data.bgImgUrl)
            .placeholder(R.drawable.bg_rect_ffffff_radius_10)
            .error(R.drawable.bg_rect_ffffff_radius_10)
            .radius(dpToPx(10f))
            .into(baseViewHolder.getView<ImageView>(R.id.iv_market_group_bg))
        val recyclerView = baseViewHolder.getView<RecyclerView>(R.id.rv_market_group)
        // A new adapter is built on every bind and holds this group's data and position.
        val baseBinderAdapter = MarketGroupAdapter(baseViewHolder.bindingAdapterPosition + 1, data)
        baseBinderAdapter.setOnItemClickListener(adapter.getOnItemClickListener())
        recyclerView.adapter = baseBinderAdapter
        baseBinderAdapter.setNewInstance(data.shopIndexList)
        // For example, the third row in the outer list is tracked as position 3.
        val spmParams = SpmParams("超市频道").position(baseViewHolder.bindingAdapterPosition + 1)
        val horizontalScrollLayout = baseViewHolder.getView<HorizontalScrollLayout>(R.id.hsl_market_group)
        SpmUtils.bindTrack(spmParams, baseViewHolder.itemView, horizontalScrollLayout)
        // The listener and bindingAdapterPosition are read when the release happens, not at bind
        // time. The null check covers an outer adapter that has no click listener. The view passed
        // is the scroll layout itself, so the handler can tell a release apart from a shop click.
        horizontalScrollLayout.setOnReleaseListener {
            val onItemClickListener = adapter.getOnItemClickListener()
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(
                    adapter,
                    horizontalScrollLayout,
                    baseViewHolder.bindingAdapterPosition
                )
            }
        }
    }

}
