/*
 * Binds each ProductBean in a store topic list to a goods row: name, price, image, tags or
 * description, discount, purchase limit, ranking badge and cart count controller. convert does the
 * view setup for each bind. bindLiveData keeps the count controller in step with the cart cache
 * for the row's shop and product. Which badges and labels appear depends on viewParams
 * (scenesType, menuPosition, clickProductId) and on the row's adapter position. Each visibility
 * and background is set again on every bind, because rows are recycled and would otherwise keep
 * the previous item's state.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.list.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.MarketWelsaLiaContainerActivity
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.list.entity.MarketWelsaLiaViewParams
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.isEmptyOrNull
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.cart.CartCacheManager
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.renbebex.ProductSaleInterceptorFactory
import exposure.ExposureTracker
import app.cart.actions.CartDisplayHelper
import app.cart.actions.PickUpTypes
import app.provider.ComponentLocator
import app.store.label.StoreLabels
import app.order.dialog.OrderCheckoutManager
import resources.R
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import transform.RoundedCornersTransform as RoundCornerTransform

@StabilityInferred(parameters = 0)
class WelsaLiaGoodsAdapter(
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    private val viewParams: MarketWelsaLiaViewParams,
) : BaseLifecycleQuickAdapter<ProductBean, BaseLifecycleViewHolder>(R.layout.item_recycler_store_topic_goods) {
    // Ranking badge, shown only for the first ten goods of the first menu
    private fun setTopSaleIcon(helper: BaseViewHolder) {
        // Hidden when any one condition holds, including scenesType 2 regardless of position. For
        // example, position 3 in menu 0 with scenesType 1 stays visible and shows
        // ic_market_top_sale_4.
        helper.setGone(
            R.id.iv_top_sale,
            viewParams.scenesType == 2 || helper.bindingAdapterPosition >= 10 || viewParams.menuPosition != 0,
        )
        // The else branch gives 0 for positions 10 and above, which the setGone call above has
        // already hidden.
        helper.setImageResource(
            R.id.iv_top_sale,
            when (helper.bindingAdapterPosition) {
                0 -> R.drawable.ic_market_top_sale_1
                1 -> R.drawable.ic_market_top_sale_2
                2 -> R.drawable.ic_market_top_sale_3
                3 -> R.drawable.ic_market_top_sale_4
                4 -> R.drawable.ic_market_top_sale_5
                5 -> R.drawable.ic_market_top_sale_6
                6 -> R.drawable.ic_market_top_sale_7
                7 -> R.drawable.ic_market_top_sale_8
                8 -> R.drawable.ic_market_top_sale_9
                9 -> R.drawable.ic_market_top_sale_10
                else -> 0
            },
        )
    }

    private fun bindExposureTracking(holder: BaseViewHolder, goods: ProductBean) {
        // Falls back to an empty screen name when the adapter's context is not
        // MarketWelsaLiaContainerActivity.
        val screenName = (context as? MarketWelsaLiaContainerActivity)?.screenName ?: ""
        // The module joins the menu position and menu name with "@&"; for menu position 1 it
        // starts with "1@&".
        val spm = SpmParams(screenName).setPosition(holder.bindingAdapterPosition).setModule("${viewParams.menuPosition}@&${viewParams.menuBean.menuName}")
        // The same SPM is bound to the row and to its count controller.
        SpmUtils.bind(spm, holder.itemView, holder.getView<View>(R.id.num_item_store_product_content_add))
        // The parameter map is filled only when the tracker calls back, using the goods and SPM
        // captured here.
        ExposureTracker.track(holder.itemView, holder.bindingAdapterPosition) {
            buildExposureParams(goods, spm, it)
        }
    }

    private fun buildExposureParams(goods: ProductBean, spm: SpmParams, it: MutableMap<String, Any?>) {
        // The shop id comes from OrderCheckoutManager, not from the goods' own shopId.
        it["shop_id"] = OrderCheckoutManager.getInstance().shopId
        it["item_id"] = goods.productId
        it["item_spm"] = SpmUtils.buildSpm(spm)
    }

    /**
     * Builds a new small tag chip for each tag string on every bind.
     */
    private fun createTagView(text: String): View = TextView(context).apply {
        textSize = 10f
        setTextColor(ContextCompat.getColor(context, R.color.c_6b6c70))
        setBackgroundResource(R.drawable.bg_rect_f2f3f7_radius_2)
        setPadding(dpToPx(4.0f), dpToPx(1.0f), dpToPx(4.0f), dpToPx(1.0f))
        this.text = text
    }

    private fun updateItemBackground(holder: BaseViewHolder, goods: ProductBean) {
        // The highlight applies only to the clicked product in the first menu. Every other row is
        // set back to white so that a recycled row loses its highlight.
        val isClick = goods.productId == viewParams.clickProductId && viewParams.menuPosition == 0
        holder.getView<View>(R.id.cl_item_store_product_content)
            .setBackgroundResource(if (isClick) R.color.c_fffada else R.color.c_ffffff)
    }

    private fun bindCountController(countLayout: GoodsCountControllerView, goods: ProductBean) {
        // Marks the controller as sold out when the goods need a selection panel, and uses
        // limitNum and buyLimitMin as its maximum and starting counts.
        countLayout.setGoods(goods)
            .setInterceptorChain(interceptorChainHelper.chain)
            .setSoldOut(goods.isNeedSelectionPanel)
            .setMaxCount(goods.limitNum)
            .setStartCount(goods.buyLimitMin)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    private fun loadProductImage(imageView: ImageView, imageUrl: String) {
        val layoutParams = imageView.layoutParams
        // The fixed 94dp size and 12dp left margin are set only when the image has margin layout
        // params.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.apply {
                leftMargin = dpToPx(12.0f)
                width = dpToPx(94.0f)
                height = dpToPx(94.0f)
            }
        }
        imageView.let {
            // The placeholder uses the same 4dp rounded-corner transform as the loaded image, so
            // both have the same shape.
            ComponentLocator.getInstance()
                .forView(imageView)
                .load(imageUrl)
                .placeholder(
                    Glide.with(imageView)
                        .load(AppStartupHelper.getDefaultImageRes(1))
                        .transform(RoundCornerTransform(dpToPx(4.0f), 0)),
                )
                .transform(RoundCornerTransform(dpToPx(4.0f), 0))
                .build()
                .into(imageView)
        }
    }

    // Labels are only shown for goods below the ranked top ten
    private fun bindLabelTag(labelTag: TextView, productLabel: Int, position: Int) {
        // Hidden first, so a recycled row does not keep an old label. The return below also hides
        // it in scenesType 1 in every position.
        ViewUtils.setViewsGone(labelTag)
        if (viewParams.scenesType == 1 || position < 10) return

        // Only label codes 1 to 3 have a text and background; any other code returns and leaves
        // the label hidden.
        val (resId, resDrawable) = when (productLabel) {
            1 -> R.string.store_goods_tag_hot to R.drawable.bg_product_label_hot
            2 -> R.string.store_goods_tag_new to R.drawable.bg_product_label_new
            3 -> R.string.store_goods_tag_signboard to R.drawable.bg_product_label_sign
            else -> return
        }

        ViewUtils.setViewsVisible(labelTag)
        labelTag.setText(resId)
        labelTag.setBackgroundResource(resDrawable)
    }

    private fun bindPriceText(priceTip: TextView, currency: String, goods: ProductBean) {
        val spannable = SpannableStringBuilder()

        // With hasPriceLabel 1 the text starts with the "begin" string and a space, which is not
        // struck through.
        if (goods.hasPriceLabel == 1) {
            spannable.append(context.getString(R.string.begin)).append(" ")
        }

        // Records where the price starts, so the strike-through covers only the currency and the
        // original price. With a 6-character prefix, the span runs from 6 to the end.
        val priceStart = spannable.length
        if (PickUpTypes.isDiscounted(goods.productPrice, goods.orgProductPrice)) {
            spannable.append(currency)
                .append(PriceFormatter.formatCentsInt(goods.orgProductPrice))

            spannable.setSpan(StrikethroughSpan(), priceStart, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Shown if the prefix, the struck original price or both were added; hidden when neither
        // was.
        if (spannable.isNotEmpty()) {
            ViewUtils.setViewsVisible(priceTip)
            priceTip.text = spannable
        } else {
            ViewUtils.setViewsGone(priceTip)
        }
    }

    private fun bindDescText(productDesc: TextView, goods: ProductBean) {
        if (goods.productDesc.isEmptyOrNull()) {
            ViewUtils.setViewsGone(productDesc)
        } else {
            ViewUtils.setViewsVisible(productDesc)
            // This is only called when the goods have no product tags, so in practice the
            // description gets 2 lines when there is no marketing tag and 1 line when there is.
            productDesc.maxLines = when {
                goods.marketingTag.isEmptyOrNull() -> {
                    if (goods.productTags.isNullOrEmpty()) 2 else 1
                }
                else -> 1
            }
            productDesc.text = goods.productDesc
        }
    }

    private fun bindMarketingInfo(holder: BaseViewHolder, goods: ProductBean) {
        val marketingTag = holder.getView<TextView>(R.id.tv_item_store_product_content_market)
        StoreLabels.bindMarketTip(marketingTag, goods.systemMarketingTag, goods.marketingTag)

        val productTag = holder.getView<FlexboxLayout>(R.id.fl_item_store_product_content_tag)
        // Product tags and the description share the space: when tags are shown the description is
        // hidden, otherwise bindDescText decides.
        val hasTags = bindProductTags(productTag, goods.productTags)
        if (hasTags) {
            ViewUtils.setViewsGone(holder.getView<TextView>(R.id.tv_item_store_product_content_desc))
        } else {
            bindDescText(holder.getView<TextView>(R.id.tv_item_store_product_content_desc), goods)
        }
    }

    private fun bindProductTags(productTag: FlexboxLayout, productTags: List<String>?): Boolean {
        return if (!productTags.isNullOrEmpty()) {
            ViewUtils.setViewsVisible(productTag)
            // Clears earlier chips so a recycled row does not collect tags from the items it
            // showed before.
            productTag.removeAllViews()
            val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                rightMargin = dpToPx(4.0f)
            }
            // Each chip gets a 4dp right margin; the tags appear in list order.
            productTags.forEach { productTag.addView(createTagView(it), layoutParams) }
            true
        } else {
            ViewUtils.setViewsGone(productTag)
            false
        }
    }

    /**
     * Uses the holder as the lifecycle owner, so the cart count for this shop and product keeps
     * updating the count controller while the row is bound.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: ProductBean) {
        CartCacheManager.getInstance()
            .countProductLive(item.shopId, item.productId)
            .observe(
                holder,
                GoodsCartNumObserver(
                    holder.getView<GoodsCountControllerView>(R.id.num_item_store_product_content_add),
                ),
            )
    }

    override fun convert(holder: BaseLifecycleViewHolder, productBean: ProductBean) {
        holder.getView<TextView>(R.id.tv_item_store_product_content_name).apply {
            maxLines = 1
            text = productBean.productName
        }

        // Sets the description colour and size on every bind; bindMarketingInfo below decides
        // whether it is visible.
        holder.getView<TextView>(R.id.tv_item_store_product_content_desc).apply {
            setTextColor(ContextCompat.getColor(context, R.color.c_666666))
            textSize = 11f
        }

        // The sale price comes from productPrice and uses an empty currency when currency is null.
        holder.setText(
            R.id.tv_item_store_product_content_sale_price,
            PriceFormatter.buildSimplePriceSpan(productBean.currency ?: "", PriceFormatter.formatCentsInt(productBean.productPrice), 12, 16),
        )

        holder.setTextColorRes(R.id.tv_item_store_product_content_sale_price, R.color.c_f25353)

        holder.getView<ImageView>(R.id.iv_item_store_product_content_icon).let {
            loadProductImage(it, productBean.productImg)
        }

        bindMarketingInfo(holder, productBean)

        holder.getView<TextView>(R.id.tv_item_store_product_content_tip).apply {
            PickUpTypes.bindTip(context, this@apply, productBean)
            typeface = Typeface.DEFAULT_BOLD
            setBackgroundResource(R.drawable.bg_rect_ffe8ed_radius_2)
        }

        bindCountController(holder.getView<GoodsCountControllerView>(R.id.num_item_store_product_content_add), productBean)

        holder.getView<TextView>(R.id.tv_item_store_product_content_origin_price).let {
            bindPriceText(it, productBean.currency ?: "", productBean)
        }

        holder.getView<TextView>(R.id.tv_item_store_product_content_label).let {
            bindLabelTag(it, productBean.productLabel, holder.bindingAdapterPosition)
        }

        // Resets the whole row to white; updateItemBackground below sets the inner content view's
        // colour, which may be the click highlight.
        holder.itemView.setBackgroundResource(R.color.c_ffffff)

        holder.getView<ImageView>(R.id.iv_item_store_product_content_sale_type_label).let {
            CartDisplayHelper.bindSaleTypeLabel(it, productBean.productSaleType)
        }

        updateItemBackground(holder, productBean)

        // The discount badge is hidden in scenesType 1 or when promoteRate has no discount rate.
        // Its text is set anyway so the view always holds the current item's value.
        holder.setGone(R.id.tv_discount_amount, viewParams.scenesType == 1 || !PickUpTypes.hasDiscountRate(productBean.promoteRate))
        holder.setText(R.id.tv_discount_amount, context.getString(R.string.discount, DiscountTextFormatter.formatNumberWithPercent(productBean.promoteRate)))
        setTopSaleIcon(holder)

        holder.setText(R.id.tv_sales_tag, context.getString(R.string.product_detail_limit_buy_label, productBean.limitNum))
        // The purchase-limit label is shown only when limitNum is positive; its text is set first
        // either way.
        holder.setGone(R.id.tv_sales_tag, productBean.limitNum <= 0)
        // Runs last and uses this bind's adapter position for both the SPM position and the
        // exposure position.
        bindExposureTracking(holder, productBean)
    }
}
