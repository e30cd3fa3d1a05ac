/*
 * Renders the membership add-on card on the checkout screens from a
 * MemberBuyDetailOrderShowResBean. bindData fills in the saving tips, the join/renew label, one or
 * two main benefits, a tickable price row, a pay-method recommendation, an auto-renew or agreement
 * text and a collapsible coupon list. The bean's member level picks a MemberLevelStyle whose
 * resources tint every part. resolveDisplayPrice picks the price and countdown from cart mode, the
 * tick and the bean's selected pay pattern; a positive countdown runs in CountDownManager under
 * countDownKey and asks the listener to refresh when it ends. A price tap does not change the tick
 * itself: it reports to a MemberClickListener, and the host sends the result back through
 * setSubscribed, updatePrice or bindData.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.member.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.databinding.LayoutCheckoutMemberCombinedOrderBinding
import com.zalnonex.app.pandah4a.databinding.LayoutMemberCombinedDoubleBenefitBinding
import com.zalnonex.app.pandah4a.databinding.LayoutMemberCombinedSingleBenefitBinding
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import com.zalnonex.app.pandah4a.ui.account.main.PriceCountdownParams
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutOrderRevisionActivity
import com.zalnonex.app.pandah4a.ui.order.checkout.base.BaseCheckoutOrderActivity
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.member.widget.adapter.MemberCombinedOrderBenefitAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBenefitDetailV2Bean
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean
import com.zalnonex.app.pandah4a.ui.order.red.OrderRedListActivity
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.nullToEmpty
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import app.analytics.params.MapBuilder
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.config2.PropertiesConfig
import countdown.CountDownManager
import location.LocationCache
import app.flags.LoginManager
import app.advert.PriceFormatter
import res.R
import app.vip.OpenTipSpanFactory

import androidx.core.util.Consumer

/**
 * The lateinit binding is set in the constructor, and the lateinit memberLevelStyle is set at the
 * start of bindData. Only the binders that bindData calls read memberLevelStyle, so they always
 * find it set.
 */
class MemberCombinedOrderView : FrameLayout {
    private lateinit var binding: LayoutCheckoutMemberCombinedOrderBinding

    /**
     * 是否勾选开通会员
     */
    private var subscribed = false

    /**
     * 权益是否展开
     */
    private var expanded = false

    /**
     * 为 true 时不再刷新会员价格
     */
    private var priceLocked = false

    /**
     * 是否锁定展开/收起
     */
    private var expandLocked = false

    /**
     * 判断是否是购物车点击入口
     */
    private var cartMode = false

    /**
     * Replaced on every bindData before any binder runs, so a bean with a new member level
     * restyles the whole card in one pass.
     */
    private lateinit var memberLevelStyle: MemberLevelStyle

    /**
     * The SystemClock.elapsedRealtime() value taken when the order bean arrived. adjustCountDown
     * subtracts the time passed since then. The default 0 turns that adjustment off.
     */
    var orderBeanReturnSuccessTime: Long = 0

    /**
     * 货币
     */
    private var currency = ""

    /**
     * 倒计时 key
     */
    var countDownKey = "/app/ui/order/checkout/CheckOutOrderActivity"

    /**
     * Holds one listener; a later setOnMemberClickListener call replaces the previous one,
     * including the adapter made for OnMemberClickListener.
     */
    private var onMemberClickListener: MemberClickListener? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Passing this with attachToParent true puts the layout inside this FrameLayout. Turning
        // clipping off lets children draw beyond the view's bounds and padding.
        binding = LayoutCheckoutMemberCombinedOrderBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        clipChildren = false
        clipToPadding = false
        // Click handlers are set here, not in bindData, so they are attached once and do not
        // depend on any data being bound.
        setPriceClickListener(binding.tvDoubleMemberPrice)
        binding.expandOrCloseText.setOnClickListener {
            onExpandToggle(
                it
            )
        }
    }

    /**
     * Refreshes only the tick and the price row, not the rest of the card. It reads currency,
     * which bindData sets, so before the first bindData the price is formatted with an empty
     * currency.
     */
    fun updatePrice(
        isAutoRenewSubscribe: Boolean,
        orderBean: MemberBuyDetailOrderShowResBean?,
        unSupportSubscribeRunnable: Runnable
    ) {
        orderBean ?: return
        subscribed = isAutoRenewSubscribe
        val payItemBeanListSize = orderBean.getPatternDTOList()
        val checkedItem = payItemBeanListSize?.find { it.getSelectStatus() == 1 }

        // Runs the runnable when the tick is on but the selected pay pattern is not an
        // auto-payment one (or none is selected), and OrderCheckoutHelper.isAutoRenewEligible
        // holds for the bean. The price is still rebound afterwards.
        if (isAutoRenewSubscribe && (checkedItem == null || checkedItem.autoPaymentFlag != 1) && OrderCheckoutHelper
                .isAutoRenewEligible(orderBean)
        ) {
            unSupportSubscribeRunnable.run()
        }

        this.bindMemberPrice(binding.tvDoubleMemberPrice, orderBean)
    }

    /**
     * A null bean leaves the view untouched. currency, subscribed and memberLevelStyle are set
     * before the binders because bindPayRecommend, bindMemberStatus and the price and coupon
     * binders read them. bindRedPackets comes last so the auto-renew text and expand state follow
     * the rest.
     */
    fun bindData(
        isAutoRenewSubscribe: Boolean,
        orderBean: MemberBuyDetailOrderShowResBean?
    ) {
        orderBean ?: return
        currency = orderBean.getCurrency()
        subscribed = isAutoRenewSubscribe
        val memberLevel = orderBean.getMemberLevel()
        memberLevelStyle = getMemberLevelStyle(memberLevel)
        binding.memberCombinedOrderBgView.setBackgroundResource(memberLevelStyle.orderBgRes)

        binding.memberExpireText.text = nullToEmpty(orderBean.getMemberExpireStr())
        bindPayRecommend(orderBean)
        bindMemberStatus(orderBean)
        bindMainBenefits(orderBean)
        bindRedPackets(orderBean)
    }

    fun setCartMode() {
        this.cartMode = true
    }

    fun setSubscribed(subscribed: Boolean) {
        this.subscribed = subscribed
        this.setCheckIcon(this.binding.tvDoubleMemberPrice, this.subscribed)
    }

    /**
     * Nothing in this view sets priceLocked back to false. After this call bindMemberPrice only
     * hides the limited-time group and leaves the price text and tick as they were.
     */
    fun lockPrice() {
        priceLocked = true
    }

    /**
     * Sets the field only. bindRedPackets later sets expanded again from the bean, while
     * expandLocked keeps the toggle text hidden in setBenefitsExpanded.
     */
    fun lockExpand() {
        expanded = true
        expandLocked = true
    }

    fun isSubscribed(): Boolean {
        return this.subscribed
    }

    fun isExpanded(): Boolean {
        return this.expanded
    }

    /**
     * Drops the first character of the saving tips text and trims the rest when there are at least
     * two characters. For example, "-5 off" gives "5 off", and a one-character text is returned as
     * it is.
     */
    val savingTipsCleanText: String
        get() {
            val text = binding.savingTipsText.text?.toString() ?: return ""
            return if (text.length > 1) text.substring(1).trim() else text
        }

    val savingTipsMoneyText: String
        get() = binding.savingTipsMoneyText.text?.toString() ?: ""

    /**
     * Sets the field only; the list and toggle views change at the next setBenefitsExpanded call,
     * from a bind or a toggle tap.
     */
    fun setExpand(expand: Boolean) {
        this.expanded = expand
    }

    fun setOnMemberClickListener(onMemberClickListener: MemberClickListener) {
        this.onMemberClickListener = onMemberClickListener
    }

    /**
     * The older listener form: the view's events reach it as MemberClickListener's do (a tick of
     * the price is onMemberSelectedClick, the expand toggle onInterestsClick, a change of the
     * expanded state updateExpandOrClose, the pay-tips link onSwitchPayMethod). The protocol link
     * opens its page and reports no tick, so onMemberProtocolSelectedClick is not called.
     */
    fun setOnMemberClickListener(onMemberClickListener: OnMemberClickListener) {
        setOnMemberClickListener(object : MemberClickListener {
            override fun onSubscribeChanged(subscribed: Boolean) {
                onMemberClickListener.onMemberSelectedClick(subscribed)
            }

            override fun onExpandStateChanged(expanded: Boolean) {
                onMemberClickListener.updateExpandOrClose(expanded)
            }

            override fun onExpandClicked(expanded: Boolean) {
                onMemberClickListener.onInterestsClick(expanded)
            }

            override fun refreshData() {
                onMemberClickListener.refreshData()
            }

            override fun onPayRecommendClick() {
                onMemberClickListener.onSwitchPayMethod()
            }
        })
    }

    /**
     * The older form of bindData; the currency shown is the bean's own (bindData reads it there).
     */
    fun setData(currency: String?, isBuyMember: Boolean, orderBean: MemberBuyDetailOrderShowResBean?) {
        bindData(isBuyMember, orderBean)
    }

    /** Whether the membership is ticked to be bought with the order (isSubscribed). */
    val isBuyMember: Boolean
        get() = isSubscribed()

    /** Whether the benefits are expanded (isExpanded). */
    val isExpand: Boolean
        get() = isExpanded()

    /**
     * An empty list returns before clearing, so the previous benefit views stay and the price is
     * not rebound here. With three or more benefits only the first two are shown in the double
     * layout.
     */
    private fun bindMainBenefits(orderBean: MemberBuyDetailOrderShowResBean) {
        val mainBenefits = orderBean.mainBenefits
        if (CollectionUtils.isEmpty(mainBenefits)) return

        binding.mainBenefitContainer.removeAllViews()

        // The price row is rebound on every non-empty bind, so the tick and countdown follow the
        // new bean and the current subscribed value.
        bindMemberPrice(binding.tvDoubleMemberPrice, orderBean)
        if (mainBenefits.size == 1) {
            val benefitBean = mainBenefits.first()
            bindSingleBenefit(benefitBean)
        } else if (mainBenefits.size >= 2) {
            val twoMainBenefits = mainBenefits.take(2)
            bindDoubleBenefits(twoMainBenefits)
        }
    }


    /**
     * Reads subscribed, so bindData must set it first. The recommendation shows the renew price
     * memberBuyPriceRenew, and its tap goes to onPayRecommendClick.
     */
    private fun bindPayRecommend(orderBean: MemberBuyDetailOrderShowResBean) {
        if (orderBean.isHidePayTips) {
            binding.payTipsGroup.visibility = GONE
        } else {
            val checkedPayMethod = orderBean.getPatternDTOList()
            val showAutoRenewPayRecommend =
                OrderCheckoutHelper.isAutoRenewPaymentAvailable(
                    subscribed,
                    orderBean,
                    orderBean.isPayOffer,
                    checkedPayMethod
                )
            if (showAutoRenewPayRecommend) {
                val payRecommendText = context.getString(
                    R.string.member_view_pay_recommend,
                    PriceFormatter.concatPriceText(currency, NumberUtils.toDouble(orderBean.memberBuyPriceRenew))
                )
                binding.payRecommendText.text = payRecommendText
                binding.switchPayMethodText.setOnClickListener {
                    onPayTipsClick(
                        it
                    )
                }
                binding.payTipsGroup.visibility = VISIBLE
                // An analytics event is reported on every bind that shows the recommendation, not
                // only the first time.
                trackPayTipsPopup(orderBean)
            } else {
                binding.payTipsGroup.visibility = GONE
            }
        }
    }


    /**
     * The coupon list is shown only while expanded. The toggle text stays visible in both states
     * unless lockExpand was called. The label and arrow switch between close with an up arrow and
     * expand with a down arrow.
     */
    private fun setBenefitsExpanded(expand: Boolean) {
        ViewUtils.setViewsVisibleIf(expand, binding.redContainerList)
        ViewUtils.setViewsVisibleIf(!expandLocked, binding.expandOrCloseText)
        binding.expandOrCloseText.text = context.getString(
            if (expand) R.string.check_out_member_close else R.string.check_out_member_expand
        )
        binding.expandOrCloseText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (expand) {
                R.drawable.ic_arrow_up_999999_12
            } else {
                R.drawable.ic_arrow_down_999999_12
            },
            0
        )
        // The listener hears about every state change here, both from binds and from taps.
        // onExpandToggle then also sends onExpandClicked.
        this.onMemberClickListener?.onExpandStateChanged(expand)
    }


    @SuppressLint("SetTextI18n")
    private fun bindMemberStatus(orderBean: MemberBuyDetailOrderShowResBean) {
        val isMemberExpired = orderBean.memberExpireFlag == 1
        val openWayText = context.getString(
            if (isMemberExpired || orderBean.gracePeriod == 1
            ) R.string.check_out_renew else R.string.check_out_join
        )
        if (isMemberExpired) {
            binding.savingTipsText.text = context.getString(
                if (orderBean.memberCardType == 1
                ) R.string.check_out_saving_week else R.string.check_out_saving_month
            )
            binding.savingTipsMoneyText.text =
                PriceFormatter.concatPriceText(currency, NumberUtils.toDouble(orderBean.thriftAmount))
        } else {
            // For example, currentOrderThriftAmount 0 takes the else branch and shows
            // getTotalThriftAmount() under the expected-saving label.
            if (orderBean.currentOrderThriftAmount > 0) {
                binding.savingTipsText.text =
                    context.getString(if (cartMode) R.string.check_out_saving_tips_at_cart else R.string.check_out_saving_tips)
                binding.savingTipsMoneyText.text =
                    PriceFormatter.concatPriceTextInt(currency, orderBean.currentOrderThriftAmount)
            } else {
                binding.savingTipsText.text =
                    context.getString(R.string.check_out_saving_expect)
                binding.savingTipsMoneyText.text =
                    PriceFormatter.concatPriceTextInt(currency, orderBean.getTotalThriftAmount())
            }
        }

        // The level logo is used only when memberLevel is positive and the membership is expired
        // or gracePeriod is 1. Every other case gets the generic ic_member_vip icon.
        val showMemberIcon =
            orderBean.memberLevel > 0 && (isMemberExpired || orderBean.gracePeriod == 1)
        binding.openTypeText.text = openWayText
        binding.openTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0,
            if (showMemberIcon) memberLevelStyle.logoRes else R.drawable.ic_member_vip, 0
        )
        ViewUtils.setTextColors(
            context,
            memberLevelStyle.colorRes,
            binding.savingTipsText,
            binding.openTypeText
        )
    }

    private fun bindSingleBenefit(benefitBean: MemberBenefitDetailV2Bean) {
        val item = LayoutMemberCombinedSingleBenefitBinding.inflate(
            LayoutInflater.from(context),
            binding.mainBenefitContainer,
            true
        )

        val titleText: TextView = item.tvSingleMainBenefitTitle
        val contentText: TextView = item.tvSingleMainBenefitContent
        val stampDescText: TextView = item.tvSingleStampDesc
        bindBenefitItem(titleText, contentText, stampDescText, benefitBean)

        val contentLayout: View = item.clSingle
        contentLayout.setBackgroundResource(memberLevelStyle.singleBenefitBgRes)
    }

    /**
     * Shared by the single and double layouts. The title gets the level colour and the subtitle
     * and stamp get the darker colour. The subtitle and stamp are hidden when their text is empty.
     */
    private fun bindBenefitItem(
        valueTitle: TextView, valueContent: TextView,
        valueStampDesc: TextView, benefitBean: MemberBenefitDetailV2Bean,
    ) {
        val titleSpan = buildTitleSpan(benefitBean.mainTitle, benefitBean.getParamMap())
        valueTitle.text = titleSpan

        // The text is still assigned after hiding, so an empty subtitle leaves a gone view that
        // holds empty text.
        ViewUtils.setViewsVisibleIf(benefitBean.subTitle.hasContent(), valueContent)
        valueContent.text = benefitBean.subTitle

        ViewUtils.setViewsVisibleIf(benefitBean.promotionStampDesc.hasContent(), valueStampDesc)
        valueStampDesc.text = benefitBean.promotionStampDesc

        ViewUtils.setTextColors(context, memberLevelStyle.colorRes, valueTitle)
        ViewUtils.setTextColors(
            context,
            memberLevelStyle.darkColorRes,
            valueContent,
            valueStampDesc
        )

        valueStampDesc.setBackgroundResource(memberLevelStyle.stampRes)
    }

    /**
     * The guard repeats bindMainBenefits' size check so that a direct call with fewer than two
     * items inflates nothing. The left side shows item 0 and the right side item 1.
     */
    private fun bindDoubleBenefits(mainBenefits: List<MemberBenefitDetailV2Bean>) {
        if (mainBenefits.size < 2) return
        val view = LayoutMemberCombinedDoubleBenefitBinding.inflate(
            LayoutInflater.from(context),
            binding.mainBenefitContainer,
            true
        )

        val leftTitleText: TextView = view.tvDoubleMainBenefitTitleLeft
        val leftContentText: TextView = view.tvDoubleMainBenefitContentLeft
        val leftStampDescText: TextView = view.tvDoubleStampDescLeft
        bindBenefitItem(leftTitleText, leftContentText, leftStampDescText, mainBenefits.first())
        val ivDoubleMainBenefitLeft: View = view.ivDoubleMainBenefitLeft
        ivDoubleMainBenefitLeft.setBackgroundResource(memberLevelStyle.leftBenefitBgRes)

        val rightTitleText: TextView = view.tvDoubleMainBenefitTitleRight
        val rightContentText: TextView = view.tvDoubleMainBenefitContentRight
        val rightStampDescText: TextView = view.tvDoubleStampDescRight
        bindBenefitItem(rightTitleText, rightContentText, rightStampDescText, mainBenefits[1])
        val ivDoubleMainBenefitRight: View = view.ivDoubleMainBenefitRight
        ivDoubleMainBenefitRight.setBackgroundResource(memberLevelStyle.rightBenefitBgRes)

        val ivDoubleAdd = view.ivDoubleAdd
        ivDoubleAdd.setImageResource(memberLevelStyle.addIconRes)
    }

    /**
     * Level 2 and level 3 get their own _v2/_v3 resource sets. Any other value, including 0 or a
     * negative one, falls back to the default set.
     */
    private fun getMemberLevelStyle(memberLevel: Int): MemberLevelStyle =
        if (memberLevel == 2) {
            MemberLevelStyle(
                R.drawable.ic_combined_member_logo_v2,
                R.color.c_583480,
                R.color.c_ad583480,
                R.drawable.bg_double_main_benefit_left_v2,
                R.drawable.bg_double_main_benefit_right_v2,
                R.drawable.bg_single_main_benefit_v2,
                R.drawable.ic_member_vip_stamp_v2,
                R.drawable.bg_member_combined_benefit_coupon_v2,
                R.drawable.bg_member_combined_benefit_coupoon_count_v2,
                R.drawable.bg_member_combined_inflate_coupon_v2,
                R.drawable.bg_checkout_member_combined_order_v2,
                R.drawable.ic_double_main_benefit_add_v2
            )
        } else if (memberLevel == 3) {
            MemberLevelStyle(
                R.drawable.ic_combined_member_logo_v3,
                R.color.c_50320b,
                R.color.c_ad50320b,
                R.drawable.bg_double_main_benefit_left_v3,
                R.drawable.bg_double_main_benefit_right_v3,
                R.drawable.bg_single_main_benefit_v3,
                R.drawable.ic_member_vip_stamp_v3,
                R.drawable.bg_member_combined_benefit_coupon_v3,
                R.drawable.bg_member_combined_benefit_coupoon_count_v3,
                R.drawable.bg_member_combined_inflate_coupon_v3,
                R.drawable.bg_checkout_member_combined_order_v3,
                R.drawable.ic_double_main_benefit_add_v3
            )
        } else {
            MemberLevelStyle(
                R.drawable.ic_combined_member_logo_v1,
                R.color.c_5f361d,
                R.color.c_ab5f361d,
                R.drawable.bg_double_main_benefit_left,
                R.drawable.bg_double_main_benefit_right,
                R.drawable.bg_single_main_benefit,
                R.drawable.ic_member_vip_stamp,
                R.drawable.bg_member_combined_benefit_coupon,
                R.drawable.bg_member_combined_benefit_coupoon_count,
                R.drawable.bg_member_combined_inflate_coupon,
                R.drawable.bg_checkout_member_combined_order,
                R.drawable.ic_double_main_benefit_add
            )
        }

    /**
     * bindAutoRenew runs even when there are no coupons. With an empty coupon list the four
     * coupon-related views are hidden and expanded keeps its earlier value.
     */
    private fun bindRedPackets(orderBean: MemberBuyDetailOrderShowResBean) {
        bindAutoRenew(orderBean)

        val coupons = orderBean.memberRedPacks
        if (CollectionUtils.isEmpty(coupons)) {
            ViewUtils.setViewsGone(
                binding.rightsAndInterestsText, binding.expandOrCloseText,
                binding.redContainerList, binding.redContainerEndMaskView
            )
            return
        }

        val redPacketsText =
            buildRedPacketText(orderBean)
        binding.rightsAndInterestsText.text = redPacketsText

        bindCouponList(coupons.toMutableList())

        ViewUtils.setViewsVisible(binding.rightsAndInterestsText, binding.expandOrCloseText)
        // An isCollapseBenefitWindows of 0 starts the list expanded; any other value starts it
        // collapsed, replacing anything set by setExpand or lockExpand.
        expanded = orderBean.isCollapseBenefitWindows == 0
        setBenefitsExpanded(expanded)
    }

    /**
     * Formats memberRedPackBenefitAmount into the coupon-amount string and colours the first
     * occurrence of the formatted amount inside it with c_f25353.
     */
    private fun buildRedPacketText(orderBean: MemberBuyDetailOrderShowResBean): SpannableStringBuilder {
        val couponAmountText = PriceFormatter.concatPriceTextInt(currency, orderBean.memberRedPackBenefitAmount)
        val amountText = context.getString(
            R.string.checkout_member_combined_coupon_amount, couponAmountText
        )
        // indexOf finds the amount where the string resource placed it. The span covers exactly
        // its length, so the text around it keeps the default colour.
        val amountStart = amountText.indexOf(couponAmountText)
        val couponAmountBuilder = SpannableStringBuilder(amountText)
        couponAmountBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_f25353)),
            amountStart,
            amountStart + couponAmountText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return couponAmountBuilder
    }

    /**
     * The adapter gets its own mutable copy of the coupons together with the current currency and
     * style. clipToOutline clips the list's content to its background outline.
     */
    private fun bindCouponList(coupons: List<OpenVipCouponDetail>) {
        binding.redContainerList.clipToOutline = true
        binding.redContainerList.setAdapter(
            MemberCombinedOrderBenefitAdapter(
                currency,
                memberLevelStyle,
                coupons.toMutableList()
            )
        )
    }


    private fun setCheckIcon(textView: TextView, select: Boolean) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0,
            if (select) R.drawable.ic_radio_checked_18 else R.drawable.ic_radio_default_18, 0
        )
    }

    /**
     * The click goes to onPriceClick, which reports the opposite of the current tick.
     */
    private fun setPriceClickListener(textView: TextView) {
        textView.setOnClickListener { v: View ->
            this.onPriceClick(
                v
            )
        }
    }

    /**
     * True only when one pattern has selectStatus 1 and that same pattern has autoPaymentFlag 1. A
     * null or unselected list gives false.
     */
    private fun autoPaymentSelected(orderBean: MemberBuyDetailOrderShowResBean): Boolean {
        val payItemBeanList = orderBean.getPatternDTOList()
        val checkedItem = payItemBeanList?.find { it.getSelectStatus() == 1 }
        return checkedItem != null && 1 == checkedItem.autoPaymentFlag
    }

    /**
     * Walks the ContextWrapper chain from the view's context until it finds an IBaseView. If none
     * is found it returns null, and the countdown, the analytics report and the protocol page are
     * then skipped.
     */
    private fun findHostActivity(): BaseView<*>? {
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is BaseView<*>) return ctx
            ctx = ctx.baseContext
        }
        return null
    }

    /**
     * Returns null for a null or empty title, which leaves the TextView blank. For each entry
     * whose key and value are non-empty, the first occurrence of the key is replaced by the value,
     * and the value is set to 18dp.
     */
    private fun buildTitleSpan(
        orderMainTitle: String?,
        paramMap: HashMap<String, String>?
    ): SpannableStringBuilder? {
        if (orderMainTitle.isNullOrEmpty()) return null

        val titleBuilder = SpannableStringBuilder(orderMainTitle)
        val sizeSpan = AbsoluteSizeSpan(18, true)

        paramMap?.forEach { (key, value) ->
            if (key.hasContent() && value.hasContent()) {
                val start = titleBuilder.indexOf(key)
                if (start != -1) {
                    // Example: title "Save {a} now" with entry {a}→5 becomes "Save 5 now", with
                    // "5" at 18dp. Only the first match of each key is replaced, and spans added
                    // earlier shift with the replacement.
                    titleBuilder.replace(start, start + key.length, value)
                    titleBuilder.setSpan(
                        AbsoluteSizeSpan(sizeSpan.size, sizeSpan.dip),
                        start,
                        start + value.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }
        return titleBuilder
    }

    /**
     * Returns the price and its countdown. In cart mode the renew pair is used when auto-renew is
     * open and any pattern allows auto-payment. Ticked: if auto-renew is open, the selected
     * auto-pay pattern gives renew, any other selection gives the plain pair, and no selection
     * defers to eligibility. Unticked: eligibility alone decides.
     */
    private fun resolveDisplayPrice(orderBean: MemberBuyDetailOrderShowResBean): Pair<Long, Long> =
        if (cartMode) {
            if (OrderCheckoutHelper
                    .isAutoRenewOpen(orderBean) && orderBean.getPatternDTOList()
                    ?.any { it.autoPaymentFlag == 1 } == true
            ) {
                Pair(
                    orderBean.memberBuyPriceRenew,
                    orderBean.buyPriceRenewCountDown
                )
            } else {
                Pair(
                    orderBean.memberBuyPrice,
                    orderBean.buyPriceCountDown
                )
            }
        } else if (subscribed) {
            if (OrderCheckoutHelper
                    .isAutoRenewOpen(orderBean)
            ) {
                if (autoPaymentSelected(orderBean)) {
                    Pair(
                        orderBean.memberBuyPriceRenew,
                        orderBean.buyPriceRenewCountDown
                    )
                } else {
                    // Example: ticked, auto-renew open, one pattern selected without auto-payment,
                    // so checkedPayMethod is true and the plain memberBuyPrice is shown even if
                    // the bean is eligible for auto-renew.
                    val checkedPayMethod: Boolean = orderBean.getPatternDTOList()
                        ?.any { it.selectStatus == 1 } == true
                    if (checkedPayMethod) {
                        Pair(
                            orderBean.memberBuyPrice,
                            orderBean.buyPriceCountDown
                        )
                    } else if (OrderCheckoutHelper
                            .isAutoRenewEligible(orderBean)
                    ) {
                        Pair(
                            orderBean.memberBuyPriceRenew,
                            orderBean.buyPriceRenewCountDown
                        )
                    } else {
                        Pair(
                            orderBean.memberBuyPrice,
                            orderBean.buyPriceCountDown
                        )
                    }
                }
            } else {
                Pair(
                    orderBean.memberBuyPrice,
                    orderBean.buyPriceCountDown
                )
            }
        } else {
            if (OrderCheckoutHelper
                    .isAutoRenewEligible(orderBean)
            ) {
                Pair(
                    orderBean.memberBuyPriceRenew,
                    orderBean.buyPriceRenewCountDown
                )
            } else {
                Pair(
                    orderBean.memberBuyPrice,
                    orderBean.buyPriceCountDown
                )
            }
        }

    /**
     * Takes away the time passed since the bean arrived. Example: countDown 60000, bean arrived at
     * elapsed 100000, now 103000, which gives 57000. Because it is mixed with elapsedRealtime,
     * countDown is treated as milliseconds.
     */
    private fun adjustCountDown(countDown: Long): Long {
        return if (this.orderBeanReturnSuccessTime > 0) {
            countDown - SystemClock.elapsedRealtime() + this.orderBeanReturnSuccessTime
        } else {
            countDown
        }
    }

    /**
     * A zero or negative countdown starts nothing. The key's running countdown is cancelled first,
     * so rebinding never runs two timers under one key. Without a host activity the old timer is
     * cancelled and no new one starts.
     */
    private fun startCountDown(countDown: Long, memberBuyPrice: Long) {
        if (countDown > 0) {
            CountDownManager.getInstance().cancel(countDownKey)
            val activity = findHostActivity()
            if (activity != null) {
                AccountMainUtil.startCountdownTip(
                    PriceCountdownParams(activity, countDownKey, countDown).apply {
                        this.tipCallback =
                            Consumer { time -> setCountDownText(time) }
                        this.price = memberBuyPrice.toDouble()
                        this.finishAction =
                            Runnable { onCountDownFinish() }
                        this.currencyCode = currency
                    }
                )
            }
        }
    }

    private fun setCountDownText(time: String) {
        binding.limitedTimeText.text = time
    }

    /**
     * Hides the limited-time group and asks the listener to reload, which is expected to lead back
     * into bindData or updatePrice.
     */
    private fun onCountDownFinish() {
        setPayTipsVisible(false)
        this.onMemberClickListener?.refreshData()
    }

    /**
     * Hides the limited-time group before the lock check, so even a locked price drops an old
     * countdown row. Unlocked, it shows the resolved price with the tick and either starts the
     * countdown or sets the worth hint.
     */
    private fun bindMemberPrice(textView: TextView, orderBean: MemberBuyDetailOrderShowResBean) {
        setPayTipsVisible(false)

        if (priceLocked) return

        ViewUtils.setViewsVisible(textView)
        setCheckIcon(textView, subscribed)

        val (memberBuyPrice, countDown) = resolveDisplayPrice(orderBean)
        textView.text = PriceFormatter.concatPriceText(currency, memberBuyPrice)

        val adjustedCountDown = adjustCountDown(countDown)

        if (adjustedCountDown > 0) {
            setPayTipsVisible(true)
            startCountDown(adjustedCountDown, memberBuyPrice)
        } else {
            // Checks the context's own class without unwrapping it. For example, a renew price of
            // 500 against a current saving of 800 shows the group only on those screens.
            val isAtShippingInformationPage = context is BaseCheckoutOrderActivity ||
                    context is OrderRedListActivity
            val currentOrderThriftAmount = orderBean.currentOrderThriftAmount
            val hasOrderBenefitAmount = currentOrderThriftAmount > 0
            val isLessThanThriftAmount =
                resolveRenewPrice(orderBean) <= currentOrderThriftAmount

            val showPayTips =
                (isAtShippingInformationPage && hasOrderBenefitAmount && isLessThanThriftAmount)
            setPayTipsVisible(showPayTips)
            // The hint text is written even when showPayTips is false and the group stays hidden,
            // so it is ready for when the group is shown.
            counterVipWorthHint()
        }
    }

    private fun counterVipWorthHint() {
        binding.limitedTimeText.text =
            context.getString(R.string.open_vip_combine_worth_hint)
    }

    private fun setPayTipsVisible(visible: Boolean) {
        ViewUtils.setViewsVisibleIf(visible, binding.limitedTimeGroup)
    }

    /**
     * Like resolveDisplayPrice but with no cart or tick rules. If auto-renew is off or there are
     * no patterns, it gives memberBuyPrice. With no pattern selected, any auto-payment pattern
     * gives the renew price. Otherwise the selected pattern's autoPaymentFlag decides.
     */
    private fun resolveRenewPrice(orderBean: MemberBuyDetailOrderShowResBean): Long {
        if (OrderCheckoutHelper
                .isAutoRenewOpen(orderBean) && CollectionUtils.isNotEmpty(
                orderBean.getPatternDTOList()
            )
        ) {
            val payItemBeanListSize = orderBean.getPatternDTOList()
            val checkedItem = payItemBeanListSize?.find { it.getSelectStatus() == 1 }
            if (checkedItem == null) {
                val autoPaymentFlag: Boolean = orderBean.getPatternDTOList()
                    ?.any { it.autoPaymentFlag == 1 }
                    ?: false
                return if (autoPaymentFlag) {
                    orderBean.memberBuyPriceRenew
                } else {
                    orderBean.memberBuyPrice
                }
            }
            return if (1 == checkedItem.autoPaymentFlag) {
                orderBean.memberBuyPriceRenew
            } else {
                orderBean.memberBuyPrice
            }
        }
        return orderBean.memberBuyPrice
    }

    /**
     * Reports nothing when no host activity is found or its analy is null.
     */
    private fun trackPayTipsPopup(orderBean: MemberBuyDetailOrderShowResBean) {
        findHostActivity()
            ?.analy
            ?.reportSegment(
                "membershipe_pay_tips"
            ) { m: MapBuilder<String, Any> -> this.fillPopupAnalytics(orderBean, m) }
    }

    private fun fillPopupAnalytics(
        orderBean: MemberBuyDetailOrderShowResBean,
        trackParams: MapBuilder<String, Any>
    ) {
        // member_type carries autoRenewOpenFlag as text, and prompt_type is a fixed label for this
        // prompt.
        trackParams.put("member_type", orderBean.autoRenewOpenFlag.toString())
        trackParams.put("prompt_type", "popup提示")
    }


    /**
     * Does not flip subscribed. It only redraws the icon and tells the listener the opposite
     * value, so the field changes only when the host calls setSubscribed, updatePrice or bindData.
     */
    private fun onPriceClick(v: View) {
        setCheckIcon(binding.tvDoubleMemberPrice, !subscribed)
        onMemberClickListener?.onSubscribeChanged(!subscribed)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Opens protocolUrl through the host activity when there is one. The click is tracked either
     * way.
     */
    private fun onProtocolClick(v: View, orderBean: MemberBuyDetailOrderShowResBean) {
        val activity = findHostActivity()
        if (activity != null) WebProtocolUtils.callPage(activity, orderBean.protocolUrl)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onPayTipsClick(v: View) {
        onMemberClickListener?.onPayRecommendClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The field flips here, the views follow, and the listener gets onExpandStateChanged from
     * setBenefitsExpanded before onExpandClicked.
     */
    private fun onExpandToggle(v: View) {
        expanded = !expanded
        setBenefitsExpanded(expanded)
        onMemberClickListener?.onExpandClicked(expanded)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Builds the compliance-mode text. OpenTipSpanFactory's auto-renew span is used when
     * autoRenewOpenFlag is 1 and a condition below holds; otherwise its protocol-only span is
     * used. Both route clicks to onProtocolClick.
     */
    private fun buildAutoRenewSpan(
        orderBean: MemberBuyDetailOrderShowResBean,
        formattedPrice: String
    ): SpannableStringBuilder {
        val listener = View.OnClickListener {
            onProtocolClick(it, orderBean)
        }

        val autoPayingInSession = orderBean.getPatternDTOList()?.any {
            it.autoPaymentFlag == 1
        } == true
        // True when any pattern allows auto-payment or when no user is logged in. A logged-in user
        // with no auto-payment pattern gets the protocol-only span.
        val isLogin = autoPayingInSession || !LoginManager.getInstance().isLoggedIn
        val showProductTip = orderBean.autoRenewOpenFlag == 1 && isLogin
        return if (showProductTip) {
            OpenTipSpanFactory.createAutoRenewSpan(
                context,
                2,
                formattedPrice,
                orderBean.getPatternDTOList(),
                listener
            )
        } else {
            OpenTipSpanFactory.createProtocolSpan(context, listener)
        }
    }

    /**
     * 展示自动续费说明及会员协议
     */
    private fun bindAutoRenew(orderBean: MemberBuyDetailOrderShowResBean) {
        // Collects the patterns with autoPaymentFlag 1 and formats renewPrice. In compliance mode
        // on the CheckOutOrderRevisionActivity or OrderRedListActivity screens nothing is touched,
        // so the text keeps its earlier state.
        val payItemBeanList = orderBean.patternDTOList
        val autoRenewList = ArrayList<PayItemBean>()
        payItemBeanList?.forEach {
            if (it.autoPaymentFlag == 1) {
                autoRenewList.add(it)
            }
        }

        val formattedPrice = PriceFormatter.concatPriceText(currency, orderBean.renewPrice)
        // Here the screen check differs from bindMemberPrice, which tests
        // BaseCheckoutOrderActivity: this one tests CheckOutOrderRevisionActivity and
        // OrderRedListActivity.
        if (PropertiesConfig.isMemberCompliance()) {
            val isShippingInformationPage =
                context is CheckOutOrderRevisionActivity || context is OrderRedListActivity
            if (!isShippingInformationPage) {
                ViewUtils.setViewsVisible(binding.subscriptionTipsText)
                binding.subscriptionTipsText.movementMethod = LinkMovementMethod.getInstance()
                binding.subscriptionTipsText.highlightColor = Color.TRANSPARENT
                binding.subscriptionTipsText.text =
                    buildAutoRenewSpan(orderBean, formattedPrice)
            }
        } else {
            val isShippingInformationPage =
                context is CheckOutOrderRevisionActivity || context is OrderRedListActivity
            if (!isShippingInformationPage) {
                val showAutoRenewText =
                    CollectionUtils.isNotEmpty(autoRenewList) && orderBean.autoRenewOpenFlag == 1
                if (showAutoRenewText) {
                    binding.subscriptionTipsText.text = buildAutoRenewText(autoRenewList, formattedPrice)
                    binding.subscriptionTipsText.visibility = VISIBLE
                } else {
                    binding.subscriptionTipsText.visibility = GONE
                }
            } else {
                // The movement method has to be set before the text for the ClickableSpan in
                // buildAgreementSpan to get taps. An empty result hides the view.
                ViewUtils.setViewsVisible(binding.subscriptionTipsText)
                binding.subscriptionTipsText.movementMethod = LinkMovementMethod.getInstance()
                val agreementText = buildAgreementSpan(
                    orderBean,
                    autoRenewList,
                    formattedPrice,
                )
                binding.subscriptionTipsText.text = agreementText
                ViewUtils.setViewsVisibleIf(
                    agreementText.isNotEmpty(),
                    binding.subscriptionTipsText
                )
            }
        }
    }

    /**
     * Example: with an auto-renew list, autoRenewOpenFlag 1 and a protocolUrl, it yields
     * auto-renew text, a full-width comma, the agreement label, an optional space and the
     * clickable rule label. With no URL it returns only the auto-renew text, or an empty builder.
     */
    private fun buildAgreementSpan(
        orderBean: MemberBuyDetailOrderShowResBean,
        autoRenewList: ArrayList<PayItemBean>,
        formattedPrice: String,
    ): SpannableStringBuilder {
        val autoRenewText =
            buildAutoRenewText(autoRenewList, formattedPrice)

        val sBuilder = SpannableStringBuilder()
        if (CollectionUtils.isNotEmpty(autoRenewList) && orderBean.autoRenewOpenFlag == 1) {
            sBuilder.append(autoRenewText)
            if (orderBean.protocolUrl.hasContent()) {
                sBuilder.append("，")
            }
        }
        // With no URL the comma was never added, so a text that ends in the auto-renew sentence
        // has no trailing separator.
        if (orderBean.protocolUrl.isNullOrEmpty()) {
            return sBuilder
        }

        sBuilder.append(context.getString(R.string.member_open_vip_agreement))
        if (LocationCache.AppConfig.needsSpace()) {
            sBuilder.append(" ")
        }

        val protocolText = context.getString(R.string.store_buy_member_rule_label)
        // The click opens protocolUrl only when the context itself is a BaseAnalyticsActivity. The
        // draw state uses c_f0840a without an underline.
        val protocolSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                TrackInstrument.trackViewOnClick(widget)
                val activity = context as? BaseAnalyticsActivity<*, *>
                if (activity != null) {
                    WebProtocolUtils.callPage(activity, orderBean.protocolUrl)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.c_f0840a)
                ds.isUnderlineText = false
            }
        }
        sBuilder.append(protocolText, protocolSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sBuilder
    }

    /**
     * Lists the names of the auto-payment methods: "card" and "aliPay" use string resources and
     * any other pattern uses its payWayName. Example: card then a pattern named X gives "<card
     * label>/X" inside vip_auto_renew_new_desc.
     */
    private fun buildAutoRenewText(
        autoRenewList: ArrayList<PayItemBean>,
        formattedPrice: String
    ): String {
        val valuePayTypePattern = autoRenewList.joinToString("/") {
            when (it.paymentPattern) {
                "card" -> context.getString(R.string.check_out_pay_card)
                "aliPay" -> context.getString(R.string.check_out_pay_alipay)
                else -> it.payWayName
            }
        }
        return context.getString(
            R.string.vip_auto_renew_new_desc,
            formattedPrice,
            valuePayTypePattern
        )
    }

    /**
     * 会员等级对应的样式资源
     */
    inner class MemberLevelStyle(
        @DrawableRes val logoRes: Int,
        @ColorRes val colorRes: Int,
        @ColorRes val darkColorRes: Int,
        @DrawableRes val leftBenefitBgRes: Int,
        @DrawableRes val rightBenefitBgRes: Int,
        @DrawableRes val singleBenefitBgRes: Int,
        @DrawableRes val stampRes: Int,
        @DrawableRes val couponBgRes: Int,
        @DrawableRes val couponCountBgRes: Int,
        @DrawableRes val inflateCouponBgRes: Int,
        @DrawableRes val orderBgRes: Int,
        @DrawableRes val addIconRes: Int
    )

    /**
     * The older click listener of this view (see setOnMemberClickListener(OnMemberClickListener)).
     */
    interface OnMemberClickListener {
        fun onMemberSelectedClick(isSelected: Boolean)
        fun onMemberProtocolSelectedClick(isSelected: Boolean)
        fun onInterestsClick(isExpand: Boolean)
        fun refreshData()
        fun onSwitchPayMethod()
        fun updateExpandOrClose(isExpand: Boolean) {}
    }

    /**
     * Only onSubscribeChanged has to be implemented; the other callbacks default to doing nothing.
     */
    interface MemberClickListener {
        fun onSubscribeChanged(subscribed: Boolean)
        fun onExpandStateChanged(expanded: Boolean) {}
        fun onExpandClicked(expanded: Boolean) {}
        fun refreshData() {}
        fun onPayRecommendClick() {}
    }

}
