/*
 * Builds the views for a store detail header: member benefit, red packet, voucher and discount
 * labels, promotion tags, and a collection-order progress view. createDiscountInfoView inflates a
 * holder layout and fills its FlexboxLayout in two passes. addHeaderLabels draws from the view
 * model's red packet and voucher LiveData values, and addPromotionLabels draws from
 * PromotionCollectionCache for the shop id. Each label is inflated from one of a few layouts and
 * then restyled for its received or unreceived state. The fragment is passed as the click
 * listener, so it handles taps on the container, the member label and the voucher label.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.helper

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.databinding.LayoutStoreDetailHeaderCollectionBinding
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper
import com.zalnonex.app.pandah4a.ui.market.store.main.container.BaseStoreDetailsViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailCollectionOrderBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDiscountInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreInvestmentPromotionBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreVoucherContainerBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.provider.ComponentLocator
import location.LocationCache
import app.advert.DiscountTextFormatter as DiscountFormatter
import app.advert.PriceFormatter
import app.store.promotion.PromotionCollectionCache
import app.config2.PropertiesConfig
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import exposure.trackExposure

/**
 * Keeps no state beyond the fragment and its context and caches no views, so every public call
 * inflates and returns fresh views.
 */
class StoreDetailHeaderViewFactory(private val fragment: BaseMvvmFragment<*, *>) {

    /**
     * Read once when the factory is built; every inflation, string lookup and color lookup below
     * uses this context.
     */
    private val context: Context = fragment.activityCtx

    /**
     * 挑选首页展示的主红包
     */
    private fun pickDisplayRedPacket(bean: StoreRedPacketListBean?): StoreRedPacketBean? {
        // Returns null when the bean or its usable list is null, or when the show type is neither
        // 1 nor 2. Show type 2 picks the first discount-type packet (type id DISCOUNT_TYPE_ID),
        // and show type 1 picks the first packet of any other type. For example, with the list
        // [type 5, type 12], show type 2 yields the type 12 packet and show type 1 yields the type
        // 5 packet.
        val usableRedPackets = bean?.usableMaxRedPacketList ?: return null
        if (bean.shopHomeRedPacketShowType != 1 &&
            bean.shopHomeRedPacketShowType != 2
        ) return null
        return if (bean.shopHomeRedPacketShowType == 2) {
            usableRedPackets.firstOrNull { it.redPacketTypeId == DISCOUNT_TYPE_ID }
        } else {
            usableRedPackets.firstOrNull { it.redPacketTypeId != DISCOUNT_TYPE_ID }
        }
    }

    /**
     * 挑选首页展示的副红包
     */
    private fun pickSecondaryRedPacket(bean: StoreRedPacketListBean?): StoreRedPacketBean? {
        // Mirrors pickDisplayRedPacket with show types 4 (first discount-type packet) and 3 (first
        // of any other type). Any other show type returns null, so for a given bean at most one of
        // the two pickers returns a packet.
        val usableRedPackets = bean?.usableMaxRedPacketList ?: return null
        if (bean.shopHomeRedPacketShowType != 4 &&
            bean.shopHomeRedPacketShowType != 3
        ) return null
        return if (bean.shopHomeRedPacketShowType == 4) {
            usableRedPackets.firstOrNull { it.redPacketTypeId == DISCOUNT_TYPE_ID }
        } else {
            usableRedPackets.firstOrNull { it.redPacketTypeId != DISCOUNT_TYPE_ID }
        }
    }

    /**
     * 是否是膨胀态红包
     */
    private fun isSwellRedPacket(bean: StoreRedPacketBean?): Boolean {
        // A packet counts as swell only when both its scope type and its expand flag equal 1. A
        // null packet is never swell, which lets callers pass a nullable member benefit straight
        // in.
        return bean != null &&
            bean.redPacketScopeType == 1 &&
            bean.isExpand == 1
    }

    private fun bindMemberTracking(view: View, bean: StoreRedPacketListBean?) {
        // The lambda fills the exposure map. A missing member benefit reports 0 for
        // member_packet_or_not.
        view.trackExposure { map ->
            map["member_or_not"] = bean?.isMember
            map["member_packet_or_not"] = bean?.memberBenefitVO?.isCollected ?: 0
            // Builds the equity type text from the benefit and the member discount. With both it
            // becomes "会员红包，运费减免", with only the discount it becomes "运费减免", and with neither it
            // stays "".
            var typeText = if (bean?.memberBenefitVO != null) "会员红包" else ""
            if (StringUtils.hasContent(bean?.memberDiscount)) {
                val separator = if (StringUtils.hasContent(typeText)) "，" else ""
                typeText += separator + "运费减免"
            }
            map["member_equity_type"] = typeText
        }
    }

    /**
     * 设置html文本
     */
    private fun setHtmlOrText(view: TextView, content: String) {
        // Null or empty content returns without touching the view, so any earlier text stays.
        if (StringUtils.isEmptyOrNull(content)) return
        if (content.startsWith("html\$")) {
            // The "html$" prefix is five characters long, so substring(5) keeps only the markup.
            // For example, "html$<b>2</b>" renders "<b>2</b>" as HTML, while content without the
            // prefix is set verbatim.
            val htmlStr = content.substring(5)
            view.text = HtmlCompat.fromHtml(htmlStr, HtmlCompat.FROM_HTML_MODE_LEGACY)
            return
        }
        view.text = content
    }

    /**
     * 会员
     */
    private fun bindRedPacketDetail(view: View, bean: StoreRedPacketBean) {
        // Fills the value, threshold and expand-tip views of a member label. Callers set colors
        // and background first. The tip's visibility set here overrides any visibility the caller
        // gave it earlier.
        val swell = isSwellRedPacket(bean)

        ViewUtils.setViewsVisibleIf(swell, view.findViewById(ViewIds.tv_expand_tip))

        // The tip text is written even when the tip is hidden. It uses an empty string as its
        // format argument.
        view.findViewById<TextView>(ViewIds.tv_expand_tip).text = context.getString(
            StringIds.union_swell_max_value_tip,
            ""
        )
        // Non-swell packets start with the coupon text when the threshold is above 0, or with the
        // no-threshold text otherwise. Swell packets skip that prefix, so only the subsidy content
        // (after its leading space) appears.
        view.findViewById<TextView>(ViewIds.tv_threshold).text = buildString {
            if (!swell) {
                append(
                    if (bean.thresholdPrice > 0) {
                        context.getText(StringIds.coupon)
                    } else {
                        context.getString(StringIds.no_threshold)
                    }
                )
            }
            if (StringUtils.hasContent(bean.subsidyContent)) {
                append(" ")
                append(bean.subsidyContent)
            }
        }
        // Passes false, so a swell packet shows its maximum swelled value rather than its current
        // value.
        view.findViewById<TextView>(ViewIds.tv_value).text = formatRedPacketValue(bean, false)
    }

    private fun bindSwellTip(view: TextView, bean: StoreRedPacketBean) {
        // Scope type 2 and swell (scope type 1) cannot both hold, so the two text branches never
        // overlap. Scope 2 gets the swelled tip, a swell packet gets the max-value tip, and any
        // other packet hides the view.
        val visible = isSwellRedPacket(bean) || bean.redPacketScopeType == 2
        ViewUtils.setViewsVisibleIf(visible, view)
        if (!visible) return
        view.text = if (bean.redPacketScopeType == 2) {
            context.getString(StringIds.store_detail_red_label_swelled_tip)
        } else {
            context.getString(StringIds.union_swell_max_value_tip, "")
        }
    }

    private fun bindThresholdText(view: TextView, bean: StoreRedPacketBean) {
        val builder = StringBuilder()
        // Adds the no-threshold text when the threshold is 0 or less, unless the label type is 3
        // on a packet that is not an unexpanded scope-1 packet.
        if ((
            bean.showLabel != 3 ||
                (bean.redPacketScopeType == 1 && bean.isExpand == 0)
            ) &&
            bean.thresholdPrice <= 0
        ) {
            builder.append(context.getString(StringIds.no_threshold))
            builder.append(" ")
        }
        // Subsidy content is added except for a label type 3 packet that is swell.
        if (bean.showLabel != 3 || !isSwellRedPacket(bean)) {
            if (StringUtils.hasContent(bean.subsidyContent)) {
                builder.append(bean.subsidyContent)
                builder.append(" ")
            }
        }
        // Each piece ends with a space, and the last one is trimmed before display. For example,
        // threshold 0, label 1 and subsidy "S" build "<no threshold> S " and show "<no threshold>
        // S". An empty builder hides the view.
        if (builder.isNotEmpty()) {
            ViewUtils.setViewsVisibleIf(true, view)
            builder.deleteCharAt(builder.length - 1)
            view.text = builder
        } else {
            ViewUtils.setViewsVisibleIf(false, view)
        }
    }

    private fun addPromotionLabels(
        container: FlexboxLayout,
        params: FlexboxLayout.LayoutParams,
        shopId: Long?
    ) {
        // Nothing is added when the cache has no entry for this shop id. The order of labels is:
        // first member-level tag, discount tag icons, other promotions, then free shipping.
        val bizCollectionData = PromotionCollectionCache.getCollectionDate(shopId)
        bizCollectionData?.let {
            // 会员等级标签
            it.shopPromotionList?.firstOrNull { promo ->
                promo.promoteType == 10 &&
                    StringUtils.hasContent(promo.label)
            }?.let { identity ->
                val level = identity.memberLevel
                // Only the first type-10 promotion with a non-empty label becomes a member-level
                // tag. Any later ones are skipped, and the filter below skips them too.
                val text = identity.label
                val view = MemberBenefitLabelHelper.createVipLabelView(context, level, text, 20f)
                container.addView(view, params)
            }
            // 优惠标签图标
            it.shopDiscountTagList?.forEach { tag ->
                val icon = createPromotionIcon(tag)
                // Each discount tag becomes a rounded image icon sized by the shared flex params.
                container.addView(icon, params)
            }
            // 其余优惠活动
            bizCollectionData.shopPromotionList
                ?.filter { it.promoteType != 11 && it.promoteType != 10 }
                ?.forEach { promotion ->
                    if (promotion.promoteType == 6) {
                        // Type 6 shows its label as is, and type 12 becomes a member-level tag.
                        // Every other type adds one text tag per discount info entry, with text
                        // formatted by formatDiscountText. Types 10 and 11 are filtered out
                        // because they are handled before and after this loop.
                        val view = createTagView(promotion.label)
                        container.addView(view, params)
                    } else if (promotion.promoteType == 12) {
                        val view = MemberBenefitLabelHelper.createVipLabelView(context, promotion.memberLevel, promotion.label, 20f)
                        container.addView(view, params)
                    } else {
                        promotion.discountInfoList?.forEach { dic ->
                            val content = formatDiscountText(promotion.promoteType, promotion.currency, dic)
                            val view = createTagView(content)
                            container.addView(view, params)
                        }
                    }
                }
            // 免运费
            if (it.shopPromotionList?.any { promo -> promo.promoteType == 11 } == true) {
                // Adds a single free-shipping tag when any type-11 promotion exists, however many
                // there are.
                container.addView(createTagView(context.getString(StringIds.store_shipping_label)), params)
            }
        }
    }

    private fun addHeaderLabels(
        viewModel: BaseStoreDetailsViewModel<*>,
        container: FlexboxLayout,
        params: FlexboxLayout.LayoutParams
    ) {
        // Both values are read once, so labels reflect the LiveData at call time and are not
        // updated when it changes later.
        val redPacketListBean = viewModel.redPacketListLiveData.value
        val storeVoucherBean = viewModel.voucherLiveData.value

        // Labels are added in a fixed order: member, primary red packet, secondary red packet,
        // voucher, red packet sum, discount rate, then the remaining usable packets. This is the
        // order they appear in the flex container.
        val memberView = createMemberBenefitView(redPacketListBean)
        memberView?.let {
            // The fixed id lets the fragment's shared click handler tell a tap on the member label
            // apart from other taps.
            it.id = ViewIds.v_store_detail_member_label
            it.setOnClickListener(fragment)
            bindMemberTracking(it, redPacketListBean)
            container.addView(it, params)
        }

        val unionPacket = pickDisplayRedPacket(redPacketListBean)
        val unionView = createUnionRedPacketView(unionPacket)
        unionView?.let { container.addView(it, params) }

        val divinePacket = pickSecondaryRedPacket(redPacketListBean)
        val divineView = createSwellRedPacketView(divinePacket)
        divineView?.let { container.addView(it, params) }

        // The config flag chooses between the buy-state voucher label and the buy-all-state label.
        // Either one may be null.
        val voucherView = if (PropertiesConfig.isShopLinkOptimization()) {
            createVoucherBuyView(storeVoucherBean)
        } else {
            createVoucherUnbuyView(storeVoucherBean)
        }
        voucherView?.apply {
            id = ViewIds.v_store_detail_voucher_label
        }
        voucherView?.setOnClickListener(fragment)
        voucherView?.let { container.addView(it, params) }

        val redDiscountView = createRedPacketDiscountView(redPacketListBean)
        redDiscountView?.let { container.addView(it, params) }

        val discountView = createDiscountView(redPacketListBean)
        discountView?.let { container.addView(it, params) }

        // Remaining usable packets each get a plain coupon label, except packets whose id matches
        // the primary or secondary pick. Those are already shown above, so they are not repeated.
        // When a pick is null, nothing is excluded on its account.
        redPacketListBean?.usableMaxRedPacketList?.filter {
            val isUniqueRedPacket = unionPacket != null && it.redPacketId == unionPacket.redPacketId
            val isDivineRedPacket = divinePacket != null && it.redPacketId == divinePacket.redPacketId
            !(isUniqueRedPacket || isDivineRedPacket)
        }?.forEach {
            container.addView(createCouponView(it), params)
        }
    }

    /**
     * Passes true to formatRedPacketValue, so even a swell packet shows its real current value
     * here.
     */
    private fun createCouponView(payload: StoreRedPacketBean): View {
        val view = createNormalLabelView()
        view.findViewById<TextView>(ViewIds.tv_value).text = formatRedPacketValue(payload, true)

        val thresholdView = view.findViewById<TextView>(ViewIds.tv_threshold)
        // The threshold line is shown only for packets without a threshold, and it holds the
        // no-threshold text. Packets with a threshold hide it.
        if (payload.thresholdPrice <= 0) {
            ViewUtils.setViewsVisibleIf(true, thresholdView)
            thresholdView.setText(StringIds.no_threshold)
        } else {
            ViewUtils.setViewsVisibleIf(false, thresholdView)
        }

        // A coupon not yet collected asks to be received, as the discount and red packet labels do.
        view.findViewById<TextView>(ViewIds.tv_received)
            .setText(if (payload.isCollected == 1) StringIds.coupon_all_received else StringIds.receive)
        return view
    }

    /**
     * Returns null without red packets or without a discount rate. The label shows the rate, not a
     * single packet.
     */
    private fun createDiscountView(payload: StoreRedPacketListBean?): View? {
        payload ?: return null
        val redPackets = payload.redPacketList
        if (redPackets.isNullOrEmpty() || StringUtils.isNullOrEmpty(payload.discountRate)) {
            return null
        }
        val discountRedPackets = redPackets.filter { it.redPacketTypeId == DISCOUNT_TYPE_ID }
        // all() on an empty list is true. So when the list holds no discount-type packets at all,
        // the label shows the fully-received state.
        val fullReceived = discountRedPackets.all { it.isCollected == 1 }

        val view = createNormalLabelView()
        // The rate is turned into a percent string and paired with the discount flag text. Its two
        // size arguments come in the reverse order from the price labels.
        view.findViewById<TextView>(ViewIds.tv_value).text = PriceFormatter.buildSimplePriceSpan(
            DiscountFormatter.formatNumberWithPercent(payload.discountRate),
            view.context.getString(StringIds.shop_car_discount_flag),
            14,
            10
        )
        view.findViewById<TextView>(ViewIds.tv_received)
            .setText(if (fullReceived) StringIds.coupon_all_received else StringIds.receive)

        // Only the unreceived state is restyled, with a red background, a red split image and
        // white text. The received state keeps the layout's own styling.
        if (!fullReceived) {
            view.setBackgroundResource(DrawableIds.bg_store_detail_discount_normal_red_un_receive)
            view.findViewById<ImageView>(ViewIds.iv_split)
                .setImageResource(DrawableIds.bg_store_detail_discount_normal_red_split)
            ViewUtils.setTextColors(
                context,
                ResourceIds.c_ffffff,
                view.findViewById(ViewIds.tv_value),
                view.findViewById(ViewIds.tv_received),
            )
        }
        return view
    }

    /**
     * Label layouts are inflated without a parent. Their size comes from the flex params given to
     * addView.
     */
    private fun createDivineLabelView(): View {
        return LayoutInflater.from(context).inflate(
            LayoutIds.layout_store_detail_header_discount_divine_label,
            null
        )
    }

    private fun createNormalLabelView(): View {
        return LayoutInflater.from(context).inflate(
            LayoutIds.layout_store_detail_header_discount_normal_label,
            null
        )
    }

    private fun createSpecialLabelView(): View {
        return LayoutInflater.from(context).inflate(
            LayoutIds.layout_store_detail_header_discount_special_label,
            null
        )
    }

    private fun createVoucherLabelView(): View {
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.layout_store_detail_header_discount_voucher_label,
            null
        )
        // When LocationCache is enabled, the buy label is re-chained to start after the split
        // image (3dp gap) and the buy value after the buy label (1dp gap). The params are
        // reassigned to apply the change.
        if (LocationCache.isEnabled()) {
            view.findViewById<View>(ViewIds.tv_buy_label).run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.startToEnd = ViewIds.iv_split
                params.marginStart = DisplayUtils.dpToPx(3f)
                layoutParams = params
            }

            view.findViewById<View>(ViewIds.tv_buy_value).run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.startToEnd = ViewIds.tv_buy_label
                params.marginStart = DisplayUtils.dpToPx(1f)
                layoutParams = params
            }
        }
        return view
    }

    /**
     * Builds the secondary red packet label. A swell packet gets the swell button text and a
     * looping sweep animation. Any other packet gets the received styling in red.
     */
    private fun createSwellRedPacketView(payload: StoreRedPacketBean?): View? {
        payload ?: return null
        val view = createDivineLabelView()

        val tip = view.findViewById<TextView>(ViewIds.tv_expand_tip)
        bindSwellTip(tip, payload)

        bindThresholdText(view.findViewById(ViewIds.tv_threshold), payload)

        view.findViewById<TextView>(ViewIds.tv_value).text = formatRedPacketValue(payload, false)

        if (isSwellRedPacket(payload)) {
            view.findViewById<TextView>(ViewIds.tv_receive).setText(StringIds.swell)
            val split = view.findViewById<ImageView>(ViewIds.iv_anim)
            ViewUtils.setViewsVisibleIf(true, split)

            // The x offset runs from 0 to 1 of the parent's width, and y stays fixed. The image
            // therefore sweeps one full parent width every 1200 ms, repeats forever, and snaps
            // back at the end of each cycle.
            val translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f
            )
            translateAnimation.run {
                duration = 1200L
                repeatCount = Animation.INFINITE
                fillAfter = false
            }
            split.startAnimation(translateAnimation)
        } else {
            view.findViewById<TextView>(ViewIds.tv_receive).setText(StringIds.coupon_all_received)
            view.findViewById<ImageView>(ViewIds.iv_split)
                .setImageResource(DrawableIds.bg_store_detail_discount_normal_red_received_split)
            view.findViewById<ImageView>(ViewIds.iv_label)
                .setImageResource(DrawableIds.bg_store_detail_header_discount_divine_label)

            view.setBackgroundResource(DrawableIds.bg_store_detail_discount_normal_red_received)
            ViewUtils.setTextColors(
                view.context,
                ResourceIds.c_f73b3b,
                view.findViewById(ViewIds.tv_value),
                view.findViewById(ViewIds.tv_threshold),
                view.findViewById(ViewIds.tv_receive),
                view.findViewById(ViewIds.tv_expand_tip)
            )
        }
        return view
    }

    /**
     * Loads the tag's icon URL into a new ImageView with 4dp rounded corners, using the shared
     * image loader bound to this context.
     */
    private fun createPromotionIcon(data: StoreInvestmentPromotionBean): View {
        return ImageView(context).apply {
            ComponentLocator.getInstance()
                .forContext(context)
                .rounding(DisplayUtils.dpToPx(4f))
                .load(data.iconImg)
                .build()
                .into(this)
        }
    }

    /**
     * Plain text tag in red on a bordered background, 11sp, vertically centered with 6dp side
     * padding. It is used for promotion and free-shipping labels.
     */
    private fun createTagView(content: String): TextView {
        return CustomSpaceTextView(context).apply {
            textSize = 11f
            setTextColor(ContextCompat.getColor(context, ResourceIds.c_f73b3b))
            setBackgroundResource(DrawableIds.bg_border_faafaf_radius_4)
            setCustomStyle(2)
            gravity = Gravity.CENTER_VERTICAL
            setPadding(DisplayUtils.dpToPx(6f), 0, DisplayUtils.dpToPx(6f), 0)
            text = content
        }
    }
    /**
     * Levels 2 and 3 get their own palettes. Every other level, including unknown ones, falls back
     * to the default palette. Within that fallback, level 0 uses the simple icons and any other
     * level (for example 1) uses the v1 icons.
     */
    private fun getMemberLevelStyle(memberLevel: Int): MemberLevelStyle {
        return if (memberLevel == 2) {
            MemberLevelStyle(
                textColorRes = ResourceIds.c_583480,
                unReceivedBgRes = DrawableIds.bg_store_detail_header_member_un_received_v2,
                unReceivedIconRes = DrawableIds.ic_store_detail_header_member_simple_label_v2,
                unReceivedSplitRes = DrawableIds.bg_store_detail_header_discount_member_un_receive_split_v2,
                receivedBgRes = DrawableIds.bg_store_detail_header_member_received_v2,
                receivedIconRes = DrawableIds.ic_store_detail_header_member_simple_label_received_v2,
                receivedSplitRes = DrawableIds.bg_store_detail_header_discount_member_received_split_v2
            )
        } else if (memberLevel == 3) {
            MemberLevelStyle(
                textColorRes = ResourceIds.c_50320b,
                unReceivedBgRes = DrawableIds.bg_store_detail_header_member_un_received_v3,
                unReceivedIconRes = DrawableIds.ic_store_detail_header_member_simple_label_v3,
                unReceivedSplitRes = DrawableIds.bg_store_detail_header_discount_member_un_receive_split_v3,
                receivedBgRes = DrawableIds.bg_store_detail_header_member_received_v3,
                receivedIconRes = DrawableIds.ic_store_detail_header_member_simple_label_received_v3,
                receivedSplitRes = DrawableIds.bg_store_detail_header_discount_member_received_split_v3
            )
        } else {
            MemberLevelStyle(
                textColorRes = ResourceIds.c_5e3e13,
                unReceivedBgRes = DrawableIds.bg_store_detail_header_member_un_received,
                unReceivedIconRes = if (memberLevel == 0) DrawableIds.ic_store_detail_header_member_simple_label else DrawableIds.ic_store_detail_header_member_simple_label_v1,
                unReceivedSplitRes = DrawableIds.bg_store_detail_header_discount_member_un_receive_split,
                receivedBgRes = DrawableIds.bg_store_detail_header_member_received,
                receivedIconRes = if (memberLevel == 0) DrawableIds.ic_store_detail_header_member_simple_label_received else DrawableIds.ic_store_detail_header_member_simple_label_received_v1,
                receivedSplitRes = DrawableIds.bg_store_detail_header_discount_member_received_split
            )
        }
    }

    /**
     * Resource ids for one member level: one text color, plus background, icon and split image for
     * each of the received and unreceived states.
     */
    private data class MemberLevelStyle(
        @ColorRes val textColorRes: Int,
        @DrawableRes val unReceivedBgRes: Int,
        @DrawableRes val unReceivedIconRes: Int,
        @DrawableRes val unReceivedSplitRes: Int,
        @DrawableRes val receivedBgRes: Int,
        @DrawableRes val receivedIconRes: Int,
        @DrawableRes val receivedSplitRes: Int
    )

    /**
     * Returns null when there is neither a member benefit nor member discount text. Otherwise it
     * picks the unreceived or received layout.
     */
    private fun createMemberBenefitView(payload: StoreRedPacketListBean?): View? {
        val memberBenefit = payload?.memberBenefitVO
        val hasMemberDiscount = !StringUtils.isNullOrEmpty(payload?.memberDiscount)
        if (memberBenefit == null && !hasMemberDiscount) {
            return null
        }

        // 未入会、红包未领取或红包可膨胀时展示未领取样式
        val unReceiveMemberLabel = payload?.isMember == 0 ||
            (memberBenefit?.isCollected == 0) ||
            isSwellRedPacket(memberBenefit)
        return when {
            unReceiveMemberLabel -> createUnreceivedMemberView(payload!!)
            // The received layout needs a collected benefit and member status 1. Any other case
            // returns null. For example, a member (isMember 1) with discount text but no benefit
            // falls through both branches and gets no label.
            payload != null && memberBenefit?.isCollected == 1 && payload.isMember == 1 -> createReceivedMemberView(
                payload
            )

            else -> null
        }
    }

    /**
     * Styles the special layout with the member level's received palette. memberBenefitVO is
     * non-null here, because this path is only reached when its collected flag is 1.
     */
    private fun createReceivedMemberView(payload: StoreRedPacketListBean): View {
        val view = createSpecialLabelView()

        val style = getMemberLevelStyle(payload.memberLevel)
        view.setBackgroundResource(style.receivedBgRes)
        view.findViewById<ImageView>(ViewIds.iv_label).setImageResource(style.receivedIconRes)
        view.findViewById<ImageView>(ViewIds.iv_split).setImageResource(style.receivedSplitRes)
        ViewUtils.setTextColors(
            view.context,
            style.textColorRes,
            view.findViewById(ViewIds.tv_value),
            view.findViewById(ViewIds.tv_expand_tip),
            view.findViewById(ViewIds.tv_threshold),
            view.findViewById(ViewIds.tv_receive)
        )
        bindRedPacketDetail(view, payload.memberBenefitVO!!)
        return view
    }

    /**
     * Draws the unreceived member label. The benefit rows show only when a benefit exists, the
     * discount row shows only when discount text exists, and the divider shows only when both do.
     */
    private fun createUnreceivedMemberView(payload: StoreRedPacketListBean): View {
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.layout_store_detail_header_member_un_received_label,
            null
        )

        val memberBenefit = payload.memberBenefitVO
        val showTopSection = memberBenefit != null
        val style = getMemberLevelStyle(payload.memberLevel)
        view.setBackgroundResource(style.unReceivedBgRes)
        view.findViewById<ImageView>(ViewIds.iv_label).setImageResource(style.unReceivedIconRes)
        view.findViewById<ImageView>(ViewIds.iv_split).setImageResource(style.unReceivedSplitRes)
        ViewUtils.setTextColors(
            view.context,
            style.textColorRes,
            view.findViewById(ViewIds.tv_value),
            view.findViewById(ViewIds.tv_expand_tip),
            view.findViewById(ViewIds.tv_threshold),
            view.findViewById(ViewIds.tv_discount),
            view.findViewById(ViewIds.tv_receive)
        )
        view.findViewById<View>(ViewIds.v_line).setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                style.textColorRes
            )
        )

        // Visibility is set before bindRedPacketDetail runs, which then shows or hides the expand
        // tip again by the swell state. Swapping the two calls would change the tip's visibility.
        ViewUtils.setViewsVisibleIf(
            showTopSection,
            view.findViewById(ViewIds.tv_value),
            view.findViewById(ViewIds.tv_expand_tip),
            view.findViewById(ViewIds.tv_threshold)
        )
        memberBenefit?.apply {
            bindRedPacketDetail(view, this)
        }

        ViewUtils.setViewsVisibleIf(
            StringUtils.hasContent(payload.memberDiscount),
            view.findViewById(ViewIds.tv_discount)
        )
        view.findViewById<TextView>(ViewIds.tv_discount).text = payload.memberDiscount
        ViewUtils.setViewsVisibleIf(
            memberBenefit != null && StringUtils.hasContent(payload.memberDiscount),
            view.findViewById(ViewIds.v_line)
        )
        // The button reads swell only for a swell benefit that is already collected. Every other
        // case, including no benefit, reads receive.
        view.findViewById<TextView>(ViewIds.tv_receive).setText(
            when {
                isSwellRedPacket(memberBenefit) && memberBenefit?.isCollected == 1 -> StringIds.swell
                else -> StringIds.receive
            }
        )
        return view
    }

    /**
     * Returns null without red packets or without a price sum. The label shows the sum, not a
     * single packet.
     */
    private fun createRedPacketDiscountView(payload: StoreRedPacketListBean?): View? {
        payload ?: return null
        val redPackets = payload.redPacketList
        if (redPackets.isNullOrEmpty() || StringUtils.isNullOrEmpty(payload.shopPriceSum)) {
            return null
        }
        val normalRedPackets =
            redPackets.filter { it.redPacketTypeId != DISCOUNT_TYPE_ID && it.packetBenefitType == 1 }
        // Only non-discount packets with benefit type 1 decide the state. If none match, all() is
        // true and the label appears fully received.
        val fullReceived = normalRedPackets.all { it.isCollected == 1 }

        val view = createNormalLabelView()
        view.findViewById<TextView>(ViewIds.tv_value).text =
            PriceFormatter.buildSimplePriceSpan(payload.currency, payload.shopPriceSum, 10, 14)
        view.findViewById<TextView>(ViewIds.tv_received)
            .setText(if (fullReceived) StringIds.coupon_all_received else StringIds.receive)

        if (!fullReceived) {
            view.setBackgroundResource(DrawableIds.bg_store_detail_discount_normal_red_un_receive)
            view.findViewById<ImageView>(ViewIds.iv_split)
                .setImageResource(DrawableIds.bg_store_detail_discount_normal_red_split)
            ViewUtils.setTextColors(
                context,
                ResourceIds.c_ffffff,
                view.findViewById(ViewIds.tv_value),
                view.findViewById(ViewIds.tv_received),
            )
        }
        return view
    }

    /**
     * With forceRealValue false, a swell packet shows its best case. For a discount-type packet
     * that is the minimum discount rate instead of the current rate. For other types it is the
     * maximum packet price instead of the current penny price, passed through formatCents.
     */
    private fun formatRedPacketValue(
        payload: StoreRedPacketBean,
        forceRealValue: Boolean
    ): SpannableStringBuilder {
        val isSwellPacket = !forceRealValue && isSwellRedPacket(payload)
        if (payload.redPacketTypeId == DISCOUNT_TYPE_ID) {
            val discount = if (isSwellPacket) payload.minDiscountRate else payload.discountRate
            return PriceFormatter.buildSimplePriceSpan(
                DiscountFormatter.formatNumberWithPercent(discount),
                context.getString(StringIds.shop_car_discount_flag),
                14,
                10
            )
        }
        val price: Number =
            if (isSwellPacket) payload.maxRedPacketPrice else payload.redPacketPricePenny
        return PriceFormatter.buildSimplePriceSpan(
            payload.currency,
            PriceFormatter.formatCents(price.toDouble()),
            10,
            14
        )
    }

    /**
     * Builds the primary red packet label. It always uses the received red styling and the union
     * icon, and its expand tip is always gone, whatever the packet's state.
     */
    private fun createUnionRedPacketView(payload: StoreRedPacketBean?): View? {
        payload ?: return null
        val view = createSpecialLabelView()

        val gone = arrayOf<View>(view.findViewById(ViewIds.tv_expand_tip))
        ViewUtils.setViewsGone(*gone)

        bindThresholdText(view.findViewById(ViewIds.tv_threshold), payload)

        view.findViewById<TextView>(ViewIds.tv_value).text = formatRedPacketValue(payload, false)
        view.findViewById<ImageView>(ViewIds.iv_label)
            .setImageResource(DrawableIds.ic_store_detail_header_discount_uion_label)
        view.findViewById<ImageView>(ViewIds.iv_split)
            .setImageResource(DrawableIds.bg_store_detail_discount_normal_red_received_split)
        view.setBackgroundResource(DrawableIds.bg_store_detail_discount_normal_red_received)
        ViewUtils.setTextColors(
            view.context,
            ResourceIds.c_f73b3b,
            view.findViewById(ViewIds.tv_value),
            view.findViewById(ViewIds.tv_threshold),
            view.findViewById(ViewIds.tv_receive),
        )
        return view
    }

    /**
     * Returns null without vouchers or voucher list info. Once bought, it shows a plain label with
     * the original package price and the can-use text. Before purchase, it shows the voucher
     * layout with both the original and the package price.
     */
    private fun createVoucherBuyView(payload: StoreVoucherContainerBean?): View? {
        payload ?: return null
        val vouchers = payload.list
        if (vouchers.isNullOrEmpty() || payload.voucherListInfo == null) return null
        val purchased = payload.voucherListInfo.isBuy == 1
        if (purchased) {
            val view = createNormalLabelView()
            ViewUtils.setViewsVisible(
                view.findViewById(ViewIds.iv_voucher_label),
                view.findViewById(ViewIds.tv_threshold)
            )
            view.findViewById<TextView>(ViewIds.tv_received).setText(StringIds.can_use)
            view.findViewById<TextView>(ViewIds.tv_value).text = PriceFormatter.buildSimplePriceSpan(
                payload.currency,
                PriceFormatter.formatPriceText(payload.voucherListInfo.couponPackageOriginalPrice),
                10,
                14
            )
            view.findViewById<ImageView>(ViewIds.iv_voucher_label)
                .setImageResource(DrawableIds.ic_store_detail_discount_voucher_received_label)
            return view
        } else {
            val view = createVoucherLabelView()
            view.findViewById<TextView>(ViewIds.tv_value).text = PriceFormatter.buildSimplePriceSpan(
                payload.currency,
                PriceFormatter.formatPriceText(payload.voucherListInfo.couponPackageOriginalPrice),
                10,
                14
            )
            view.findViewById<TextView>(ViewIds.tv_buy_value).text = PriceFormatter.buildSimplePriceSpan(
                payload.currency,
                PriceFormatter.formatPriceText(payload.voucherListInfo.couponPackagePrice),
                10,
                14
            )
            return view
        }
    }

    /**
     * Returns null without vouchers. The value shown is the total goods price. Unless everything
     * has been bought (isBuyAll 1), the label is restyled as unreceived with white text. Otherwise
     * the status reads can use.
     */
    private fun createVoucherUnbuyView(payload: StoreVoucherContainerBean?): View? {
        payload ?: return null
        val vouchers = payload.list
        if (vouchers.isNullOrEmpty()) return null

        val buyAll = payload.isBuyAll == 1
        val view = createNormalLabelView()
        ViewUtils.setViewsVisible(
            view.findViewById(ViewIds.iv_voucher_label),
            view.findViewById(ViewIds.tv_threshold)
        )
        view.findViewById<TextView>(ViewIds.tv_value).text = PriceFormatter.buildSimplePriceSpan(
            payload.currency,
            PriceFormatter.formatCents(payload.totalGoodsPrice),
            10,
            14
        )
        if (!buyAll) {
            view.setBackgroundResource(DrawableIds.bg_store_detail_discount_normal_red_un_receive)
            view.findViewById<ImageView>(ViewIds.iv_split)
                .setImageResource(DrawableIds.bg_store_detail_discount_normal_red_split)
            view.findViewById<ImageView>(ViewIds.iv_voucher_label)
                .setImageResource(DrawableIds.ic_store_detail_discount_voucher_un_receive_label)
            ViewUtils.setTextColors(
                context,
                ResourceIds.c_ffffff,
                view.findViewById(ViewIds.tv_value),
                view.findViewById(ViewIds.tv_received),
                view.findViewById(ViewIds.tv_threshold),
            )
        } else {
            view.findViewById<TextView>(ViewIds.tv_received).setText(StringIds.can_use)
        }
        return view
    }

    /**
     * Types 1, 2 and 601 format the item value with its currency. Type 9 formats both threshold
     * and value with formatCentsInt and no currency. Any other type yields an empty string.
     */
    private fun formatDiscountText(
        promoteType: Int,
        currency: String,
        item: StoreDiscountInfoBean
    ): String {
        return when (promoteType) {
            1 -> context.getString(
                StringIds.shop_first_discount,
                PriceFormatter.concatPriceTextInt(currency, item.value)
            )

            2 -> context.getString(
                StringIds.store_detail_first_discount,
                PriceFormatter.concatPriceTextInt(currency, item.value)
            )

            601 -> context.getString(
                StringIds.store_min_sku_goods_label,
                PriceFormatter.concatPriceTextInt(currency, item.value)
            )

            9 -> context.getString(
                StringIds.store_detail_full_discount_tip,
                PriceFormatter.formatCentsInt(item.threshold),
                PriceFormatter.formatCentsInt(item.value)
            )

            else -> ""
        }
    }

    /**
     * The title is the HTML-rendered format string with the required order count. The subtitle
     * uses setHtmlOrText, and only the title is clickable.
     */
    fun createCollectionOrderView(
        data: StoreDetailCollectionOrderBean,
        clickListener: View.OnClickListener
    ): View {
        val binding =
            LayoutStoreDetailHeaderCollectionBinding.inflate(LayoutInflater.from(context))
        binding.root.setBackgroundResource(DrawableIds.bg_store_detail_collection_revision)
        binding.collectionTitleText.text = HtmlCompat.fromHtml(
            context.getString(
                StringIds.store_detail_collection_order_title,
                data.needOrderNum
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        setHtmlOrText(binding.tvSubtitle, data.noticeInfoStr)

        binding.processLayout.run {
            // Clears the row so a reused binding never stacks icons. A zero or negative required
            // count leaves the row empty.
            removeAllViews()
            for (i in 0 until data.needOrderNum) {
                val icon = ImageView(this@StoreDetailHeaderViewFactory.context)
                // The first completeOrderNum icons are done and the rest undone. For example, 3
                // needed with 1 complete gives done, undone, undone.
                icon.setBackgroundResource(if (i < data.completeOrderNum) DrawableIds.ic_store_detail_head_collecation_done_revision else DrawableIds.ic_store_detail_head_collecation_undone_revision)

                // The icon has layout params only after addView gives it the parent's defaults. So
                // adding must come before the cast and the 8dp end margin.
                addView(icon)
                val iconParams = icon.layoutParams as ViewGroup.MarginLayoutParams
                iconParams.marginEnd = DisplayUtils.dpToPx(8f)
                icon.layoutParams = iconParams
            }

            // The progress row's own params belong to its ConstraintLayout parent, so an end
            // margin of 4dp is set on them.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = DisplayUtils.dpToPx(4f)
            layoutParams = params
        }
        binding.collectionTitleText.setOnClickListener(clickListener)
        return binding.root
    }

    /**
     * 创建店铺优惠标签视图，没有任何标签时返回 null
     */
    @SuppressLint("InflateParams")
    fun createDiscountInfoView(viewModel: BaseStoreDetailsViewModel<*>): View? {
        // Labels are 20dp high and wrap their width, with a 4dp right margin. Every label is added
        // with this same params object.
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.layout_store_detail_header_discount_info_revision,
            null
        )
        // 动态添加店铺标签
        val container = view.findViewById<FlexboxLayout>(ViewIds.fl_store_detail_promote_container)
        val params = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DisplayUtils.dpToPx(20f)
        )
        params.rightMargin = DisplayUtils.dpToPx(4f)

        // 会员、红包与代金券
        addHeaderLabels(viewModel, container, params)

        // 优惠活动
        addPromotionLabels(
            container,
            params,
            viewModel.shopBaseInfoLiveData.value?.shopId
        )

        // The whole container also reports taps to the fragment, besides the member and voucher
        // labels' own listeners.
        container.setOnClickListener(fragment)

        // Returns null when neither pass added a child, so the caller gets no empty holder.
        return if (container.childCount <= 0) {
            null
        } else {
            view
        }
    }

    companion object {
        /**
         * Red packet type id that marks discount-rate packets. These are formatted by rate, while
         * all other type ids are formatted by price.
         */
        private const val DISCOUNT_TYPE_ID = 12
    }
}
