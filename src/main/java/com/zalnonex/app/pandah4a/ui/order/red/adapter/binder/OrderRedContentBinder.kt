/*
 * Binds one coupon row of the order coupon-selection list from an OrderRedContentItemModel and the
 * RedItemBean it wraps. The full convert fills the item layout: name, dates, subsidy badge, label,
 * count badge, threshold, price, icon, tip lines and selection state. Most colours and drawables
 * switch together through isMemberRedStyle. The price is a ComposeView whose text shrinks until it
 * fits, and its layout result sets the bottom margin of the original-price view. Tip lines are
 * rebuilt into a LinearLayout on every bind, and each tip view forwards clicks to the adapter's
 * child-click listener with a header-adjusted position. The payload overload refreshes only the
 * tip area and the selected or invalid state.
 */
package com.zalnonex.app.pandah4a.ui.order.red.adapter.binder

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.common.BusinessCheckOutOrder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.RedPkgTipsBean
import com.zalnonex.app.pandah4a.ui.order.red.entity.binder.OrderRedContentItemModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * Item binder for OrderRedContentItemModel rows, inflated from
 * item_recycler_order_red_list_content; it reads the binder's context and adapter while binding.
 */
class OrderRedContentBinder : BaseItemBinder<OrderRedContentItemModel, BaseViewHolder>() {
    /**
     * Full bind. The helpers each write a separate part of the row, but some depend on order, so
     * keep the calls in this sequence.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, data: OrderRedContentItemModel) {
        val redBean = data.redBean
        holder.setText(R.id.tv_name, redBean.redPacketName)
        holder.setTextColorRes(
            R.id.tv_name, if (isMemberRedStyle(data.redBean)) {
                R.color.c_5e3e13
            } else {
                R.color.theme_font
            }
        )
        // timeContentStatus 1 gets the highlight colour; any other value, including 0, gets the
        // grey one.
        holder.getView<TextView>(R.id.tv_data).text = redBean.timeContent
        holder.setTextColorRes(
            R.id.tv_data, if (redBean.timeContentStatus == 1) {
                R.color.c_fb4450
            } else {
                R.color.c_666666
            }
        )
        // The subsidy badge is hidden for null or empty content. Its tint, colour and text are
        // still set below, so a recycled holder never keeps stale styling.
        holder.setGone(
            R.id.tv_subsidy,
            redBean.subsidyContent.isNullOrEmpty()
        )
        holder.getView<TextView>(R.id.tv_subsidy).backgroundTintList = ContextCompat.getColorStateList(
            context,
            if (isMemberRedStyle(data.redBean)) {
                R.color.c_cb9752
            } else {
                R.color.c_faafaf
            }
        )
        holder.setTextColorRes(
            R.id.tv_subsidy, if (isMemberRedStyle(data.redBean)) {
                R.color.c_5e3e13
            } else {
                R.color.c_f73b3b
            }
        )
        holder.setText(R.id.tv_subsidy, redBean.subsidyContent)
        // Must run before showPrice, because showPrice's layout callback changes the margin of the
        // original-price view this call shows or hides.
        showMemberInflaterArrow(holder, redBean)
        showSwellBtn(holder, data)
        // showLabelView must run before showCouponCount, which reads iv_red_label's visibility to
        // choose the badge's left padding.
        showLabelView(holder.getView(R.id.iv_red_label), redBean)
        showCouponCount(holder, redBean)
        showThresholdView(holder.getView(R.id.tv_threshold), redBean)
        // The callback receives the distance in px from the price text's last baseline to the
        // bottom of its layout. That distance, minus 3.5dp, becomes the original-price view's
        // bottom margin. Example: a 40px-high layout with its baseline at 32 gives 8; at density
        // 2, 3.5dp is about 7px, so the margin is about 1px. The callback fires on every layout
        // pass, including each shrink step.
        showPrice(
            holder.getView(R.id.cv_price),
            redBean
        ) {
            val view = holder.getView<View>(R.id.tv_coupon_original_price)
            val marginLayoutParams = view.layoutParams as MarginLayoutParams
            marginLayoutParams.bottomMargin = it.toInt() - ToolSize.dp2px(3.5f)
            view.layoutParams = marginLayoutParams
        }
        showIconView(holder.getView(R.id.iv_icon), redBean)
        // Rebuilds the tip lines and arrow. The payload path calls it again, so expanding a row
        // only needs a payload update.
        showInfoView(holder, data)
        // Runs after showSwellBtn. That call decides whether iv_check or tv_check is visible, and
        // this one sets the radio image on them.
        processInvalidOrNot(holder = holder, redItemModel = data)
        showContainerBg(holder, redBean)
    }

    /**
     * Partial update: after the base call, only the tip area and the check/mask state are
     * refreshed, so price, label and colours keep what the last full bind set.
     */
    override fun convert(
        holder: BaseViewHolder,
        data: OrderRedContentItemModel,
        payloads: List<Any>,
    ) {
        super.convert(holder, data, payloads)
        showInfoView(holder, data)
        processInvalidOrNot(holder, data)
    }

    /**
     * The swelled tip shows only for scope type 2 on a valid row whose showType is not 3; the
     * showType 3 case uses the arrow from showMemberInflaterArrow instead. canSwell needs a valid
     * row, scope type 1 and isExpand 1.
     */
    private fun showSwellBtn(
        holder: BaseViewHolder,
        data: OrderRedContentItemModel,
    ) {
        ToolView.toggle(
            data.redBean.redPacketScopeType == 2 && !data.isInvalid && data.redBean.showType != 3,
            holder.getView(R.id.tv_swelled_tip)
        )
        val canSwell = !data.isInvalid && data.redBean.redPacketScopeType == 1 &&
                data.redBean.isExpand == 1
        val tvSwellBtn = holder.getView<TextView>(R.id.tv_swell_btn)
        tvSwellBtn.setBackgroundResource(
            if (isMemberRedStyle(data.redBean)) {
                R.drawable.bg_member_coupon_inflate_btn
            } else {
                R.drawable.bg_coupon_inflate_btn
            }
        )
        holder.setImageResource(
            R.id.iv_swell_btn, if (isMemberRedStyle(data.redBean)) {
                R.drawable.ic_member_coupon_swell_arrow
            } else {
                R.drawable.ic_coupon_swell_arrow
            }
        )
        // While swelling is offered, the swell button, tv_check and the arrow are shown and
        // iv_check is hidden. Otherwise only iv_check shows, so the radio is always drawn in
        // exactly one of the two check views.
        ToolView.toggle(
            canSwell,
            tvSwellBtn,
            holder.getView(R.id.tv_check),
            holder.getView(R.id.iv_swell_btn)
        )
        ToolView.toggle(
            !canSwell,
            holder.getView(R.id.iv_check)
        )
        // Type 12 shows minDiscountRate with trailing zeros removed inside the discount format
        // string. Every other type shows maxRedPacketPrice parsed as a price.
        val tipValue = if (data.redBean.redPacketTypeId == 12) {
            context.getString(
                R.string.discount,
                BusinessPrice.deleteEndZero(data.redBean.minDiscountRate)
            )
        } else BusinessPrice.parsePrice(data.redBean.maxRedPacketPrice)
        tvSwellBtn.text = context.getString(
            R.string.union_swell_max_value_tip_short,
            tipValue
        )
    }

    /**
     * The original-price view and its arrow show only when showType is 3, scope type is 2 and
     * isExpand is 1. This is the same condition under which buildCouponPriceSpan shows the
     * expanded value, so the row shows both the expanded and the unexpanded price.
     */
    private fun showMemberInflaterArrow(
        holder: BaseViewHolder,
        redBean: RedItemBean,
    ) {
        val gone = !(redBean.showType == 3 && redBean.redPacketScopeType == 2 && redBean.isExpand == 1)
        holder.setGone(
            R.id.tv_coupon_original_price,
            gone
        )
        holder.setGone(
            R.id.iv_coupon_inflate_arrow,
            gone
        )
        // The text is built even when the view is hidden. buildPriceSpan uses the unexpanded
        // discountRate or redPacketPricePenny, with the label drawn at two thirds of the text
        // size.
        holder.setText(
            R.id.tv_coupon_original_price,
            buildPriceSpan(redBean, 0.667f)
        )
    }

    /**
     * The count badge shows only when quantity is 2 or more. The stacked member backgrounds also
     * need member style, so a regular coupon with quantity 3 shows the badge but no stack.
     */
    private fun showCouponCount(
        holder: BaseViewHolder,
        redBean: RedItemBean,
    ) {
        holder.setText(
            R.id.tv_coupon_count, context.getString(R.string.voucher_num_tip, redBean.quantity)
        )
        holder.setTextColorRes(
            R.id.tv_coupon_count, if (isMemberRedStyle(redBean)) {
                R.color.c_5e3e13
            } else {
                R.color.c_f73b3b
            }
        )
        holder.getView<View>(R.id.tv_coupon_count).backgroundTintList =
            ContextCompat.getColorStateList(
                context,
                if (isMemberRedStyle(redBean)) {
                    R.color.c_ffefcc
                } else {
                    R.color.c_ffebed
                }
            )
        holder.setGone(R.id.tv_coupon_count, redBean.quantity <= 1)
        holder.setGone(
            R.id.v_multi_member_coupon,
            redBean.quantity <= 1 || !isMemberRedStyle(redBean)
        )
        holder.setGone(
            R.id.v_multi_member_coupon_shadow,
            redBean.quantity <= 1 || !isMemberRedStyle(redBean)
        )
        // The left padding is 21dp when the label image is visible, otherwise 8dp. This depends on
        // showLabelView having already run for this bind.
        holder.getView<View>(R.id.tv_coupon_count)
            .setPadding(
                if (holder.getView<View>(R.id.iv_red_label).isVisible) {
                    ToolSize.dp2px(21f)
                } else {
                    ToolSize.dp2px(8f)
                },
                ToolSize.dp2px(1f),
                ToolSize.dp2px(8f),
                ToolSize.dp2px(1f)
            )
    }

    /**
     * First match wins: swell with member style, then swell, then showLabel 4, then isPandaLeague
     * 1. A swell coupon therefore never gets the save-money label, even when showLabel is 4.
     */
    private fun showLabelView(
        ivLabel: ImageView,
        redBean: RedItemBean,
    ) {
        @DrawableRes val labelRes = when {
            (isSwellRed(redBean)) && isMemberRedStyle(redBean) -> {
                R.drawable.ic_coupon_label_member_divine
            }

            isSwellRed(redBean) -> {
                R.drawable.ic_coupon_label_divine
            }

            redBean.showLabel == 4 -> {
                R.drawable.ic_coupon_label_save_money
            }

            redBean.isPandaLeague == 1 -> {
                R.drawable.ic_coupon_label_union
            }

            else -> {
                0
            }
        }
        // 0 means no label. The ImageView is hidden and its previous image is left as it was.
        ToolView.toggle(
            labelRes > 0,
            ivLabel
        )
        if (labelRes <= 0) return
        ivLabel.setImageResource(labelRes)
    }

    /**
     * setContent on every bind replaces the composition, so testSize restarts at 30sp for each row
     * bound. Each overflowing layout lowers the state by 2sp, which recomposes and lays the text
     * out again.
     */
    @SuppressLint("CheckResult")
    private fun showPrice(
        tvPrice: ComposeView,
        redBean: RedItemBean,
        onLayoutResult: (Float) -> Unit,
    ) {
        tvPrice.setContent {
            var testSize by remember {
                mutableStateOf(30.sp)
            }
            Box(contentAlignment = Alignment.Center) {
                Text(
                    text = buildCouponPriceSpan(redBean = redBean, testSize),
                    color = colorResource(
                        if (isMemberRedStyle(redBean)) {
                            R.color.c_5e3e13
                        } else {
                            R.color.c_f73b3b
                        }
                    ),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    softWrap = false,
                    maxLines = 1,
                    onTextLayout = remember(onLayoutResult) {
                        {
                            // shrink the price text by 2sp per layout pass while it overflows, down to about 15sp
                            if (testSize.value >= 15) {
                                // Sizes go 30, 28 and so on down to 16. An overflow at 16 gives
                                // 14, which fails the ≥15 check, so 14sp is the smallest size
                                // reached.
                                if (it.didOverflowHeight || it.didOverflowWidth) {
                                    testSize = (testSize.value - 2).sp
                                }
                            }
                            // size.height is in px and lastBaseline is a Float, so the result is
                            // the baseline-to-bottom gap as a Float.
                            onLayoutResult(it.size.height - it.lastBaseline)
                        }
                    }
                )
            }
        }
    }

    /**
     * The expanded case is checked first, so it wins over scope 2 and type 12. Small parts use 0.4
     * of fontSize: at 30sp they are 12sp, and at 14sp about 5.6sp.
     */
    @Composable
    @SuppressLint("CheckResult")
    private fun buildCouponPriceSpan(
        redBean: RedItemBean,
        fontSize: TextUnit,
    ) = buildAnnotatedString {
        when {
            (redBean.showType == 3 &&
                    redBean.redPacketScopeType == 2 &&
                    redBean.isExpand == 1) -> {
                // The expanded discount uses expandDiscountRate; the expanded amount below uses
                // expandRedPacketPrice. These are not the regular fields.
                if (redBean.redPacketTypeId == 12) { // 折扣优惠券
                    withStyle(SpanStyle(fontSize = fontSize)) {
                        append(BusinessPrice.deleteEndZero(redBean.expandDiscountRate.toString()))
                    }
                    withStyle(SpanStyle(fontSize = fontSize * 0.4)) {
                        append(context.getString(R.string.shop_car_discount_flag))
                    }
                } else {
                    withStyle(SpanStyle(fontSize = fontSize * 0.4)) {
                        append(redBean.currency)
                    }
                    withStyle(SpanStyle(fontSize = fontSize)) {
                        append(BusinessPrice.parsePrice(redBean.expandRedPacketPrice))
                    }
                }
            }

            // With a non-empty priceDesc, the whole text is the small label plus priceDesc, with
            // no full-size part. Only when priceDesc is null or empty do the currency and the
            // full-size price follow.
            redBean.scope == 2 -> {
                withStyle(SpanStyle(fontSize = fontSize * 0.4)) {
                    if (ToolText.isNotEmpty2(redBean.priceDesc)) {
                        append(context.getString(R.string.red_exchange_goods_tip) + redBean.priceDesc)
                    } else {
                        append(redBean.currency)
                    }
                }
                if (ToolText.isNullOrEmpty2(redBean.priceDesc)) {
                    withStyle(SpanStyle(fontSize = fontSize)) {
                        append(BusinessPrice.parsePrice(redBean.redPacketPricePenny))
                    }
                }
            }

            redBean.redPacketTypeId == 12 -> { // 折扣优惠券
                withStyle(SpanStyle(fontSize = fontSize)) {
                    append(BusinessPrice.deleteEndZero(redBean.discountRate))
                }
                withStyle(SpanStyle(fontSize = fontSize * 0.4)) {
                    append(context.getString(R.string.shop_car_discount_flag))
                }
            }

            else -> {
                // Types 10 and 11 replace the bare currency with the shipping-fee format that
                // embeds the currency. The price itself is always redPacketPricePenny.
                withStyle(SpanStyle(fontSize = fontSize * 0.4)) {
                    append(
                        if (isShippingRed(redBean.redPacketTypeId)) {
                            context.getString(
                                R.string.home_shipping_fee_value_discount,
                                redBean.currency
                            )
                        } else redBean.currency
                    )
                }
                withStyle(SpanStyle(fontSize = fontSize)) {
                    append(BusinessPrice.parsePrice(redBean.redPacketPricePenny))
                }
            }
        }
        return@buildAnnotatedString
    }

    /**
     * Spannable counterpart of buildCouponPriceSpan for a plain TextView, with the same branches
     * except the expanded case. relativeSize scales only the label part.
     */
    private fun buildPriceSpan(
        redBean: RedItemBean,
        relativeSize: Float = 0.4f,
    ): SpannableStringBuilder {
        val priceSb = SpannableStringBuilder()
        when {
            redBean.scope == 2 -> { // 兑换商品
                createPriceValue4Product(
                    redBean,
                    priceSb,
                    relativeSize
                )
            }
            redBean.redPacketTypeId == 12 -> { // 折扣优惠券
                createPriceValue4Discount(
                    redBean.discountRate,
                    priceSb,
                    relativeSize
                )
            }
            else -> {
                createPriceValue4Normal(redBean, priceSb, relativeSize)
            }
        }
        return priceSb
    }

    /**
     * append(text, span, flags) attaches the span only to the text just appended. The label (and
     * priceDesc) or the currency is scaled, and the price appended after it stays full size.
     */
    private fun createPriceValue4Product(
        redBean: RedItemBean,
        priceSb: SpannableStringBuilder,
        relativeSize: Float = 0.4f,
    ) {
        if (ToolText.isNotEmpty2(redBean.priceDesc)) {
            val priceLabel: String = context.getString(R.string.red_exchange_goods_tip)
            priceSb.append(
                priceLabel + redBean.priceDesc,
                RelativeSizeSpan(relativeSize),
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            priceSb.append(redBean.currency, RelativeSizeSpan(relativeSize), SPAN_EXCLUSIVE_EXCLUSIVE)
                .append(BusinessPrice.parsePrice(redBean.redPacketPricePenny))
        }
    }

    /**
     * After the formatted discount string is appended, only the builder's last character gets the
     * size span. For example, a four-character result scales only index 3. Because the builder's
     * full length is used, this stays the last character even if text came before.
     */
    private fun createPriceValue4Discount(
        discountRate: String,
        priceSb: SpannableStringBuilder,
        relativeSize: Float = 0.4f,
    ) {
        priceSb.append(
            context.getString(
                R.string.discount,
                BusinessPrice.deleteEndZero(discountRate)
            )
        )
            .setSpan(
                RelativeSizeSpan(relativeSize),
                priceSb.length - 1,
                priceSb.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
    }

    /**
     * The label is the shipping-fee format for types 10 and 11, otherwise the bare currency. It is
     * scaled, and the parsed redPacketPricePenny follows at full size.
     */
    private fun createPriceValue4Normal(
        redBean: RedItemBean,
        priceSb: SpannableStringBuilder,
        relativeSize: Float = 0.4f,
    ) {
        val priceLabel: String = if (isShippingRed(redBean.redPacketTypeId)) {
            context.getString(R.string.home_shipping_fee_value_discount, redBean.currency)
        } else {
            redBean.currency
        }
        priceSb.append(priceLabel, RelativeSizeSpan(relativeSize), SPAN_EXCLUSIVE_EXCLUSIVE)
            .append(BusinessPrice.parsePrice(redBean.redPacketPricePenny))
    }

    private fun showThresholdView(
        tvThreshold: TextView,
        redBean: RedItemBean,
    ) {
        // A positive thresholdPrice is formatted with the currency into the threshold string. Zero
        // or a negative value shows the no-threshold text.
        val thresholdValue = if (redBean.thresholdPrice > 0L) {
            context.getString(
                R.string.have_threshold,
                BusinessPrice.parseMoneyWithCurrency(
                    redBean.currency,
                    redBean.thresholdPrice
                )
            )
        } else {
            context.getString(R.string.no_threshold)
        }
        // The inflate max-limit suffix is added under the same expanded condition used by the
        // price and original-price views; otherwise nothing is appended.
        tvThreshold.text = thresholdValue + when {
            (redBean.showType == 3 && redBean.redPacketScopeType == 2) && redBean.isExpand == 1 -> {
                context.getString(R.string.member_combined_marketing_coupon_inflate_max_limit)
            }

            else -> ""
        }
        tvThreshold.setTextColor(
            ContextCompat.getColor(
                context, when {
                    isMemberRedStyle(redBean) -> R.color.c_5e3e13
                    else -> {
                        R.color.c_f73b3b
                    }
                }
            )
        )
    }

    /**
     * Member style is checked before shipping, so a member-style shipping coupon gets the member
     * icon.
     */
    private fun showIconView(
        ivIcon: ImageView,
        redBean: RedItemBean,
    ) {
        val iconRes: Int = when {
            isMemberRedStyle(redBean) -> R.drawable.ic_coupon_list_member_coupon_icon
            isShippingRed(redBean.redPacketTypeId) -> {
                R.drawable.ic_coupon_list_delivery_coupon_icon
            }

            else -> R.drawable.ic_coupon_list_normal_coupon_icon
        }
        ivIcon.setImageResource(iconRes)
    }

    private fun showContainerBg(
        holder: BaseViewHolder,
        redBean: RedItemBean,
    ) {
        val bgRes = if (isMemberRedStyle(redBean)) {
            R.drawable.bg_member_coupon_item
        } else R.drawable.bg_rect_ffffff_radius_12
        holder.setBackgroundResource(R.id.v_container_bg, bgRes)
    }

    /**
     * Any one of six flags makes a row member-styled. Because showType 3 is one of them, expanded
     * rows always use member colours.
     */
    private fun isMemberRedStyle(redBean: RedItemBean): Boolean =
        redBean.isMemberRedPacket == 1 ||
                redBean.memberRedStyle == 1 ||
                redBean.redPacketTypeId == 7 ||
                redBean.redPacketTypeId == 8 ||
                redBean.showType == 2 ||
                redBean.showType == 3

    /**
     * attachToRoot is false because the RecyclerView attaches the item view itself. The parent is
     * passed only for its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view =
            LayoutInflater.from(context).inflate(
                R.layout.item_recycler_order_red_list_content,
                parent,
                false
            )
        return BaseViewHolder(view)
    }

    /**
     * Invalid rows show the mask and the disabled radio in iv_check. tv_check is not updated in
     * that branch, but it is already hidden because canSwell needs a valid row.
     */
    private fun processInvalidOrNot(
        holder: BaseViewHolder,
        redItemModel: OrderRedContentItemModel,
    ) {
        if (redItemModel.isInvalid) {
            holder.setGone(R.id.v_mask, false)
            holder.getView<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_radio_unable_18)
        } else {
            // Valid rows set the same checked or default radio on both iv_check and tv_check's end
            // drawable, whichever showSwellBtn left visible, then hide the mask.
            holder.getView<ImageView>(R.id.iv_check)
                .setImageResource(
                    if (redItemModel.isSelected) {
                        R.drawable.ic_radio_checked_18
                    } else {
                        R.drawable.ic_radio_default_18
                    }
                )
            holder.getView<TextView>(R.id.tv_check)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (redItemModel.isSelected) {
                        R.drawable.ic_radio_checked_18
                    } else {
                        R.drawable.ic_radio_default_18
                    },
                    0
                )
            holder.setGone(R.id.v_mask, true)
        }
    }

    /**
     * The arrow points up while all info is shown. A non-empty activityAddressList makes the last
     * tip line carry the address suffix.
     */
    private fun showInfoView(
        holder: BaseViewHolder,
        redItemModel: OrderRedContentItemModel,
    ) {
        holder.setImageResource(
            R.id.iv_arrow,
            if (redItemModel.isShowAllInfo) {
                R.drawable.ic_arrow_up_cccccc_12
            } else {
                R.drawable.ic_arrow_down_cccccc_12
            }
        )

        // 使用地址
        val isUseActivityAddress = ToolList.isNotEmpty2(redItemModel.redBean.activityAddressList)
        // Invalid rows list their error reasons and always hide the arrow. Valid rows let
        // addTipViews decide arrow visibility after layout.
        if (redItemModel.isInvalid) {
            addInvalidReasonViews(holder, redItemModel.redBean.errorReasonList, isUseActivityAddress)
            holder.setGone(R.id.iv_arrow, true)
        } else {
            addTipViews(
                holder,
                redItemModel.redPkgTipsInfo,
                redItemModel.isShowAllInfo,
                isUseActivityAddress
            )
        }
    }

    /**
     * The first tip goes into tv_info_tips_first_line. The rest are added to ll_info_tips_list
     * only while expanded, and the list is cleared first so rebinding never duplicates lines.
     */
    private fun addTipViews(
        holder: BaseViewHolder,
        tipDataList: List<*>?,
        isShowAllInfo: Boolean,
        bindAddress: Boolean,
        @ColorInt
        tipValueColor:Int = 0
    ) {
        val llInfoTipsList = holder.getView<LinearLayout>(R.id.ll_info_tips_list)
        llInfoTipsList.removeAllViews()
        val tvFirstLine = holder.getView<TextView>(R.id.tv_info_tips_first_line)
        // The address suffix belongs on the last tip. The first line gets it only when it is also
        // the last, which means the list has exactly one entry.
        val isBindingAddress = ToolList.getSize(tipDataList) == 1 && bindAddress
        tipDataList?.firstOrNull()?.let {
            tvFirstLine.setText(createRedPkgTipValue(it, isBindingAddress))
        }
        tvFirstLine.setTag(R.id.v_tag_object, isBindingAddress)
        // Collapsed rows show one line of the first tip; expanded rows show it in full.
        tvFirstLine.maxLines = if (isShowAllInfo) Int.MAX_VALUE else 1
        // Posted so the check runs after tvFirstLine is laid out. The arrow is hidden only for a
        // single tip whose layout has at most one line and whose laid-out text equals the full
        // text, ignoring case. With a null or empty list the size check fails, so the arrow stays
        // visible.
        tvFirstLine.post {
            holder.setGone(
                R.id.iv_arrow,
                (
                        ToolList.getSize(tipDataList) == 1 &&
                                tvFirstLine.layout.lineCount <= 1 &&
                                ToolText.equalsIgnoreCase(
                                    tvFirstLine.layout.text.toString(),
                                    tvFirstLine.text.toString()
                                )
                        )
            )
        }
        if (isShowAllInfo && tipDataList != null) {
            // Index 0 is skipped because it already sits in the first line. Example: three tips
            // with bindAddress true add indexes 1 and 2, and only index 2 gets the suffix.
            tipDataList.forEachIndexed { index, it ->
                if (index == 0) return@forEachIndexed
                val isBindingAddress1 =
                    index == ToolList.getSize(tipDataList) - 1 && bindAddress
                llInfoTipsList.addView(
                    createRedPkgTipView(
                        it,
                        isBindingAddress1,
                        holder.bindingAdapterPosition - adapter.headerLayoutCount,
                        tipValueColor
                    )
                )
            }
        }
    }

    /**
     * The first line always holds the invalid notice in red. Every reason is listed below it,
     * whether or not the row is expanded, in theme_font colour, and the last reason gets the
     * address suffix.
     */
    private fun addInvalidReasonViews(
        holder: BaseViewHolder,
        tipDataList: List<String>?,
        bindAddress: Boolean,
    ) {
        val llInfoTipsList = holder.getView<LinearLayout>(R.id.ll_info_tips_list)
        llInfoTipsList.removeAllViews()
        val tvFirstLine = holder.getView<TextView>(R.id.tv_info_tips_first_line)
        tvFirstLine.text = this.let {
            SpannableStringBuilder()
                .append(
                    tvFirstLine.context.getString(R.string.order_red_invalid_tip),
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            tvFirstLine.context,
                            R.color.c_f73b3b
                        )
                    ),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }
        tipDataList?.forEachIndexed { index, it ->
            val isBindingAddress =
                index == ToolList.getSize(tipDataList) - 1 && bindAddress
            llInfoTipsList.addView(
                createRedPkgTipView(
                    it,
                    isBindingAddress,
                    holder.bindingAdapterPosition - adapter.headerLayoutCount,
                    ContextCompat.getColor(context, R.color.theme_font)
                )
            )
        }
    }

    /**
     * 创建优惠券规则描述view
     *
     * @param tipValue Any? 规则描述对象
     * @param position Int 优惠券在列表中的位置
     * @return View 规则描述View
     */
    private fun createRedPkgTipView(
        tipValue: Any?,
        isBindingAddress: Boolean,
        position: Int,
        @ColorInt
        tipValueColor: Int = 0
    ): View {
        // A new TextView for each tip line. All of them share tv_item_red_rule as id, so the
        // child-click listener receives them under one id, and each is tagged with its address
        // flag.
        val textView = TextView(context)
        // A colour of 0 is treated as no colour given and falls back to the grey default; any
        // other value is used as-is.
        if(tipValueColor == 0){
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.c_666666))
        }else{
            textView.setTextColor(tipValueColor)
        }
        textView.id = R.id.tv_item_red_rule
        textView.textSize = 12F
        // CharSequence tips are used directly, RedPkgTipsBean tips are turned into text by
        // BusinessCheckOutOrder, and any other value becomes empty text.
        val tipValueTemp = when (tipValue) {
            is CharSequence -> {
                tipValue
            }

            is RedPkgTipsBean -> {
                BusinessCheckOutOrder.buildRedPkgMutuallyExclusiveText(tipValue)
            }

            else -> {
                ""
            }
        }
        textView.text = createRedPkgTipValue(tipValueTemp, isBindingAddress)
        textView.setTag(R.id.v_tag_object, isBindingAddress)
        // Clicks go to the adapter's child-click listener, if one is set, with the tip view and
        // the position captured above.
        textView.setOnClickListener {
            adapter.onItemChildClickListener?.onItemChildClick(adapter, it, position)
        }
        return textView
    }

    /**
     * 创建优惠券规则描述内容
     *
     * @param tipValue Any
     * @param isBindingAddress Boolean
     * @return CharSequence
     */
    private fun createRedPkgTipValue(tipValue: Any, isBindingAddress: Boolean): CharSequence {
        // Normalises a tip the same way createRedPkgTipView does, then hands the text to the
        // overload that adds the address suffix.
        val tipValueTemp = when (tipValue) {
            is CharSequence -> {
                tipValue
            }

            is RedPkgTipsBean -> {
                BusinessCheckOutOrder.buildRedPkgMutuallyExclusiveText(tipValue)
            }

            else -> {
                ""
            }
        }
        return createRedPkgTipValue(tipValueTemp, isBindingAddress)
    }

    /**
     * 创建优惠券规则描述内容
     *
     * @param descValue CharSequence
     * @param bindAddress Boolean
     * @return CharSequence
     */
    private fun createRedPkgTipValue(descValue: CharSequence, bindAddress: Boolean): CharSequence {
        // Without the address flag, the description is returned unchanged. With it, a copy gets
        // the address-look text appended in the highlight colour.
        return if (bindAddress.not()) {
            descValue
        } else this.let {
            val ruleValueSb = SpannableStringBuilder(descValue)
                .append(
                    context.getString(R.string.red_activity_address_look),
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_ffa50a)),
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            ruleValueSb
        }
    }

    /**
     * Type ids 10 and 11 get the shipping-fee price label and the delivery icon.
     */
    private fun isShippingRed(redPacketTypeId: Int): Boolean =
        redPacketTypeId == 10 || redPacketTypeId == 11

    /**
     * Scope types 1 and 2 count as swell coupons for the label choice; other values, including 0,
     * do not.
     */
    private fun isSwellRed(redBean: RedItemBean): Boolean =
        redBean.redPacketScopeType == 1 || redBean.redPacketScopeType == 2
}
