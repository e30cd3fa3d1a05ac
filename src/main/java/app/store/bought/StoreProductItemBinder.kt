/*
 * Binds one product row of a store menu list: name, description, image, labels, prices, marketing
 * and discount tag rows, the add-to-cart counter, a countdown and exposure tracking. The adapter
 * calls convert for the static content. Separately, bindLiveData attaches lifecycle-bound
 * observers for the cart count and the countdown, using the holder as lifecycle owner. Three
 * mutable fields (selected product id, mandatory flag, selection flag) are set from outside and
 * read only when a row is bound, to pick its highlighted background. Tag rows are rebuilt from
 * scratch on every bind. Each tag container is hidden whenever it ends up with no children.
 */
package app.store.bought

import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductMarketingTagBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity.EnFirstMenuModel
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.StoreProductCountDownTimeView
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.cart.CartCacheManager
import app.cart.actions.CartDisplayHelper
import app.cart.actions.PickUpTypes
import app.renbebex.ProductSaleInterceptorFactory
import app.config2.PropertiesConfig
import app.push.ImageStyleHelper
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.loadPlaceholder
import countdown.CountDownManager
import com.chad.library.adapter.base.util.getItemView
import exposure.ExposureTracker

/**
 * Row binder for StoreProductShowModel items; the count listener and interceptor factory are
 * passed straight into every row's GoodsCountControllerView.
 */
open class StoreProductItemBinder(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
) : BaseLifecycleBinder<StoreProductShowModel, BaseLifecycleViewHolder>() {

    /**
     * Product whose row gets the highlighted background; 0 until setSelectedProductId is called.
     */
    private var selectedProductId: Long = 0
    /**
     * When true, every item with isMandatory == 1 is highlighted, whatever the selected id.
     */
    private var mandatoryFlag: Boolean = false
    /**
     * Switches how selectedProductId is matched: when true, a match also needs menuType 25; when
     * false, an id match alone is enough.
     */
    private var selectionFlag: Boolean = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseLifecycleViewHolder {
        val itemView = parent.getItemView(LayoutIds.item_recycler_en_store_product)
        return BaseLifecycleViewHolder(itemView)
    }

    /**
     * Runs the lifecycle-bound bindings, which are kept apart from the static content set in
     * convert.
     */
    override fun bindLiveData(
        helper: BaseLifecycleViewHolder,
        item: StoreProductShowModel,
    ) {
        val shopId = item.shopId
        val productId = item.productBean.productId
        // The observer is tied to the holder's lifecycle, so the count control follows cart
        // changes for this shop and product only while the holder is active.
        CartCacheManager
            .getInstance()
            .countProductLive(shopId, productId)
            .observe(
                helper,
                GoodsCartNumObserver(
                    helper.getView<GoodsCountControllerView>(ViewIds.gccv_add_cart),
                ),
            )

        bindCountdown(helper, item)
    }

    /**
     * Steps run top to bottom: the name is set before the description's line limit is read, and
     * the product label is bound before the top label so that the top label can hide it.
     */
    override fun convert(
        helper: BaseLifecycleViewHolder,
        data: StoreProductShowModel,
    ) {
        super.bindItem(helper, data)
        val productBean = data.productBean

        helper.setText(ViewIds.tv_product_name, productBean.productName)
        val tvName = helper.getViewOrNull<TextView>(ViewIds.tv_product_name)
        // Reads the laid-out line count of the name; if the view has no layout yet, layout is null
        // and nameLine falls back to 0.
        val nameLine = tvName?.layout?.lineCount ?: 0

        val tvDesc = helper.getView<TextView>(ViewIds.tv_product_desc)
        // A one-line name (or 0 when not laid out) leaves the description two lines; a longer name
        // cuts it to one line.
        tvDesc.maxLines = if (nameLine <= 1) 2 else 1
        tvDesc.text = productBean.productDesc
        ViewUtils.setViewsVisibleIf(hasContent(productBean.productDesc), tvDesc)

        val iconImageView = helper.getView<ImageView>(ViewIds.iv_product)
        // Falls back to the second image field when productImg has no content.
        val firstImg = if (hasContent(productBean.productImg)) productBean.productImg else productBean.prouctImg
        loadImage(iconImageView, ImageStyleHelper.applyStyleType2(firstImg))

        val iconTypeImageView =
            helper.getView<ImageView>(
                ViewIds.iv_product_content_sale_type_label,
            )
        CartDisplayHelper.CartDisplayImpl.bindTagImage(iconTypeImageView, productBean.productSaleType)

        val labelTextView = helper.getView<TextView>(ViewIds.tv_product_content_label)
        bindProductLabel(labelTextView, productBean.productLabel)
        bindTopLabel(helper, productBean.topLabel)

        val controlView = helper.getView<GoodsCountControllerView>(ViewIds.gccv_add_cart)
        bindCountController(controlView, data)

        helper.setText(
            ViewIds.tv_sale_price,
            PriceFormatter.buildDecimalPriceSpan(
                productBean.currency,
                PriceFormatter.formatCentsInt(data.productBean.productPrice),
                10,
                18,
                15,
            ),
        )

        val tvOriginalPrice = helper.getView<TextView>(ViewIds.tv_original_price)
        tvOriginalPrice.text = PriceFormatter.concatPriceTextInt(productBean.currency, productBean.orgProductPrice)
        // Adds the strike-through flag to the paint's existing flags instead of replacing them, so
        // other paint flags are kept.
        tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // The struck-out price shows only when it is strictly higher; equal prices, for example
        // 500 and 500, hide it.
        ViewUtils.setViewsVisibleIf(productBean.orgProductPrice > productBean.productPrice, tvOriginalPrice)

        // All three conditions must hold; an estimatedPrice of 0 hides both views even for a
        // newcomer product under the test flag.
        val showEstimatedPrice = PickUpTypes.isNewcomerProduct(productBean) &&
            PropertiesConfig.isProductInfoOptimizeTest() &&
            productBean.estimatedPrice > 0
        helper.setGone(ViewIds.tv_new_user_price, !showEstimatedPrice)
        helper.setGone(ViewIds.tv_new_user_price_label, !showEstimatedPrice)
        // The estimated price text is set even when its views are hidden.
        helper.setText(
            ViewIds.tv_new_user_price,
            PriceFormatter.buildSimplePriceSpan(
                productBean.currency,
                PriceFormatter.formatCentsInt(productBean.estimatedPrice),
                10,
                15,
            ),
        )

        val marketingLayout = helper.getView<MaxLineFlexboxLayout>(ViewIds.fl_product_content_marketing)
        // The structured tag list is used only under the test flag and with a non-empty list;
        // otherwise the single-string tag fields are shown.
        if (PropertiesConfig.isProductInfoOptimizeTest() && CollectionUtils.isNotEmpty(productBean.systemMarketingTags)) {
            bindMarketingTags(marketingLayout, data)
        } else {
            bindPlainMarketingTags(marketingLayout, productBean)
        }
        bindMemberPriceLabel(helper, productBean)
        val flDiscountTip = helper.getViewOrNull<FlexboxLayout>(ViewIds.fl_product_discount_tip)
        bindDiscountTags(flDiscountTip, productBean)

        // Looks at the following adapter entry to decide whether this product closes its menu
        // block.
        val nextItem = adapter.data.getOrNull(helper.bindingAdapterPosition + 1)
        // A row counts as last when nothing follows it or the next entry is a first-level menu
        // header.
        val isLastProduct = nextItem == null || (nextItem is EnFirstMenuModel)
        val bgRes =
            getItemBackgroundRes(
                data = data,
                isLast = isLastProduct,
            )
        helper.itemView.setBackgroundResource(bgRes)
        // The bottom divider shows only when the next entry is another product; it stays hidden
        // for the last row and before any other kind of entry.
        helper.setGone(
            ViewIds.v_divider_bottom,
            !(!isLastProduct && nextItem is StoreProductShowModel),
        )
        trackExposure(helper, data)
    }

    /**
     * Open so that subclasses can change how exposure is reported; the properties are filled
     * lazily by the tracker callback.
     */
    protected open fun trackExposure(
        holder: BaseLifecycleViewHolder,
        data: StoreProductShowModel,
    ) {
        holder.itemView.let {
            ExposureTracker.track(it, holder.bindingAdapterPosition) { properties ->
                fillTrackProperties(properties, data, holder)
            }
        }
    }

    /**
     * Picks the row background from the selection state and whether the row ends its block.
     * Example: selectionFlag true, selectedProductId 7, product 7 with menuType 3 and
     * mandatoryFlag false gives not selected; if it is last it gets the plain bottom-rounded
     * background.
     */
    private fun getItemBackgroundRes(
        data: StoreProductShowModel,
        isLast: Boolean,
    ): Int {
        val isFullSelected =
            (selectionFlag && data.productBean.productId == selectedProductId && data.menuType == 25)
        // The three selection paths are ORed: a mandatory item, an id match with menuType 25 under
        // selectionFlag, or an id match when selectionFlag is off.
        val isSelected = (mandatoryFlag && data.isMandatory == 1) || isFullSelected ||
                ((!selectionFlag) && data.productBean.productId == selectedProductId)
        // Selected and last must be checked first, because both the selected-only and last-only
        // branches would also match that case.
        return when {
            isSelected && isLast -> {
                DrawableIds.bg_store_detail_english_sel_product_last
            }
            isSelected -> {
                DrawableIds.bg_store_detail_english_sel_product
            }
            isLast -> {
                DrawableIds.bg_ffffff_bottom_radius_12
            }
            else -> {
                // A colour resource id is returned here and passed on to setBackgroundResource
                // like the drawables.
                ResourceIds.c_ffffff
            }
        }
    }

    /**
     * Fills the exposure event map; it is invoked from the tracker callback, so adapter data is
     * read at the time the event fires.
     */
    private fun fillTrackProperties(
        array: MutableMap<String, Any?>,
        data: StoreProductShowModel,
        holder: BaseLifecycleViewHolder,
    ) {
        array["module_name"] = "菜品卡片"
        array["shop_id"] = data.shopId
        // The position is counted among product models only, so menu headers do not shift it;
        // indexOf uses the model's equality and gives -1 if the item is no longer present.
        val items = adapter.data.filterIsInstance<StoreProductShowModel>()
        array["location"] = items.indexOf(data)
        array["item_id"] = data.productBean.productId
        array["pickup_tab"] = CartDisplayHelper.getOrderTypeText()
        array["menu_type"] = data.menuType
        // estimate_ornot is written only when the row contains that view; it is 1 when the view is
        // visible, else 0.
        holder.itemView.findViewById<View>(ViewIds.epv_estimated)?.apply {
            array["estimate_ornot"] = if (visibility == View.VISIBLE) 1 else 0
        }
        // Uses the same branch condition as convert, so the reported labels match the tag row that
        // is shown.
        if (PropertiesConfig.isProductInfoOptimizeTest() && CollectionUtils.isNotEmpty(data.productBean.systemMarketingTags)) {
            array["label_name"] =
                data.productBean.systemMarketingTags.joinToString(",") {
                    it.content
                }
            array["list_type"] =
                data.productBean.systemMarketingTags.joinToString(",") {
                    it.tagType.toString()
                }
        } else {
            // When getMarketingLabel returns null the label_name key is left out entirely, not
            // stored as null.
            getMarketingLabel(data.productBean)?.let {
                array["label_name"] = it
            }
        }
        AppStartupHelper.putLocationIntoParams(array)
    }

    /**
     * Also called from bindLiveData, so the countdown is rebound together with the cart-count
     * observer.
     */
    protected fun bindCountdown(
        helper: BaseLifecycleViewHolder,
        data: StoreProductShowModel,
    ) {
        val timeLeft = data.productBean.secKillRemainTimeMs

        // The countdown group shows only when time remains and the sale type is not restricted;
        // otherwise it is hidden.
        if (timeLeft > 0 && !CartDisplayHelper.CartDisplayImpl.isRestrictedGoods(data.productBean.productSaleType)) {
            val cartKey = CartDisplayHelper.CartDisplayImpl.getCountdownKey(data.shopId, data.productBean)
            ViewUtils.setViewsVisible(helper.getView(ViewIds.g_time))
            val textView = helper.getView<StoreProductCountDownTimeView>(ViewIds.ctv_time)
            // Resets the display to 0 before observing, so a recycled holder does not show the
            // previous product's time.
            textView.updateTime(0L)

            // If the manager has no entry for this key, no observer is attached and the display
            // stays at 0.
            if (CountDownManager.getInstance().contains(cartKey)) {
                CountDownManager
                    .getInstance()
                    .getLiveData(cartKey)
                    .observe(
                        helper,
                    ) { t ->
                        updateCountdown(helper, t)
                    }
            }
        } else {
            ViewUtils.setViewsGone(helper.getView(ViewIds.g_time))
        }
    }

    /**
     * Builds a gray, single-line, ellipsized chip for plain product tags; it is used by both
     * marketing tag rows.
     */
    protected fun createTagChip(tagValue: String): CustomSpaceTextView =
        CustomSpaceTextView(context).apply {
            textSize = 11f
            setTextColor(ContextCompat.getColor(context, ResourceIds.c_999999))
            text = tagValue
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            setPadding(dpToPx(4f), 0, dpToPx(4f), 0)
            setBackgroundResource(DrawableIds.bg_rect_f7f7f7_radius_4)
        }

    /**
     * Rebuilds the discount tag row in a fixed order: member price, price tag, purchase limit,
     * pick-up type, then minimum quantity. The row may be missing from the layout, in which case
     * nothing happens.
     */
    protected fun bindDiscountTags(
        flDiscountTip: FlexboxLayout?,
        productBean: ProductBean,
    ) {
        flDiscountTip ?: return
        flDiscountTip.removeAllViews()
        // One LayoutParams instance (16dp high, 4dp right and top margins) is shared by every chip
        // added below.
        val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(16f))
        params.rightMargin = dpToPx(4f)
        params.topMargin = dpToPx(4f)

        productBean.memberDiscountInfo?.let {
            // A member price of 0 still produces a tag; only negative values skip it.
            if (it.productPrice >= 0) {
                val msg =
                    context.getString(StringIds.member_price_label) +
                        PriceFormatter.concatPriceTextInt(productBean.currency, it.productPrice)
                flDiscountTip.addView(
                    createRedTag(msg).apply {
                        MemberBenefitLabelHelper.applyPriceLabelStyle(this, it.memberLevel)
                    },
                    params,
                )
            }
        }
        val pickUpText = PickUpTypes.getPriceTagText(context, productBean)
        if (hasContent(pickUpText)) {
            // promoteType 11 or 12 renders the price text as a member-level label; any other type
            // uses a red tag.
            if (productBean.promoteType == 11 || productBean.promoteType == 12) {
                flDiscountTip.addView(
                    MemberBenefitLabelHelper.createVipLabelView(context, productBean.memberLevel, pickUpText!!, 16f, 11f, 8, 4f),
                    params,
                )
            } else {
                flDiscountTip.addView(createRedTag(pickUpText!!), params)
            }
        }
        // A positive limitNum produces the gray limit tag and suppresses limitDesc; limitDesc is
        // shown in red only when limitNum is 0 or less.
        if (productBean.limitNum > 0) {
            flDiscountTip.addView(
                createGrayTag(context.getString(StringIds.product_detail_limit_buy_label, productBean.limitNum)),
                params,
            )
        } else if (hasContent(productBean.limitDesc)) {
            flDiscountTip.addView(
                createRedTag(
                    productBean.limitDesc,
                ),
                params,
            )
        }
        val pickUpTypeRes = PickUpTypes.getPickUpTypeLabelRes(productBean.pickUpType)
        // A resource id of 0 or less means the pick-up type has no label.
        if (pickUpTypeRes > 0) {
            flDiscountTip.addView(createGrayTag(context.getString(pickUpTypeRes)), params)
        }
        // A minimum of 1 adds nothing; only 2 or more shows the "buy at least" tag.
        if (productBean.buyLimitMin > 1) {
            flDiscountTip.addView(
                createGrayTag(context.getString(StringIds.en_buy_at_least, productBean.buyLimitMin)),
                params,
            )
        }

        ViewUtils.setViewsVisibleIf(flDiscountTip.childCount != 0, flDiscountTip)
    }

    /**
     * Builds the marketing row from the single-string tag fields; the order is sales text,
     * flash-sale stock, system tag, user tag, marketing tag, then the plain product tags.
     */
    protected fun bindPlainMarketingTags(
        flMarketing: MaxLineFlexboxLayout,
        productBean: ProductBean,
    ) {
        flMarketing.removeAllViews()
        val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(18f))
        params.rightMargin = dpToPx(4f)
        params.topMargin = dpToPx(4f)
        if (hasContent(productBean.salesTag)) {
            flMarketing.addView(createSalesTag(productBean.salesTag), params)
        }
        // The stock line needs both the flag set to 1 and positive stock.
        if (productBean.secKillFlag == 1 && productBean.secKillStock > 0) {
            flMarketing.addView(
                createSalesTag(context.getString(StringIds.product_sec_kill_stock_tip, productBean.secKillStock)),
                params,
            )
        }
        if (hasContent(productBean.systemMarketingTag)) {
            flMarketing.addView(createLikeTag(productBean.systemMarketingTag), params)
        }
        if ((hasContent(productBean.userMarketingTag))) {
            flMarketing.addView(createMarkingTag(productBean.userMarketingTag), params)
        }
        if ((hasContent(productBean.marketingTag))) {
            flMarketing.addView(createMarkingTag(context.getString(StringIds.store_evaluation_tip, productBean.marketingTag)), params)
        }
        // Plain product tags are a fallback only when all three string tags are empty; sales and
        // flash-sale entries do not block it.
        if (productBean.systemMarketingTag.isNullOrEmpty() &&
            productBean.marketingTag.isNullOrEmpty() &&
            productBean.userMarketingTag.isNullOrEmpty() &&
            CollectionUtils.isNotEmpty(productBean.productTags)
        ) {
            productBean.productTags?.forEach { tag ->
                flMarketing.addView(createTagChip(tag), params)
            }
        }

        ViewUtils.setViewsVisibleIf(flMarketing.childCount != 0, flMarketing)
    }

    /**
     * Builds the marketing row from the structured tag list; the sales and flash-sale entries come
     * first, the same as in the plain variant.
     */
    private fun bindMarketingTags(
        flMarketing: MaxLineFlexboxLayout,
        data: StoreProductShowModel,
    ) {
        flMarketing.removeAllViews()
        val productBean = data.productBean
        val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(18f))
        params.rightMargin = dpToPx(4f)
        params.topMargin = dpToPx(4f)
        if (hasContent(productBean.salesTag)) {
            flMarketing.addView(createSalesTag(productBean.salesTag), params)
        }
        if (productBean.secKillFlag == 1 && productBean.secKillStock > 0) {
            flMarketing.addView(
                createSalesTag(context.getString(StringIds.product_sec_kill_stock_tip, productBean.secKillStock)),
                params,
            )
        }
        productBean.systemMarketingTags.forEach { tag ->
            when (tag.tagType) {
                // Tag types 1 and 2 become ranking chips that can be clickable; every other type
                // is a plain orange chip showing only its content.
                1, 2 -> {
                    flMarketing.addView(createRankingTag(tag, data), params)
                }
                else -> {
                    flMarketing.addView(createMarkingTag(tag.content), params)
                }
            }
        }

        if (CollectionUtils.isEmpty(productBean.systemMarketingTags) && CollectionUtils.isNotEmpty(productBean.productTags)) {
            productBean.productTags?.forEach { tag ->
                flMarketing.addView(createTagChip(tag), params)
            }
        }
        ViewUtils.setViewsVisibleIf(flMarketing.childCount != 0, flMarketing)
    }

    /**
     * Does nothing if the layout has no member price label view.
     */
    private fun bindMemberPriceLabel(
        helper: BaseLifecycleViewHolder,
        productBean: ProductBean,
    ) {
        val memberLabel = helper.getViewOrNull<TextView>(ViewIds.tv_member_price_label) ?: return
        // The label's visibility uses the same promoteType 11/12 test that bindDiscountTags uses
        // for the member-level price tag.
        ViewUtils.setViewsVisibleIf(
            productBean.promoteType == 11 || productBean.promoteType == 12,
            memberLabel,
        )
        MemberBenefitLabelHelper.applyPriceLabelStyle(memberLabel, productBean.memberLevel)
    }

    private fun bindCountController(
        controlView: GoodsCountControllerView,
        data: StoreProductShowModel,
    ) {
        // The builder-style setters configure the control from the product's combo flag, limits
        // and minimum count; resetView(true) comes last so that it runs after every setting is
        // applied.
        controlView
            .setGoods(data)
            .setComboSku(data.productBean.isCombine == 1)
            .setInterceptorChain(interceptorChainHelper.chain)
            .setSoldOut(data.productBean.isNeedSelectionPanel)
            .setMaxCount(data.productBean.limitNum)
            .setOnSizeChangeListener(onCountChangedListener)
            .setStartCount(data.productBean.buyLimitMin)
            .setIconRes(DrawableIds.bg_ffffff_radius_20)
            .resetView(true)
    }

    private fun loadImage(
        iconImageView: ImageView,
        firstImg: String?,
    ) {
        val imageContext = iconImageView.context
        loadPlaceholder(
            imageContext,
            iconImageView,
            firstImg,
            AppStartupHelper.getPlaceholderRes(1),
            8,
        )
    }

    /**
     * Shows the top label for any positive rank and writes it into the formatted string.
     */
    private fun bindTopLabel(
        helper: BaseLifecycleViewHolder,
        topLabel: Int,
    ) {
        val labelVisible = topLabel > 0
        ViewUtils.setViewsVisibleIf(labelVisible, helper.getView<View>(ViewIds.tv_product_content_top))
        if (labelVisible) {
            // The product label shown by bindProductLabel is hidden, so the top label takes
            // precedence when both apply.
            ViewUtils.setViewsGone(helper.getView<View>(ViewIds.tv_product_content_label))
            helper.setText(ViewIds.tv_product_content_top, context.getString(StringIds.top_value, topLabel))
        }
    }

    /**
     * Gives the single label text for tracking: system tag first, then marketing tag, then all
     * product tags joined with commas. For example, tags a and b give "a,b". It returns null when
     * none of these has content.
     */
    private fun getMarketingLabel(productBean: ProductBean): String? =
        if (hasContent(productBean.systemMarketingTag)) {
            productBean.systemMarketingTag
        } else if (hasContent(productBean.marketingTag)) {
            productBean.marketingTag
        } else {
            val tagList = mutableListOf<String>()
            productBean.productTags?.forEach {
                tagList.add(it)
            }
            if (CollectionUtils.isNotEmpty(tagList)) {
                tagList.joinToString(",")
            } else {
                null
            }
        }

    /**
     * Maps productLabel 1, 2 and 3 to a text and background pair; any other value maps to 0 to 0,
     * which hides the label.
     */
    private fun bindProductLabel(
        labelTextView: TextView,
        productLabel: Int,
    ) {
        val labelRes =
            when (productLabel) {
                1 -> {
                    StringIds.store_goods_tag_hot to DrawableIds.bg_product_label_hot_store
                }

                2 -> {
                    StringIds.store_goods_tag_new to DrawableIds.bg_product_label_new_store
                }

                3 -> {
                    StringIds.store_goods_tag_signboard to DrawableIds.bg_product_label_sign_store
                }

                else -> {
                    0 to 0
                }
            }
        if (labelRes.first != 0) {
            ViewUtils.setViewsVisible(labelTextView)
            labelTextView.setText(labelRes.first)
            labelTextView.setBackgroundResource(labelRes.second)
        } else {
            ViewUtils.setViewsGone(labelTextView)
        }
    }

    /**
     * Red-bordered, single-line chip for price and limit messages; it is ellipsized at the end.
     */
    private fun createRedTag(redValue: String): CustomSpaceTextView =
        CustomSpaceTextView(context).apply {
            textSize = 11f
            setTextColor(ContextCompat.getColor(context, ResourceIds.c_f73b3b))
            text = redValue
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            setPadding(dpToPx(4f), 0, dpToPx(4f), 0)
            setBackgroundResource(DrawableIds.bg_rect_stroke_80faafaf_radius_4)
        }

    /**
     * Plain 13sp gray text with no background or padding, so sales lines read as text rather than
     * chips.
     */
    protected fun createSalesTag(saleValue: String): CustomSpaceTextView =
        CustomSpaceTextView(context).apply {
            textSize = 13f
            setTextColor(ContextCompat.getColor(context, ResourceIds.c_666666))
            text = saleValue
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
        }

    private fun createGrayTag(grayText: String): CustomSpaceTextView =
        CustomSpaceTextView(context).apply {
            textSize = 11f
            setTextColor(ContextCompat.getColor(context, ResourceIds.c_666666))
            text = grayText
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            setPadding(dpToPx(4f), 0, dpToPx(4f), 0)
            setBackgroundResource(DrawableIds.bg_rect_stroke_80e8e8e8_radius_4)
        }

    protected fun createMarkingTag(markingValue: String): CustomSpaceTextView =
        CustomSpaceTextView(context).apply {
            textSize = 12f
            setTextColor(ContextCompat.getColor(context, ResourceIds.c_ff9f04))
            text = markingValue
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            setPadding(dpToPx(4f), 0, dpToPx(4f), 0)
            setBackgroundResource(DrawableIds.bg_rect_fff7eb_radius_4)
        }

    /**
     * Chip with a leading icon; unlike the other chips it has one line but no ellipsize setting.
     */
    private fun createLikeTag(likeValue: String): CustomSpaceTextView =
        CustomSpaceTextView(context).apply {
            textSize = 11f
            setTextColor(ContextCompat.getColor(context, ResourceIds.c_e57f09))
            text = likeValue
            maxLines = 1
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            setPadding(dpToPx(4f), 0, dpToPx(4f), 0)
            setBackgroundResource(DrawableIds.bg_rect_fff7eb_radius_4)
            compoundDrawablePadding = dpToPx(2f)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableIds.icon_tag_zan_new,
                0,
                0,
                0,
            )
        }

    /**
     * Builds a ranking chip; the trailing arrow and the click handler exist only when the tag can
     * jump.
     */
    private fun createRankingTag(
        marketingBean: ProductMarketingTagBean,
        data: StoreProductShowModel,
    ): CustomSpaceTextView =
        CustomSpaceTextView(context).apply {
            // A fixed view id lets click handlers recognise the chip as a ranking label.
            setId(ViewIds.tv_store_product_ranking_label)
            textSize = 12f
            setTextColor(ContextCompat.getColor(context, ResourceIds.c_e57f09))
            text = marketingBean.content
            maxLines = 1
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            setPadding(dpToPx(4f), 0, dpToPx(4f), 0)
            setBackgroundResource(DrawableIds.bg_rect_fff7eb_radius_4)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (marketingBean.isCanJump) DrawableIds.ic_right_arrow_e57f09_8 else 0,
                0,
            )
            if (marketingBean.isCanJump) {
                setOnClickListener {
                    // The tag bean and the row model are attached at click time so that the
                    // adapter's child click listener can read them from the view.
                    setTag(ViewIds.v_tag_object, marketingBean)
                    setTag(ViewIds.v_tag_obj2, data)
                    // Forwards the click to the adapter's child click listener with position 0,
                    // not the row's actual position.
                    adapter.onItemChildClickListener?.onItemChildClick(adapter, this, 0)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }

    /**
     * Called on each countdown emission; the view is looked up again every time instead of being
     * cached.
     */
    private fun updateCountdown(
        helper: BaseLifecycleViewHolder,
        t: Long,
    ) {
        val time = helper.getView<StoreProductCountDownTimeView>(ViewIds.ctv_time)
        time.updateTime(t)
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their background until
     * they are rebound.
     */
    fun setSelectedProductId(selectedProductId: Long) {
        this.selectedProductId = selectedProductId
    }

    /**
     * Like the other setters, this takes effect at the next bind of each row.
     */
    fun setMandatoryFlag(mandatoryFlag: Boolean) {
        this.mandatoryFlag = mandatoryFlag
    }

    /**
     * Changes the id-matching rule in getItemBackgroundRes for rows bound afterwards.
     */
    fun setSelectionFlag(selectionFlag: Boolean) {
        this.selectionFlag = selectionFlag
    }
}
