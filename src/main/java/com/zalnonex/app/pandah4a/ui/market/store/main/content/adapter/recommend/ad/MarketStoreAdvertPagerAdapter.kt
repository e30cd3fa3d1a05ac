/*
 * Shows picture adverts as a carousel, where each page has an image, titles, a backdrop colour and
 * up to three product thumbnails. With more than one advert it reports Int.MAX_VALUE items, and
 * getItem, getItemOrNull and toRealPosition map each looped position back to a data index with a
 * modulo. convert binds the page, then sets the real index on the SpmParams it was given by the
 * binder, and uses that for views and exposure tracking.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.recommend.ad

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.advert.AppStartupHelper
import app.order.dialog.OrderCheckoutManager
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad.MarketStoreAdvertBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad.MarketStoreAdvertPictureModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import exposure.ExposureTracker
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import transform.RoundedCornersTransform as RoundedCornersTransformation

/**
 * 商超广告页面
 *
 */
class MarketStoreAdvertPagerAdapter(
    private val marketRecommendTopicBean: MarketStoreAdvertPictureModel,
    private val spmParams: SpmParams,
) : BaseQuickAdapter<MarketStoreAdvertBean, BaseViewHolder>(
    LayoutIds.item_recycler_market_store_advert_picture_pager,
    marketRecommendTopicBean.adList
) {
    /**
     * Number of thumbnail views inflated per page whenever the advert has products, however many
     * it has.
     */
    private val maxGoodsCount = 3

    // 多于一条时无限循环
    override fun getItemCount(): Int {
        // getDefItemCount is the real data size. For example, 3 ads give Int.MAX_VALUE pages,
        // while 1 ad gives the normal count and no looping.
        return if (getDefItemCount() > 1) Int.MAX_VALUE else super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        return super.getDefItemViewType(position)
    }

    override fun convert(holder: BaseViewHolder, item: MarketStoreAdvertBean) {
        ComponentLocator.getInstance()
            .forContext(context)
            .load(item.showImg)
            .placeholder(Glide.with(context).load(AppStartupHelper.getPlaceholderRes(1)))
            .build()
            .into(holder.getView(ViewIds.iv_advert))

        holder.setText(ViewIds.tv_advert_title, item.adTitle)
        holder.setText(ViewIds.tv_advert_subtitle, item.deputyTitle)
        try {
            // backdropColor is expected without a leading '#'. If parsing throws, the error is
            // reported and the colour box and action text keep whatever colour they had before.
            val bgColor = Color.parseColor("#${item.backdropColor}")
            holder.getView<View>(ViewIds.v_advert_color).background = ColorDrawable(bgColor)
            holder.setTextColor(ViewIds.tv_advert_action, bgColor)
        } catch (ex: Exception) {
            LogReporter.getInstance().reportError("MarketStoreAdvertPagerAdapter-convert", ex)
        }

        holder.getView<LinearLayout>(ViewIds.ll_advert_goods).let {
            ViewUtils.setViewsVisibleIf(CollectionUtils.isNotEmpty(item.productList), it)
            // Old thumbnails are removed before new ones are added, so rebinding a recycled page
            // does not stack extra views.
            it.removeAllViews()
            addGoodsViews(it, item.productList)
        }

        // The looped position is mapped to a data index. For example, with 3 ads, position
        // 1073741823 gives 1073741823 % 3 = 0.
        spmParams.setPosition(toRealPosition(holder.bindingAdapterPosition))
        SpmUtils.bindViews(spmParams, holder.itemView)
        val itemSpm = SpmUtils.buildSpm(spmParams)
        ExposureTracker.track(holder.itemView) { params ->
            params["shop_id"] = OrderCheckoutManager.getInstance().shopId
            params["module_name"] = "瀑布流模块"
            params["item_spm"] = itemSpm
        }
    }

    /**
     * Both lookups go through toRealPosition, so the base adapter can fetch items at looped
     * positions.
     */
    override fun getItem(position: Int): MarketStoreAdvertBean {
        return data[toRealPosition(position)]
    }

    override fun getItemOrNull(position: Int): MarketStoreAdvertBean? {
        return data.getOrNull(toRealPosition(position))
    }

    // 循环位置转为真实数据下标
    fun toRealPosition(position: Int): Int {
        // Valid only while the data is non-empty, since the divisor is the data size.
        return position % getDefItemCount()
    }

    private fun addGoodsViews(viewGroup: LinearLayout, goodsList: List<ProductBean>?) {
        goodsList?.let { list ->
            if (!CollectionUtils.isNotEmpty(list)) {
                return
            }

            // Missing slots repeat the last product. For example, 2 products fill slots with
            // indices 0, 1, 1, and 5 products show only the first three.
            for (i in 0 until maxGoodsCount) {
                val view = LayoutInflater.from(context)
                    .inflate(LayoutIds.item_recycler_market_store_advert_goods_horizontal, viewGroup, false)

                val goods = list.getOrNull(i) ?: list.last()
                ComponentLocator.getInstance()
                    .forContext(context)
                    .load(goods.productImg)
                    .placeholder(
                        Glide.with(context).load(AppStartupHelper.getPlaceholderRes(1))
                            .transform(RoundedCornersTransformation(DensityUtils.dpToPx(6f), 0))
                    )
                    .transform(RoundedCornersTransformation(DensityUtils.dpToPx(6f), 0))
                    .build()
                    .into(view.findViewById(ViewIds.iv_advert_goods))

                viewGroup.addView(view)
            }
        }
    }
}
