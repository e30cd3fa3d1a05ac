/*
 * Binds one coupon row of an order's coupon list. A full convert first picks a member-level style
 * from the bean's memberLevel and stores it in memberLevelStyle. It then fills the title,
 * validity, subsidy, original price, swell button, label, count, threshold, Compose price, icon,
 * rule tips, selection state and background, and most of these steps read that style. A payload
 * update redoes only the rule tips and the selection state, and neither of those reads the style.
 * The price text shrinks itself in Compose and reports the height below its baseline, which sets
 * the bottom margin of the original-price view. Tip lines send clicks to the adapter's item-child
 * click listener.
 */
package app.order.redlist

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.RedPkgTipsBean
import com.zalnonex.app.pandah4a.ui.order.red.entity.binder.OrderRedContentItemModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import location.LocationCache.AppConfig
import app.advert.DiscountTextFormatter as DiscountFormatter
import app.advert.PriceFormatter
import resources.R

class OrderRedContentBinder : BaseItemBinder<OrderRedContentItemModel, BaseViewHolder>() {

    /**
     * Holds the style of the row bound last, because one binder instance serves every row. Each
     * full convert overwrites it before any bind step reads it, and reading it before the first
     * full convert throws, since it is lateinit.
     */
    private lateinit var memberLevelStyle: MemberLevelStyle

    /**
     * The order of steps matters: bindCouponCount reads the visibility of iv_red_label, so
     * bindLabel must run before it.
     */
    override fun convert(holder: BaseViewHolder, data: OrderRedContentItemModel) {
        val bean = data.redBean
        // Set first because the title, subsidy, label, count, threshold, price, icon and
        // background steps all read this field.
        memberLevelStyle = getMemberLevelStyle(bean.memberLevel)

        // 标题
        holder.setText(R.id.tv_name, bean.redPacketName)
        // Member coupons take the level's main text colour; every other coupon uses theme_font.
        holder.setTextColorRes(R.id.tv_name, if (isMemberCoupon(data.redBean)) {
            memberLevelStyle.mainTextColorRes
        } else {
            R.color.theme_font
        })

        // 有效期
        holder.getView<TextView>(R.id.tv_data).text = bean.timeContent
        // A timeContentStatus of 1 shows the validity text in c_fb4450; any other value, including
        // 0, shows it in c_666666.
        holder.setTextColorRes(R.id.tv_data,
            if (bean.timeContentStatus == 1) R.color.c_fb4450 else R.color.c_666666)

        // 补贴
        holder.setGone(R.id.tv_subsidy, bean.subsidyContent.isNullOrEmpty())
        // The tint and text colour are applied even when the subsidy view is gone, so a recycled
        // holder shows the right colours once the text is filled.
        holder.getView<TextView>(R.id.tv_subsidy).backgroundTintList =
            ContextCompat.getColorStateList(context, if (isMemberCoupon(data.redBean)) {
                memberLevelStyle.subsidyBgColorRes
            } else {
                R.color.c_faafaf
            })
        holder.setTextColorRes(R.id.tv_subsidy, if (isMemberCoupon(data.redBean)) {
            memberLevelStyle.mainTextColorRes
        } else {
            R.color.c_f73b3b
        })
        holder.setText(R.id.tv_subsidy, bean.subsidyContent)
        // 原价
        bindOriginalPrice(holder, bean)
        // 膨胀按钮
        bindSwellButton(holder, data)
        // 角标
        bindLabel(holder.getView(R.id.iv_red_label), bean)
        // 数量
        bindCouponCount(holder, bean)
        // 门槛
        bindThreshold(holder.getView(R.id.tv_threshold), bean)
        // 价格
        showPrice(holder.getView(R.id.cv_price), bean) {
            // Runs from Compose's onTextLayout after convert has returned, once per text layout
            // pass, including each pass caused by the font shrinking.
            adjustPriceMargin(holder, it)
        }
        // icon
        bindIcon(holder.getView(R.id.iv_icon), bean)
        // 底部规则说明
        bindRuleSection(holder, data)
        // 选中状态
        bindSelectState(holder, data)
        // 背景
        bindBackground(holder, bean)
    }

    /**
     * A payload bind refreshes only the tip section and the radio. Those two read data flags such
     * as isShowAllInfo, isSelected and isInvalid, so toggles need no full rebind.
     */
    override fun convert(holder: BaseViewHolder, data: OrderRedContentItemModel, payloads: List<Any>) {
        super.convert(holder, data, payloads)
        bindRuleSection(holder, data)
        bindSelectState(holder, data)
    }

    /**
     * tv_swelled_tip shows only for a valid row with scope type 2 whose showType isn't 3. When
     * isGoExpand is true, the swell button, tv_check and the arrow show and iv_check hides, so the
     * radio then appears as tv_check's end drawable, which bindSelectState sets.
     */
    private fun bindSwellButton(helper: BaseViewHolder, item: OrderRedContentItemModel) {
        ViewUtils.setViewsVisibleIf(item.redBean.redPacketScopeType == 2 && !item.isInvalid && item.redBean.showType != 3, helper.getView(R.id.tv_swelled_tip))
        val isGoExpand = !item.isInvalid && item.redBean.redPacketScopeType == 1 && item.redBean.isExpand == 1
        val swellBtn = helper.getView<TextView>(R.id.tv_swell_btn)
        swellBtn.setBackgroundResource(if (isMemberCoupon(item.redBean)) { memberLevelStyle.swellBtnBgRes } else { R.drawable.bg_coupon_inflate_btn })
        helper.setImageResource(R.id.iv_swell_btn, if (isMemberCoupon(item.redBean)) { memberLevelStyle.swellArrowRes } else { R.drawable.ic_coupon_swell_arrow })
        ViewUtils.setViewsVisibleIf(isGoExpand, swellBtn, helper.getView<View>(R.id.tv_check), helper.getView<View>(R.id.iv_swell_btn))
        ViewUtils.setViewsVisibleIf(!isGoExpand, helper.getView<View>(R.id.iv_check))

        // Type id 12 shows minDiscountRate as a percent inside the discount string; any other type
        // shows maxRedPacketPrice formatted from cents.
        val content = if (item.redBean.redPacketTypeId == 12) {
            context.getString(R.string.discount,
                DiscountFormatter.formatNumberWithPercent(item.redBean.minDiscountRate))
        } else {
            PriceFormatter.formatCents(item.redBean.maxRedPacketPrice)
        }

        swellBtn.text = context.getString(R.string.union_swell_max_value_tip_short, content)
    }

    /**
     * Checked top-down, so a divine member coupon gets the level's divine icon before the plain
     * divine icon, the showLabel 4 icon or the isPandaLeague icon. A result of 0 hides the view
     * and skips setImageResource.
     */
    private fun bindLabel(targetView: ImageView, bean: RedItemBean) {
        val labelRes = when {
            isDivineCoupon(bean) && isMemberCoupon(bean) -> memberLevelStyle.divineIconRes
            isDivineCoupon(bean) -> R.drawable.ic_coupon_label_divine
            bean.showLabel == 4 -> R.drawable.ic_coupon_label_save_money
            bean.isPandaLeague == 1 -> R.drawable.ic_coupon_label_union
            else -> 0
        }
        ViewUtils.setViewsVisibleIf(labelRes > 0, targetView)
        if (labelRes <= 0) return
        targetView.setImageResource(labelRes)
    }

    /**
     * Shown only when showType is 3, scope type is 2 and isExpand is 1, the same test that
     * bindThreshold and buildCouponPriceSpan use. Text and colour are set even when the view is
     * hidden, and the colour always comes from the level style.
     */
    private fun bindOriginalPrice(helper: BaseViewHolder, bean: RedItemBean) {
        val isGoExpand = bean.showType == 3 && bean.redPacketScopeType == 2 && bean.isExpand == 1
        helper.setGone(R.id.tv_coupon_original_price, !isGoExpand)
        helper.setGone(R.id.iv_coupon_inflate_arrow, !isGoExpand)
        helper.getView<TextView>(R.id.tv_coupon_original_price).apply {
            text = buildOriginalPriceText(bean, 0.667f)
            setTextColor(ContextCompat.getColor(this.context, memberLevelStyle.mainTextColorRes))
        }
        helper.getView<ImageView>(R.id.iv_coupon_inflate_arrow).apply {
            setImageResource(memberLevelStyle.memberInflaterArrowIconRes)
        }
    }

    /**
     * The count pill hides when quantity is 0 or 1. The stacked-card views show only for member
     * coupons with quantity above 1, so a plain coupon with quantity 3 gets the pill but no stack.
     */
    private fun bindCouponCount(
        helper: BaseViewHolder,
        bean: RedItemBean
    ) {
        helper.setText(R.id.tv_coupon_count,
            context.getString(R.string.voucher_num_tip, bean.quantity))
        helper.setTextColorRes(R.id.tv_coupon_count,
            if (isMemberCoupon(bean)) {
                memberLevelStyle.mainTextColorRes
            } else {
                R.color.c_f73b3b
            })
        helper.getView<View>(R.id.tv_coupon_count).backgroundTintList =
            ContextCompat.getColorStateList(context, if (isMemberCoupon(bean)) {
                memberLevelStyle.countBgColorRes
            } else {
                R.color.c_ffebed
            })
        helper.setGone(R.id.tv_coupon_count, bean.quantity <= 1)

        // The left padding grows to 21dp when the corner label is visible, so the pill text clears
        // the label. This depends on bindLabel having run earlier in convert.
        val labelVisible = helper.getView<View>(R.id.iv_red_label).visibility == View.VISIBLE
        val left = if (labelVisible) DisplayUtils.dpToPx(21f) else DisplayUtils.dpToPx(8f)
        helper.setGone(R.id.v_multi_member_coupon, bean.quantity <= 1 || !isMemberCoupon(bean))
        helper.setGone(R.id.v_multi_member_coupon_shadow, bean.quantity <= 1 || !isMemberCoupon(bean))
        helper.getView<View>(R.id.tv_coupon_count)
            .setPadding(left, DisplayUtils.dpToPx(1f), DisplayUtils.dpToPx(8f), DisplayUtils.dpToPx(1f))
    }

    /**
     * A thresholdPrice above 0 gives the have-threshold text with currency and price; 0 or less
     * gives the no-threshold text. The max-limit suffix is appended only under the same isGoExpand
     * test as the original price.
     */
    @SuppressLint("SetTextI18n")
    private fun bindThreshold(targetView: TextView, item: RedItemBean) {
        // 有门槛
        var content =
            if (item.thresholdPrice > 0) {
                context.getString(R.string.have_threshold,
                    PriceFormatter.concatPriceText(item.currency, item.thresholdPrice))
            } else {
                context.getString(R.string.no_threshold)
            }
        val isGoExpand = item.showType == 3 && item.redPacketScopeType == 2 && item.isExpand == 1
        if (isGoExpand) {
            content += context.getString(R.string.member_combined_marketing_coupon_inflate_max_limit)
        }
        targetView.text = content
        targetView.setTextColor(ContextCompat.getColor(context, if (isMemberCoupon(item)) {
            memberLevelStyle.mainTextColorRes
        } else {
            R.color.c_f73b3b
        }))
    }

    /**
     * Member coupons win over delivery types 10 and 11, so a member delivery coupon shows the
     * member icon.
     */
    private fun bindIcon(targetView: ImageView, item: RedItemBean) {
        val iconRes =
            when {
                isMemberCoupon(item) -> memberLevelStyle.vipIconRes
                isDeliveryRedPacketType(item.redPacketTypeId) -> R.drawable.ic_coupon_list_delivery_coupon_icon
                else -> R.drawable.ic_coupon_list_normal_coupon_icon
            }
        targetView.setImageResource(iconRes)
    }


    /**
     * Accepts either a ready CharSequence or a RedPkgTipsBean, which OrderCheckoutHelper turns
     * into highlighted text; any other tag, including null, becomes an empty string before the
     * address link may be appended.
     */
    private fun highlightText(tag: Any?, highlight: Boolean): CharSequence {
        val content =
            when (tag) {
                is CharSequence -> tag
                is RedPkgTipsBean -> OrderCheckoutHelper.highlightRedPkgTips(tag)
                else -> ""
            }
        return matchTextToJump(content, highlight)
    }

    /**
     * The first six cases are the same conditions that isMemberCoupon checks, so every member
     * coupon gets the level's container background and every other coupon gets the white rounded
     * one.
     */
    private fun bindBackground(helper: BaseViewHolder, item: RedItemBean) {
        val bgRes =
            when {
                item.isMemberRedPacket == 1 -> memberLevelStyle.containerBgRes
                item.memberRedStyle == 1 -> memberLevelStyle.containerBgRes
                item.redPacketTypeId == 7 -> memberLevelStyle.containerBgRes
                item.redPacketTypeId == 8 -> memberLevelStyle.containerBgRes
                item.showType == 2 -> memberLevelStyle.containerBgRes
                item.showType == 3 -> memberLevelStyle.containerBgRes
                else -> R.drawable.bg_rect_ffffff_radius_12
            }
        helper.setBackgroundResource(R.id.v_container_bg, bgRes)
    }

    /**
     * An invalid row shows the mask and the disabled radio, then returns before tv_check's
     * drawable is touched. A valid row puts the same radio icon on both iv_check and tv_check, and
     * bindSwellButton decides which of the two is visible.
     */
    private fun bindSelectState(helper: BaseViewHolder, data: OrderRedContentItemModel) {
        // 不可用
        if (data.isInvalid) {
            helper.setGone(R.id.v_mask, false)
            helper.getView<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_radio_unable_18)
            return
        }
        val targetIconRes =
            if (data.isSelected) {
                R.drawable.ic_radio_checked_18
            } else {
                R.drawable.ic_radio_default_18
            }
        helper.getView<ImageView>(R.id.iv_check).setImageResource(targetIconRes)
        helper.getView<TextView>(R.id.tv_check)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, targetIconRes, 0)
        helper.setGone(R.id.v_mask, true)
    }

    /**
     * The arrow image follows isShowAllInfo. An invalid row lists every error reason and hides the
     * arrow. A valid row shows its tips, and updateViewsVisible later decides whether the arrow
     * stays.
     */
    private fun bindRuleSection(helper: BaseViewHolder, data: OrderRedContentItemModel) {
        // 有活动地点
        val hasAddress = CollectionUtils.isNotEmpty(data.redBean.activityAddressList)
        helper.setImageResource(R.id.iv_arrow, if (data.isShowAllInfo) R.drawable.ic_arrow_up_cccccc_12 else R.drawable.ic_arrow_down_cccccc_12)
        // 不可用
        if (data.isInvalid) {
            bindInvalidTips(helper, data.redBean.errorReasonList, hasAddress)
            helper.setGone(R.id.iv_arrow, true)
            return
        }
        // 可用
        bindTipsList(helper, data.redPkgTipsInfo, data.isShowAllInfo, hasAddress)
    }

    /**
     * Clearing the container first keeps a recycled holder from showing the previous row's lines.
     * The first line is always the fixed red invalid text, and every reason gets its own line,
     * whether or not the row is expanded.
     */
    private fun bindInvalidTips(
        helper: BaseViewHolder,
        data: List<String?>?,
        hasAddress: Boolean
    ) {
        val contentListView = helper.getView<LinearLayout>(R.id.ll_info_tips_list)
        contentListView.removeAllViews()
        val firstLineView = helper.getView<TextView>(R.id.tv_info_tips_first_line)
        // 设置红色的不可用提示
        firstLineView.text = SpannableStringBuilder()
            .append(firstLineView.context.getString(R.string.order_red_invalid_tip),
                ForegroundColorSpan(ContextCompat.getColor(firstLineView.context, R.color.c_f73b3b)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 不可用的原因列表
        val reportData: List<String?>? = data
        // Only the last reason gets the address link: with 3 reasons and an address, index 2
        // matches getSize minus 1, which is 2.
        data?.forEachIndexed { index, reason ->
            val hasAddrFlag = index == CollectionUtils.getSize(reportData) - 1 && hasAddress
            contentListView.addView(
                createTipView(
                    tag = reason,
                    hasAddrFlag = hasAddrFlag,
                    position = helper.bindingAdapterPosition - adapter.headerLayoutCount,
                    color = ContextCompat.getColor(context, R.color.theme_font)
                ))
        }
    }

    /**
     * A colour of 0 falls back to c_666666, which is what bindTipsList passes by default. The
     * position is captured when the view is created, so it is the holder's adapter position minus
     * the header count at bind time.
     */
    private fun createTipView(tag: Any?, hasAddrFlag: Boolean, position: Int, @ColorInt color: Int): View {
        return TextView(context).apply {
            if (color == 0) {
                setTextColor(ContextCompat.getColor(this.context, R.color.c_666666))
            } else {
                setTextColor(color)
            }
            id = R.id.tv_item_red_rule
            textSize = 12f
            text = highlightText(tag, hasAddrFlag)
            // The tag records whether this line carries the address link, so the click listener
            // can read it from the clicked view.
            setTag(R.id.v_tag_object, hasAddrFlag)
            setOnClickListener { onChildClick(position, it) }
        }
    }

    /**
     * The first tip goes into firstLineView and the rest go into the container, but only when
     * isShowAllInfo is true. The first line carries the address link only when it is the sole tip.
     * For example, with 3 tips and an address, only index 2 gets the link, and only when expanded.
     */
    private fun bindTipsList(helper: BaseViewHolder, data: List<*>?, isShowAllInfo: Boolean, hasAddress: Boolean, @ColorInt color: Int = 0) {
        val contentListView = helper.getView<LinearLayout>(R.id.ll_info_tips_list)
        contentListView.removeAllViews()
        val firstLineView = helper.getView<TextView>(R.id.tv_info_tips_first_line)
        val hasAddrFlag = CollectionUtils.getSize(data) == 1 && hasAddress
        firstLineView.text = highlightText(data?.firstOrNull(), hasAddrFlag)
        firstLineView.setTag(R.id.v_tag_object, hasAddrFlag)
        // Collapsed rows clip the first tip to one line; expanded rows let it wrap freely.
        firstLineView.maxLines = if (isShowAllInfo) Int.MAX_VALUE else 1

        // Posted so that firstLineView.layout reflects the new text and maxLines after the next
        // layout pass, before updateViewsVisible reads it.
        firstLineView.post {
            updateViewsVisible(helper, data, firstLineView)
        }

        if (isShowAllInfo) {
            data?.forEachIndexed { index, item ->
                if (index != 0) {
                    contentListView.addView(createTipView(
                        tag = item,
                        hasAddrFlag = index == CollectionUtils.getSize(data) - 1 && hasAddress,
                        position = helper.bindingAdapterPosition - adapter.headerLayoutCount,
                        color = color
                    ))
                }
            }
        }
    }

    /**
     * 只有一条提示且首行完整展示时隐藏箭头
     */
    private fun updateViewsVisible(helper: BaseViewHolder, data: List<*>?, firstLineView: TextView) {
        // goneFlag is true only when there is exactly one tip, its layout has at most one line,
        // and the layout text matches the set text ignoring case. Two or more tips always keep the
        // arrow.
        val goneFlag = CollectionUtils.getSize(data) == 1 && firstLineView.layout.lineCount <= 1 &&
            StringUtils.equalsIgnoreCase(firstLineView.layout.text.toString(), firstLineView.text.toString())
        helper.setGone(R.id.iv_arrow, goneFlag)
    }

    /**
     * setContent replaces the composition on each bind. fontSize is remembered under the bean's
     * hashCode, so a different bean restarts at 30sp.
     */
    private fun showPrice(composeView: ComposeView, bean: RedItemBean, onHeightCompute: (Float) -> Unit) {
        // Read into a local now because the lambda runs later, when memberLevelStyle may already
        // hold another row's style.
        val mainTextColorRes = memberLevelStyle.mainTextColorRes
        composeView.setContent {
            AppComposeTheme {
                var fontSize by remember(bean.hashCode()) { mutableStateOf(30.sp) }
                val color = if (isMemberCoupon(bean)) {
                    mainTextColorRes
                } else {
                    R.color.c_f73b3b
                }
                val content = buildCouponPriceSpan(bean, fontSize)
                Box(contentAlignment = Alignment.Center) {
                    // On overflow the font drops by 2sp, which recomposes and lays the text out
                    // again, until it fits or falls below 15sp. Tracing from 30sp: 30, 28, … 16,
                    // 14, so 14sp is the smallest size. Each pass reports height minus
                    // lastBaseline, the pixels below the baseline.
                    Text(
                        text = content,
                        color = colorResource(id = color),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        onTextLayout = { textLayoutResult ->
                            if (fontSize.value >= 15f && (textLayoutResult.didOverflowHeight || textLayoutResult.didOverflowWidth)) {
                                fontSize = (fontSize.value - 2).sp
                            }
                            onHeightCompute((textLayoutResult.size.height - textLayoutResult.lastBaseline).toFloat())
                        }
                    )
                }
            }
        }
    }

    /**
     * Branches are tested in order: the isGoExpand case, then scope 2, then discount type 12, then
     * delivery types, then a plain price. The smaller size is 0.4 times the main size, so 30sp
     * gives 12sp.
     */
    @Composable
    private fun buildCouponPriceSpan(bean: RedItemBean, fontSize: TextUnit): AnnotatedString {
        return buildAnnotatedString {
            val smallerFontSize = fontSize * 0.4
            val isGoExpand = bean.showType == 3 && bean.redPacketScopeType == 2 && bean.isExpand == 1
            when {
                isGoExpand -> {
                    // 膨胀
                    if (bean.redPacketTypeId == 12) {
                        // The isGoExpand branch uses the expand fields, expandDiscountRate and
                        // expandRedPacketPrice, instead of discountRate and redPacketPricePenny.
                        withStyle(style = SpanStyle(fontSize = fontSize)) {
                            append(DiscountFormatter.formatNumberWithPercent(bean.expandDiscountRate.toString(), false))
                        }
                        withStyle(style = SpanStyle(fontSize = smallerFontSize)) {
                            // The percent sign is added only when AppConfig reports the percent
                            // discount style; otherwise only the discount flag follows the number.
                            if (AppConfig.isPercentDiscountStyle()) {
                                append("%")
                            }
                            append(context.getString(R.string.shop_car_discount_flag))
                        }
                    } else {
                        withStyle(style = SpanStyle(fontSize = smallerFontSize)) {
                            append(bean.currency)
                        }
                        withStyle(style = SpanStyle(fontSize = fontSize)) {
                            append(PriceFormatter.parsePrice(bean.expandRedPacketPrice))
                        }
                    }
                }
                // With a priceDesc the whole text is the exchange tip plus priceDesc at the small
                // size, with no large number. Without it, the small currency is followed by the
                // large price.
                bean.scope == 2 -> {
                    withStyle(style = SpanStyle(fontSize = smallerFontSize)) {
                        if (StringUtils.hasContent(bean.priceDesc)) {
                            append(context.getString(R.string.red_exchange_goods_tip) + bean.priceDesc)
                        } else {
                            append(bean.currency)
                        }
                    }
                    if (StringUtils.isNullOrEmpty(bean.priceDesc)) {
                        withStyle(style = SpanStyle(fontSize = fontSize)) {
                            append(PriceFormatter.parsePrice(bean.redPacketPricePenny))
                        }
                    }
                }
                bean.redPacketTypeId == 12 -> {
                    // 折扣券
                    withStyle(style = SpanStyle(fontSize = fontSize)) {
                        append(DiscountFormatter.formatNumberWithPercent(bean.discountRate, false))
                    }
                    withStyle(style = SpanStyle(fontSize = smallerFontSize)) {
                        if (AppConfig.isPercentDiscountStyle()) {
                            append("%")
                        }
                        append(context.getString(R.string.shop_car_discount_flag))
                    }
                }
                isDeliveryRedPacketType(bean.redPacketTypeId) -> {
                    // 免邮券
                    val postageContent = context.getString(R.string.home_shipping_fee_value_discount, bean.currency)
                    // Splits the formatted delivery text around the currency so the text before it
                    // and the currency are small, the price in between is large, and the rest
                    // after it is small.
                    val index = postageContent.indexOf(bean.currency)
                    withStyle(style = SpanStyle(fontSize = smallerFontSize)) {
                        append(postageContent, 0, index)
                        append(bean.currency)
                    }
                    withStyle(style = SpanStyle(fontSize = fontSize)) {
                        append(PriceFormatter.parsePrice(bean.redPacketPricePenny))
                    }
                    withStyle(style = SpanStyle(fontSize = smallerFontSize)) {
                        // The suffix starts right after the end of the currency symbol. For
                        // example, "A¥B" with currency "¥" gives prefix "A" and suffix "B".
                        append(postageContent, index + bean.currency.length, postageContent.length)
                    }
                }
                else -> {
                    withStyle(style = SpanStyle(fontSize = smallerFontSize)) {
                        append(bean.currency)
                    }
                    withStyle(style = SpanStyle(fontSize = fontSize)) {
                        append(PriceFormatter.parsePrice(bean.redPacketPricePenny))
                    }
                }
            }
        }
    }

    /**
     * Branch order matches the Compose price, except that there is no isGoExpand case and delivery
     * coupons fall into appendCurrencyPrice. A sizeRatio of 0.667 draws the small parts at about
     * two thirds of the text size.
     */
    private fun buildOriginalPriceText(bean: RedItemBean, sizeRatio: Float): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        when {
            bean.scope == 2 -> appendExchangePrice(bean, builder, sizeRatio)
            bean.redPacketTypeId == 12 -> appendDiscountText(bean.discountRate, builder, sizeRatio)
            else -> appendCurrencyPrice(bean, builder, sizeRatio)
        }
        return builder
    }

    /**
     * The ratio applies only to the suffix, so the rate number keeps the full text size.
     */
    private fun appendDiscountText(rate: String, builder: SpannableStringBuilder, ratio: Float) {
        builder.append(DiscountFormatter.formatNumberWithPercent(rate, false))
            .append(
                if (AppConfig.isPercentDiscountStyle()) {
                    "%" + context.getString(R.string.shop_car_discount_flag)
                } else {
                    context.getString(R.string.shop_car_discount_flag)
                },
                RelativeSizeSpan(ratio),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
    }

    /**
     * Unlike the Compose price, a delivery coupon puts the whole formatted shipping string at the
     * reduced size and then appends the price after it, without splitting around the currency.
     */
    private fun appendCurrencyPrice(bean: RedItemBean, builder: SpannableStringBuilder, ratio: Float) {
        val currency =
            if (isDeliveryRedPacketType(bean.redPacketTypeId)) {
                context.getString(R.string.home_shipping_fee_value_discount, bean.currency)
            } else {
                bean.currency
            }
        builder.append(currency, RelativeSizeSpan(ratio), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append(PriceFormatter.parsePrice(bean.redPacketPricePenny))
    }

    /**
     * With a priceDesc only the tip plus priceDesc is shown, all at the reduced size; otherwise a
     * reduced currency is followed by the price.
     */
    private fun appendExchangePrice(bean: RedItemBean, builder: SpannableStringBuilder, ratio: Float) {
        if (StringUtils.hasContent(bean.priceDesc)) {
            val tag = context.getString(R.string.red_exchange_goods_tip)
            builder.append("$tag${bean.priceDesc}", RelativeSizeSpan(ratio), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            builder.append(bean.currency, RelativeSizeSpan(ratio), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append(PriceFormatter.parsePrice(bean.redPacketPricePenny))
        }
    }

    /**
     * Returns the tag unchanged when there is no address. Otherwise it copies the tag into a new
     * builder and appends the orange look text, leaving the source untouched.
     */
    private fun matchTextToJump(tag: CharSequence, isRedAddress: Boolean): CharSequence {
        if (!isRedAddress) {
            return tag
        }
        return SpannableStringBuilder(tag)
            .append(context.getString(R.string.red_activity_address_look),
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_ffa50a)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * The bottom margin equals the price text's height below its baseline minus 3.5dp in pixels.
     * For example, a height of 20px with dpToPx(3.5f) giving 7 yields a 13px margin.
     */
    private fun adjustPriceMargin(helper: BaseViewHolder, height: Float) {
        val view = helper.getView<View>(R.id.tv_coupon_original_price)
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams)
            .apply { bottomMargin = height.toInt() - DisplayUtils.dpToPx(3.5f) }
    }

    /**
     * Inflates without attaching so the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView =
            LayoutInflater.from(context)
                .inflate(R.layout.item_recycler_order_red_list_content, parent, false)
        return BaseViewHolder(itemView)
    }

    /**
     * Levels 2 and 3 each have their own resources. Any other value, including 1, gets the default
     * set, where level 1 differs only in its vip icon.
     */
    private fun getMemberLevelStyle(memberLevel: Int): MemberLevelStyle {
        return when (memberLevel) {
            2 ->
                MemberLevelStyle(
                    containerBgRes = R.drawable.bg_store_red_list_member_v2,
                    vipIconRes = R.drawable.ic_coupon_list_member_coupon_icon_v2,
                    divineIconRes = R.drawable.ic_coupon_label_member_divine_v2,
                    swellArrowRes = R.drawable.ic_member_coupon_swell_arrow_v2,
                    swellBtnBgRes = R.drawable.bg_member_coupon_inflate_btn_v2,
                    memberInflaterArrowIconRes = R.drawable.ic_member_combined_order_coupon_inflate_v2,
                    countBgColorRes = R.color.c_e1cff5,
                    subsidyBgColorRes = R.color.c_d0bee7,
                    mainTextColorRes = R.color.c_583480
                )
            3 ->
                MemberLevelStyle(
                    containerBgRes = R.drawable.bg_store_red_list_member_v3,
                    vipIconRes = R.drawable.ic_coupon_list_member_coupon_icon_v3,
                    divineIconRes = R.drawable.ic_coupon_label_member_divine_v3,
                    swellArrowRes = R.drawable.ic_member_coupon_swell_arrow_v3,
                    swellBtnBgRes = R.drawable.bg_member_coupon_inflate_btn_v3,
                    memberInflaterArrowIconRes = R.drawable.ic_member_combined_order_coupon_inflate_v3,
                    countBgColorRes = R.color.c_e5ca9a,
                    subsidyBgColorRes = R.color.c_d1ab80,
                    mainTextColorRes = R.color.c_50320b
                )
            else ->
                MemberLevelStyle(
                    containerBgRes = R.drawable.bg_store_red_list_member,
                    vipIconRes =
                        if (memberLevel == 1) {
                            R.drawable.ic_coupon_list_member_coupon_icon_v1
                        } else {
                            R.drawable.ic_coupon_list_member_coupon_icon
                        },
                    divineIconRes = R.drawable.ic_coupon_label_member_divine,
                    swellArrowRes = R.drawable.ic_member_coupon_swell_arrow,
                    swellBtnBgRes = R.drawable.bg_member_coupon_inflate_btn,
                    memberInflaterArrowIconRes = R.drawable.ic_member_combined_order_coupon_inflate,
                    countBgColorRes = R.color.c_fadfc3,
                    subsidyBgColorRes = R.color.c_f2c18a,
                    mainTextColorRes = R.color.c_5f361d
                )
        }
    }

    /**
     * Types 10 and 11 select the delivery icon, the split shipping price text and the shipping
     * prefix in the original price.
     */
    private fun isDeliveryRedPacketType(redPacketTypeId: Int): Boolean =
        redPacketTypeId == 10 ||
            redPacketTypeId == 11

    /**
     * 是否是神明券
     */
    private fun isDivineCoupon(redItemBean: RedItemBean): Boolean =
        redItemBean.redPacketScopeType == 1 ||
            redItemBean.redPacketScopeType == 2

    /**
     * 是否是会员券
     */
    private fun isMemberCoupon(redItemBean: RedItemBean): Boolean =
        redItemBean.isMemberRedPacket == 1 || redItemBean.memberRedStyle == 1
            || redItemBean.redPacketTypeId == 7
            || redItemBean.redPacketTypeId == 8
            || redItemBean.showType == 2 || redItemBean.showType == 3

    /**
     * One level's resource set. Drawables are used for backgrounds and icons, colour resources for
     * tints and text colours.
     */
    private data class MemberLevelStyle(
        @DrawableRes val containerBgRes: Int,
        @DrawableRes val vipIconRes: Int,
        @DrawableRes val divineIconRes: Int,
        @DrawableRes val swellArrowRes: Int,
        @DrawableRes val swellBtnBgRes: Int,
        @DrawableRes val memberInflaterArrowIconRes: Int,
        @ColorRes val countBgColorRes: Int,
        @ColorRes val subsidyBgColorRes: Int,
        @ColorRes val mainTextColorRes: Int
    )

    /**
     * Does nothing when the adapter has no item-child click listener.
     */
    private fun onChildClick(position: Int, view: View) {
        adapter.getOnItemChildClickListener()
            ?.onItemChildClick(adapter, view, position)
    }
}
