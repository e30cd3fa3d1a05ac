/*
 * Binds a store list card's views from a RecommendStoreBean, building label and status views in
 * code or from the English label and status tip layouts. The two entry points, bindStoreItemData
 * and bindStoreInfo, both bind the name, ad tip, score, member tag and time/distance line, then
 * differ in which label rows and status views they fill. Each label container is cleared before
 * new views go in, so a recycled card does not keep the previous store's labels, and it is hidden
 * when nothing was added. A promotion label's icon and colours come from labelType4CalsaTec first,
 * then type, then memberLevel. The status tip takes the first store state that matches in a fixed
 * order.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StorePromoteBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

/**
 * Binds store list cards using the English label and status tip layouts.
 */
class StoreListItemHelper(context: Context) : StoreCardHelper(context) {

    /**
     * Builds a single-line, 19dp-high chip whose text is ellipsized at the end. A drawableRes of 0
     * leaves no start icon, and a bgRes of 0 skips setting a background. The chip carries its own
     * margin layout params with a 4dp right margin, so callers can add it without passing params.
     */
    override fun createCustomLabelView(
        drawableRes: Int,
        textColor: Int,
        bgRes: Int
    ): CustomSpaceTextView {
        val tv = CustomSpaceTextView(context).apply {
            textSize = 12f
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            setTextColor(ContextCompat.getColor(context, textColor))
            if (bgRes != 0) {
                setBackgroundResource(bgRes)
            }
            setPadding(DisplayUtils.dpToPx(2f), 0, DisplayUtils.dpToPx(2f), 0)
            compoundDrawablePadding = DisplayUtils.dpToPx(4f)
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
            maxLines = 1
            typeface = this@StoreListItemHelper.getTypeface()
            ellipsize = TextUtils.TruncateAt.END
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(19f)).apply {
                rightMargin = DisplayUtils.dpToPx(4f)
            }
        }
        return tv
    }

    /**
     * Inflates the English first-promotion label with a null root, so any root layout params in
     * the XML are dropped. Every caller therefore passes its own params to addView. An iconRes of
     * 0 hides both the icon and the v_line view. Otherwise both are shown, and the line is tinted
     * with the same colour as the text.
     */
    private fun createPromoteLabelView(
        promoteBean: StorePromoteBean,
        iconRes: Int,
        textColor: Int,
        bgRes: Int
    ): View {
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.layout_store_list_first_promote_label_english,
            null
        )
        val ivLabel = view.findViewById<ImageView>(ViewIds.iv_label)
        val vBgLine = view.findViewById<View>(ViewIds.v_line)
        if (iconRes == 0) {
            ViewUtils.setViewsGone(ivLabel, vBgLine)
        } else {
            ViewUtils.setViewsVisible(ivLabel, vBgLine)
            ivLabel.setImageResource(iconRes)
        }
        vBgLine.setBackgroundColor(ContextCompat.getColor(view.context, textColor))
        val tvValue = view.findViewById<TextView>(ViewIds.tv_value)
        tvValue.text = promoteBean.showContent
        tvValue.setTextColor(ContextCompat.getColor(tvValue.context, textColor))
        view.setBackgroundResource(bgRes)
        return view
    }

    /**
     * Builds the "more promotions" chip with no layout params of its own. The count goes straight
     * into the format string, and the caller passes the full list size, for example 3 for a list
     * of three promotions.
     */
    private fun createMoreCountLabel(promoteCount: Int): CustomSpaceTextView {
        val tv = CustomSpaceTextView(context).apply {
            textSize = 12f
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            setTextColor(ContextCompat.getColor(context, ResourceIds.c_f73b3b))
            setPadding(DisplayUtils.dpToPx(4f), 0, DisplayUtils.dpToPx(4f), 0)
            setBackgroundResource(DrawableIds.bg_rect_ffebed_radius_4)
            typeface = this@StoreListItemHelper.getTypeface()
            text = context.getString(StringIds.en_store_promote_more, promoteCount)
        }
        return tv
    }

    /**
     * Card variant whose labels go into one row: the first promotion plus any rank features. The
     * store state is shown as a tip inside fl_status_tip rather than through bindStatus.
     */
    override fun bindStoreItemData(itemView: View, storeBean: RecommendStoreBean) {
        findView<TextView>(itemView, ViewIds.tv_store_name)?.apply {
            text = storeBean.shopName
        }
        ViewUtils.setViewsVisibleIf(storeBean.showAd == 1, findView<View>(itemView, ViewIds.tv_advertise_tip))
        bindScore(itemView, storeBean)
        bindMemberTag(itemView, storeBean)
        bindTimeDistance2(itemView, storeBean)
        bindMarketingLabels3(itemView, storeBean)
        bindStatusTip(findView<FrameLayout>(itemView, ViewIds.fl_status_tip), storeBean)
    }

    /**
     * Prefixes a separator when memberTag is non-negative, so the text follows the member icon. It
     * then appends the distance, and adds the make time only when it is above 0. For example,
     * memberTag 1, distance "1.2km" and makeTime 20 give " · 1.2km · " followed by the delivery
     * time string for 20.
     */
    override fun bindTimeDistance(itemView: View, storeBean: RecommendStoreBean) {
        findView<TextView>(itemView, ViewIds.tv_store_list_time_distance)?.apply {
            val delivery = SpannableStringBuilder()
            if (storeBean.memberTag >= 0) {
                delivery.append(" · ")
            }
            delivery.append(storeBean.distance)
            if (storeBean.makeTime > 0) {
                delivery.append(" · ")
                    .append(context.getString(StringIds.store_delivery_time, storeBean.makeTime.toString()))
            }
            text = delivery
        }
    }

    /**
     * Card variant that uses the flexbox marketing row with all shop features, the base class's
     * bindStatus, and the separate promotion row with its "more" count.
     */
    override fun bindStoreInfo(itemView: View, storeBean: RecommendStoreBean) {
        findView<TextView>(itemView, ViewIds.tv_store_name)?.apply {
            text = storeBean.shopName
        }
        ViewUtils.setViewsVisibleIf(storeBean.showAd == 1, findView<View>(itemView, ViewIds.tv_advertise_tip))
        bindScore(itemView, storeBean)
        bindMemberTag(itemView, storeBean)
        bindTimeDistance2(itemView, storeBean)
        bindMarketingLabels2(itemView, storeBean)
        bindStatus(itemView, storeBean)
        bindPromoteLabels2(itemView, storeBean)
    }

    private fun bindStatusTip(flStatus: FrameLayout?, itemData: RecommendStoreBean) {
        // Old tip views are removed first so a rebind never stacks two tips.
        flStatus?.removeAllViews()
        // Container visibility follows isStoreUnavailable. If buildStatusTip returns a view, that
        // view is added at a fixed height of 19dp.
        ViewUtils.setViewsVisibleIf(isStoreUnavailable(itemData), flStatus)
        val tip = buildStatusTip(itemData)
        tip?.let {
            flStatus?.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(19f)))
        }
    }

    /**
     * Builds the line from a member separator, the delivery or pickup text from
     * appendDeliveryInfo, and a time. For example, with deliveryAndStatus 2, makeTime 15 and
     * predictDeliveryTime 30, the time shown is 15. With deliveryAndStatus 1, the same values show
     * 30. A chosen time of 0 or less adds no time and no trailing separator.
     */
    private fun bindTimeDistance2(itemView: View, itemData: RecommendStoreBean) {
        findView<TextView>(itemView, ViewIds.tv_store_list_time_distance)?.apply {
            val delivery = SpannableStringBuilder()
            if (itemData.memberTag >= 0) {
                delivery.append(" · ")
            }
            appendDeliveryInfo(this, delivery, itemData)
            // Self pickup shows the preparation time when known, otherwise the predicted delivery time
            val makeTime = if (itemData.deliveryAndStatus == 2 && itemData.makeTime > 0) {
                itemData.makeTime
            } else {
                itemData.predictDeliveryTime
            }
            var deliveryTime = ""
            if (makeTime > 0) {
                deliveryTime = context.getString(
                    StringIds.store_delivery_time,
                    makeTime.toString()
                )
            }
            if (StringUtils.hasContent(deliveryTime)) {
                // The separator before the time is coloured c_666666. This span can matter because
                // an earlier segment may carry a red span.
                delivery.append(" · ", ForegroundColorSpan(context.getColor(ResourceIds.c_666666)), Spanned.SPAN_INCLUSIVE_INCLUSIVE).append(deliveryTime)
            }

            text = delivery
        }
    }

    /**
     * Appends exactly one of three things. For self pickup (deliveryAndStatus 2) it appends the
     * collection text. Otherwise, when sendMoneyDiscount is above 0, it appends a red discount
     * string built from the formatted price. Otherwise it appends sendMoneyMsg, coloured red only
     * when sendMoney is 0. A null sendMoneyMsg appends nothing.
     */
    private fun appendDeliveryInfo(
        timeTv: TextView,
        delivery: SpannableStringBuilder,
        itemData: RecommendStoreBean,
    ) {
        if (itemData.deliveryAndStatus == 2) {
            delivery.append(timeTv.context.getString(StringIds.en_shop_collection))
        } else if (itemData.sendMoneyDiscount > 0) {
            val discountStr = timeTv.context.getString(
                StringIds.discount,
                PriceFormatter.concatPriceText(itemData.currency, itemData.sendMoneyDiscount)
            )
            delivery.append(
                discountStr,
                ForegroundColorSpan(timeTv.context.getColor(ResourceIds.c_f73b3b)),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            val sendMoneyMsg = itemData.sendMoneyMsg
            if (sendMoneyMsg != null) {
                // Free delivery is highlighted
                if (itemData.sendMoney == 0L) {
                    delivery.append(
                        sendMoneyMsg,
                        ForegroundColorSpan(timeTv.context.getColor(ResourceIds.c_f73b3b)),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                } else {
                    delivery.append(sendMoneyMsg)
                }
            }
        }
    }

    /**
     * Inflates the English status tip with a null root. The caller in bindStatusTip supplies the
     * FrameLayout params. The label is always shown in textColor, while the value view is hidden
     * when tips is null or empty.
     */
    private fun createStatusTipView(
        bgRes: Int,
        labelRes: Int,
        tips: String?,
        textColor: Int,
    ): View {
        val tipView = LayoutInflater.from(context)
            .inflate(LayoutIds.layout_store_list_card_shop_status_tip_english, null)
        tipView.setBackgroundResource(bgRes)
        tipView.findViewById<TextView>(ViewIds.tv_label).apply {
            setText(labelRes)
            setTextColor(ContextCompat.getColor(context, textColor))
        }
        tipView.findViewById<TextView>(ViewIds.tv_value).apply {
            text = tips
            if (StringUtils.hasContent(tips)) {
                setTextColor(ContextCompat.getColor(context, textColor))
            }
            ViewUtils.setViewsVisibleIf(StringUtils.hasContent(tips), this)
        }
        return tipView
    }

    /**
     * Checks store states in priority order and returns the first match, or null when none
     * applies. A paused store with shopStatusTimeStr comes first, then deliveryStatus 3, then
     * closedTimeText, then reservation, then rest, then self pickup. For example, a store that has
     * both shopStatusTimeStr and deliveryStatus 3 gets only the paused tip.
     */
    private fun buildStatusTip(itemData: RecommendStoreBean): View? {
        if (StringUtils.hasContent(itemData.shopStatusTimeStr)) {
            // When preorderClosedSupport is 1, the paused tip uses the reservation wording. The
            // value is the time string followed by the resume text.
            val stopTip = if (itemData.preorderClosedSupport == 1) {
                StringIds.store_stop_status_reservation_tip
            } else {
                StringIds.store_stop_status_tip
            }
            return createStatusTipView(
                DrawableIds.bg_rect_f0840a_radius_4,
                stopTip,
                itemData.shopStatusTimeStr + context.getString(StringIds.store_stop_reset_receive),
                ResourceIds.c_ffffff
            )
        }
        if (itemData.deliveryStatus == 3) {
            return createStatusTipView(
                DrawableIds.bg_rect_666666_radius_4,
                StringIds.store_detail_tab_delivery_out_of_range_tip,
                "",
                ResourceIds.c_ffffff
            )
        }
        if (StringUtils.hasContent(itemData.closedTimeText)) {
            return createStatusTipView(
                DrawableIds.bg_rect_f0840a_radius_4,
                StringIds.store_status_will_close,
                itemData.closedTimeText,
                ResourceIds.c_ffffff
            )
        }
        // Reservation tip with the business hours as its value
        if (itemData.deliveryAndStatus == 3 || (itemData.preorderClosedSupport == 1 && itemData.deliveryAndStatus <= 0)) {
            return createStatusTipView(
                DrawableIds.bg_rect_4cbf5a_radius_4,
                StringIds.accept_reservation,
                itemData.businessHoursText,
                ResourceIds.c_ffffff
            )
        }
        // The rest tip applies for deliveryAndStatus 4. It also applies when deliveryAndStatus is
        // 0 or below and shopStatus is non-zero, which is the case the reservation branch above
        // did not already take.
        if (itemData.deliveryAndStatus == 4 || (itemData.shopStatus != 0 && itemData.deliveryAndStatus <= 0)) {
            return createStatusTipView(
                DrawableIds.bg_rect_666666_radius_4,
                StringIds.rest,
                context.getString(StringIds.store_status_closed_tip),
                ResourceIds.c_ffffff
            )
        }
        if (itemData.deliveryAndStatus == 2) {
            return createStatusTipView(
                DrawableIds.bg_rect_4cbf5a_radius_4,
                StringIds.take_yourself,
                "",
                ResourceIds.c_ffffff
            )
        }
        return null
    }

    /**
     * memberTag values 0 to 3 map to their own icons. Any other value hides the icon and leaves
     * the previous image unchanged.
     */
    private fun bindMemberTag(itemView: View, itemData: RecommendStoreBean) {
        findView<ImageView>(itemView, ViewIds.iv_store_list_member_tag)?.apply {
            val tagResId = when (itemData.memberTag) {
                0 -> DrawableIds.ic_store_card_list_member_tip_default
                1 -> DrawableIds.ic_store_card_list_member_tip_v1
                2 -> DrawableIds.ic_store_card_list_member_tip_v2
                3 -> DrawableIds.ic_store_card_list_member_tip_v3
                else -> 0
            }
            if (tagResId != 0) {
                setImageResource(tagResId)
            }
            ViewUtils.setViewsVisibleIf(tagResId != 0, this)
        }
    }

    /**
     * The score text and star icon appear only when showShopEvaluation is 1. The sales line
     * combines the review count, a separator and the category. For example, evaluateNum 120 gives
     * "(120+) · " before the category. With no evaluation, only the category is shown, and the
     * view is hidden when the result is empty.
     */
    override fun bindScore(itemView: View, storeBean: RecommendStoreBean) {
        val hasEvaluation = storeBean.showShopEvaluation == 1
        findView<TextView>(itemView, ViewIds.tv_score)?.apply {
            text = if (hasEvaluation) {
                storeBean.praiseAverage
            } else {
                ""
            }
            ViewUtils.setViewsVisibleIf(text.isNotEmpty(), this)
        }

        ViewUtils.setViewsVisibleIf(hasEvaluation, findView<View>(itemView, ViewIds.iv_score))

        findView<TextView>(itemView, ViewIds.tv_store_sales_info)?.apply {
            val info = SpannableStringBuilder()
            if (storeBean.evaluateNum > 0 && hasEvaluation) {
                info.append("(${storeBean.evaluateNum}+)")
            }
            if (hasEvaluation) {
                info.append(" · ")
            }
            info.append(storeBean.merchantCategoryName)

            text = info
            ViewUtils.setViewsVisibleIf(text.isNotEmpty(), this)
        }
    }

    /**
     * Fills the separate promotion row with at most two views: the first promotion label and, when
     * there is more than one promotion, the count chip. Both share one params object with a 21dp
     * height and a 4dp right margin.
     */
    private fun bindPromoteLabels2(itemView: View, itemData: RecommendStoreBean) {
        val promoteContainer = findView<LinearLayout>(itemView, ViewIds.ll_store_promote_label)
        promoteContainer?.removeAllViews()
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(21f)).apply {
            rightMargin = DisplayUtils.dpToPx(4f)
        }
        // 1️⃣ First promote item
        itemData.shopPromoteList?.firstOrNull()?.let {
            promoteContainer?.addView(createPromoteLabel(it), layoutParams)
        }

        // 2️⃣ More promotions
        if (CollectionUtils.getSize(itemData.shopPromoteList) > 1) {
            promoteContainer?.addView(createMoreCountLabel(CollectionUtils.getSize(itemData.shopPromoteList)), layoutParams)
        }

        // 3️⃣ Visibility
        ViewUtils.setViewsVisibleIf((promoteContainer?.childCount ?: 0) > 0, promoteContainer)
    }

    /**
     * For promotion types 32, 37 and 44, the member styling is used. Types 35, 41 and 40 get their
     * own icons on the red background. Every other type gets the red background with no icon.
     */
    private fun createPromoteLabel(itemData: StorePromoteBean): View {
        // A non-zero labelType4CalsaTec takes precedence over type. Only the value 1 gets the
        // take-self icon; other non-zero values get no icon.
        if (itemData.labelType4CalsaTec != 0) {
            return if (itemData.labelType4CalsaTec == 1) {
                createPromoteLabelView(
                    itemData,
                    DrawableIds.ic_store_list_en_first_label_take_self,
                    ResourceIds.c_ffffff,
                    DrawableIds.bg_rect_f73b3b_radius_4
                )
            } else {
                createPromoteLabelView(itemData, 0, ResourceIds.c_ffffff, DrawableIds.bg_rect_f73b3b_radius_4)
            }
        }
        return when (itemData.type) {
            32, 37, 44 -> {
                createMemberPromoteLabel(itemData)
            }
            35 -> {
                createPromoteLabelView(itemData, DrawableIds.ic_store_list_en_first_label_new_user, ResourceIds.c_ffffff, DrawableIds.bg_rect_f73b3b_radius_4)
            }
            41 -> {
                createPromoteLabelView(itemData, DrawableIds.ic_store_list_en_first_label_magic, ResourceIds.c_ffffff, DrawableIds.bg_rect_f73b3b_radius_4)
            }
            40 -> {
                createPromoteLabelView(itemData, DrawableIds.ic_store_list_en_first_label_partner_offer, ResourceIds.c_ffffff, DrawableIds.bg_rect_f73b3b_radius_4)
            }
            else -> {
                createPromoteLabelView(itemData, 0, ResourceIds.c_ffffff, DrawableIds.bg_rect_f73b3b_radius_4)
            }
        }
    }

    /**
     * memberLevel 2 and 3 each get their own icon, background and text colour. Level 1 and every
     * other level share the gold background and brown text, differing only in the icon: v1 for
     * level 1, default for the rest. So type 32 and type 44 labels show level colours without an
     * icon.
     */
    private fun createMemberPromoteLabel(itemData: StorePromoteBean): View {
        val iconRes: Int
        val bgRes: Int
        val textColor: Int
        when (itemData.memberLevel) {
            2 -> {
                iconRes = DrawableIds.ic_store_list_en_first_label_member_v2
                bgRes = DrawableIds.bg_rect_c7abeb_radius_4
                textColor = ResourceIds.c_583480
            }
            3 -> {
                iconRes = DrawableIds.ic_store_list_en_first_label_member_v3
                bgRes = DrawableIds.bg_rect_67401d_radius_4
                textColor = ResourceIds.c_fff1cf
            }
            else -> {
                iconRes = if (itemData.memberLevel == 1) {
                    DrawableIds.ic_store_list_en_first_label_member_v1
                } else {
                    DrawableIds.ic_store_list_en_first_label_member_default
                }
                bgRes = DrawableIds.bg_rect_ddae71_radius_4
                textColor = ResourceIds.c_5f361d
            }
        }
        // Only type 37 shows the member level icon
        return createPromoteLabelView(
            itemData,
            if (itemData.type == 37) iconRes else 0,
            textColor,
            bgRes
        )
    }

    /**
     * Adds one chip per shop feature, with no limit in this code. Type 1 gets the rank icon and
     * gold style, and every other type gets an orange chip with no icon. Each chip relies on the
     * layout params set in createCustomLabelView.
     */
    private fun bindMarketingLabels2(itemView: View, itemData: RecommendStoreBean) {
        val marketingLabelFlexboxLayout = findView<MaxLineFlexboxLayout>(itemView, ViewIds.fl_store_marketing_label)
        marketingLabelFlexboxLayout?.removeAllViews()

        itemData.shopFeatureList?.forEach {
            // Type 1 is the ranking tag
            val tagView = if (it.type == 1) {
                createCustomLabelView(
                    DrawableIds.ic_store_list_en_rank,
                    ResourceIds.c_996806,
                    DrawableIds.bg_rect_faf3e3_radius_4
                )
            } else {
                createCustomLabelView(
                    0,
                    ResourceIds.c_ff8800,
                    DrawableIds.bg_rect_fffbe6_radius_4
                )
            }
            tagView.text = it.showContent
            marketingLabelFlexboxLayout?.addView(tagView)
        }
        ViewUtils.setViewsVisibleIf((marketingLabelFlexboxLayout?.childCount ?: 0) > 0, marketingLabelFlexboxLayout)
    }

    /**
     * Without the ll_store_marketing_label container the method returns at once, leaving the row
     * untouched.
     */
    private fun bindMarketingLabels3(itemView: View, itemData: RecommendStoreBean) {

        val marketingLabelContainer = findView<LinearLayout>(itemView, ViewIds.ll_store_marketing_label)

        if (marketingLabelContainer == null) {
            return
        }

        marketingLabelContainer.removeAllViews()

        // 1️⃣ Promote label
        itemData.shopPromoteList?.firstOrNull()?.let {
            // Only the first promotion is shown here, with no "more" chip, at a 19dp height to
            // match the rank chips.
            val promoteLabelView = createPromoteLabel(it)

            val layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DisplayUtils.dpToPx(19f)
                )
            layoutParams.rightMargin = DisplayUtils.dpToPx(4f)

            marketingLabelContainer.addView(promoteLabelView, layoutParams)
        }

        // 2️⃣ Shop feature (RANK tag)
        itemData.shopFeatureList?.forEach { feature ->
            if (feature.type == 1) {
                val rankLabelView =
                    createCustomLabelView(
                        DrawableIds.ic_store_list_en_rank,
                        ResourceIds.c_996806,
                        DrawableIds.bg_rect_faf3e3_radius_4
                    )
                rankLabelView.text = feature.showContent
                marketingLabelContainer.addView(rankLabelView)
            }
        }

        // 3️⃣ Visibility
        ViewUtils.setViewsVisibleIf(
            marketingLabelContainer.childCount != 0,
            marketingLabelContainer
        )
    }
}
