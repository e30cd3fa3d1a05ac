/*
 * Binds one product row of a store menu list in the newer card layout, on top of the base product
 * adapter's binding. convert runs after super.convert and sets spacing, either the mandatory-item
 * tint or the selected highlight, the top-rank label, the formatted price and the member price
 * label style. bindMemberDiscountTip builds the marketing tag row, then shows or hides the
 * description based on how many tags ended up in it. bindLiveData adds estimated price, price tip
 * and a flash-sale countdown observed against the holder's lifecycle. The three public settings
 * are read on every bind, so rows already shown keep their old look until rebound.
 */
package app.store.product

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductMarketingTagBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.StoreProductCountDownTimeView
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.cart.actions.CartDisplayHelper
import app.cart.actions.PickUpTypes
import app.cart.actions.PriceTipBinder
import app.config2.PropertiesConfig
import countdown.CountDownManager
import app.flags.SearchTracker
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds

/**
 * 商品卡片样式适配器（新样式 item_recycler_store_product_content_new）
 */
open class StoreProductCardProvider(
    baseView: BaseView<*>,
    onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener
) : AbstractStoreProductAdapter(baseView, onCountChangedListener) {

    /**
     * Compared with each row's productId in updateSelectedBackground to decide which row gets the
     * selected background.
     */
    var selectedProductId: Long = 0L
    /**
     * When true, a row counts as selected only if its menuType is also 25.
     */
    var filterByMenuType = false
    /**
     * When true, convert applies the mandatory tint instead of the selected highlight, so the two
     * styles never appear on the same bind.
     */
    var mandatoryMode = false

    override fun getMaxLines(): Int = 2

    override fun getModuleName(): String = "菜品卡片"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_recycler_store_product_content_new, parent, false)
        return BaseLifecycleViewHolder(view)
    }

    /**
     * Base binding runs first, then this layout's extras are applied on top of it.
     */
    override fun convert(holder: BaseLifecycleViewHolder, data: StoreProductShowModel) {
        super.convert(holder, data)
        val product = data.productBean

        applyItemMargins(holder, data)

        // Mandatory styling and selection highlighting are mutually exclusive per bind; in
        // mandatory mode the selected background is never set or cleared.
        if (mandatoryMode) {
            updateMandatoryStyle(holder, data)
        } else {
            updateSelectedBackground(holder, data)
        }

        bindTopLabel(holder, product.topLabel)
        bindSalePrice(holder, data)
        val nonMemberPriceTipText = holder.getView<TextView>(ViewIds.tv_non_member_price_label)
        // A product without memberDiscountInfo falls back to level code 0.
        val memberLevelCode = product.memberDiscountInfo?.memberLevel ?: 0
        MemberBenefitLabelHelper.applyPriceLabelStyle(nonMemberPriceTipText, memberLevelCode)
    }

    override fun bindMemberDiscountTip(holder: BaseLifecycleViewHolder, showModel: StoreProductShowModel) {
        val product = showModel.productBean
        val flMarketing: MaxLineFlexboxLayout =
            holder.getView(ViewIds.fl_item_store_product_content_marketing)
        // 优先使用营销活动标签模式，否则走旧逻辑
        if (PropertiesConfig.isProductInfoOptimizeTest()
            && CollectionUtils.isNotEmpty(product.systemMarketingTags)
        ) {
            // Tag mode needs both the config test switch and a non-empty systemMarketingTags;
            // otherwise the sales-tag binding is used.
            bindMarketingTags(flMarketing, showModel)
        } else {
            bindSalesMarketingTags(flMarketing, product)
        }

        val tvDesc: TextView = holder.getView(ViewIds.tv_item_store_product_content_desc)
        // Despite its name, a true value lets tvDesc show: either no tags were added, or exactly
        // one was added while salesTag has content. Any other case hides the description.
        val hideDesc = (flMarketing.childCount == 1 && hasContent(product.salesTag))
            || flMarketing.childCount == 0
        ViewUtils.setViewsVisibleIf(hideDesc && hasContent(product.productDesc), tvDesc)
        // With a salesTag the description gets one line, otherwise two.
        tvDesc.maxLines = if (hasContent(product.salesTag)) 1 else 2
        tvDesc.text = product.productDesc
        val flPickupLimitBuy: FlexboxLayout? =
            holder.getViewOrNull(ViewIds.fl_item_store_product_discount_tip)

        // The discount tip flexbox is looked up with getViewOrNull, so a null value is passed on
        // when the layout lacks it.
        bindLimitAndPickupTags(flPickupLimitBuy, product)
    }

    /**
     * Lifecycle-bound data is bound after the base class's observers.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: StoreProductShowModel) {
        super.bindLiveData(holder, item)
        PickUpTypes.bindEstimatedPrice(
            holder,
            item.productBean,
            item.shopId,
            item.productBean.currency,
            holder.getView(ViewIds.tv_item_store_product_content_sale_price),
            holder.getView(ViewIds.epv_estimated),
        )
        PriceTipBinder.bindPriceTip(
            holder,
            item.productBean,
            item.shopId,
            holder.getView(ViewIds.tv_non_member_price_label),
            holder.getView(ViewIds.v_member_price_label_space),
        )

        bindCountDownTimer(holder, item)
    }

    /**
     * Shows the countdown only when the flash-sale remaining time is positive and the product's
     * sale type is not restricted. The view is reset to 0 first so a recycled row never shows the
     * previous product's time. An observer is attached only if CountDownManager already holds a
     * countdown for the shop/product key. observe(holder) ties updates to the holder's lifecycle,
     * and the view is fetched again inside the callback.
     */
    protected fun bindCountDownTimer(holder: BaseLifecycleViewHolder, showModel: StoreProductShowModel) {
        if (showModel.productBean.secKillRemainTimeMs > 0
            && !CartDisplayHelper.CartDisplayImpl.isRestrictedGoods(showModel.productBean.productSaleType)
        ) {
            val cacheKey = CartDisplayHelper.CartDisplayImpl.getCountdownKey(showModel.shopId, showModel.productBean)
            ViewUtils.setViewsVisible(holder.getView(ViewIds.g_time))
            val time: StoreProductCountDownTimeView = holder.getView(ViewIds.ctv_time)
            time.updateTime(0)
            if (CountDownManager.getInstance().hasCountDown(cacheKey)) {
                CountDownManager.getInstance().getCountDownLiveData(cacheKey).observe(holder) {
                    val countDownTimeView: StoreProductCountDownTimeView = holder.getView(ViewIds.ctv_time)
                    countDownTimeView.updateTime(it)
                }
            }
        } else {
            // Products without a running flash sale, or restricted ones, hide the whole time
            // group.
            ViewUtils.setViewsGone(holder.getView(ViewIds.g_time))
        }
    }

    /**
     * A topLabel above 0 shows the rank text and hides the regular content label; at 0 or below
     * only the rank text is hidden, and the content label's visibility is left as the rest of the
     * binding set it.
     */
    private fun bindTopLabel(holder: BaseLifecycleViewHolder, topLabel: Int) {
        val isShowTopLabel = topLabel > 0
        ViewUtils.setViewsVisibleIf(isShowTopLabel, holder.getView<View>(ViewIds.tv_item_store_product_content_top))
        if (isShowTopLabel) {
            ViewUtils.setViewsGone(holder.getView<View>(ViewIds.tv_item_store_product_content_label))
            holder.setText(
                ViewIds.tv_item_store_product_content_top,
                context.getString(StringIds.top_value, topLabel)
            )
        }
    }

    /**
     * productPrice is treated as cents and formatted before being turned into a decimal price
     * span, together with the current page from SearchTracker.
     */
    private fun bindSalePrice(holder: BaseLifecycleViewHolder, data: StoreProductShowModel) {
        holder.setText(
            ViewIds.tv_item_store_product_content_sale_price,
            PriceFormatter.buildDecimalPriceSpan(
                SearchTracker.getCurrentPage(),
                PriceFormatter.formatCentsInt(data.productBean.productPrice),
                10, 18, 15
            )
        )
    }

    /**
     * Rows flagged isTop4Menu get tighter top margins (6dp border, 5dp content instead of 12dp and
     * 11dp). Rows flagged isLast4Menu get 18dp bottom padding instead of 10dp. The layoutParams
     * are assigned back so the margin change takes effect.
     */
    private fun applyItemMargins(holder: BaseViewHolder, data: StoreProductShowModel) {
        val vTopLine = holder.getView<View>(ViewIds.v_icon_border)
        val topLP = vTopLine.layoutParams as ConstraintLayout.LayoutParams
        topLP.topMargin = (if (data.isTop4Menu) dpToPx(6f) else dpToPx(12f))
        vTopLine.layoutParams = topLP

        val clContent = holder.getView<View>(ViewIds.cl_product_desc)
        val contentLP = clContent.layoutParams as ConstraintLayout.LayoutParams
        contentLP.topMargin = (if (data.isTop4Menu) dpToPx(5f) else dpToPx(11f))
        clContent.layoutParams = contentLP

        val contentItem: ConstraintLayout =
            holder.getView(ViewIds.cl_item_store_product_content)
        contentItem.setPadding(
            0,
            0,
            0,
            if (data.isLast4Menu) dpToPx(18f) else dpToPx(10f)
        )
    }

    /**
     * Clearing the background in the else branch matters because views are recycled; otherwise a
     * row could keep a highlight from a previously selected product.
     */
    private fun updateSelectedBackground(holder: BaseViewHolder, data: StoreProductShowModel) {
        val product = data.productBean
        val isSelected = if (filterByMenuType) {
            product.productId == selectedProductId && data.menuType == 25
        } else {
            product.productId == selectedProductId
        }
        holder.getView<View>(ViewIds.cl_item_store_product_content).apply {
            if (isSelected) {
                setBackgroundResource(DrawableIds.bg_store_detail_sel_product)
            } else {
                background = null
            }
        }
    }

    /**
     * The row background and the price mask gradient switch together, so the mask fades into the
     * same colour as the tinted row when isMandatory is 1.
     */
    private fun updateMandatoryStyle(holder: BaseViewHolder, data: StoreProductShowModel) {
        val showMandatoryStyle = mandatoryMode && data.isMandatory == 1
        holder.itemView.setBackgroundColor(
            ContextCompat.getColor(
                context, if (showMandatoryStyle) {
                    ResourceIds.c_fff9e2
                } else {
                    ResourceIds.c_00000000
                }
            )
        )
        val priceMaskView = holder.getView<View>(ViewIds.v_price_mask)
        priceMaskView.setBackgroundResource(
            if (showMandatoryStyle) {
                DrawableIds.bg_gradient_0000000_to_fff9e2_0
            } else {
                DrawableIds.bg_gradient_0000000_to_ffffff_0
            }
        )
    }

    /**
     * Tags are added in a fixed order: salesTag, flash-sale stock tip (flag 1 and stock above 0),
     * then each system marketing tag. productTags are a fallback used only when
     * systemMarketingTags is empty. All tags share one LayoutParams with 18dp height and 4dp right
     * and top margins, and the row is hidden when nothing was added.
     */
    private fun bindMarketingTags(flMarketing: MaxLineFlexboxLayout, data: StoreProductShowModel) {
        flMarketing.removeAllViews()
        val product = data.productBean
        val layoutParams = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT, dpToPx(18f)
        ).apply {
            rightMargin = dpToPx(4f)
            topMargin = dpToPx(4f)
        }

        if (hasContent(product.salesTag)) {
            flMarketing.addView(createSaleValueTag(product.salesTag), layoutParams)
        }
        if (product.secKillFlag == 1 && product.secKillStock > 0) {
            val secKillText = context.getString(StringIds.product_sec_kill_stock_tip, product.secKillStock)
            flMarketing.addView(createSaleValueTag(secKillText), layoutParams)
        }
        product.systemMarketingTags.forEach {
            when (it.tagType) {
                // Tag types 1 and 2 render as tappable ranking labels; every other type renders as
                // a plain marketing tag from its content.
                1,
                2,
                -> flMarketing.addView(createRankingLabel(it, data), layoutParams)
                else -> flMarketing.addView(createMarkingTag(it.content), layoutParams)
            }
        }
        if (CollectionUtils.isEmpty(product.systemMarketingTags) &&
            CollectionUtils.isNotEmpty(product.productTags)
        )
            product.productTags?.forEach {
                flMarketing.addView(createTagValueTag(it), layoutParams)
            }
        ViewUtils.setViewsVisibleIf(flMarketing.childCount != 0, flMarketing)
    }

    /**
     * Builds an orange ranking pill with the tag's content on one line. The trailing arrow and the
     * click handler are added only when isCanJump is true, so non-jumping labels are not clickable
     * here.
     */
    private fun createRankingLabel(
        tagBean: ProductMarketingTagBean,
        data: StoreProductShowModel
    ): CustomSpaceTextView {
        return CustomSpaceTextView(context).apply {
            id = ViewIds.tv_store_product_ranking_label
            textSize = 11f
            setTextColor(ContextCompat.getColor(context, ResourceIds.c_e57f09))
            text = tagBean.content
            maxLines = 1
            gravity = Gravity.CENTER_VERTICAL
            customStyle = 2
            setPadding(dpToPx(4f), 0, dpToPx(4f), 0)
            setBackgroundResource(DrawableIds.bg_rect_fff7eb_radius_4)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                if (tagBean.isCanJump) DrawableIds.ic_right_arrow_e57f09_8 else 0,
                0
            )
            if (tagBean.isCanJump) {
                setOnClickListener {
                    // Stores the tag bean and the row's show model on the view at click time, then
                    // forwards the view to the adapter's item-child click listener with position
                    // 0, so the listener reads these tags rather than the position.
                    setTag(ViewIds.v_tag_object, tagBean)
                    setTag(ViewIds.v_tag_obj2, data)
                    adapter.onItemChildClickListener?.onItemChildClick(adapter, this, 0)
                }
            }
        }
    }
}
