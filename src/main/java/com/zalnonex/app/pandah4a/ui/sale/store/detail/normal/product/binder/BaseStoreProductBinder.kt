/*
 * Binds one store-menu product row: it fills name, image, prices, labels, marketing and discount
 * chips, and the cart count controller from a StoreProductShowModel. convert runs the display
 * steps in a fixed order; bindLiveData separately keeps the count controller in step with the cart
 * cache for the holder's lifetime. Subclasses pick between the older single-text marketing layout
 * (showProductInfo) and the chip-based "4Revision" helpers, and supply the tracking module name
 * and description line limit. One lazily built count-chain helper is shared by every row this
 * binder binds.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.binder

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.base.local.db.cart.CartCacheDaoManager
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleItemBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.common.manager.ImageStyleManager
import com.zalnonex.app.pandah4a.ui.sale.business.BusinessStoreList
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessProduct
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.helper.GoodInterceptorChainHelper
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.tmall.wireless.view.tracker.setExposureData

/**
 * Holds the page view, used for the activity context and the count-chain helper, and the count
 * listener that every row's controller reports to.
 */
abstract class BaseStoreProductBinder(
    val baseView: IBaseView<*>,
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener
) :
    BaseLifecycleItemBinder<StoreProductShowModel, BaseLifecycleViewHolder>() {

    /**
     * Built on first use and shared by all rows, so every count controller bound here receives the
     * same chain object.
     */
    private val interceptorChainHelper by lazy { GoodInterceptorChainHelper(baseView, false) }

    /**
     * Observes the cart count for this shop and product with the holder as lifecycle owner, so
     * cart changes made elsewhere reach the row's count controller without a rebind.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: StoreProductShowModel) {
        // live 监听
        CartCacheDaoManager.getInstance()
            .getCartProductNum(item.shopId, item.productBean.productId)
            .observe(
                holder,
                GoodsCartNumObserver(holder.getView<GoodsCountControllerView>(R.id.num_item_store_product_content_add))
            )
    }

    /**
     * super.convert runs first so base-class binding is done before the row's own views are
     * filled; every later step writes or hides its view on each call, because recycled holders
     * still show the previous product.
     */
    override fun convert(holder: BaseLifecycleViewHolder, data: StoreProductShowModel) {
        super.convert(holder, data)
        val productBean = data.productBean
        holder.setText(R.id.tv_item_store_product_content_name, productBean.productName)
        val ivIcon: ImageView = holder.getView(R.id.iv_item_store_product_content_icon)
        // Falls back to prouctImg when productImg is empty, so either field can carry the image.
        val imgUrl = if (ToolText.isNotEmpty2(productBean.productImg)) {
            productBean.productImg
        } else {
            productBean.prouctImg
        }
        // The chosen URL goes through ImageStyleManager to get a thumbnail form before loading.
        showIcon(ivIcon, ImageStyleManager.createProductThumbnailUrl(imgUrl))
        showOriginPriceView(holder, productBean)
        showStartAndNewcomerTip(holder, productBean)
        showAddView(holder.getView(R.id.num_item_store_product_content_add), data)
        showLabelView(holder.getView(R.id.tv_item_store_product_content_label), productBean.productLabel)
        BusinessStoreDetails.initSaleTypeView(
            holder.getView(R.id.iv_item_store_product_content_sale_type_label),
            productBean.productSaleType
        )
        showProductInfo(holder, data)
        setItemExposureData(holder, data)
    }

    /**
     * Rebuilds the marketing chips in a fixed order: monthly sales, flash-sale stock, system tag,
     * user tag, merchant tag, then plain product tags only when all three marketing tags are
     * empty. The container shows only if at least one chip was added.
     */
    protected fun showMarketingViews4Revision(
        flMarketing: MaxLineFlexboxLayout,
        productBean: ProductBean,
    ) {
        // Recycled rows keep old chips, so clearing first stops chips from stacking across binds.
        flMarketing.removeAllViews()
        // One params object is reused for every chip: wrap-content width, 18dp height, and 4dp
        // right and top margins so wrapped lines keep spacing.
        val layoutParams: FlexboxLayout.LayoutParams =
            FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ToolSize.dp2px(18f)
            )
        layoutParams.rightMargin = ToolSize.dp2px(4f)
        layoutParams.topMargin = ToolSize.dp2px(4f)

        // month sale tag 月售
        if (ToolText.isNotEmpty2(productBean.salesTag)) {
            val saleValue = productBean.salesTag
            val saleView = createMonthSaleView(saleValue)
            flMarketing.addView(saleView, layoutParams)
        }

        // sec product sale tag 秒杀库存
        if (productBean.secKillFlag == 1 && productBean.secKillStock > 0) {
            val secTip = context.getString(R.string.product_sec_kill_stock_tip, productBean.secKillStock)
            val secView = createMonthSaleView(secTip)
            flMarketing.addView(secView, layoutParams)
        }

        // system marketing tag
        if (ToolText.isNotEmpty2(productBean.systemMarketingTag)) {
            val systemMarketingTag = productBean.systemMarketingTag
            val systemView = createSystemMarkingView(systemMarketingTag)
            flMarketing.addView(systemView, layoutParams)
        }

        // user marketing tag
        if (ToolText.isNotEmpty2(productBean.userMarketingTag)) {
            val userMarketingTag = productBean.userMarketingTag
            val userView = createNormalMarkingView(userMarketingTag)
            flMarketing.addView(userView, layoutParams)
        }

        // merchant
        if (ToolText.isNotEmpty2(productBean.marketingTag)) {
            val tipText = context.getString(R.string.store_evaluation_tip, productBean.marketingTag)
            val merchantView = createNormalMarkingView(tipText)
            flMarketing.addView(merchantView, layoutParams)
        }

        // tag
        if (ToolText.isNullOrEmpty2(productBean.systemMarketingTag)
            && ToolText.isNullOrEmpty2(productBean.marketingTag)
            && ToolText.isNullOrEmpty2(productBean.userMarketingTag)
            && ToolList.isNotEmpty2(productBean.productTags)
        ) {
            productBean.productTags?.forEach {
                val tagView = createProductTagView(it)
                flMarketing.addView(tagView, layoutParams)
            }
        }

        // Hides the flexbox when no rule added a chip, so an empty row takes no space.
        ToolView.toggle(flMarketing.childCount > 0, flMarketing)
    }

    /**
     * Does nothing when the layout lacks this container. It builds up to three chips: the discount
     * label, one limit chip, and a pickup-limit chip, each 16dp high.
     */
    protected fun showDiscountViews4Revision(flDiscount: FlexboxLayout?, productBean: ProductBean) {
        if (flDiscount == null) {
            return
        }
        flDiscount.removeAllViews()
        val layoutParams: FlexboxLayout.LayoutParams = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ToolSize.dp2px(16f)
        )
        layoutParams.rightMargin = ToolSize.dp2px(4f)
        layoutParams.topMargin = ToolSize.dp2px(4f)

        // discount label
        val discountLabel: String? = BusinessProduct.createProductDiscountLabelValue4MoreLine(context, productBean)
        // The discount text comes from BusinessProduct; an empty result adds no chip.
        if (ToolText.isNotEmpty2(discountLabel)) {
            val stockView = createDiscountLabelView(discountLabel!!)
            flDiscount.addView(stockView, layoutParams)
        }

        // limit num & limit desc
        if (productBean.limitNum > 0) {
            val desc = context.getString(R.string.product_detail_limit_buy_label, productBean.limitNum)
            val view = createLimitDescLabelView(desc)
            flDiscount.addView(view, layoutParams)
        } else if (ToolText.isNotEmpty2(productBean.limitDesc)) {
            val discountView = createDiscountLabelView(productBean.limitDesc)
            flDiscount.addView(discountView, layoutParams)
        }

        // limit delivery desc
        val deliveryLabelRes = BusinessProduct.getProductDeliveryLimitedLabelRes(productBean.pickUpType)
        if (deliveryLabelRes > 0) {
            val pickupTip = context.getString(deliveryLabelRes)
            val view = createLimitDescLabelView(pickupTip)
            flDiscount.addView(view, layoutParams)
        }

        ToolView.toggle(flDiscount.childCount > 0, flDiscount)
    }

    /**
     * market tag | product tag
     * discount tag
     */
    protected open fun showProductInfo(holder: BaseLifecycleViewHolder, showModel: StoreProductShowModel) {
        // Default layout: a single market/user-marketing area with tags or description as
        // fallback, and the discount tip text handled by BusinessProduct.
        val productBean = showModel.productBean
        showMarketingViews(holder, productBean)
        BusinessProduct.processProductDiscountLabelView(
            context,
            holder.getView(R.id.tv_item_store_product_content_tip),
            showModel.productBean
        )
    }

    /**
     * Attaches exposure tracking keyed by the adapter position. The map gets module, shop,
     * position, product, pickup tab and menu type, plus estimate and label fields that depend on
     * the layout and the A/B switch.
     */
    protected open fun setItemExposureData(holder: BaseLifecycleViewHolder, data: StoreProductShowModel) {
        val itemView = holder.itemView
        // estimate_ornot is added only when the layout has the estimated-price view, as 1 when
        // that view is visible and 0 otherwise.
        itemView.setExposureData(holder.bindingAdapterPosition) {
            it["module_name"] = getModuleName()
            it["shop_id"] = data.shopId
            it["location"] = holder.bindingAdapterPosition
            it["item_id"] = data.productBean.productId
            it["pickup_tab"] = BusinessStoreDetails.getPickUpTabValue4Event()
            it["menu_type"] = data.menuType
            // 是否预估价商品打点
            holder.itemView.findViewById<View>(R.id.epv_estimated)?.let { view ->
                it["estimate_ornot"] = if (view.isVisible) 1 else 0
            }
            // 是否正在给商品信息ABTest打点
            if (PropertiesConfig.isProductInfoABTest()
                && ToolList.isNotEmpty2(data.productBean.systemMarketingTags)
            ) {
                // 标签名称，多个标签使用逗号分割
                it["label_name"] =
                    data.productBean.systemMarketingTags.joinToString(",") { tag -> tag.content }
                // In the A/B branch both fields come from systemMarketingTags in the same order,
                // e.g. contents "A","B" with types 1,2 give label_name "A,B" and list_type "1,2".
                it["list_type"] =
                    data.productBean.systemMarketingTags.joinToString(",") {
                        val tagType = it.tagType
                        tagType.toString()
                    }
            } else {
                // Outside the A/B case label_name is set only when getShowTag finds something;
                // otherwise the key is left out.
                val tag = getShowTag(data.productBean)
                if (tag != null) {
                    it["label_name"] = tag
                }
            }

            // Location fields are added last, after all row-specific keys.
            BusinessCommon.setLocation2ViewTracker(it)
        }
    }

    /**
     * The struck-through original price is set and shown only when BusinessProduct says it should
     * be underlined against the current price; otherwise the view is hidden and its old text is
     * left unchanged.
     */
    private fun showOriginPriceView(holder: BaseLifecycleViewHolder, productBean: ProductBean) {
        val tvOriginPrice: TextView = holder.getView(R.id.tv_item_store_product_content_origin_price)
        val hasOrgSale =
            BusinessProduct.isShowUnderlinedPrice(productBean.productPrice, productBean.orgProductPrice)
        if (hasOrgSale) {
            ToolView.setStrikeThroughFlag(
                tvOriginPrice,
                BusinessPrice.parseMoneyWithCurrency(productBean.currency, productBean.orgProductPrice)
            )
        }
        ToolView.toggle(hasOrgSale, tvOriginPrice)
    }

    /**
     * Builds an optional prefix from the "begin" word and the newcomer-price tip, each followed by
     * a space. Example: hasPriceLabel 1 and newcomer shown gives "begin newcomer" after the
     * trailing space is cut. Newcomer needs the A/B switch, a negative estimatedPrice and a
     * newcomer label; it also turns the text red instead of grey.
     */
    private fun showStartAndNewcomerTip(holder: BaseLifecycleViewHolder, productBean: ProductBean) {
        // 开始价 标签与新人价标签
        val tvTip: TextView = holder.getViewOrNull(R.id.tv_item_store_product_content_discount_tip) ?: return
        val ssPrice = SpannableStringBuilder()
        // 开始价
        if (productBean.hasPriceLabel == 1) {
            ssPrice.append(context.getString(R.string.begin)).append(" ")
        }
        // 新人价
        val needShowNewcomerTip =
            PropertiesConfig.isProductInfoABTest()
                && productBean.estimatedPrice < 0
                && BusinessProduct.hasNewcomerTipLabel(productBean)
        if (needShowNewcomerTip) {
            ssPrice.append(context.getString(R.string.store_product_newcomer_price_tip)).append(" ")
        }
        // 根据是否有新人价标签来修改开始价字体颜色
        tvTip.setTextColor(
            ContextCompat.getColor(context, if (needShowNewcomerTip) R.color.c_f73b3b else R.color.c_cccccc)
        )
        // 去掉末尾多余的空格
        if (ssPrice.isNotEmpty()) {
            // Removes only the final space; when nothing was appended the text is left as is and
            // the view is hidden just below.
            tvTip.text = ssPrice.delete(ssPrice.length - 1, ssPrice.length)
        }
        ToolView.toggle(ssPrice.isNotEmpty(), tvTip)
    }

    /**
     * Picks one tracking label: system tag first, then merchant tag, else all product tags
     * comma-joined. Example: both tags empty and tags ["a","b"] give "a,b"; no tags give null.
     */
    private fun getShowTag(productBean: ProductBean): String? {
        return when {
            ToolText.isNotEmpty2(productBean.systemMarketingTag) -> productBean.systemMarketingTag
            ToolText.isNotEmpty2(productBean.marketingTag) -> productBean.marketingTag
            else -> {
                val tagList = ArrayList<String>()
                productBean.productTags?.forEach {
                    tagList.add(it)
                }
                if (ToolList.isNotEmpty2(tagList)) tagList.joinToString(",") else null
            }
        }
    }

    /**
     * Configures the count controller on every bind: combo and SKU flags from 1/0 ints, the shared
     * chain, limitNum as the cap, buyLimitMin as the start count, and the shared listener.
     */
    private fun showAddView(
        numControllerView: GoodsCountControllerView,
        productShowModel: StoreProductShowModel,
    ) {
        numControllerView.resetView(true)
            .setGoods(productShowModel)
            .setComboSku(productShowModel.productBean.isCombine == 1)
            .setChain(interceptorChainHelper.chain)
            .setSoldOut(productShowModel.productBean.hasSku == 1)
            .setMaxCount(productShowModel.productBean.limitNum)
            .setOnCountChangedListener(onCountChangedListener)
            .setStartCount(productShowModel.productBean.buyLimitMin)
    }

    /**
     * Maps 1, 2 and 3 to the hot, new and signboard labels with matching backgrounds; any other
     * value, e.g. 0, leaves the id at 0 and hides the label.
     */
    private fun showLabelView(tvLabel: TextView, productLabel: Int) {
        var labelValueId = 0
        var labelBgId = 0
        when (productLabel) {
            1 -> {
                labelValueId = R.string.store_goods_tag_hot
                labelBgId = R.drawable.bg_product_label_hot_store
            }
            2 -> {
                labelValueId = R.string.store_goods_tag_new
                labelBgId = R.drawable.bg_product_label_new_store
            }
            3 -> {
                labelValueId = R.string.store_goods_tag_signboard
                labelBgId = R.drawable.bg_product_label_sign_store
            }
        }
        if (labelValueId != 0) {
            ToolView.showView(tvLabel)
            tvLabel.setText(labelValueId)
            tvLabel.setBackgroundResource(labelBgId)
        } else {
            ToolView.hideView(tvLabel)
        }
    }

    /**
     * Older layout: shows the market tag and the user marketing tag, and hides their shared
     * container only when both are absent.
     */
    private fun showMarketingViews(holder: BaseLifecycleViewHolder, productBean: ProductBean) {
        val hasMarketingLabel = BusinessStoreList.showMarketTagIfNotEmpty(
            holder.getView(R.id.tv_item_store_product_content_market),
            productBean.systemMarketingTag,
            productBean.marketingTag
        )
        val hasUserMarketingLabel = ToolText.isNotEmpty2(productBean.userMarketingTag)
        holder.setText(R.id.tv_item_store_product_content_user_market, productBean.userMarketingTag)
        holder.setGone(R.id.tv_item_store_product_content_user_market, !hasUserMarketingLabel)
        holder.setGone(
            R.id.fl_item_store_product_content_marketing,
            !hasMarketingLabel && !hasUserMarketingLabel
        )
        // Only without marketing labels does the row fall back to product tags, and only without
        // tags to the description; with any marketing label both fallbacks are hidden.
        if (!hasMarketingLabel && !hasUserMarketingLabel) {
            // 没有营销标签才展示商品标签，商品标签和描述是二选一操作
            val hasProductTag = showProductTag(
                holder.getView(R.id.fl_item_store_product_content_tag),
                productBean.productTags
            )
            if (!hasProductTag) {
                showProductDesc(holder.getView(R.id.tv_item_store_product_content_desc), productBean)
            }else{
                ToolView.hideView(holder.getView<TextView>(R.id.tv_item_store_product_content_desc))
            }
        } else {
            ToolView.hideView(holder.getView<FlexboxLayout>(R.id.fl_item_store_product_content_tag))
            ToolView.hideView(holder.getView<TextView>(R.id.tv_item_store_product_content_desc))
        }

    }

    /**
     * Returns true only when at least one tag was shown; false tells the caller to try the
     * description.
     */
    private fun showProductTag(flContainer: FlexboxLayout, tagList: List<String>?): Boolean {
        if (tagList.isNullOrEmpty()) {
            ToolView.hideView(flContainer)
            return false
        }
        ToolView.showView(flContainer)
        // Clears old tag views from a recycled row before adding this product's tags.
        flContainer.removeAllViews()
        val layoutParams: FlexboxLayout.LayoutParams = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ToolSize.dp2px(16f)
        )
        layoutParams.rightMargin = ToolSize.dp2px(4f)
        for (tagValue in tagList) {
            val tagView: CustomSpaceTextView = createTagView(tagValue)
            flContainer.addView(tagView, layoutParams)
        }
        return true
    }

    /**
     * Grey tag on a light rounded background with 4dp side padding.
     */
    private fun createTagView(tagValue: String): CustomSpaceTextView {
        val tagView = CustomSpaceTextView(context)
        tagView.setTextSize(11f)
        tagView.setTextColor(ContextCompat.getColor(tagView.context, R.color.c_999999))
        tagView.setBackgroundResource(R.drawable.bg_rect_f7f7f7_radius_4)
        tagView.gravity = Gravity.CENTER_VERTICAL
        tagView.setPadding(ToolSize.dp2px(4f), 0, ToolSize.dp2px(4f), 0)
        tagView.setCustomStyle(2)
        tagView.text = tagValue
        return tagView
    }

    /**
     * Loads the image as a rounded thumbnail through ToolGlide with BusinessCommon's default shape
     * and radius 8.
     */
    private fun showIcon(ivIcon: ImageView, iconUrl: String?) {
        ToolGlide.loadRoundImageWithThumbnail(
            baseView.activityCtx, ivIcon, iconUrl,
            BusinessCommon.getDefaultShape(1),
            8,
        )
    }

    /**
     * Hides the description when it is empty, or when both a merchant tag and product tags exist.
     * Otherwise it allows getDescMaxLines lines only when the merchant tag and the product tags
     * are both empty, and one line in every other case.
     */
    private fun showProductDesc(tvDesc: TextView, productBean: ProductBean) {
        val emptyOrNull = ToolText.isEmptyOrNull(productBean.productDesc)
        if (emptyOrNull) {
            ToolView.hideView(tvDesc)
            return
        }

        if (ToolText.isNotEmpty(productBean.marketingTag) && ToolList.isNotEmpty2(productBean.productTags)) {
            ToolView.hideView(tvDesc)
            return
        }

        ToolView.showView(tvDesc)
        if (ToolText.isEmptyOrNull(productBean.marketingTag)) {
            if (productBean.productTags.isNullOrEmpty()) {
                tvDesc.maxLines = getDescMaxLines()
            } else {
                tvDesc.maxLines = 1
            }
        } else {
            tvDesc.maxLines = 1
        }
        tvDesc.text = productBean.productDesc
    }

    /**
     * Subclasses override this to let a bare description, one with no merchant tag and no tags,
     * use more than one line.
     */
    open fun getDescMaxLines(): Int {
        return 1
    }

    /**
     * Supplies the module_name value for exposure tracking.
     */
    abstract fun getModuleName(): String

    // month sale
    protected fun createMonthSaleView(saleValue: String): CustomSpaceTextView {
        // Plain grey 11sp text without background or padding; it is also used for the flash-sale
        // stock tip.
        val view = CustomSpaceTextView(context)
        view.setTextSize(11f)
        view.setTextColor(ContextCompat.getColor(view.context, R.color.c_666666))
        view.text = saleValue
        view.gravity = Gravity.CENTER_VERTICAL
        view.setCustomStyle(2)
        return view
    }

    // system marking tag
    private fun createSystemMarkingView(markingValue: String?): CustomSpaceTextView {
        // Orange single-line chip with a leading icon 2dp from the text, on the light orange
        // rounded background.
        val view = CustomSpaceTextView(context)
        view.setTextSize(11f)
        view.setTextColor(ContextCompat.getColor(view.context, R.color.c_e57f09))
        view.text = markingValue
        view.maxLines = 1
        view.gravity = Gravity.CENTER_VERTICAL
        view.setCustomStyle(2)
        view.setPadding(ToolSize.dp2px(4f), 0, ToolSize.dp2px(4f), 0)
        view.setBackgroundResource(R.drawable.bg_rect_fff7eb_radius_4)
        view.compoundDrawablePadding = ToolSize.dp2px(2f)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_tag_zan_new, 0, 0, 0)
        return view
    }


    // normal marking tag
    protected fun createNormalMarkingView(markingValue: String): CustomSpaceTextView {
        // Single-line orange chip that ends with an ellipsis when too long; used for user and
        // merchant tags.
        val view = CustomSpaceTextView(context)
        view.setTextSize(11f)
        view.setTextColor(ContextCompat.getColor(view.context, R.color.c_ff9f04))
        view.text = markingValue
        view.maxLines = 1
        view.ellipsize = TextUtils.TruncateAt.END
        view.gravity = Gravity.CENTER_VERTICAL
        view.setCustomStyle(2)
        view.setPadding(ToolSize.dp2px(4f), 0, ToolSize.dp2px(4f), 0)
        view.setBackgroundResource(R.drawable.bg_rect_fff7eb_radius_4)
        return view
    }

    // product label tag
    protected fun createProductTagView(tagValue: String): CustomSpaceTextView {
        // Grey single-line chip on a light grey background, ellipsized at the end, for product
        // tags in the chip layout.
        val view = CustomSpaceTextView(context)
        view.setTextSize(11f)
        view.setTextColor(ContextCompat.getColor(view.context, R.color.c_999999))
        view.text = tagValue
        view.maxLines = 1
        view.ellipsize = TextUtils.TruncateAt.END
        view.gravity = Gravity.CENTER_VERTICAL
        view.setCustomStyle(2)
        view.setPadding(ToolSize.dp2px(4f), 0, ToolSize.dp2px(4f), 0)
        view.setBackgroundResource(R.drawable.bg_rect_f7f7f7_radius_4)
        return view
    }

    // discount head
    private fun createDiscountLabelView(tagValue: String): CustomSpaceTextView {
        // Red text on a rounded red-outline background; used for the discount label and for
        // limitDesc.
        val view = CustomSpaceTextView(context)
        view.setTextSize(11f)
        view.setTextColor(ContextCompat.getColor(view.context, R.color.c_f73b3b))
        view.text = tagValue
        view.gravity = Gravity.CENTER_VERTICAL
        view.setCustomStyle(2)
        view.setPadding(ToolSize.dp2px(4f), 0, ToolSize.dp2px(4f), 0)
        view.setBackgroundResource(R.drawable.bg_rect_stroke_80faafaf_radius_4)
        return view
    }

    /**
     * Grey text on a rounded grey-outline background, for the numeric purchase limit and
     * pickup-limit chips.
     */
    private fun createLimitDescLabelView(limitDesc: String): CustomSpaceTextView {
        val view = CustomSpaceTextView(context)
        view.setTextSize(11f)
        view.setTextColor(ContextCompat.getColor(view.context, R.color.c_666666))
        view.text = limitDesc
        view.gravity = Gravity.CENTER_VERTICAL
        view.setCustomStyle(2)
        view.setPadding(ToolSize.dp2px(4f), 0, ToolSize.dp2px(4f), 0)
        view.setBackgroundResource(R.drawable.bg_rect_stroke_80e8e8e8_radius_4)
        return view
    }
}
