/*
 * Binds one store product row in a recycler list. convert fills in the name, image, prices, tips,
 * labels, the cart count control and exposure tracking, in that order. bindLiveData keeps the
 * count control in step with the cached cart count. The tag factories build small styled TextViews
 * that are added to Flexbox or Frame containers; each container is emptied before refilling
 * because row views are reused. Subclasses supply getModuleName and may override getMaxLines,
 * bindMemberDiscountTip and bindExposureTracking. Across the class, promoteType 11 or 12 selects
 * the member-price branches.
 */
package app.store.product

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.cart.CartCacheManager
import app.cart.actions.CartDisplayHelper
import app.cart.actions.PickUpTypes
import app.config2.PropertiesConfig
import app.renbebex.ProductSaleInterceptorFactory
import exposure.ExposureTracker
import lazyinit.LazyFactory
import app.push.ImageStyleHelper
import app.resources3.R
import app.store.label.StoreLabels
import app.util3.ImageLoadUtils as SmartGlide
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isEmptyOrNull
import com.ixrotix.panda.android.lib.tool.isNotEmpty
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty

/**
 * baseView supplies the activity context for image loading and the cart interceptor factory. The
 * listener is handed to every row's count control, so one callback sees size changes from all
 * rows.
 */
abstract class AbstractStoreProductAdapter(
    val baseView: BaseView<*>,
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener
) : BaseLifecycleBinder<StoreProductShowModel, BaseLifecycleViewHolder>() {
    /**
     * Built on first use, in bindCountController, and then shared by every row bound by this
     * adapter, so the interceptor chain is not rebuilt per bind.
     */
    private val cartController: Lazy<ProductSaleInterceptorFactory> =
        LazyFactory.create { ProductSaleInterceptorFactory(baseView, false) }

    private fun bindCountController(
        goodsCountControllerView: GoodsCountControllerView,
        item: StoreProductShowModel
    ) {
        // resetView(true) runs first so that state left by the previous product on a reused row is
        // cleared before the new goods, combo flag (isCombine == 1), interceptor chain, sold-out
        // flag, max count and start count are applied.
        goodsCountControllerView.resetView(true)
            .setGoods(item)
            .setComboSku(item.productBean.isCombine == 1)
            .setInterceptorChain(cartController.value.chain)
            .setSoldOut(item.productBean.isNeedSelectionPanel)
            .setMaxCount(item.productBean.limitNum)
            .setOnSizeChangeListener(onCountChangedListener)
            .setStartCount(item.productBean.buyLimitMin)
    }

    private fun loadProductImage(iv: ImageView, url: String?) {
        // Loads through the activity context with the placeholder from
        // AppStartupHelper.getPlaceholderRes(1) shown until the image arrives.
        SmartGlide.loadPlaceholder(
            baseView.activityCtx,
            iv,
            url,
            AppStartupHelper.getPlaceholderRes(1),
            8
        )
    }

    /**
     * Maps labelType to a text and background pair: 1, 2 and 3 each have their own pair. Any other
     * value leaves labelRes at 0, so the label is hidden; for example labelType 0 gives a gone
     * view.
     */
    private fun bindLabel(tv: TextView, labelType: Int) {
        var labelRes = 0
        var labelBgId = 0
        when (labelType) {
            1 -> {
                labelRes = R.string.store_goods_tag_hot
                labelBgId = R.drawable.bg_product_label_hot_store
            }
            2 -> {
                labelRes = R.string.store_goods_tag_new
                labelBgId = R.drawable.bg_product_label_new_store
            }
            3 -> {
                labelRes = R.string.store_goods_tag_signboard
                labelBgId = R.drawable.bg_product_label_sign_store
            }
        }

        if (labelRes != 0) {
            ViewUtils.setViewsVisible(tv)
            tv.setText(labelRes)
            tv.setBackgroundResource(labelBgId)
        } else {
            ViewUtils.setViewsGone(tv)
        }
    }

    /**
     * Chooses what fills the text area under the name, in priority order: marketing tips first,
     * then product tags, then the description. For example, with no system or user tag and
     * productTags ["a"], the tag row is shown and the description is hidden.
     */
    private fun bindMarketingTags(holder: BaseLifecycleViewHolder, item: ProductBean) {
        val hasSys = StoreLabels.bindMarketTip(
            holder.getView<TextView>(R.id.tv_item_store_product_content_market),
            item.systemMarketingTag,
            item.marketingTag
        )

        // The user tag text is set even when empty, then hidden, so a reused row never shows the
        // previous product's tag.
        val hasUser = hasContent(item.userMarketingTag)
        holder.setText(R.id.tv_item_store_product_content_user_market, item.userMarketingTag)
        holder.setGone(R.id.tv_item_store_product_content_user_market, !hasUser)
        // The shared marketing wrapper is hidden only when neither the system tip nor the user tag
        // produced anything.
        holder.setGone(R.id.fl_item_store_product_content_marketing, !hasSys && !hasUser)

        // Marketing tips take the slot, so the tag row and the description are both hidden and the
        // method stops here.
        if (hasSys || hasUser) {
            ViewUtils.setViewsGone(holder.getView<View>(R.id.fl_item_store_product_content_tag))
            ViewUtils.setViewsGone(holder.getView<View>(R.id.tv_item_store_product_content_desc))
            return
        }

        // bindProductTags returns false when there were no tags; only then is the description
        // given a chance to show.
        if (!bindProductTags(
                holder.getView<FlexboxLayout>(R.id.fl_item_store_product_content_tag),
                item.productTags
            )
        ) {
            val descTv: TextView = holder.getView(R.id.tv_item_store_product_content_desc)
            bindDesc(descTv, item)
        } else {
            ViewUtils.setViewsGone(holder.getView<View>(R.id.tv_item_store_product_content_desc))
        }
    }

    private fun bindMemberPriceLabel(holder: BaseLifecycleViewHolder, item: ProductBean) {
        // Layouts without the member label view skip this binding entirely.
        val tvMemberLabel = holder.getViewOrNull<TextView>(R.id.tv_member_price_label) ?: return

        val isMemberPrice = item.promoteType == 11 || item.promoteType == 12
        ViewUtils.setViewsVisibleIf(isMemberPrice, tvMemberLabel)
        // The style is applied whether the label is visible or not, so it is correct whenever the
        // label becomes visible.
        MemberBenefitLabelHelper.applyPriceLabelStyle(tvMemberLabel, item.memberLevel)
    }


    private fun bindOriginPrice(holder: BaseLifecycleViewHolder, item: ProductBean) {
        val originPriceTv =
            holder.getView<TextView>(R.id.tv_item_store_product_content_origin_price)
        // The struck-through original price is written only when PickUpTypes.isDiscounted says the
        // current price differs; otherwise the old text stays but the view is hidden below.
        val showOriginPrice = PickUpTypes.isDiscounted(item.productPrice, item.orgProductPrice)
        if (showOriginPrice) {
            ViewUtils.setStrikethroughText(
                originPriceTv, PriceFormatter.concatPriceText(
                    item.currency,
                    item.orgProductPrice
                )
            )
        }

        ViewUtils.setViewsVisibleIf(showOriginPrice, originPriceTv)
    }

    /**
     * Hides the description when it is empty, or when both marketingTag and productTags are
     * present. Otherwise it shows the text, allowing getMaxLines() lines only when both are absent
     * and a single line when one of them is present.
     */
    private fun bindDesc(tv: TextView, item: ProductBean) {
        if (item.productDesc.isEmptyOrNull()) {
            ViewUtils.setViewsGone(tv)
            return
        }

        if (item.marketingTag.isNotEmpty() && CollectionUtils.isNotEmpty(item.productTags)) {
            ViewUtils.setViewsGone(tv)
            return
        }

        ViewUtils.setViewsVisible(tv)
        if (item.marketingTag.isEmptyOrNull() && (item.productTags == null || item.productTags.isEmpty())) {
            tv.setMaxLines(getMaxLines())
        } else {
            tv.setMaxLines(1)
        }

        tv.setText(item.productDesc)
    }

    /**
     * Rebuilds the tag row from scratch and returns true when at least one tag view was added,
     * false when tags is null or empty, in which case the row is hidden.
     */
    private fun bindProductTags(flContainer: FlexboxLayout, tags: List<String>?): Boolean {
        if (tags != null && !tags.isEmpty()) {
            ViewUtils.setViewsVisible(flContainer)
            flContainer.removeAllViews()
            // Each tag is a wrap-content chip 16dp high with 4dp spacing on its right.
            val layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                16f.dpToPx()
            )

            layoutParams.rightMargin = 4f.dpToPx()
            for (tag in tags) {
                flContainer.addView(createPlainTagView(tag), layoutParams)
            }

            return true
        }

        ViewUtils.setViewsGone(flContainer)
        return false
    }

    /**
     * Builds an optional prefix tip from up to two parts, each followed by a space; the final
     * trailing space is removed before display. For example, hasPriceLabel == 1 plus a newcomer
     * price gives "<begin> <newcomer>" with no trailing space.
     */
    private fun bindDiscountTip(holder: BaseLifecycleViewHolder, item: ProductBean) {
        val discountTipTv: TextView =
            holder.getViewOrNull(R.id.tv_item_store_product_content_discount_tip) ?: return

        val span = SpannableStringBuilder()
        if (item.hasPriceLabel == 1) {
            span.append(context.getString(R.string.begin)).append(" ")
        }

        // The newcomer tip needs the product-info test switch, an estimated price below zero and
        // PickUpTypes.isNewcomerProduct all at once.
        val showNewcomerPrice =
            PropertiesConfig.isProductInfoOptimizeTest() && item.getEstimatedPrice() < 0 && PickUpTypes.isNewcomerProduct(
                item
            )
        if (showNewcomerPrice) {
            span.append(context.getString(R.string.store_product_newcomer_price_tip)).append(" ")
        }

        // The colour is set on every bind, red for the newcomer tip and grey otherwise, so a
        // reused row does not keep the wrong colour.
        discountTipTv.setTextColor(
            ContextCompat.getColor(
                context,
                if (showNewcomerPrice) R.color.c_f73b3b else R.color.c_cccccc
            )
        )

        // Text is replaced only when something was appended; an empty span leaves the old text,
        // but the view is then hidden.
        if (span.length > 0) {
            discountTipTv.setText(span.delete(span.length - 1, span.length))
        }

        ViewUtils.setViewsVisibleIf(span.length > 0, discountTipTv)
    }

    /**
     * Line limit for the description when the product has neither a marketing tag nor product
     * tags; subclasses override it to allow more lines.
     */
    open fun getMaxLines(): Int {
        return 1
    }

    /**
     * Price chip: 11sp red text on a rounded stroked background with 4dp side padding; the tag
     * factories below share the size, style 2 and vertical centring and differ in colour and
     * background.
     */
    private fun createPriceTagView(price: String): CustomSpaceTextView {
        val priceTv = CustomSpaceTextView(context)
        priceTv.setTextSize(11f)
        priceTv.setTextColor(
            ContextCompat.getColor(
                priceTv.context,
                R.color.c_f73b3b
            )
        )

        priceTv.setText(price)
        priceTv.setGravity(Gravity.CENTER_VERTICAL)
        priceTv.setCustomStyle(2)
        priceTv.setPadding(4f.dpToPx(), 0, 4f.dpToPx(), 0)
        priceTv.setBackgroundResource(R.drawable.bg_rect_stroke_80faafaf_radius_4)
        return priceTv
    }

    /**
     * Same chip layout as the price chip, but with grey text and a light grey stroke; used for
     * purchase limits and pickup types.
     */
    private fun createLimitTagView(price: String): CustomSpaceTextView {
        val priceTv = CustomSpaceTextView(context)
        priceTv.setTextSize(11f)
        priceTv.setTextColor(
            ContextCompat.getColor(
                priceTv.context,
                R.color.c_666666
            )
        )

        priceTv.setText(price)
        priceTv.setGravity(Gravity.CENTER_VERTICAL)
        priceTv.setCustomStyle(2)
        priceTv.setPadding(4f.dpToPx(), 0, 4f.dpToPx(), 0)
        priceTv.setBackgroundResource(R.drawable.bg_rect_stroke_80e8e8e8_radius_4)
        return priceTv
    }

    /**
     * Single-line orange chip with a leading icon drawn 2dp from the text; used for the system
     * marketing tag.
     */
    private fun createZanTagView(price: String): CustomSpaceTextView {
        val priceTv = CustomSpaceTextView(context)
        priceTv.setTextSize(11f)
        priceTv.setTextColor(
            ContextCompat.getColor(
                priceTv.context,
                R.color.c_e57f09
            )
        )

        priceTv.setText(price)
        priceTv.setMaxLines(1)
        priceTv.setGravity(Gravity.CENTER_VERTICAL)
        priceTv.setCustomStyle(2)
        priceTv.setPadding(4f.dpToPx(), 0, 4f.dpToPx(), 0)
        priceTv.setBackgroundResource(R.drawable.bg_rect_fff7eb_radius_4)
        priceTv.setCompoundDrawablePadding(2f.dpToPx())
        priceTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_tag_zan_new, 0, 0, 0)
        return priceTv
    }

    /**
     * Neutral grey chip used for plain product tags in bindProductTags.
     */
    private fun createPlainTagView(tagContent: String): CustomSpaceTextView {
        val tv = CustomSpaceTextView(context)
        tv.setTextSize(11f)
        tv.setTextColor(ContextCompat.getColor(tv.context, R.color.c_999999))
        tv.setBackgroundResource(R.drawable.bg_rect_f7f7f7_radius_4)
        tv.setGravity(Gravity.CENTER_VERTICAL)
        tv.setPadding(4f.dpToPx(), 0, 4f.dpToPx(), 0)

        tv.setCustomStyle(2)
        tv.setText(tagContent)
        return tv
    }


    /**
     * Rebuilds a chip row in fixed order: price tag (a VIP label for member prices), then a
     * purchase limit, then a pickup-type label. The row is hidden when none of them was added, and
     * a null container is ignored.
     */
    protected fun bindLimitAndPickupTags(flContainer: FlexboxLayout?, item: ProductBean) {
        if (flContainer == null) {
            return
        }

        flContainer.removeAllViews()
        // The same params object is passed for every chip: wrap-content width, 16dp high, 4dp
        // right and top margins.
        val params =
            FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 16f.dpToPx())
        params.rightMargin = 4f.dpToPx()
        params.topMargin = 4f.dpToPx()

        val priceTag = PickUpTypes.getPriceTagText(context, item)
        if (hasContent(priceTag)) {
            // 如果是会员，加上vip标志
            if (item.promoteType == 11 || item.promoteType == 12) {
                // The 14f, 10f, 7 and 4f arguments set the shape of the VIP label;
                // bindMemberDiscountTip passes 16f and 2f in the first and last of these
                // positions.
                val vipLabelView = MemberBenefitLabelHelper.createVipLabelView(
                    context,
                    item.memberLevel,
                    priceTag!!,
                    14f,
                    10f,
                    7,
                    4f
                )

                flContainer.addView(vipLabelView, params)
            } else {
                flContainer.addView(createPriceTagView(priceTag!!), params)
            }
        }

        // 显示限购标签
        if (item.limitNum > 0) {
            // A numeric limit wins over limitDesc; for example limitNum 3 produces the formatted
            // limit label and limitDesc is not shown.
            val limitNum = context.getString(R.string.product_detail_limit_buy_label, item.limitNum)
            flContainer.addView(createLimitTagView(limitNum), params)
        } else if (hasContent(item.limitDesc)) {
            flContainer.addView(createPriceTagView(item.limitDesc!!), params)
        }

        // getPickUpTypeLabelRes yields a string resource id; only a positive id adds a pickup
        // chip.
        val pickUtTypeRes = PickUpTypes.getPickUpTypeLabelRes(item.pickUpType)
        if (pickUtTypeRes > 0) {
            flContainer.addView(
                createLimitTagView(context.getString(pickUtTypeRes)),
                params
            )
        }

        ViewUtils.setViewsVisibleIf(flContainer.childCount > 0, flContainer)
    }


    /**
     * Rebuilds the sales row in fixed order: sales text, flash-sale stock, system marketing tag,
     * user marketing tag, then the evaluation tip built from marketingTag. The row is hidden when
     * it ends up empty.
     */
    protected fun bindSalesMarketingTags(
        flMarketing: MaxLineFlexboxLayout, item: ProductBean
    ) {
        flMarketing.removeAllViews()
        val params =
            FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 18f.dpToPx())
        params.rightMargin = 4f.dpToPx()
        params.topMargin = 4f.dpToPx()
        if (hasContent(item.salesTag)) {
            flMarketing.addView(createSaleValueTag(item.salesTag), params)
        }

        // 加上秒杀库存信息
        if (item.secKillFlag == 1 && item.secKillStock > 0) {
            // The stock chip is added only when secKillFlag is 1 and the stock is above zero, so
            // an exhausted flash sale shows no chip.
            val tagText = context.getString(R.string.product_sec_kill_stock_tip, item.secKillStock)
            flMarketing.addView(createSaleValueTag(tagText), params)
        }

        if (hasContent(item.systemMarketingTag)) {
            flMarketing.addView(createZanTagView(item.systemMarketingTag), params)
        }

        if (hasContent(item.userMarketingTag)) {
            flMarketing.addView(createMarkingTag(item.userMarketingTag), params)
        }

        if (hasContent(item.marketingTag)) {
            flMarketing.addView(
                createMarkingTag(context.getString(R.string.store_evaluation_tip, item.marketingTag)),
                params
            )
        }

        // Plain product tags are added only as a fallback, when all three marketing fields are
        // empty.
        if (item.systemMarketingTag.isNullOrEmpty()
            && item.marketingTag.isNullOrEmpty()
            && item.userMarketingTag.isNullOrEmpty()
            && CollectionUtils.isNotEmpty(item.productTags)
        ) {
            val productTags = item.productTags
            if (productTags != null) {
                for (tag in productTags) {
                    flMarketing.addView(createTagValueTag(tag!!), params)
                }
            }
        }

        ViewUtils.setViewsVisibleIf(flMarketing.childCount > 0, flMarketing)
    }

    /**
     * Calls bindMarketingTags first, then shows the discount tip. A member-priced product gets a
     * VIP label inside the frame; any other product gets the plain text view. The two views are
     * always toggled so that at most one is visible.
     */
    protected open fun bindMemberDiscountTip(holder: BaseLifecycleViewHolder, item: StoreProductShowModel) {
        bindMarketingTags(holder, item.productBean)
        val memberTag = PickUpTypes.getDiscountTipText(context, item.productBean)
        if (hasContent(memberTag)) {
            if (item.productBean.promoteType == 11 || item.productBean.promoteType == 12) {
                val frame =
                    holder.getViewOrNull<FrameLayout>(R.id.fl_item_store_product_member_discount_tip)
                if (frame != null) {
                    // The frame is cleared first because the view is reused and would otherwise
                    // keep the previous row's label.
                    frame.removeAllViews()
                    val vipLabelView = MemberBenefitLabelHelper.createVipLabelView(
                        context,
                        item.productBean.memberLevel,
                        memberTag!!,
                        16f,
                        10f,
                        7,
                        2f
                    )

                    // The VIP label is 16dp high and vertically centred inside the frame.
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, 16f.dpToPx()
                    )
                    params.gravity = Gravity.CENTER_VERTICAL
                    frame.addView(vipLabelView, params)
                }
            } else {
                holder.getView<TextView>(R.id.tv_item_store_product_content_tip).text = memberTag
            }

            ViewUtils.setViewsVisibleIf(
                item.productBean.promoteType != 11 && item.productBean.promoteType != 12,
                holder.getView<View>(R.id.tv_item_store_product_content_tip)
            )
            val isMemberPrice =
                item.productBean.promoteType == 11 || item.productBean.promoteType == 12
            ViewUtils.setViewsVisibleIf(
                isMemberPrice,
                holder.getViewOrNull<View>(R.id.fl_item_store_product_member_discount_tip)
            )
        } else {
            // With no tip text, both the plain tip and the member frame are hidden; the frame may
            // be absent, which getViewOrNull allows.
            ViewUtils.setViewsVisibleIf(
                false, holder.getView<View>(R.id.tv_item_store_product_content_tip),
                holder.getViewOrNull<View>(R.id.fl_item_store_product_member_discount_tip)
            )
        }
    }

    // Keeps the add/subtract control in sync with the cached cart count of this product
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: StoreProductShowModel) {
        // Observing with the holder as lifecycle owner ties the subscription to that row's
        // lifecycle; the observer pushes each new count into the row's count control.
        CartCacheManager.getInstance()
            .countProductLive(item.shopId, item.productBean.productId)
            .observe(
                holder,
                GoodsCartNumObserver(holder.getView<GoodsCountControllerView>(R.id.num_item_store_product_content_add))
            )
    }

    /**
     * Unpadded grey text with no background, so sales and stock figures read as plain text beside
     * the chips.
     */
    protected fun createSaleValueTag(saleValue: String): CustomSpaceTextView {
        val tagTv = CustomSpaceTextView(context)
        tagTv.setTextSize(11f)
        tagTv.setTextColor(ContextCompat.getColor(tagTv.context, R.color.c_666666))
        tagTv.setText(saleValue)
        tagTv.setGravity(Gravity.CENTER_VERTICAL)
        tagTv.setCustomStyle(2)
        return tagTv
    }

    /**
     * Grey single-line chip that ends with an ellipsis when too long, used for product tags in the
     * sales row.
     */
    protected fun createTagValueTag(tagValue: String): CustomSpaceTextView {
        val tagTv = CustomSpaceTextView(context)
        tagTv.setTextSize(11f)
        tagTv.setTextColor(ContextCompat.getColor(tagTv.context, R.color.c_999999))
        tagTv.setText(tagValue)
        tagTv.setMaxLines(1)
        tagTv.setEllipsize(TextUtils.TruncateAt.END)
        tagTv.setGravity(Gravity.CENTER_VERTICAL)
        tagTv.setCustomStyle(2)
        tagTv.setPadding(4f.dpToPx(), 0, 4f.dpToPx(), 0)
        tagTv.setBackgroundResource(R.drawable.bg_rect_f7f7f7_radius_4)
        return tagTv
    }

    /**
     * Orange single-line chip with ellipsis, used for the user marketing tag and the evaluation
     * tip.
     */
    protected fun createMarkingTag(markingValue: String): CustomSpaceTextView {
        val tagTv = CustomSpaceTextView(context)
        tagTv.setTextSize(11f)
        tagTv.setTextColor(ContextCompat.getColor(tagTv.context, R.color.c_ff9f04))
        tagTv.setText(markingValue)
        tagTv.setMaxLines(1)
        tagTv.setEllipsize(TextUtils.TruncateAt.END)
        tagTv.setGravity(Gravity.CENTER_VERTICAL)
        tagTv.setCustomStyle(2)
        tagTv.setPadding(4f.dpToPx(), 0, 4f.dpToPx(), 0)
        tagTv.setBackgroundResource(R.drawable.bg_rect_fff7eb_radius_4)
        return tagTv
    }

    /**
     * super.bindItem runs before any field is written. bindMemberDiscountTip also runs
     * bindMarketingTags, and exposure tracking is bound last.
     */
    override fun convert(holder: BaseLifecycleViewHolder, item: StoreProductShowModel) {
        super.bindItem(holder, item)
        val product = item.productBean

        holder.setText(R.id.tv_item_store_product_content_name, product.productName)

        val image = holder.getView<ImageView>(R.id.iv_item_store_product_content_icon)
        // Falls back to prouctImg when productImg is empty; the chosen URL is passed through
        // ImageStyleHelper.applyStyleType2 before loading.
        val url = if (hasContent(product.productImg)) product.productImg else product.prouctImg
        loadProductImage(image, ImageStyleHelper.applyStyleType2(url))
        bindOriginPrice(holder, product)
        bindDiscountTip(holder, product)
        bindMemberPriceLabel(holder, product)
        bindCountController(
            holder.getView<GoodsCountControllerView>(R.id.num_item_store_product_content_add),
            item
        )
        bindLabel(
            holder.getView<TextView>(R.id.tv_item_store_product_content_label),
            product.productLabel
        )

        CartDisplayHelper.bindSaleTypeLabel(
            holder.getView<ImageView>(R.id.iv_item_store_product_content_sale_type_label),
            product.productSaleType
        )

        bindMemberDiscountTip(holder, item)
        bindExposureTracking(holder, item)
    }

    protected open fun bindExposureTracking(holder: BaseLifecycleViewHolder, item: StoreProductShowModel) {
        // The lambda fills the event map when exposure is reported, so location and the visibility
        // of the estimated-price view are read at that time, not at bind time.
        ExposureTracker.bindExposure(holder.itemView, holder.bindingAdapterPosition) { map ->
            map.put("module_name", getModuleName())
            map.put("shop_id", item.shopId)
            map.put("location", holder.bindingAdapterPosition)
            map.put("item_id", item.productBean.productId)
            map.put("pickup_tab", CartDisplayHelper.getOrderTypeText())
            map.put("menu_type", item.menuType)
            map.put("menu_name", item.menuName)
            // estimate_ornot is sent only when the row layout has the epv_estimated view: 1 when
            // it is visible and 0 otherwise.
            holder.itemView.findViewById<View?>(R.id.epv_estimated)?.let {
                map.put("estimate_ornot", if (it.visibility == View.VISIBLE) 1 else 0)
            }
            // Under the product-info test switch with system tags present, label_name and
            // list_type are comma-joined contents and tag types of those tags, in matching order.
            if (PropertiesConfig.isProductInfoOptimizeTest() && CollectionUtils.isNotEmpty(item.productBean.getSystemMarketingTags())) {
                map.put("label_name", item.productBean.getSystemMarketingTags().joinToString(",") {
                    it.content
                })
                map.put("list_type", item.productBean.getSystemMarketingTags().joinToString(",") {
                    it.tagType.toString()
                })
            } else {
                // Otherwise label_name comes from pickMarketingText and is left out when that
                // returns null.
                pickMarketingText(item.productBean)?.let { map.put("label_name", it) }
            }
            map.put("rank_type", item.productBean.rankType)
            map.put("score", item.productBean.score)
            AppStartupHelper.putLocationIntoParams(map)
        }


    }

    /**
     * Module name reported with every exposure event of this list.
     */
    abstract fun getModuleName(): String


    /**
     * Returns the first non-empty value in this order: system marketing tag, marketing tag, then
     * the product tags joined with commas. For example, with both tags empty and productTags
     * ["a","b"] it returns "a,b"; it returns null when all three are empty.
     */
    private fun pickMarketingText(item: ProductBean): String? {
        if (hasContent(item.systemMarketingTag)) {
            return item.systemMarketingTag
        }

        if (hasContent(item.marketingTag)) {
            return item.marketingTag
        }

        val tags = mutableListOf<String>()
        item.productTags?.let {
            tags.addAll(it)
        }
        return if (CollectionUtils.isNotEmpty(tags)) {
            tags.joinToString(",")
        } else null
    }
}
