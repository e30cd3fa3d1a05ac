/*
 * Fills a store list card from a RecommendStoreBean and builds the card's status tip and label
 * views in code. The class extends RecommendStoreTestRevisionHelper and overrides showDataViews,
 * createDeliveryText and the add…Label2Container hooks. Each override creates a styled view from
 * the helper's context and attaches it. Activity labels all go through addLabel2Container, which
 * sets a fixed 16dp height and 4dp margins. The status tip works in two steps: showStatusTipViews
 * decides whether the frame is visible, and createStatusTipViews picks exactly one tip by
 * priority. The inflated layouts use no parent, so the caller always supplies the layout params.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.zalnonex.app.pandah4a.R
import app.advert.PriceFormatter as BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StoreMarketingLabelBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StorePromoteBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * Card binder whose label and tip views use the context passed to the base helper, both for
 * inflating layouts and for resolving colours.
 */
class RecommendStoreNewHelper(context: Context) : RecommendStoreTestRevisionHelper(context) {

    /**
     * Lighter bind path for search results: it fills the name, promotion tags, status tip and
     * marketing labels, but skips time and distance, the minimum-order text and the tip view.
     * Views are looked up with safe calls, so a card layout that lacks one of these ids simply
     * skips that step.
     */
    fun showDataViews4Search(itemView: View, storeBean: RecommendStoreBean) {
        getView<TextView>(itemView, R.id.tv_store_name)?.text = storeBean.shopName
        processInvestmentPromotionTag(itemView, storeBean)
        showStatusTipViews(getView<FrameLayout>(itemView, R.id.fl_status_tip), storeBean)
        processMarketingLabelView(itemView, storeBean)
    }

    /**
     * Full bind path. Status tip, marketing labels and the tip view come last, in that order, and
     * showTipView receives a two-space string as its third argument.
     */
    override fun showDataViews(itemView: View, storeBean: RecommendStoreBean) {
        getView<TextView>(itemView, R.id.tv_store_name)?.text = storeBean.shopName
        processTimeAndDistance(getView<TextView>(itemView, R.id.tv_store_list_time_distance), storeBean)
        processStartAndSend(itemView, storeBean)
        processInvestmentPromotionTag(itemView, storeBean)
        showStatusTipViews(getView<FrameLayout>(itemView, R.id.fl_status_tip), storeBean)
        processMarketingLabelView(itemView, storeBean)
        showTipView(itemView, storeBean, "  ")
    }

    /**
     * Picks the minimum-order text in priority order. deliveryAndStatus 2 shows only the minimum
     * spend, even when a delivery discount exists. A discount of zero or less shows the minimum
     * plus the normal delivery fee. Any positive discount gets the spanned text with the discount
     * highlighted. Example: deliveryAndStatus 2 with sendMoneyDiscount 100 still takes the first
     * branch.
     */
    private fun processStartAndSend(itemView: View, storeBean: RecommendStoreBean) {
        val showValue: CharSequence = when {
            storeBean.deliveryAndStatus == 2 -> {
                context.getString(
                    R.string.home_store_list_begin_buy,
                    BusinessPrice.parseMoneyWithCurrency(storeBean.currency, storeBean.startSendMoney)
                )
            }
            storeBean.sendMoneyDiscount <= 0L -> {
                context.getString(
                    R.string.store_list_start_send_other,
                    BusinessPrice.parseMoneyWithCurrency(storeBean.currency, storeBean.startSendMoney),
                    BusinessPrice.parseMoneyWithCurrency(storeBean.currency, storeBean.sendMoney)
                )
            }
            else -> {
                createDeliveryText(storeBean)
            }
        }

        getView<TextView>(itemView, R.id.tv_store_list_start_send)?.text = showValue
    }

    /**
     * Adds one text view per feature label in list order. Only the label at index 0 gets an icon;
     * every later label passes 0, which leaves it with no start drawable. Types 3, 16 and 18 use
     * the special style and all other types use the normal one. Unknown types get no icon even at
     * index 0.
     */
    override fun addMarketingLabelView(
        flStoreMarkingLabel: MaxLineFlexboxLayout?,
        shopFeatureList: List<StoreMarketingLabelBean>,
        isFirstOrderDelivery: Boolean,
    ) {
        shopFeatureList.forEachIndexed { index, labelBean ->
            // only the first label shows its icon
            val labelView = when (labelBean.type) {
                // rating rank
                1 -> {
                    createNormalMarketingLabelView(
                        if (index == 0) R.drawable.ic_store_list_rank_new else 0,
                        R.color.c_a46d39,
                        R.drawable.bg_rect_fff1d6_radius_4)
                }
                // repeat customers
                3 -> {
                    createSpecialMarketingLabelView(
                        if (index == 0) R.drawable.ic_store_list_repeat_customer else 0,
                        R.color.c_ff8800, R.drawable.bg_rect_fffbe6_radius_4)
                }
                // popular stores
                10 -> {
                    createNormalMarketingLabelView(
                        if (index == 0) R.drawable.ic_store_list_popular_stores else 0,
                        R.color.c_ff502d, R.drawable.bg_rect_ffedea_radius_4)
                }
                // frequently bought dishes
                16, 18 -> {
                    createSpecialMarketingLabelView(
                        if (index == 0) R.drawable.ic_store_list_bought_label else 0,
                        R.color.c_ff8800, R.drawable.bg_rect_fffbe6_radius_4)
                }
                else -> {
                    createNormalMarketingLabelView(
                        0, R.color.c_ff8800, R.drawable.bg_rect_fffbe6_radius_4)
                }
            }
            labelView.text = labelBean.showContent
            // The bean is kept as the view's tag, so code that holds the view can read back the
            // label data that produced it.
            labelView.tag = labelBean
            // When the container is null the label views are still built but never attached.
            flStoreMarkingLabel?.addView(labelView)
        }
    }

    /**
     * Builds the minimum order and delivery fee text, with the delivery discount highlighted.
     */
    override fun createDeliveryText(storeBean: RecommendStoreBean): SpannableString {
        // The discount phrase is formatted on its own first, so its exact text can be found again
        // inside the combined string.
        val deliverDiscount = context.getString(
            R.string.home_store_list_advertise_delivery_discount,
            BusinessPrice.parseMoneyWithCurrency(storeBean.currency, storeBean.sendMoneyDiscount)
        )
        val startAndSend = context.getString(
            R.string.search_word_store_info_other,
            BusinessPrice.parseMoneyWithCurrency(storeBean.currency, storeBean.startSendMoney),
            deliverDiscount
        )
        // The red span runs from the start of the discount phrase to the end of the string, so it
        // also covers any text after the phrase. SPAN_EXCLUSIVE_INCLUSIVE makes text appended at
        // the end take the red colour as well.
        val startIndex = startAndSend.indexOf(deliverDiscount)
        val startAndSendSp = SpannableString(startAndSend)
        val redColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_f73b3b))
        startAndSendSp.setSpan(
            redColorSpan, startIndex, startAndSend.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return startAndSendSp
    }

    /**
     * Shows the store status tip.
     */
    fun showStatusTipViews(flStatus: FrameLayout?, storeBean: RecommendStoreBean) {
        flStatus?.removeAllViews()
        val storeStopReceiveTip = ToolText.isNotEmpty2(storeBean.shopStatusTimeStr)
        val closedTime = ToolText.isNotEmpty2(storeBean.closedTimeText)
        val deliveryOutOfRange = storeBean.deliveryStatus == 3
        val hasReserveOrStatusTip = if (storeBean.deliveryAndStatus > 0) {
            storeBean.deliveryAndStatus > 1
        } else {
            storeBean.shopStatus != 0
        }
        val isShowStatusTip = storeStopReceiveTip || closedTime || deliveryOutOfRange || hasReserveOrStatusTip
        ToolView.toggle(isShowStatusTip, flStatus)
        createStatusTipViews(storeBean)?.let {
            // Each tip is added with wrap-content width and a fixed height of 16dp.
            flStatus?.addView(
                it,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ToolSize.dp2px(16.0f)
                )
            )
        }
    }

    /**
     * Creates the store status tip view; branches are checked in order of priority.
     */
    private fun createStatusTipViews(storeBean: RecommendStoreBean): View? {
        val statusTip: View? = when {
            ToolText.isNotEmpty2(storeBean.shopStatusTimeStr) -> {
                createDefaultStatusTipView(
                    bgResId = R.drawable.bg_border_ff9e2f_radius_4,
                    leftTip = if (storeBean.preorderClosedSupport == 1) {
                        R.string.store_stop_status_reservation_tip
                    } else {
                        R.string.store_stop_status_tip
                    },
                    leftBgResId = R.drawable.bg_rect_ff9e2f_left_radius_4,
                    tipValueColorResId = R.color.c_ff9e2f,
                    tipValue = storeBean.shopStatusTimeStr + context.getString(R.string.store_stop_reset_receive)
                )
            }

            // The empty tipValue hides the value text, and the 0 resource ids are never resolved,
            // because createDefaultStatusTipView applies them only when tipValue is non-empty.
            storeBean.deliveryStatus == 3 -> {
                createDefaultStatusTipView(
                    bgResId = R.drawable.bg_rect_999999_radius_4,
                    leftTip = R.string.store_detail_tab_delivery_out_of_range_tip,
                    leftBgResId = 0,
                    tipValueColorResId = 0,
                    tipValue = ""
                )
            }

            ToolText.isNotEmpty2(storeBean.closedTimeText) -> {
                createDefaultStatusTipView(
                    bgResId = R.drawable.bg_border_ff9e2f_radius_4,
                    leftTip = R.string.store_status_will_close,
                    leftBgResId = R.drawable.bg_rect_ff9e2f_left_radius_4,
                    tipValueColorResId = R.color.c_ff9e2f,
                    tipValue = storeBean.closedTimeText
                )
            }

            // The reservation tip matches deliveryAndStatus 3, or the fallback case where
            // deliveryAndStatus is 0 or below and preorderClosedSupport is 1.
            storeBean.deliveryAndStatus == 3
                || (storeBean.preorderClosedSupport == 1 && storeBean.deliveryAndStatus <= 0) -> {
                createDefaultStatusTipView(
                    bgResId = if (ToolText.isNotEmpty2(storeBean.businessHoursText)) {
                        R.drawable.bg_border_4cbf5a_radius_4
                    } else {
                        R.drawable.bg_rect_4cbf5a_radius_4
                    },
                    leftTip = R.string.accept_reservation,
                    leftBgResId = R.drawable.bg_rect_4cbf5a_left_radius_4,
                    tipValueColorResId = R.color.c_4cbf5a,
                    tipValue = storeBean.businessHoursText
                )
            }

            // The resting tip matches deliveryAndStatus 4, or a nonzero shopStatus when
            // deliveryAndStatus is 0 or below. Because of the branch order, it only appears when
            // no reservation condition matched first.
            storeBean.deliveryAndStatus == 4
                || (storeBean.shopStatus != 0 && storeBean.deliveryAndStatus <= 0) -> {
                createDefaultStatusTipView(
                    bgResId = R.drawable.bg_border_999999_radius_4_1,
                    leftTip = R.string.rest,
                    leftBgResId = R.drawable.bg_rect_999999_left_radius_4,
                    tipValueColorResId = R.color.c_999999,
                    tipValue = context.getString(R.string.store_status_closed_tip)
                )
            }

            // Self pickup shows a label only, with no value text.
            storeBean.deliveryAndStatus == 2 -> {
                createDefaultStatusTipView(
                    bgResId = R.drawable.bg_rect_4cbf5a_radius_4,
                    leftTip = R.string.take_yourself,
                    leftBgResId = 0,
                    tipValueColorResId = 0,
                    tipValue = ""
                )
            }

            else -> null
        }
        return statusTip
    }

    /**
     * Inflates the shared status-tip layout with no parent, so showStatusTipViews supplies the
     * 16dp layout params. The left label background and the value colour are applied only when
     * tipValue is non-empty. Callers therefore pass 0 for both in label-only tips.
     */
    private fun createDefaultStatusTipView(
        @DrawableRes bgResId: Int, @StringRes leftTip: Int,
        @DrawableRes leftBgResId: Int, @ColorRes tipValueColorResId: Int, tipValue: String? = null,
    ): View {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.layout_store_list_card_shop_status_tip,
                null)
        view.setBackgroundResource(bgResId)

        val tvLabel = view.findViewById<TextView>(R.id.tv_label)
        tvLabel.setText(leftTip)
        if (ToolText.isNotEmpty2(tipValue)) {
            tvLabel.setBackgroundResource(leftBgResId)
        }
        val tvValue = view.findViewById<TextView>(R.id.tv_value)
        tvValue.setText(tipValue)
        if (ToolText.isNotEmpty2(tipValue)) {
            tvValue.setTextColor(ContextCompat.getColor(tvValue.context, tipValueColorResId))
        }

        // Hides the value text when tipValue is null or empty, leaving only the coloured left
        // label.
        ToolView.toggle(ToolText.isNotEmpty2(tipValue), tvValue)
        return view
    }

    /**
     * Normal marketing label: 11sp fake-bold text on a single line, ellipsized at the end. It has
     * 4dp padding on both sides, 2dp between icon and text, a height of 20dp and a 4dp start
     * margin. A bgResId of 0 leaves the background untouched.
     */
    private fun createNormalMarketingLabelView(
        @DrawableRes startDrawableResId: Int, @ColorRes textColor: Int,
        bgResId: Int,
    ): CustomSpaceTextView {
        return CustomSpaceTextView(context).apply {
            textSize = 11f
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            setTextColor(ContextCompat.getColor(context, textColor))
            if (bgResId != 0) {
                setBackgroundResource(bgResId)
            }
            setPadding(ToolSize.dp2px(4.0f), 0, ToolSize.dp2px(4.0f), 0)
            compoundDrawablePadding = ToolSize.dp2px(2.0f)
            setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawableResId, 0, 0, 0)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            paint.isFakeBoldText = true
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ToolSize.dp2px(20.0f))
                .apply {
                    marginStart = ToolSize.dp2px(4.0f)
                }
        }
    }

    /**
     * Differs from the normal label in three ways. The background is always set. The start padding
     * is 0 when an icon is present, so the icon sits at the edge, and 4dp otherwise. The
     * icon-to-text gap is 4dp.
     */
    private fun createSpecialMarketingLabelView(
        @DrawableRes startDrawableResId: Int, @ColorRes textColor: Int,
        bgResId: Int,
    ): CustomSpaceTextView {
        return CustomSpaceTextView(context).apply {
            textSize = 11f
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            setTextColor(ContextCompat.getColor(context, textColor))
            setBackgroundResource(bgResId)
            val startPadding = if (startDrawableResId == 0) ToolSize.dp2px(4.0f) else 0
            setPadding(startPadding, 0, ToolSize.dp2px(4.0f), 0)
            compoundDrawablePadding = ToolSize.dp2px(4.0f)
            setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawableResId, 0, 0, 0)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            paint.isFakeBoldText = true
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ToolSize.dp2px(20.0f))
                .apply {
                    marginStart = ToolSize.dp2px(4.0f)
                }
        }
    }

    /**
     * First self-pickup order label.
     */
    override fun addCalsaTecFirstLabel2Container(flLabelContainer: ViewGroup, promoteBean: StorePromoteBean) {
        // Inflated activity label showing the first self-pickup icon beside the promotion's
        // showContent.
        val calsaTecFirstLabelView = createActivityLabelView(
            R.drawable.ic_store_list_take_self_first_label,
            promoteBean.showContent
        )
        addLabel2Container(flLabelContainer, calsaTecFirstLabelView)
    }

    /**
     * New customer discount label.
     */
    override fun addNewCustomerDiscountLabel2Container(flLabelContainer: ViewGroup, promoteBean: StorePromoteBean) {
        // Same activity label layout, with the new-customer icon instead.
        val newCustomerLabel = createActivityLabelView(
            R.drawable.ic_store_list_new_customer_label,
            promoteBean.showContent
        )
        addLabel2Container(flLabelContainer, newCustomerLabel)
    }

    override fun addFullCourtDiscountLabel2Container(flLabelContainer: ViewGroup, promoteBean: StorePromoteBean) {
        // Styled exactly like addNormalLabel2Container: the same background, red text and
        // showContent.
        val labelView = createLabelDefaultView(R.drawable.bg_home_store_normal_new_label,
            R.color.c_f73b3b).apply {
            text = promoteBean.showContent
        }
        addLabel2Container(flLabelContainer, labelView)
    }

    override fun addMemberLabel2Container(flLabelContainer: LineFrameLayout, labelValue: String) {
        // Member label that uses the plain string argument rather than a promote bean.
        val memberLabel = createLabelDefaultView(R.drawable.bg_border_ccaf74_radius_4,
            R.color.c_996806).apply {
            text = labelValue
        }
        addLabel2Container(flLabelContainer, memberLabel)
    }

    override fun addStoreMemberLabel2Container(flLabelContainer: LineFrameLayout, promoteBean: StorePromoteBean) {
        // Built from a dedicated member-label layout by a base-class method, then added with the
        // standard label params.
        val labelView = createStoreMemberLabelNewView(promoteBean, R.layout.layout_store_list_member_label)
        addLabel2Container(flLabelContainer, labelView)
    }

    override fun addUnionVoucherLabel2Container(flLabelContainer: LineFrameLayout, promoteBean: StorePromoteBean) {
        val labelView = createUnionVoucherLabel(promoteBean)
        addLabel2Container(flLabelContainer, labelView)
    }

    override fun addDivineLabel2Container(flLabelContainer: LineFrameLayout, promoteBean: StorePromoteBean) {
        // Both divine labels use the same tag key, R.id.v_tag_object, with different values: 41
        // for the full label and "short_divine" for the short one.
        val divineLabelView = createDivineLabel(promoteBean).apply {
            // marks the divine label so it can be found in the container
            setTag(R.id.v_tag_object, 41)
        }
        addLabel2Container(flLabelContainer, divineLabelView)
    }

    override fun addDivineShortLabel2Container(flLabelContainer: LineFrameLayout) {
        createDivineShortLabel().run {
            // marks the short divine label so it can be found in the container
            setTag(R.id.v_tag_object, "short_divine")
            // Inserted at child position 1 rather than appended, unlike every other label.
            addLabel2Container(flLabelContainer, this, addIndex = 1)
        }
    }

    /**
     * Normal activity label.
     */
    override fun addNormalLabel2Container(flLabelContainer: LineFrameLayout, promoteBean: StorePromoteBean) {
        val labelView = createLabelDefaultView(R.drawable.bg_home_store_normal_new_label,
            R.color.c_f73b3b).apply {
            text = promoteBean.showContent
        }
        addLabel2Container(flLabelContainer, labelView)
    }

    /**
     * Reuses the activity label layout with the divine icon and a separate background. The text
     * view's padding is cleared and no text is set, so it shows whatever the layout defines.
     */
    private fun createDivineShortLabel(): View {
        return LayoutInflater.from(context).inflate(R.layout.layout_store_list_activity_label,
            null).apply {
            setBackgroundResource(R.drawable.bg_store_list_activity_label_new)
            findViewById<ImageView>(R.id.iv_label)
                .setImageResource(R.drawable.ic_store_list_divine_label_revision)
            findViewById<View>(R.id.tv_label)
                .setPadding(0, 0, 0, 0)
        }
    }

    private fun createDivineLabel(promoteBean: StorePromoteBean): View {
        var showValue = promoteBean.showContent
        // When subsidy text exists it is appended after a full-width comma. Example: showContent
        // "A" and subsidyContent "B" give "A，B".
        if (ToolText.isNotEmpty2(promoteBean.subsidyContent)) {
            showValue = showValue.plus("\uff0c${promoteBean.subsidyContent}")
        }
        return createActivityLabelView(R.drawable.ic_store_list_divine_label_revision, showValue)
    }

    private fun createUnionVoucherLabel(promoteBean: StorePromoteBean): View {
        var showValue = promoteBean.showContent
        if (ToolText.isNotEmpty2(promoteBean.subsidyContent)) {
            showValue = showValue.plus("\uff0c${promoteBean.subsidyContent}")
        }
        // The negative 2dp start margin pulls the text closer to the union voucher icon.
        return createActivityLabelView(R.drawable.ic_store_list_union_label, showValue).apply {
            findViewById<View>(R.id.tv_label).updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = -ToolSize.dp2px(2f)
            }
        }
    }

    /**
     * Every activity label is 16dp tall and wrap-content wide, with 4dp right and top margins. The
     * default addIndex of -1 appends to the end; any index of 0 or more inserts at that position.
     */
    private fun addLabel2Container(flLabelContainer: ViewGroup, vLabel: View, addIndex: Int = -1) {
        val layoutParam = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ToolSize.dp2px(16.0f)).apply {
            rightMargin = ToolSize.dp2px(4.0f)
            topMargin = ToolSize.dp2px(4.0f)
        }
        if (addIndex >= 0) {
            flLabelContainer.addView(vLabel, addIndex, layoutParam)
        } else {
            flLabelContainer.addView(vLabel, layoutParam)
        }
    }

    /**
     * Inflated with no parent, so its layout params come from addLabel2Container when it is added.
     */
    private fun createActivityLabelView(
        @DrawableRes labelResId: Int, value: String,
    ): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.layout_store_list_activity_label, null)
            .apply {
                findViewById<ImageView>(R.id.iv_label).setImageResource(labelResId)
                findViewById<TextView>(R.id.tv_label).text = value
            }
    }
}
