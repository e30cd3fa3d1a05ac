/*
 * Builds the text and label views for a single store card in the store list and binds them onto
 * the card's item view. The bind entry points fill the name, the delivery and minimum-order text,
 * a status tip frame and flex rows of marketing and promotion labels. Status tips come from one
 * inflated tip layout chosen by a first-match chain over the store's status fields. Marketing
 * labels are programmatic CustomSpaceTextViews built by a shared factory. Promotion labels are
 * inflated icon-plus-text views added to a container with fixed 16dp-high layout params. All views
 * are created with the context held by the base helper.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StoreMarketingLabelBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StorePromoteBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

import app.config2.PropertiesConfig
import app.advert.PriceFormatter
import res.R
import location.LocationCache.AppConfig

/**
 * Card binder that fills the base helper's label hooks with concrete views; subclasses can restyle
 * every programmatic label by overriding createCustomLabelView.
 */
open class StoreListLabelHelper(
    context: Context,
) : BaseStoreListLabelHelper(context) {

    /**
     * Full bind: besides the fields set by bindStoreItemData, it also fills the delivery info and
     * the start-send text and shows the tip view. The overtime label is not added here.
     */
    override fun bindStoreItem(itemView: View, storeBean: RecommendStoreBean) {
        findView<TextView>(itemView, R.id.tv_store_name)?.text = storeBean.shopName
        bindDeliveryInfo(findView(itemView, R.id.tv_store_list_time_distance), storeBean)
        setStartSendText(itemView, storeBean)
        showActivityTag(itemView, storeBean)
        updateStatusTip(findView(itemView, R.id.fl_status_tip), storeBean)
        bindMarketingLabels(itemView, storeBean)
        showTipView(itemView, storeBean, "  ")
    }

    /**
     * Lighter bind for cards without delivery or start-send text; after the shared marketing
     * labels it may prepend an overtime compensation label.
     */
    open fun bindStoreItemData(
        itemView: View,
        storeBean: RecommendStoreBean,
    ) {
        findView<TextView>(itemView, R.id.tv_store_name)?.text = storeBean.shopName
        showActivityTag(itemView, storeBean)
        updateStatusTip(findView(itemView, R.id.fl_status_tip), storeBean)
        bindMarketingLabels(itemView, storeBean)
        // Inserting at index 0 after bindMarketingLabels places the overtime label ahead of the
        // labels just added. Calling this twice without clearing the layout adds it twice.
        if (AppConfig.isCorporation() && storeBean.overTimePay == 1) {
            val layout = findView<MaxLineFlexboxLayout>(itemView, R.id.fl_store_marketing_label)
            layout?.apply {
                val label = createPaddedLabel(0, R.color.c_ff8800, R.drawable.bg_rect_fffbe6_radius_4)
                label.setText(R.string.overtime_compensation)
                addView(label, 0)
            }
        }
    }

    /**
     * Picks one text by the first matching branch, so the self-pickup case wins even when the
     * delivery-fee optimisation flag is on.
     */
    private fun setStartSendText(itemView: View, storeBean: RecommendStoreBean) {
        val sendText: CharSequence = when {
            storeBean.deliveryAndStatus == 2 -> {
                // 自取
                context.getString(
                    R.string.home_store_list_begin_buy,
                    PriceFormatter.concatPriceText(storeBean.currency, storeBean.startSendMoney),
                )
            }

            // With the flag on, the fee text replaces the minimum-order text entirely and the
            // discount branch below is skipped.
            PropertiesConfig.isShopCardDeliveryFeeOptimize() -> {
                buildDeliveryFeeText(storeBean)
            }

            // A zero or negative discount shows plain start and send amounts; any positive
            // discount goes to the coloured spannable.
            storeBean.sendMoneyDiscount <= 0 -> {
                context.getString(
                    R.string.store_list_start_send_other,
                    PriceFormatter.concatPriceText(storeBean.currency, storeBean.startSendMoney),
                    PriceFormatter.concatPriceText(storeBean.currency, storeBean.sendMoney),
                )
            }

            else -> buildStartSendText(storeBean)
        }

        findView<TextView>(itemView, R.id.tv_store_list_start_send)?.text = sendText
    }

    /**
     * Shows the current fee, or the free-shipping string when it is 0, followed by a
     * struck-through original fee when one exists. Example: fee 0 with original 300 gives the free
     * text in red, a space, then the formatted 300 in grey with a strikethrough.
     */
    private fun buildDeliveryFeeText(storeBean: RecommendStoreBean): CharSequence {
        val currentFee = storeBean.deliveryFee
        val originalFee = storeBean.deliveryFeeOrg
        val currentText = if (currentFee == 0L) {
            context.getString(R.string.free_shipping)
        } else {
            context.getString(
                R.string.store_send_price,
                PriceFormatter.concatPriceText(storeBean.currency, currentFee),
            )
        }
        // A discount needs a positive original fee above the current fee; an original of 0 or one
        // not above the current fee shows only the current text.
        val hasDiscount = originalFee > 0 && originalFee > currentFee
        val originalText = if (hasDiscount) {
            PriceFormatter.concatPriceText(storeBean.currency, originalFee)
        } else {
            ""
        }
        // The single space separates the two prices, so the original-price span starts after it.
        val fullText = if (hasDiscount) "$currentText $originalText" else currentText

        return SpannableString(fullText).apply {
            if (currentFee == 0L) {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_f73b3b)),
                    0,
                    currentText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            // lastIndexOf finds the original price at the end even if the same formatted amount
            // also appears inside the current-fee text.
            val originStart = fullText.lastIndexOf(originalText)
            if (hasDiscount && originStart >= 0) {
                setSpan(
                    StrikethroughSpan(),
                    originStart,
                    fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_b3888888)),
                    originStart,
                    fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
    }

    /**
     * Clears the frame before adding, so rebinding a recycled card never stacks tips. Visibility
     * is decided by isStoreUnavailable, independently of whether buildStatusTip returns a view.
     */
    fun updateStatusTip(
        layout: FrameLayout?,
        storeBean: RecommendStoreBean,
    ) {
        layout?.removeAllViews()
        ViewUtils.setViewsVisibleIf(isStoreUnavailable(storeBean), layout)

        val tipView = buildStatusTip(storeBean)
        if (tipView != null) {
            // The inflated tip has no parent layout params, so its size is set here to wrap its
            // width at a 16dp height.
            layout?.addView(tipView, FrameLayout.LayoutParams(WRAP_CONTENT, DisplayUtils.dp2pxInt(16f)))
        }
    }

    /**
     * Order matters: the first true branch wins. For example, a store with both shopStatusTimeStr
     * and deliveryStatus 3 gets the stop tip, not the out-of-range tip.
     */
    private fun buildStatusTip(storeBean: RecommendStoreBean): View? {
        return when {
            StringUtils.hasContent(storeBean.shopStatusTimeStr) -> {
                // The reservation variant of the stop text is used only when preorderClosedSupport
                // is exactly 1.
                val labelText = if (storeBean.preorderClosedSupport == 1) {
                    R.string.store_stop_status_reservation_tip
                } else {
                    R.string.store_stop_status_tip
                }
                inflateShopStatusTip(
                    R.drawable.bg_border_ff9e2f_radius_4,
                    labelText,
                    R.drawable.bg_rect_ff9e2f_left_radius_4,
                    R.color.c_ff9e2f,
                    storeBean.shopStatusTimeStr + context.getString(R.string.store_stop_reset_receive),
                )
            }

            // This branch and the self-pickup branch pass 0 resources with an empty value; the 0
            // label background and colour are only applied when the value has content.
            storeBean.deliveryStatus == 3 -> {
                inflateShopStatusTip(
                    R.drawable.bg_rect_999999_radius_4,
                    R.string.store_detail_tab_delivery_out_of_range_tip,
                    0,
                    0,
                    "",
                )
            }

            StringUtils.hasContent(storeBean.closedTimeText) -> {
                inflateShopStatusTip(
                    R.drawable.bg_border_ff9e2f_radius_4,
                    R.string.store_status_will_close,
                    R.drawable.bg_rect_ff9e2f_left_radius_4,
                    R.color.c_ff9e2f,
                    storeBean.closedTimeText,
                )
            }

            // Covers deliveryAndStatus 3, or a status of 0 or below where preorderClosedSupport is
            // 1.
            storeBean.deliveryAndStatus == 3 ||
                (storeBean.preorderClosedSupport == 1 && storeBean.deliveryAndStatus <= 0) -> {
                inflateShopStatusTip(
                    if (StringUtils.hasContent(storeBean.businessHoursText)) {
                        R.drawable.bg_border_4cbf5a_radius_4
                    } else {
                        R.drawable.bg_rect_4cbf5a_radius_4
                    },
                    R.string.accept_reservation,
                    R.drawable.bg_rect_4cbf5a_left_radius_4,
                    R.color.c_4cbf5a,
                    storeBean.businessHoursText,
                )
            }

            // Reached only when none of the branches above matched, so a closed shop that supports
            // preorder and has no positive status takes the reservation tip instead.
            storeBean.deliveryAndStatus == 4 ||
                (storeBean.shopStatus != 0 && storeBean.deliveryAndStatus <= 0) -> {
                inflateShopStatusTip(
                    R.drawable.bg_border_999999_radius_4_1,
                    R.string.rest,
                    R.drawable.bg_rect_999999_left_radius_4,
                    R.color.c_999999,
                    context.getString(R.string.store_status_closed_tip),
                )
            }

            storeBean.deliveryAndStatus == 2 -> {
                inflateShopStatusTip(
                    R.drawable.bg_rect_4cbf5a_radius_4,
                    R.string.take_yourself,
                    0,
                    0,
                    "",
                )
            }

            else -> null
        }
    }

    /**
     * Fills the shared tip layout. With an empty value, the label keeps the layout's own
     * background and the value view is hidden, so the tip shows only the label on containerBg.
     */
    private fun inflateShopStatusTip(
        @DrawableRes containerBg: Int,
        @StringRes labelText: Int,
        @DrawableRes labelBg: Int,
        @ColorRes textColor: Int,
        value: String,
    ): View {
        // A null root means the XML root's layout params are dropped; callers must supply params
        // when adding the view.
        return LayoutInflater.from(context).inflate(
            R.layout.layout_store_list_card_shop_status_tip,
            null,
        ).apply {
            setBackgroundResource(containerBg)
            findViewById<TextView>(R.id.tv_label).apply {
                setText(labelText)
                if (StringUtils.hasContent(value)) {
                    setBackgroundResource(labelBg)
                }
            }
            findViewById<TextView>(R.id.tv_value).apply {
                text = value
                if (StringUtils.hasContent(value)) {
                    setTextColor(ContextCompat.getColor(context, textColor))
                }
                ViewUtils.setViewsVisibleIf(StringUtils.hasContent(value), this)
            }
        }
    }

    /**
     * True when a stop time or closing text is present or deliveryStatus is 3. Otherwise a
     * positive deliveryAndStatus counts only when above 1 (for example 2 for self-pickup), and a
     * status of 0 or below falls back to shopStatus being non-zero.
     */
    protected fun isStoreUnavailable(storeBean: RecommendStoreBean): Boolean {
        return StringUtils.hasContent(storeBean.shopStatusTimeStr) ||
            StringUtils.hasContent(storeBean.closedTimeText) ||
            storeBean.deliveryStatus == 3 ||
            if (storeBean.deliveryAndStatus > 0) {
                storeBean.deliveryAndStatus > 1
            } else {
                storeBean.shopStatus != 0 ||
                    (storeBean.shopStatus != 0 && storeBean.preorderClosedSupport == 1)
            }
    }

    /**
     * The first feature gets a style chosen by its type and all later ones share one orange style.
     * Each view is tagged with its bean so later code can read it back from the view.
     */
    override fun fillMarketingLabels(
        layout: MaxLineFlexboxLayout?,
        shopFeatureList: List<StoreMarketingLabelBean>,
        maxOneLine: Boolean,
    ) {
        shopFeatureList.forEachIndexed { index, element ->
            val labelView = if (index == 0) {
                createRankLabel(element.type)
            } else {
                createPaddedLabel(0, R.color.c_ff8800, R.drawable.bg_rect_fffbe6_radius_4)
            }
            labelView.text = element.showContent
            labelView.tag = element
            layout?.addView(labelView)
        }
    }

    /**
     * Maps a label type to an icon, text colour and background. Types 1, 22, 21 and 10 use the
     * padded layout, types 3, 16, 18, 19 and 20 use the icon layout, and any other type falls back
     * to the plain padded label.
     */
    private fun createRankLabel(type: Int): TextView {
        return when (type) {
            1 -> createPaddedLabel(R.drawable.ic_store_list_rank_new, R.color.c_a46d39, R.drawable.bg_rect_fff1d6_radius_4)
            22 -> createPaddedLabel(R.drawable.ic_store_list_silver_rank, R.color.c_83828d, R.drawable.bg_rect_efeff7_radius_4)
            21 -> createPaddedLabel(R.drawable.ic_store_list_gold_rank, R.color.c_aa792e, R.drawable.bg_rect_fff7df_radius_4)
            10 -> createPaddedLabel(R.drawable.ic_store_list_popular_stores, R.color.c_ff502d, R.drawable.bg_rect_ffedea_radius_4)
            3 -> createIconLabel(R.drawable.ic_store_list_repeat_customer, R.color.c_ff8800, R.drawable.bg_rect_fffbe6_radius_4)
            16, 18 -> createIconLabel(R.drawable.ic_store_list_bought_label, R.color.c_ff8800, R.drawable.bg_rect_fffbe6_radius_4)
            19 -> createIconLabel(R.drawable.ic_store_list_low_delivery_fee, R.color.c_ff9338, R.drawable.bg_rect_fff5dd_radius_4)
            20 -> createIconLabel(R.drawable.ic_store_list_free_delivery_fee, R.color.c_71cc79, R.drawable.bg_store_list_free_delivery_fee)
            else -> createPaddedLabel(0, R.color.c_ff8800, R.drawable.bg_rect_fffbe6_radius_4)
        }
    }

    /**
     * Keeps 4dp padding on both sides and 2dp between the icon and the text, so the text stays
     * clear of the edges whether or not iconRes is 0.
     */
    protected fun createPaddedLabel(
        @DrawableRes iconRes: Int,
        @ColorRes textColor: Int,
        @DrawableRes background: Int,
    ): CustomSpaceTextView {
        return createCustomLabelView(iconRes, textColor, background).apply {
            setPadding(DisplayUtils.dp2pxInt(4f), 0, DisplayUtils.dp2pxInt(4f), 0)
            compoundDrawablePadding = DisplayUtils.dp2pxInt(2f)
        }
    }

    /**
     * With an icon, the start padding is 0 so the icon sits on the label's start edge; without
     * one, 4dp is kept so the text does not touch the edge.
     */
    protected fun createIconLabel(
        @DrawableRes iconRes: Int,
        @ColorRes textColor: Int,
        @DrawableRes background: Int,
    ): CustomSpaceTextView {
        return createCustomLabelView(iconRes, textColor, background).apply {
            val leftPadding = if (iconRes == 0) DisplayUtils.dp2pxInt(4f) else 0
            setPadding(leftPadding, 0, DisplayUtils.dp2pxInt(4f), 0)
            compoundDrawablePadding = DisplayUtils.dp2pxInt(4f)
        }
    }

    /**
     * Shared base for every programmatic label: 11sp single-line text ellipsized at the end, fake
     * bold, 20dp tall with a 4dp start margin.
     */
    protected open fun createCustomLabelView(
        @DrawableRes iconRes: Int,
        @ColorRes textColor: Int,
        @DrawableRes background: Int,
    ): CustomSpaceTextView {
        return CustomSpaceTextView(context).apply {
            textSize = 11f
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            setTextColor(ContextCompat.getColor(context, textColor))
            // A 0 background leaves the view without a background instead of passing an invalid
            // resource id.
            if (background != 0) {
                setBackgroundResource(background)
            }
            // An iconRes of 0 sets no start drawable, which is how plain labels are made.
            setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            paint.isFakeBoldText = true
            layoutParams = MarginLayoutParams(WRAP_CONTENT, DisplayUtils.dp2pxInt(20f)).apply {
                this.marginStart = DisplayUtils.dp2pxInt(4f)
            }
        }
    }

    /**
     * Colours everything from the discount text to the end in red. SPAN_EXCLUSIVE_INCLUSIVE makes
     * text inserted at the end of the span take the colour too.
     */
    override fun buildStartSendText(storeBean: RecommendStoreBean): SpannableString {
        val discount = context.getString(
            R.string.home_store_list_advertise_delivery_discount,
            PriceFormatter.concatPriceText(storeBean.currency, storeBean.sendMoneyDiscount),
        )
        val fullText = context.getString(
            R.string.search_word_store_info_other,
            PriceFormatter.concatPriceText(storeBean.currency, storeBean.startSendMoney),
            discount,
        )
        // The span start depends on the discount string appearing verbatim inside the formatted
        // full text.
        val start = fullText.indexOf(discount)
        return SpannableString(fullText).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_f73b3b)),
                start,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
            )
        }
    }

    override fun addRedPromoteLabel(flLabelContainer: ViewGroup, promoteBean: StorePromoteBean) {
        val label = createBaseLabelView(R.drawable.bg_home_store_normal_new_label, R.color.c_f73b3b)
        label.text = promoteBean.showContent
        addLabel2Container(flLabelContainer, label)
    }

    override fun addNormalPromoteLabel(
        flLabelContainer: LineFrameLayout,
        promoteBean: StorePromoteBean,
    ) {
        val label = createBaseLabelView(R.drawable.bg_home_store_normal_new_label, R.color.c_f73b3b)
        label.text = promoteBean.showContent
        addLabel2Container(flLabelContainer, label)
    }

    override fun addUnionLabel(flLabelContainer: LineFrameLayout, promoteBean: StorePromoteBean) {
        val unionLabel = createUnionLabelView(promoteBean)
        addLabel2Container(flLabelContainer, unionLabel)
    }

    private fun createUnionLabelView(promoteBean: StorePromoteBean): View {
        val unionLabel = createLabelView(
            R.drawable.ic_store_list_union_label,
            getUnionLabelText(
                promoteBean,
            ),
        )
        // The cast requires tv_label's parent in the activity label layout to be a
        // ConstraintLayout, otherwise it throws ClassCastException.
        val tvLabel = unionLabel.findViewById<View>(R.id.tv_label)
        (tvLabel.layoutParams as ConstraintLayout.LayoutParams).apply {
            // A negative 2dp start margin pulls the text toward the union icon; assigning the
            // params back makes the view apply the change.
            marginStart = -DisplayUtils.dp2pxInt(2f)
            tvLabel.layoutParams = this
        }
        return unionLabel
    }

    /**
     * Appends the subsidy after a full-width comma when present; for example "A" with subsidy "B"
     * gives "A，B". The divine label reuses this text.
     */
    private fun getUnionLabelText(promoteBean: StorePromoteBean): String {
        var text = promoteBean.showContent
        if (StringUtils.hasContent(promoteBean.subsidyContent)) {
            text += "，" + promoteBean.subsidyContent
        }
        return text
    }

    override fun addDivineLabel(
        flLabelContainer: LineFrameLayout,
        promoteBean: StorePromoteBean,
    ) {
        val divineLabel = createDivineLabelView(promoteBean)
        // The tag under v_tag_object marks this view so other code can find it in the container;
        // the short variant below uses a different tag value.
        divineLabel.setTag(R.id.v_tag_object, 41)
        addLabel2Container(flLabelContainer, divineLabel)
    }

    override fun addShortDivineLabel(flLabelContainer: LineFrameLayout) {
        val divineLabel = createEmptyActivityLabel()
        divineLabel.setTag(R.id.v_tag_object, "short_divine")
        // Inserted at index 1 instead of appended, so it sits right after the first label already
        // in the container.
        addLabel2Container(flLabelContainer, divineLabel, 1)
    }

    /**
     * Icon-only variant of the activity label: it sets no text and clears the text view's padding,
     * so only the icon shows on the label background.
     */
    private fun createEmptyActivityLabel(): View {
        val customSaveLabel = LayoutInflater.from(context).inflate(
            R.layout.layout_store_list_activity_label,
            null,
        )

        customSaveLabel.setBackgroundResource(R.drawable.bg_store_list_activity_label_new)
        val ivLabel = customSaveLabel.findViewById<ImageView>(R.id.iv_label)
        ivLabel.setImageResource(R.drawable.ic_store_list_divine_label_revision)
        customSaveLabel.findViewById<View>(R.id.tv_label).setPadding(0, 0, 0, 0)
        return customSaveLabel
    }

    private fun createDivineLabelView(promoteBean: StorePromoteBean): View {
        val divineRevisionIc = R.drawable.ic_store_list_divine_label_revision
        return createLabelView(divineRevisionIc, getUnionLabelText(promoteBean))
    }

    override fun addNewCustomerLabel(
        flLabelContainer: ViewGroup,
        promoteBean: StorePromoteBean,
    ) {
        val label = createLabelView(R.drawable.ic_store_list_new_customer_label, promoteBean.showContent)
        addLabel2Container(flLabelContainer, label)
    }

    override fun addMemberLabel(flLabelContainer: LineFrameLayout, promoteBean: StorePromoteBean) {
        // The member level picks the style's border and text colour; the text is the promotion's
        // showContent.
        val style = getMemberLabelStyle(promoteBean.memberLevel)
        val image = createBaseLabelView(style.borderRes, style.textColorRes)
        image.text = promoteBean.showContent
        addLabel2Container(flLabelContainer, image)
    }

    override fun addMemberBasedLabel(
        flLabelContainer: LineFrameLayout,
        promoteBean: StorePromoteBean,
    ) {
        val memberBasedLabel = createStoreMemberLabelView(promoteBean, R.layout.layout_store_list_member_label)
        addLabel2Container(flLabelContainer, memberBasedLabel)
    }

    override fun addPlaceholderLabel(flLabelContainer: ViewGroup, promoteBean: StorePromoteBean) {
        val placeholder = createLabelView(
            R.drawable.ic_store_list_take_self_first_label,
            promoteBean.showContent,
        )

        addLabel2Container(flLabelContainer, placeholder)
    }

    /**
     * Inflated with a null root, so the returned view has no layout params until
     * addLabel2Container supplies them.
     */
    private fun createLabelView(
        @DrawableRes iconRes: Int,
        text: String,
    ): View {
        val customSaveLabel = LayoutInflater.from(context).inflate(
            R.layout.layout_store_list_activity_label,
            null,
        )
        val ivLabel = customSaveLabel.findViewById<ImageView>(R.id.iv_label)
        ivLabel.setImageResource(iconRes)

        val labelTv = customSaveLabel.findViewById<TextView>(R.id.tv_label)
        labelTv.text = text
        return customSaveLabel
    }

    /**
     * An index of -1 or below appends; any index of 0 or above inserts at that position. Every
     * label gets the same 16dp height with 4dp right and top margins, which gives the spacing
     * between wrapped label rows.
     */
    private fun addLabel2Container(
        flLabelContainer: ViewGroup,
        divineLabel: View?,
        index: Int = -1,
    ) {
        val lp = FrameLayout.LayoutParams(WRAP_CONTENT, DisplayUtils.dp2pxInt(16f)).apply {
            rightMargin = DisplayUtils.dp2pxInt(4f)
            topMargin = DisplayUtils.dp2pxInt(4f)
        }
        if (index >= 0) {
            flLabelContainer.addView(divineLabel, index, lp)
        } else {
            flLabelContainer.addView(divineLabel, lp)
        }
    }
}
