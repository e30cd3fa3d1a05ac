/*
 * Lists the products of the new-customer group, filling each row with price, original price,
 * image, discount badge, quantity controller and tracking data. Rows are lifecycle-aware.
 * bindLiveData observes the cart count of the row's shop and product with the holder as owner and
 * pushes it into the count controller view, while convert fills the static fields. One SPM string
 * is built per row, set on both the row and the controller, and reused by the exposure callback.
 * The controller view also carries the group bean as its tag.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.group

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import app.cart.CartCacheManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreGoodsGroupBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import location.LocationCache.AppConfig
import app.renbebex.ProductSaleInterceptorFactory
import exposure.ExposureTracker
import app.cart.actions.CartDisplayHelper
import app.cart.actions.PickUpTypes
import app.transform.CircleBorderTransformation
import app.provider.ComponentLocator
import transform.RoundedCornersTransform as RoundedCornersTransformation
import app.order.dialog.OrderCheckoutManager
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter

/**
 * @desc :新用户优惠专享分组商品适配器
 *
 */
@StabilityInferred(parameters = 0)
class MarketStoreNewCustomerGroupGoodsAdapter(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    private val goodsGroupBean: MarketStoreGoodsGroupBean,
    private val groupIndex: Int,
) : BaseLifecycleQuickAdapter<ProductBean, BaseLifecycleViewHolder>(
    LayoutIds.item_recycler_market_store_new_customer_group_goods, goodsGroupBean.productList
) {

    /**
     * Passing the holder as owner ties the observation to that holder's lifecycle. Each emitted
     * count is applied to the cart controller view through GoodsCartNumObserver.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: ProductBean) {
        CartCacheManager.getInstance()
            .countProductLive(item.shopId, item.productId).observe(
                holder, GoodsCartNumObserver(
                    holder.getView(
                        ViewIds.cv_goods_cart
                    )
                )
            )
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: ProductBean) {
        // The product price is formatted from an integer amount. A null currency becomes an empty
        // prefix rather than failing.
        holder.setText(
            ViewIds.tv_goods_sale_price, PriceFormatter.buildSimplePriceSpan(
                data.currency ?: "", PriceFormatter.formatCentsInt(data.productPrice), 12, 14
            )
        )

        bindOriginPrice(holder, data)
        loadGoodsImage(holder.getView(ViewIds.iv_goods), data.productImg)
        bindDiscount(holder, data)
        bindCountController(holder.getView(ViewIds.cv_goods_cart), data)
        CartDisplayHelper.bindSaleTypeLabel(holder.getView(ViewIds.iv_goods_type), data.productSaleType)

        // The module field joins the group index with a fixed module label. For example, group 2
        // gives a module starting with "2@&". The position is the holder's current binding
        // position.
        val spmStr = SpmUtils.createSpmItemValue(
            SpmParams("超市店铺首页").setModule(groupIndex.toString() + "@&新人模块").setPosition(holder.bindingAdapterPosition)
        )
        // The group bean is stored as the controller view's tag, next to the SPM tag set on the
        // following line.
        holder.getViewOrNull<View>(ViewIds.cv_goods_cart)?.tag = goodsGroupBean
        SpmUtils.setSpmTag(spmStr, holder.itemView, holder.getView(ViewIds.cv_goods_cart))

        holder.itemView.let {
            // The callback fills the exposure map only when an exposure is reported. It reuses
            // this row's data and SPM string.
            ExposureTracker.bindExposure(
                it, holder.bindingAdapterPosition
            ) { extraMap ->
                fillTrackMap(
                    data, "新人模块", spmStr, extraMap
                )
            }
        }

    }

    private fun fillTrackMap(
        data: ProductBean, moduleName: String, spmStr: String, extraMap: MutableMap<String, Any?>
    ) {
        // The shop id comes from the checkout manager singleton, not from the product's own
        // shopId.
        extraMap["shop_id"] = OrderCheckoutManager.getInstance().shopId
        extraMap["item_id"] = data.productId
        extraMap["menu_type"] = goodsGroupBean.menuType
        extraMap["menu_id"] = goodsGroupBean.menuId
        extraMap["module_name"] = moduleName
        extraMap["item_spm"] = spmStr
    }

    /**
     * The setters chain on the controller. The product is never marked sold out, the maximum comes
     * from limitNum and the starting count from buyLimitMin with the start count enabled. Count
     * changes go to the listener passed into the adapter.
     */
    private fun bindCountController(countController: GoodsCountControllerView, data: ProductBean) {
        countController.setGoods(data).setInterceptorChain(
            interceptorChainHelper.chain
        ).setSoldOut(false).setMaxCount(data.limitNum).setStartCount(data.buyLimitMin)
            .setStartCountEnabled(true).setOnSizeChangeListener(onCountChangedListener)
    }

    private fun bindDiscount(
        holder: BaseViewHolder, productBean: ProductBean
    ) {
        // The discount frame is hidden unless hasDiscountRate accepts the rate. The discount text
        // below is set either way.
        holder.setGone(
            ViewIds.fl_goods_discount, !PickUpTypes.hasDiscountRate(productBean.promoteRate)
        )
        holder.setText(
            ViewIds.tv_goods_discount_value, context.getString(
                StringIds.discount,
                DiscountTextFormatter.formatNumberWithPercent(productBean.promoteRate)
            )
        )
        // The same market style flag hides the tips and picks the background of the discount
        // value.
        holder.setGone(ViewIds.tv_goods_discount_tips, AppConfig.isMarketStyle())
        holder.setBackgroundResource(
            ViewIds.tv_goods_discount_value,
            if (AppConfig.isMarketStyle()) DrawableIds.bg_market_store_product_discount_value else DrawableIds.bg_store_product_discount_value
        )
    }

    /**
     * The placeholder is a separate Glide request with 4dp rounded corners. The real image gets a
     * 0.5dp border in a fixed colour resource with a 4dp corner radius.
     */
    private fun loadGoodsImage(goodsImageView: ImageView, goodImageUrl: String) {
        ComponentLocator.getInstance().forView(goodsImageView).load(goodImageUrl)
            .placeholder(
                Glide.with(goodsImageView).load(AppStartupHelper.getPlaceholderRes(1))
                    .transform(RoundedCornersTransformation(DisplayUtils.dpToPx(4.0f), 0))
            ).transform(
                CircleBorderTransformation(
                    DisplayUtils.dpToPx(0.5f).toFloat(), ContextCompat.getColor(
                        context, ResourceIds.c_e8e8e8
                    ), DisplayUtils.dpToPx(4.0f).toFloat()
                )
            ).build().into(goodsImageView)
    }

    private fun bindOriginPrice(helper: BaseViewHolder, productBean: ProductBean) {
        // The original price shows only when it is strictly greater than the sale price. For
        // example, 500 against 450 shows it, while 450 against 450 hides it and returns early.
        if (productBean.orgProductPrice <= productBean.productPrice) {
            helper.setGone(ViewIds.tv_goods_origin_price, true)
            return
        }
        helper.setGone(ViewIds.tv_goods_origin_price, false)
        val tvOriginPrice = helper.getView<TextView>(ViewIds.tv_goods_origin_price)
        tvOriginPrice.text = PriceFormatter.concatPriceTextInt(
            productBean.currency, productBean.orgProductPrice
        )
        // The strike-through flag is added to the paint's existing flags.
        tvOriginPrice.paint.flags = tvOriginPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
