/*
 * Renders the goods of one topic page, with image, name, currency price, struck-through original
 * price, discount label, top-sale badge and a cart count control. convert runs the helpers in
 * turn. Badge ranks and SPM positions both come from topicPageIndex * 3 + bindingAdapterPosition,
 * so pages are treated as holding three goods each. bindLiveData observes the cart count for each
 * product, scoped to the holder's lifecycle, and pushes changes into the count control. The
 * spmParams instance is changed on every bind, so its value is turned into a string at once.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.recommend

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.TextView
import app.cart.CartCacheManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.renbebex.ProductSaleInterceptorFactory
import exposure.ExposureTracker
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.provider.ComponentLocator
import app.order.dialog.OrderCheckoutManager
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import transform.RoundedCornersTransform as RoundedCornersTransformation
import app.cart.actions.PickUpTypes

/**
 * scenesType 1 hides the discount label and scenesType 2 hides the top-sale badge. spmParams is
 * one instance that every bind changes.
 */
class MarketWelsaLiaGoodsAdapter(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    dataList: MutableList<ProductBean>,
    val scenesType: Int,
    private val currency: String?,
    private val spmParams: SpmParams,
    private val topicPageIndex: Int
) : BaseLifecycleQuickAdapter<ProductBean, BaseLifecycleViewHolder>(LayoutIds.item_recycler_market_store_topic_goods, dataList) {

    override fun convert(holder: BaseLifecycleViewHolder, item: ProductBean) {
        with(holder) {
            bindCountController(holder, item)
            loadProductImage(getView(ViewIds.iv_goods), item.productImg)

            setText(ViewIds.tv_goods_name, item.productName)
            bindPriceViews(this, item)
            // Hidden when scenesType is 1 or when promoteRate has no discount. The text below is
            // still set in either case.
            setGone(ViewIds.tv_discount_amount, scenesType == 1 || !PickUpTypes.hasDiscountRate(item.promoteRate))
            setText(
                ViewIds.tv_discount_amount,
                context.getString(StringIds.discount, DiscountTextFormatter.formatNumberWithPercent(item.promoteRate))
            )
            updateTopSaleBadge(this)

            // Each topic page holds three goods
            spmParams.setItemPosition(topicPageIndex*3 +holder.bindingAdapterPosition)
            // The value must be built straight after setItemPosition, because the same spmParams
            // object is changed for every item. For example, page 1 at position 2 gives item
            // position 5.
            val spm = SpmUtils.createSpmItemValue(spmParams)
            // The row and the add control both carry the same SPM value.
            SpmUtils.bindSpm(spm, holder.itemView, holder.getView(ViewIds.cv_product_add))
            // Exposure is keyed by the position within this page, not by the cross-page rank.
            ExposureTracker.bindExposure(holder.itemView, holder.bindingAdapterPosition) { args: MutableMap<String, Any> ->
                buildTrackParams(item, spm, args)
            }
        }
    }

    /**
     * The control is never shown as sold out here. Its starting count comes from buyLimitMin and
     * its ceiling from limitNum, and count changes go to the listener supplied by the owner.
     */
    private fun bindCountController(holder: BaseViewHolder, item: ProductBean) {
        holder.getView<GoodsCountControllerView>(ViewIds.cv_product_add)
            .setGoods(item)
            .setInterceptorChain(interceptorChainHelper.getChain())
            .setSoldOut(false)
            .setStartCountEnabled(true)
            .setStartCount(item.buyLimitMin)
            .setMaxCount(item.limitNum)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    /**
     * While the product image loads, the thumbnail request shows placeholder resource 1 with the
     * same 2 dp corner transform. This keeps the placeholder and the final image the same shape.
     */
    private fun loadProductImage(imageView: ImageView, imageUrl: String) {
        ComponentLocator.getInstance().forView(imageView)
            .load(imageUrl)
            .thumbnail(
                Glide.with(imageView)
                    .load(AppStartupHelper.getPlaceholderRes(1))
                    .transform(RoundedCornersTransformation(DensityUtils.dpToPx(2f), 0))
            )
            .transform(RoundedCornersTransformation(DensityUtils.dpToPx(2f), 0))
            .centerCrop()
            .into(imageView)
    }

    private fun bindPriceViews(holder: BaseViewHolder, item: ProductBean) {
        holder.setText(ViewIds.tv_goods_price, SpannableStringBuilder().apply {
            // The currency prefix is drawn at 75 percent of the price text size. The span is
            // exclusive at both ends, so it does not spread to the appended price.
            append(currency, RelativeSizeSpan(0.75f), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(PriceFormatter.formatCentsInt(item.productPrice))
        })

        holder.getView<TextView>(ViewIds.tv_origin_price).apply {
            // OR adds the strike-through and keeps the existing paint flags, so repeating it on
            // rebinds changes nothing.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = PriceFormatter.concatPriceTextInt(currency, item.orgProductPrice)
            // The original price shows only when isDiscounted holds for the current and original
            // prices.
            ViewUtils.setViewsVisibleIf(PickUpTypes.isDiscounted(item.productPrice, item.orgProductPrice), this)
        }
    }

    private fun updateTopSaleBadge(holder: BaseLifecycleViewHolder) {
        // The badge is hidden for scenesType 2. Ranks 0 to 9, counted across pages of three, get
        // ranked badges, and later ranks get resource 0, which clears the image.
        holder.setGone(ViewIds.iv_top_sale, scenesType == 2)
        // For example, page 2 at position 1 gives rank 7 and the badge ic_market_top_sale_8.
        holder.setImageResource(ViewIds.iv_top_sale, when (topicPageIndex * 3 + holder.bindingAdapterPosition) {
            0 -> DrawableIds.ic_market_top_sale_1
            1 -> DrawableIds.ic_market_top_sale_2
            2 -> DrawableIds.ic_market_top_sale_3
            3 -> DrawableIds.ic_market_top_sale_4
            4 -> DrawableIds.ic_market_top_sale_5
            5 -> DrawableIds.ic_market_top_sale_6
            6 -> DrawableIds.ic_market_top_sale_7
            7 -> DrawableIds.ic_market_top_sale_8
            8 -> DrawableIds.ic_market_top_sale_9
            9 -> DrawableIds.ic_market_top_sale_10
            else -> 0
        })
    }

    /**
     * The holder is the lifecycle owner, so updates stop with the holder's lifecycle.
     * GoodsCartNumObserver writes each new count into the count control.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: ProductBean) = CartCacheManager.getInstance()
        .countProductLive(item.shopId, item.productId)
        .observe(
            holder,
            GoodsCartNumObserver(holder.getView<GoodsCountControllerView>(ViewIds.cv_product_add))
        )

    /**
     * module_name is a fixed label here, while item_id and item_spm are specific to the item.
     */
    private fun buildTrackParams(item: ProductBean, spm: String, it: MutableMap<String, Any>) {
        it["shop_id"] = OrderCheckoutManager.getInstance().shopId
        it["item_id"] = item.productId
        it["module_name"] = "瀑布流模块"
        it["item_spm"] = spm
    }
}
