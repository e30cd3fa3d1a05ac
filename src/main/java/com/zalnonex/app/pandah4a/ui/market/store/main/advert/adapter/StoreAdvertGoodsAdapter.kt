/*
 * Binds the rows of a store's advert goods list: name, prices, image, marketing tip, tags or
 * description, product label, cart count controller and exposure tracking. convert passes each row
 * through the private binders in a fixed order, while bindLiveData keeps the count controller in
 * step with the cached cart count for that row's shop and product, using the holder as lifecycle
 * owner. With top-sale ranking on, positions 0 to 9 show a rank icon instead of the product label,
 * and labels return from position 10 on. The row whose product matches clickProductId gets a
 * highlighted content background.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.advert.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.cart.CartCacheManager
import app.cart.actions.CartDisplayHelper
import app.cart.actions.PickUpTypes
import app.renbebex.ProductSaleInterceptorFactory
import app.order.dialog.OrderCheckoutManager
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.store.label.StoreLabels
import com.zalnonex.app.pandah4a.ui.market.store.main.advert.MarketStoreAdvertActivity
import com.zalnonex.app.pandah4a.ui.market.store.main.advert.entity.MarketStoreAdvertViewParams
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import exposure.ExposureTracker
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import transform.RoundedCornersTransform as RoundCornerTransform

/**
 * The count listener and the interceptor chain are handed to every row's count controller;
 * viewParams supplies the clicked product id used for highlighting.
 */
class StoreAdvertGoodsAdapter(
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    private val viewParams: MarketStoreAdvertViewParams
) : BaseLifecycleQuickAdapter<ProductBean, BaseLifecycleViewHolder>(LayoutIds.item_recycler_store_topic_goods) {

    /**
     * Read only while a row is bound, so a change applies to rows bound afterwards.
     */
    private var showTopSale = false

    private fun bindTopSaleIcon(holder: BaseLifecycleViewHolder) {
        // Hidden when ranking is off or from position 10 on; positions 0 to 9 map to rank icons 1
        // to 10.
        holder.setGone(ViewIds.iv_top_sale, !showTopSale || holder.bindingAdapterPosition >= 10)
        var sourceId = 0
        when (holder.bindingAdapterPosition) {
            0 -> sourceId = DrawableIds.ic_market_top_sale_1
            1 -> sourceId = DrawableIds.ic_market_top_sale_2
            2 -> sourceId = DrawableIds.ic_market_top_sale_3
            3 -> sourceId = DrawableIds.ic_market_top_sale_4
            4 -> sourceId = DrawableIds.ic_market_top_sale_5
            5 -> sourceId = DrawableIds.ic_market_top_sale_6
            6 -> sourceId = DrawableIds.ic_market_top_sale_7
            7 -> sourceId = DrawableIds.ic_market_top_sale_8
            8 -> sourceId = DrawableIds.ic_market_top_sale_9
            9 -> sourceId = DrawableIds.ic_market_top_sale_10
            else -> Unit
        }
        // Outside 0 to 9 the resource id stays 0, while the view was already hidden by the setGone
        // above.
        holder.setImageResource(ViewIds.iv_top_sale, sourceId)
    }

    private fun bindExposureTrack(holder: BaseLifecycleViewHolder, bean: ProductBean) {
        // Falls back to an empty screen name when the context is not the advert activity.
        val spmParams = SpmParams((context as? MarketStoreAdvertActivity)?.screenName ?: "")
            .setPosition(holder.bindingAdapterPosition)

        // The row and its count controller receive the same spm params, including this row's
        // position.
        SpmUtils.bindSpm(spmParams, holder.itemView, holder.getView(ViewIds.num_item_store_product_content_add))
        // The lambda fills the exposure map when the tracker calls it, capturing this bean and
        // these spm params.
        ExposureTracker.bindExposure(holder.itemView, holder.bindingAdapterPosition) {
            putTrackParams(bean, spmParams, it)
        }
    }

    private fun putTrackParams(
        bean: ProductBean, spmParams: SpmParams, map: MutableMap<String, Any?>
    ) {
        // shop_id is read from the checkout manager singleton, not from the bean's own shopId.
        map["shop_id"] = OrderCheckoutManager.getInstance().shopId
        map["item_id"] = bean.productId
        map["item_spm"] = SpmUtils.getSpm(spmParams)
    }

    /**
     * Builds a grey 10sp chip with 4dp horizontal and 1dp vertical padding; the text may be null.
     */
    private fun createTagView(content: String?): View {
        val tagView = TextView(context)
        tagView.textSize = 10f
        tagView.setTextColor(ContextCompat.getColor(context, ResourceIds.c_6b6c70))
        tagView.setBackgroundResource(DrawableIds.bg_rect_f2f3f7_radius_2)
        tagView.setPadding(
            DisplayUtils.dpToPx(4f), DisplayUtils.dpToPx(1f), DisplayUtils.dpToPx(4f), DisplayUtils.dpToPx(1f)
        )
        tagView.text = content

        return tagView
    }

    private fun bindSelectedBackground(holder: BaseViewHolder, bean: ProductBean) {
        // Every non-matching row is set back to white, which recycled holders need so an old
        // highlight does not stay.
        holder.getView<View>(ViewIds.cl_item_store_product_content).setBackgroundResource(
            if (bean.productId == viewParams.clickProductId) ResourceIds.c_fffada else ResourceIds.c_ffffff
        )
    }

    private fun bindCountController(countView: GoodsCountControllerView, bean: ProductBean) {
        // setSoldOut receives isNeedSelectionPanel; limitNum is passed as the maximum and
        // buyLimitMin as the starting count.
        countView.setGoods(bean)
            .setInterceptorChain(interceptorChainHelper.chain)
            .setSoldOut(bean.isNeedSelectionPanel)
            .setMaxCount(bean.limitNum)
            .setStartCount(bean.buyLimitMin)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    private fun loadProductImage(imageView: ImageView, imageUrl: String) {
        // Forces a 94dp square with a 12dp start margin, applied only when the params carry
        // margins.
        val params = imageView.layoutParams
        (params as? ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = DisplayUtils.dpToPx(12f)
            it.width = DisplayUtils.dpToPx(94f)
            it.height = DisplayUtils.dpToPx(94f)
        }

        // The main load and the error fallback both use 4dp rounded corners, so a failed load
        // keeps the same shape.
        ComponentLocator.getInstance().forView(imageView).load(imageUrl)
            .error(
                Glide.with(imageView).load(AppStartupHelper.getDefaultImageRes(1))
                    .transform(RoundCornerTransform(DisplayUtils.dpToPx(4f), 0))
            ).transform(RoundCornerTransform(DisplayUtils.dpToPx(4f), 0)).build().into(imageView)
    }

    private fun bindLabel(textView: TextView, type: Int, position: Int) {
        // Hidden first so a recycled row never keeps an old label; it reappears only for a known
        // type.
        ViewUtils.setViewsGone(textView)

        // Labels only appear when the top-sale ranking is off, or from the eleventh item on
        if (!showTopSale || position >= 10) {
            var bgDrawable: Int
            var labelText: Int
            // Types 1, 2 and 3 give hot, new and signboard; any other value leaves both ids at 0
            // and the view hidden.
            when (type) {
                1 -> {
                    bgDrawable = DrawableIds.bg_product_label_hot
                    labelText = StringIds.store_goods_tag_hot
                }

                2 -> {
                    bgDrawable = DrawableIds.bg_product_label_new
                    labelText = StringIds.store_goods_tag_new
                }

                3 -> {
                    bgDrawable = DrawableIds.bg_product_label_sign
                    labelText = StringIds.store_goods_tag_signboard
                }

                else -> {
                    bgDrawable = 0
                    labelText = 0
                }
            }
            if (labelText != 0) {
                ViewUtils.setViewsVisible(textView)
                textView.setText(labelText)
                textView.setBackgroundResource(bgDrawable)
            }
        }
    }

    private fun bindOriginPrice(priceText: TextView, moneySymbol: String, bean: ProductBean) {
        // With hasPriceLabel 1 and a discount, the text is the begin string, a space, then the
        // symbol and formatted orgProductPrice, and only that price part is struck through.
        val originPrice = SpannableStringBuilder()
        if (bean.hasPriceLabel == 1) {
            originPrice.append(context.getString(StringIds.begin)).append(" ")
        }
        // Marks where the strikethrough starts so the begin prefix is not struck.
        val start1 = originPrice.length
        if (PickUpTypes.isDiscounted(bean.productPrice, bean.orgProductPrice)) {
            originPrice.append(moneySymbol)
                .append(PriceFormatter.formatCentsInt(bean.orgProductPrice))
                .setSpan(StrikethroughSpan(), start1, originPrice.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Shown if either the prefix or the discounted price was added, hidden when neither was.
        if (originPrice.isNotEmpty()) {
            ViewUtils.setViewsVisible(priceText)
            priceText.text = originPrice
        } else {
            ViewUtils.setViewsGone(priceText)
        }
    }

    private fun bindDesc(descText: TextView, bean: ProductBean) {
        // An empty description hides the view and skips the line-count choice.
        if (StringUtils.isEmpty(bean.productDesc)) {
            ViewUtils.setViewsGone(descText)
        } else {
            ViewUtils.setViewsVisible(descText)
            // Two lines only when there is neither a marketing tag nor any product tag, otherwise
            // one line.
            if (StringUtils.isEmpty(bean.marketingTag)) {
                if (bean.productTags.isNullOrEmpty()) {
                    descText.maxLines = 2
                } else {
                    descText.maxLines = 1
                }
            } else {
                descText.maxLines = 1
            }
            descText.text = bean.productDesc
        }
    }

    private fun bindMarketing(holder: BaseLifecycleViewHolder, bean: ProductBean) {
        // The marketing tip is bound from the system tag and the shop tag, whatever the tag or
        // description choice below.
        StoreLabels.bindMarketTip(
            holder.getView(ViewIds.tv_item_store_product_content_market), bean.systemMarketingTag,
            bean.marketingTag
        )
        // Tags take priority: once any tag chip is shown, the description is hidden instead of
        // bound.
        if (bindTags(
                holder.getView(ViewIds.fl_item_store_product_content_tag),
                bean.productTags
            )
        ) {
            ViewUtils.setViewsGone(holder.getView(ViewIds.tv_item_store_product_content_desc))
        } else {
            bindDesc(holder.getView(ViewIds.tv_item_store_product_content_desc), bean)
        }
    }

    private fun bindTags(tagContainerView: FlexboxLayout, tags: List<String>?): Boolean {
        // A null or empty list hides the container and returns false, so the caller binds the
        // description.
        if (tags.isNullOrEmpty()) {
            ViewUtils.setViewsGone(tagContainerView)
            return false
        }

        ViewUtils.setViewsVisible(tagContainerView)
        // Cleared before adding, so rebinding a recycled row does not stack chips from earlier
        // binds.
        tagContainerView.removeAllViews()

        // Width and height of -2 are WRAP_CONTENT; each chip gets a 4dp right margin.
        val params = FlexboxLayout.LayoutParams(-2, -2)
        params.rightMargin = DisplayUtils.dpToPx(4f)
        tags.forEach {
            tagContainerView.addView(createTagView(it), params)
        }

        return true
    }

    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: ProductBean) {
        // The observer is tied to the holder's lifecycle, so cart count changes update this row's
        // controller only while that lifecycle allows.
        CartCacheManager.getInstance().countProductLive(item.shopId, item.productId).observe(
            holder,
            GoodsCartNumObserver(
                holder.getView(ViewIds.num_item_store_product_content_add)
            )
        )
    }

    override fun convert(holder: BaseLifecycleViewHolder, productBean: ProductBean) {
        // Name is reset to one line on each bind, as holders are reused.
        holder.getView<TextView>(ViewIds.tv_item_store_product_content_name).apply {
            maxLines = 1
            text = productBean.productName
        }

        // Styles the description before bindMarketing decides whether it shows.
        holder.getView<TextView>(ViewIds.tv_item_store_product_content_desc).apply {
            setTextColor(ContextCompat.getColor(this@StoreAdvertGoodsAdapter.context, ResourceIds.c_666666))
            textSize = 11f
        }

        // The price in cents is formatted and wrapped in a span with the currency, which falls
        // back to an empty string, and the size arguments 12 and 16.
        holder.setText(
            ViewIds.tv_item_store_product_content_sale_price, PriceFormatter.buildSimplePriceSpan(
                productBean.currency ?: "", PriceFormatter.formatCentsInt(
                    productBean.productPrice
                ), 12, 16
            )
        )
        holder.setTextColorRes(ViewIds.tv_item_store_product_content_sale_price, ResourceIds.c_f25353)

        val imageView = holder.getView<ImageView>(ViewIds.iv_item_store_product_content_icon)
        loadProductImage(imageView, productBean.productImg)

        bindMarketing(holder, productBean)

        // The tip text comes from PickUpTypes, then this list forces bold type and its own
        // background.
        holder.getView<TextView>(ViewIds.tv_item_store_product_content_tip).apply {
            PickUpTypes.bindTip(
                this@StoreAdvertGoodsAdapter.context, this, productBean
            )
            setTypeface(Typeface.DEFAULT_BOLD)
            setBackgroundResource(DrawableIds.bg_rect_ffe8ed_radius_2)
        }

        holder.getView<GoodsCountControllerView>(ViewIds.num_item_store_product_content_add).apply {
            bindCountController(this, productBean)
        }
        // Currency falls back to an empty string here as it does for the sale price.
        holder.getView<TextView>(ViewIds.tv_item_store_product_content_origin_price).apply {
            bindOriginPrice(this, productBean.currency ?: "", productBean)
        }
        holder.getView<TextView>(ViewIds.tv_item_store_product_content_label).apply {
            // Gets the adapter position so the label follows the same top-ten rule as the rank
            // icon.
            bindLabel(this, productBean.productLabel, holder.bindingAdapterPosition)
        }
        // The root stays white; only the inner content view carries the selection highlight.
        holder.itemView.setBackgroundResource(ResourceIds.c_ffffff)

        CartDisplayHelper.bindSaleTypeLabel(
            holder.getView(ViewIds.iv_item_store_product_content_sale_type_label),
            productBean.productSaleType
        )
        bindSelectedBackground(holder, productBean)
        // The discount amount is always hidden in this list.
        holder.setGone(ViewIds.tv_discount_amount, true)
        bindTopSaleIcon(holder)
        // The limit text is built even for limitNum 0 or below and then hidden; with limitNum 3 it
        // shows the limit label formatted with 3.
        holder.setText(
            ViewIds.tv_sales_tag,
            context.getString(StringIds.product_detail_limit_buy_label, productBean.limitNum))
        holder.setGone(ViewIds.tv_sales_tag, productBean.limitNum <= 0)
        // Bound last, once the row's position and views are set.
        bindExposureTrack(holder, productBean)
    }

    /**
     * Triggers no rebind, so rows already on screen change only when they are bound again.
     */
    fun setShowTopSale(showTopSale: Boolean) {
        this.showTopSale = showTopSale
    }
}
