package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.adapter.ad

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.zalnonex.app.pandah4a.ui.fresh.cart.business.BusinessLanvaRio
import app.intercept.InterceptorChainHolder
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshPrice
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.tmall.wireless.view.tracker.setExposureData
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import transform.RoundedCornersTransform

/**
 * The goods of a goods-style scene advert in the home feed, one row each: image, name, price in
 * the advert's currency, the struck-through original price when it is higher, the cart count
 * control and, on a rank list, the rank badge of the first rows.
 */
class AdvertGoodsVerticalAdapter(
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: InterceptorChainHolder,
    private val spmParams: SpmParams,
    private val moduleName: String?,
    private val currency: String?,
    goodsList: MutableList<GoodsBean>?,
    private val isShowRankList: Boolean,
) : BaseLifecycleQuickAdapter<GoodsBean, BaseLifecycleViewHolder>(
    LayoutIds.item_recycler_advert_goods_vertical,
    goodsList
) {

    override fun convert(holder: BaseLifecycleViewHolder, item: GoodsBean) {
        loadGoodsImage(holder.getView(ViewIds.iv_goods), item.goodsPic)
        holder.setText(ViewIds.tv_goods_name, item.goodsName)
        bindPrice(holder, item)
        bindRankBadge(holder)
        holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count)
            .setGoods(item)
            .setChain(interceptorChainHelper.getChain())
            .setStartCountEnabled(true)
            .setOnCountChangedListener(onCountChangedListener)
        bindTracking(holder, item)
    }

    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: GoodsBean) {
        BusinessLanvaRio.queryGoodsCount(item)
            .observe(holder, GoodsCartNumObserver(holder.getView(ViewIds.gccv_cart_count)))
    }

    private fun loadGoodsImage(imageView: ImageView, url: String?) {
        ImageLoader.getIns().with(context)
            .load(url)
            .thumbnail4Drawable(BusinessGlide.getDefaultThumbnail(context, IMAGE_RADIUS_DP))
            .transform(RoundedCornersTransform(ToolSize.dp2px(IMAGE_RADIUS_DP.toFloat())))
            .centerCrop()
            .into(imageView)
    }

    private fun bindPrice(holder: BaseLifecycleViewHolder, item: GoodsBean) {
        holder.setText(ViewIds.tv_sale_price, BusinessFreshPrice.buildPriceString(item.price, currency))
        holder.getView<TextView>(ViewIds.tv_strike_through_price).apply {
            text = BusinessFreshPrice.buildNormalPriceString(item.originalPrice, currency)
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            ViewUtils.setViewsVisibleIf(BusinessFreshPrice.hasStrikeThroughPrice(item), this)
        }
    }

    /** Rank lists show badges 1 to 3 on the first three rows; other lists show none. */
    private fun bindRankBadge(holder: BaseLifecycleViewHolder) {
        val position = holder.bindingAdapterPosition
        holder.setGone(ViewIds.iv_serial_number, !isShowRankList || position !in 0..2)
        if (isShowRankList) {
            holder.setImageResource(
                ViewIds.iv_serial_number, when (position) {
                    1 -> DrawableIds.ic_ranking_2
                    2 -> DrawableIds.ic_ranking_3
                    else -> DrawableIds.ic_ranking_1
                }
            )
        }
    }

    private fun bindTracking(holder: BaseLifecycleViewHolder, item: GoodsBean) {
        // The advert's params are shared by its rows; the index is set for this row just before
        // its spm value is built.
        spmParams.setIndex(holder.bindingAdapterPosition)
        val itemSpm = ToolSpm.createSpmItemValue(spmParams)
        holder.itemView.setExposureData(holder.bindingAdapterPosition) { params ->
            params["goods_id"] = item.goodsId
            params["module_name"] = moduleName ?: ""
            params["item_spm"] = itemSpm
        }
        ToolSpm.setSpmValue2View(spmParams, holder.itemView, holder.getView(ViewIds.gccv_cart_count))
    }

    private companion object {
        const val IMAGE_RADIUS_DP = 6
    }
}
