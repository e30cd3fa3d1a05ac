/*
 * Binds each recommended product row with its image, name, price, sale-type label, purchased count
 * and a quantity control. `convert` fills the static views for a row, while `bindLiveData` ties
 * the quantity control to the cart cache's live count, so the row follows cart changes made
 * anywhere. The count listener, interceptor factory and `SpmParams` are passed in once and shared
 * by every row. Each bind also registers SPM data and an exposure event for the row.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.goods.adapter.cart

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.TextView
import app.cart.CartCacheManager
import app.order.dialog.OrderCheckoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.advert.AppStartupHelper as PlaceholderDrawables
import app.advert.PriceFormatter
import app.renbebex.ProductSaleInterceptorFactory
import exposure.trackExposure as exposureTrack
import app.cart.actions.CartDisplayHelper
import app.cart.actions.PickUpTypes
import app.image.ImageLoader
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import transform.RoundedCornersTransform

/**
 * 分类 - 推荐商品
 *
 */

class CategoryAddCartRecommendGoodsAdapter(
    private val productList: List<ProductBean>?,
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    private val spmParams: SpmParams,
    private val moduleName: String,
) : BaseLifecycleQuickAdapter<ProductBean, BaseLifecycleViewHolder>(
    LayoutIds.item_recycler_category_add_cart_recommend_goods,
    productList?.toMutableList()) {

    /**
     * The control is forced to not-sold-out, starts at `buyLimitMin` and is capped at `limitNum`;
     * every row reports changes to the same listener, so the listener must tell rows apart by the
     * goods set here.
     */
    private fun bindCountView(holder: BaseViewHolder, bean: ProductBean) {
        holder.getView<GoodsCountControllerView>(ViewIds.cv_product_add)
            .setGoods(bean)
            .setInterceptorChain(interceptorChainHelper.chain)
            .setSoldOut(false)
            .setStartCountEnabled(true)
            .setStartCount(bean.buyLimitMin)
            .setMaxCount(bean.limitNum)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    /**
     * The placeholder and the loaded image get the same 4dp corner transform, so the shape does
     * not change when the real image replaces the placeholder.
     */
    private fun loadImage(view: ImageView, url: String) {
        ImageLoader.getInstance().forView(view).load(url)
            .placeholder(
                Glide.with(view)
                    .load(PlaceholderDrawables.getPlaceholderRes(1))
                    .transform(RoundedCornersTransform(4f.dpToPx(), 0))
            )
            .transform(RoundedCornersTransform(4f.dpToPx(), 0))
            .build()
            .into(view)
    }

    private fun bindPrice(holder: BaseViewHolder, bean: ProductBean) {
        // The currency prefix is drawn at 75% size; the span is exclusive at both ends, so the
        // price digits appended after it stay full size.
        val spannableString = SpannableStringBuilder().apply {
            append(
                bean.currency,
                RelativeSizeSpan(0.75f),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(PriceFormatter.formatCentsInt(bean.productPrice))
        }

        holder.setText(ViewIds.tv_goods_price, spannableString)
        // The strike-through flag is OR'd into the existing paint flags so other flags are kept;
        // the original price is shown only when `isDiscounted` accepts the current and original
        // price pair.
        holder.getView<TextView>(ViewIds.tv_origin_price).apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = PriceFormatter.concatPriceTextInt(bean.currency, bean.orgProductPrice)
            ViewUtils.setViewsVisibleIf(
                PickUpTypes.isDiscounted(bean.productPrice, bean.orgProductPrice), this)
        }
    }

    /**
     * The holder is the lifecycle owner, so the observation ends with the row's lifecycle; the
     * observer pushes cart counts for this shop and product into the quantity control.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: ProductBean) {
        CartCacheManager.getInstance().countProductLive(item.shopId, item.productId).observe(holder,
            GoodsCartNumObserver(holder.getView<GoodsCountControllerView>(ViewIds.cv_product_add)))
    }

    override fun convert(holder: BaseLifecycleViewHolder, item: ProductBean) {
        bindCountView(holder, item)
        loadImage(holder.getView(ViewIds.iv_goods), item.productImg)
        holder.setText(ViewIds.tv_goods_name, item.productName)
        bindPrice(holder, item)

        val productSaleTypeView = holder.getView<ImageView>(ViewIds.iv_goods_sale_type_label)
        CartDisplayHelper.bindSaleTypeLabel(productSaleTypeView, item.productSaleType)
        // A purchased count of zero or less hides the label, but its text is still set, so a
        // recycled row never keeps an old count.
        holder.setGone(ViewIds.tv_bought_count, item.purchasedCount <= 0)
        holder.setText(ViewIds.tv_bought_count,
            context.getString(StringIds.market_count_tips, item.purchasedCount))

        // One `SpmParams` instance is shared by all rows, so the position must be set here before
        // `bindSpm` and `buildItemSpm` read it; moving these calls apart would tag rows with
        // another row's position.
        spmParams.setPosition(holder.bindingAdapterPosition)
        SpmUtils.bindSpm(spmParams, holder.itemView, holder.getView(ViewIds.cv_product_add))
        val itemSpm = SpmUtils.buildItemSpm(spmParams)
        // The exposure `shop_id` comes from `OrderCheckoutManager`, not from `item.shopId`.
        holder.itemView.exposureTrack(holder.bindingAdapterPosition) {
            it["shop_id"] = OrderCheckoutManager.getInstance().shopId
            it["item_id"] = item.productId
            it["module_name"] = moduleName
            it["item_spm"] = itemSpm
        }
    }
}
