/*
 * Renders checkout shipping add-on products as list rows showing name, image, sale price, an
 * optional struck-through original price, description, purchase-limit label and a quantity
 * stepper. convert fills the views on each bind, while bindLiveData subscribes the stepper to the
 * live cart count from CartCacheManager, looked up by the constructor's shopId. Every stepper
 * shares the same count-change listener and the interceptor chain from the supplied factory.
 * Exposure events record the item's own shopId rather than the constructor value.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.cart.actions.CartDisplayHelper
import app.cart.actions.PickUpTypes
import app.cart.CartCacheManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon.entity.CheckoutShippingAddonProductBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.renbebex.ProductSaleInterceptorFactory
import exposure.ExposureTracker
import app.image.ImageLoader
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

class CheckoutShippingAddonProductAdapter(
    private val shopId: Long,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
) : BaseLifecycleQuickAdapter<CheckoutShippingAddonProductBean, BaseLifecycleViewHolder>(
    LayoutIds.item_recycler_checkout_shipping_addon_product
) {

    /**
     * The holder is the lifecycle owner, so the observer stops when the row's lifecycle ends.
     * Items with isDefaultSpec equal to 1 observe the count for the whole product; any other value
     * observes the count for that specific SKU.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: CheckoutShippingAddonProductBean) {
        if (item.isDefaultSpec == 1) {
            CartCacheManager.getInstance()
                .countProductLive(this.shopId, item.productId)
                .observe(
                    holder,
                    GoodsCartNumObserver(holder.getView<GoodsCountControllerView>(ViewIds.num_product_add))
                )
        } else {
            // The SKU count is keyed by both productId and productSkuId, so two SKUs of one
            // product show separate counts.
            CartCacheManager.getInstance()
                .countSkuLive(this.shopId, item.productId, item.productSkuId)
                .observe(
                    holder,
                    GoodsCartNumObserver(holder.getView<GoodsCountControllerView>(ViewIds.num_product_add))
                )
        }
    }

    override fun convert(holder: BaseLifecycleViewHolder, item: CheckoutShippingAddonProductBean) {
        holder.setText(ViewIds.tv_product_name, item.productSkuName)
        val ivProduct = holder.getView<ImageView>(ViewIds.iv_product)
        ImageLoader.loadImage(ivProduct.context, ivProduct, item.productImg, AppStartupHelper.getPlaceholderRes(1), 8)

        val salePrice = PriceFormatter.formatCentsInt(item.productSkuPrice)
        holder.setText(
            ViewIds.tv_product_sale_price,
            PriceFormatter.buildSimplePriceSpan(
                item.currency, salePrice, 12, 16
            )
        )

        bindOriginPrice(holder.getView(ViewIds.tv_product_origin_price), item)
        bindDesc(holder, item)
        bindLimitText(holder, item.limitNum)
        bindCountController(holder.getView(ViewIds.num_product_add), item)
        bindTrackExposure(holder, item)
    }

    /**
     * The strike-through original price is added only when PickUpTypes.isLess reports the sale
     * price below the original price. Otherwise the builder stays empty and the view is hidden.
     */
    private fun bindOriginPrice(tvProductOriginPrice: TextView, item: CheckoutShippingAddonProductBean) {
        val originPriceSpan = SpannableStringBuilder()
        if (PickUpTypes.isLess(item.productSkuPrice, item.orgProductSkuPrice)) {
            val originPrice = PriceFormatter.concatPriceTextInt(item.currency, item.orgProductSkuPrice)
            originPriceSpan.append(originPrice, StrikethroughSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Rows are recycled, so visibility is set in both branches. A row that showed a discount
        // must not keep a stale struck-through price for an item without one.
        if (originPriceSpan.isEmpty()) {
            ViewUtils.setViewsGone(tvProductOriginPrice)
            return
        }

        ViewUtils.setViewsVisible(tvProductOriginPrice)
        tvProductOriginPrice.text = originPriceSpan
    }

    private fun bindDesc(helper: BaseViewHolder, item: CheckoutShippingAddonProductBean) {
        helper.setText(ViewIds.tv_product_desc, item.productDesc)
        // The description view is hidden when the text is empty, so a recycled row leaves no blank
        // gap.
        helper.setGone(ViewIds.tv_product_desc, StringUtils.isEmpty(item.productDesc))
    }

    /**
     * resetView(true) runs first to clear the previous item's stepper state. The maximum count is
     * limitNum, the starting count is buyLimitMin, and sold-out is always off for these rows.
     */
    private fun bindCountController(countView: GoodsCountControllerView, item: CheckoutShippingAddonProductBean) {
        countView.resetView(true).setGoods(item)
            .setInterceptorChain(this.interceptorChainHelper.chain)
            .setSoldOut(false)
            .setMaxCount(item.limitNum)
            .setOnSizeChangeListener(this.onCountChangedListener)
            .setStartCount(item.buyLimitMin)
    }

    private fun bindTrackExposure(holder: BaseLifecycleViewHolder, bean: CheckoutShippingAddonProductBean) {
        // The exposure callback is bound with the position at bind time. trackExposure reads
        // bindingAdapterPosition again when the event fires.
        ExposureTracker.bindExposure(holder.itemView, holder.bindingAdapterPosition) { map ->
            trackExposure(bean, holder, map)
        }
    }

    private fun trackExposure(
        bean: CheckoutShippingAddonProductBean,
        holder: BaseLifecycleViewHolder,
        params: MutableMap<String, Any>,
    ) {
        params["module_name"] = "凑单菜单"
        params["shop_id"] = bean.shopId
        params["location"] = holder.bindingAdapterPosition
        params["item_id"] = bean.productId
        params["pickup_tab"] = CartDisplayHelper.getOrderTypeText()
        // The estimate view is looked up as nullable because the row may not contain it. When it
        // is absent, the estimate_ornot key is left out. When present, the key is 1 if the view is
        // visible and 0 otherwise.
        val epvEstimated = holder.itemView.findViewById<View?>(ViewIds.epv_estimated)
        if (epvEstimated != null) {
            params["estimate_ornot"] = if (epvEstimated.visibility == View.VISIBLE) 1 else 0
        }

        AppStartupHelper.putLocationIntoParams(params)
    }

    /**
     * The label is visible only for limitNum above 0, but its text is formatted in every case. For
     * example, limitNum 0 hides the view and still formats the label with 0.
     */
    private fun bindLimitText(helper: BaseViewHolder, limitNum: Int) {
        val tvLimit = helper.getView<CustomSpaceTextView>(ViewIds.tv_product_limit)
        ViewUtils.setViewsVisibleIf(limitNum > 0, tvLimit)
        tvLimit.text = tvLimit.context.getString(StringIds.product_detail_limit_buy_label, limitNum)
    }
}
