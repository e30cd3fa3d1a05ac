/*
 * Shows one card for each recommend rank. Each card has a title, a background that repeats every
 * three cards, tracking data for SPM, and a nested goods list built by
 * SearchRecommendGoodsAdapter. The count listener and the interceptor holder are passed down to
 * every nested adapter. The outer adapter's item-click listener is also used for clicks on goods
 * inside the cards. Card width depends on how many ranks the list holds.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.adapter

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.GoodsTrackerModel
import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchRecommendRankBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import app.intercept.InterceptorChainHolder
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

/**
 * @Description 搜索页推荐榜单适配器
 */
class SearchRecommendAdapter(
    private val moduleSpm: String,
    dataList: MutableList<SearchRecommendRankBean>,
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: InterceptorChainHolder,
) : BaseQuickAdapter<SearchRecommendRankBean, BaseViewHolder>(
    LayoutIds.item_recycler_search_recommend,
    dataList
) {

    /**
     * A new nested adapter is built on every bind, so a recycled card always shows the goods of
     * its current item.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: SearchRecommendRankBean,
    ) {
        // Goods are wrapped in tracker models, using the card's adapter position as their tab
        // position.
        val adapter = SearchRecommendGoodsAdapter(
            buildTrackers(item, holder.bindingAdapterPosition),
            onCountChangedListener,
            interceptorChainHelper
        ).also {
            it.setOnItemClickListener(getOnItemClickListener())
        }

        holder.getView<RecyclerView>(ViewIds.rv_goods).adapter = adapter

        holder.setText(ViewIds.tv_recommend_title, item.name)
        // Position 0 uses background 1, position 4 uses background 2 (4 % 3 = 1), and position 5
        // uses background 3.
        holder.setBackgroundResource(ViewIds.cl_recommend_title, getTitleBgRes(holder.bindingAdapterPosition))

        // Binds the title view for tracking with element "more" and the card's position within
        // this module.
        SpmUtils.bindSpm(
            SpmParams("PF搜索页")
                .setModule(moduleSpm)
                .setPosition(holder.bindingAdapterPosition)
                .setElement("more"),
            holder.getView(ViewIds.cl_recommend_title)
        )
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val vh = super.onCreateDefViewHolder(parent, viewType)
        // Example: a 1080px screen at density 3 gives 1080 − 72 = 1008px. With two or more ranks
        // it becomes 756px; with one rank it stays 1008px.
        var width = ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(24f)
        if (getDefItemCount() > 1) {
            width = (width * 0.75).toInt()
        }
        vh.itemView.layoutParams = RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.MATCH_PARENT).apply {
            // Each card also gets a 12dp end margin on top of its computed width.
            marginEnd = DensityUtils.dpToPx(12f)
        }
        return vh
    }

    @DrawableRes
    private fun getTitleBgRes(position: Int): Int {
        // A negative position such as -1 leaves a remainder of -1 and falls to the first
        // background.
        val remainder = position % 3
        return when (remainder) {
            1 -> DrawableIds.bg_search_recommend_title_2
            2 -> DrawableIds.bg_search_recommend_title_3
            else -> DrawableIds.bg_search_recommend_title_1
        }
    }

    private fun buildTrackers(
        item: SearchRecommendRankBean,
        position: Int,
    ): List<GoodsTrackerModel>? {
        // At most the first six goods are shown. A null goodsList gives a null list to the nested
        // adapter. Type 1 gets the first label; every other type gets the second.
        return item.goodsList?.take(6)
            ?.map {
            GoodsTrackerModel(it, if (item.type == 1) "常买推荐" else "热销排行")
                .setPageName("PF搜索页")
                .setModule(moduleSpm)
                .setTabPosition(position)
        }
    }
}
