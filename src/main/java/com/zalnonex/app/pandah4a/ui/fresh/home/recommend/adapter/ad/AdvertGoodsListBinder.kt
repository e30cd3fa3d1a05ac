/*
 * Binds a scene-advert card in the fresh home feed. It takes the first advert of the model's list,
 * sets that advert's title and subtitle, and fills a nested RecyclerView with at most three of its
 * goods through AdvertGoodsVerticalAdapter. The constructor's count listener and add-cart chain
 * helper are passed to every nested adapter. Tracking params go both to the nested goods and to
 * the card's root view. Title lines, subtitle visibility and background depend on the rank-list
 * flag and the app language.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.adapter.ad

import android.text.StaticLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import app.intercept.InterceptorChainHolder
import com.zalnonex.app.pandah4a.ui.fresh.common.tool.ToolSpmExt
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.HomeFlowAdvertBean
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.AdvertGoodsStyleModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize

class AdvertGoodsListBinder(
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: InterceptorChainHolder,
) :
    QuickItemBinder<AdvertGoodsStyleModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_advert_goods_list
    }

    override fun convert(holder: BaseViewHolder, data: AdvertGoodsStyleModel) {
        // The location is built from the holder's current adapter position, so the same model
        // bound at another position reports a different location.
        val spmParams = data.spmParams.setLocation(ToolSpmExt.buildSpmModule(holder.bindingAdapterPosition, "场景广告"))
        // Only the first advert is shown and the rest of adList is ignored; if firstOrNull() yields
        // null nothing inside the card is rebound, but the spm value is still set on the item view.
        data.homeFlowAdvertListBean.adList.firstOrNull()?.let { advertItemBean ->
            bindTitleLayoutParams(holder, advertItemBean, data.isShowRankList)
            holder.setText(R.id.tv_topic_title, advertItemBean.adTitle)
            holder.setText(R.id.tv_topic_subtitle, advertItemBean.deputyTitle)
            val mRecyclerView = holder.getView<RecyclerView>(R.id.rv_topic_goods)
            // A new nested adapter is made on every bind, so a recycled holder does not keep the
            // previous card's goods; the list is cut to three and stays null when goodsList is
            // null.
            mRecyclerView.adapter = AdvertGoodsVerticalAdapter(
                onCountChangedListener,
                interceptorChainHelper,
                spmParams,
                data.moduleName,
                data.currency,
                advertItemBean.goodsList?.take(3)?.toMutableList(),
                data.isShowRankList
            ).apply {
                // Passes on adapter's item and child click listeners, so taps on nested goods
                // reach those handlers.
                setOnItemClickListener(adapter.onItemClickListener)
                setOnItemChildClickListener(adapter.onItemChildClickListener)
            }

        }
        ToolSpm.setSpmValue2View(spmParams, holder.itemView)
    }

    /**
     * Rank lists always get one title line, no subtitle and the hot-sale background. Otherwise
     * English titles are measured, and other languages always get one title line with the subtitle
     * shown.
     */
    private fun bindTitleLayoutParams(
        holder: BaseViewHolder,
        homeFlowAdvertBean: HomeFlowAdvertBean,
        isShowRankList: Boolean
    ) {
        homeFlowAdvertBean.adTitle.let {
            if (isShowRankList) {
                holder.getView<TextView>(R.id.tv_topic_title).maxLines = 1
                holder.setGone(R.id.tv_topic_subtitle, true)
                holder.itemView.setBackgroundResource(R.drawable.bg_advert_item_hot_sale)
            } else {
                holder.itemView.setBackgroundResource(R.drawable.bg_market_store_advert_item_goods_list)
                if (LanguageManager.getInstance().isAppEnglishLanguage) {
                    val tvAdvertTitle = holder.getView<TextView>(R.id.tv_topic_title)
                    // If the screen is 1080 px wide and dp2px gives 108 for 36dp and 90 for 30dp,
                    // itemWidth is (1080 - 108) / 2 = 486, and the title is wrapped at 486 - 90 =
                    // 396 px.
                    val itemWidth =
                        (ToolScreen.getScreenWidth(context) - ToolSize.dp2px(36f)) / 2
                    val staticLayout =
                        StaticLayout.Builder.obtain(
                            it,
                            0,
                            it.length,
                            tvAdvertTitle.paint,
                            itemWidth - ToolSize.dp2px(30f)
                        )
                            .build()
                    // A title that wraps takes two lines and the subtitle is hidden in its place;
                    // a title that fits on one line leaves the subtitle shown.
                    val isMultiLineTitle = staticLayout.lineCount > 1
                    tvAdvertTitle.maxLines = if (isMultiLineTitle) 2 else 1
                    holder.setGone(
                        R.id.tv_topic_subtitle,
                        isMultiLineTitle
                    )
                } else {
                    holder.getView<TextView>(R.id.tv_topic_title).maxLines = 1
                    holder.setGone(
                        R.id.tv_topic_subtitle,
                        false
                    )
                }
            }
        }
    }
}
