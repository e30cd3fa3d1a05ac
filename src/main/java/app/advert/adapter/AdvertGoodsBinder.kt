/*
 * Binds one advert-goods row in a multi-type list from the first ad in the model's ad list: it
 * styles and fills the title and subtitle, then fills a nested RecyclerView with up to three of
 * that ad's goods through a new AdvertGoodsVerticalAdapter. The nested adapter reuses the outer
 * adapter's click listeners, so taps on nested goods reach the same handlers. Tracking parameters
 * get a position from the holder's adapter position and are bound to the row even when the ad list
 * is empty.
 */
package app.advert.adapter

import android.text.StaticLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.flags.LanguageManager
import app.intercept.InterceptorChainHolder
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.adapter.ad.AdvertGoodsVerticalAdapter
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.HomeFlowAdvertBean
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.AdvertGoodsStyleModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import spm.SpmUtils
import topic.TopicTitleHelper

/**
 * The count listener and interceptor holder are passed unchanged to each nested adapter this
 * binder creates.
 */
class AdvertGoodsBinder(
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: InterceptorChainHolder,
) : QuickItemBinder<AdvertGoodsStyleModel>() {

    override fun getLayoutId() = LayoutIds.item_recycler_advert_goods_list

    override fun convert(holder: BaseViewHolder, data: AdvertGoodsStyleModel) {
        // The position combines the holder's current binding position with a fixed label string.
        val spmParams = data.spmParams
            .withPosition(TopicTitleHelper.buildPosition(holder.bindingAdapterPosition, "场景广告"))
        // An empty ad list gives null here, so the whole let block is skipped and only the
        // tracking binding below runs.
        val topicBean = data.homeFlowAdvertListBean.adList.firstOrNull()
        topicBean?.let {
            applyTitleStyle(holder, it,  data.isShowRankList)
            holder.setText(ViewIds.tv_topic_title, it.adTitle)
            holder.setText(ViewIds.tv_topic_subtitle, it.deputyTitle)

            val rvTopicGoods = holder.getView<RecyclerView>(ViewIds.rv_topic_goods)
            // A new nested adapter is built on every bind; take(3) caps the goods at three, and a
            // null goods list stays null.
            val adapter = AdvertGoodsVerticalAdapter(
                onCountChangedListener, interceptorChainHelper,
                spmParams!!, data.moduleName, data.currency,
                it.goodsList?.take(3)?.toMutableList(), data.isShowRankList
            )
            // this.adapter is the outer adapter that owns this binder.
            adapter.setOnItemClickListener(this.adapter.getOnItemClickListener())
            adapter.setOnItemChildClickListener(this.adapter.getOnItemChildClickListener())

            rvTopicGoods.adapter = adapter
        }
        SpmUtils.bindToView(spmParams, holder.itemView)
    }

    private fun applyTitleStyle(
        helper: BaseViewHolder,
        data: HomeFlowAdvertBean,
        isShowRankList: Boolean,
    ) {
        val titleStr = data.adTitle
        val tvTitle = helper.getView<TextView>(ViewIds.tv_topic_title)

        // Rank-list rows always use one title line, no subtitle and the hot-sale background; the
        // return skips the language-based measuring.
        if (isShowRankList) {
            tvTitle.maxLines = 1
            helper.setGone(ViewIds.tv_topic_subtitle, true)
            helper.itemView.setBackgroundResource(DrawableIds.bg_advert_item_hot_sale)
            return
        }

        helper.itemView.setBackgroundResource(DrawableIds.bg_market_store_advert_item_goods_list)

        // In English a title that wraps in its half-width column gets two lines and hides the subtitle
        if (LanguageManager.getInstance().isEnglish()) {
            // Half the screen width minus 36dp; with a 1080px screen at density 3 that is (1080 -
            // 108) / 2 = 486px, and the 30dp inset below leaves 396px of text width.
            val maxTitleWidth = (ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(36f)) / 2
            val layout = StaticLayout.Builder
                .obtain(titleStr, 0, titleStr.length, tvTitle.paint, maxTitleWidth - DensityUtils.dpToPx(30f))
                .build()

            // Measuring with the TextView's own paint makes the line count match what the view
            // would render.
            val isTwoLineTitle = layout.lineCount > 1
            tvTitle.maxLines = if (isTwoLineTitle) 2 else 1
            helper.setGone(ViewIds.tv_topic_subtitle, isTwoLineTitle)
        } else {
            // Non-English titles always get one line, so the subtitle can always be shown.
            tvTitle.maxLines = 1
            helper.setGone(ViewIds.tv_topic_subtitle, false)
        }
    }

}
