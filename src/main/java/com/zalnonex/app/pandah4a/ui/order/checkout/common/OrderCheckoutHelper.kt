/*
 * Stateless checkout helpers shared by order-confirmation screens. They decide whether membership
 * auto-renewal can be offered for the selected payment item, read values out of the checkout bean
 * such as the delivery id and the flattened amount items, build address and red-packet tip text,
 * pick drawables by version, and fill analytics payloads for the membership module. The object
 * keeps no state, so each call depends only on its arguments plus global country config and
 * language lookups. The custom-tip dialog reports back through a callback that fires for a single
 * result code.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.dialog.BaseDialogFragment
import com.zalnonex.app.pandah4a.base.common.config.system.entity.CountryConfigModel
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.RedPkgTipsBean
import com.zalnonex.app.pandah4a.ui.order.common.config.entity.TipConfigModel
import com.zalnonex.app.pandah4a.ui.order.create.dialog.tip.entity.CreateOrderTipDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipsClassBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ToastUtils
import app.analytics.params.MapBuilder
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import app.config3.CountryConfigHelper
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import exposure.ExposureTracker
import com.zalnonex.app.pandah4a.ui.order.common.config.CountryTipConfig

/**
 * 订单结算通用工具
 */
object OrderCheckoutHelper {


    /**
     * Auto-renew counts as open only when the flag is exactly 1, so 0 or any other code reads as
     * closed.
     */
    fun isAutoRenewOpen(detailBean: MemberBuyDetailOrderShowResBean):Boolean {
        return detailBean.autoRenewOpenFlag == 1
    }

    /**
     * Requires the open flag and a renewal price in the range 0..memberBuyPrice. For example, with
     * a price of 1000, a renewal price of 800 passes, while 1200 or -1 fails.
     */
    fun isAutoRenewEligible(memberDetail: MemberBuyDetailOrderShowResBean): Boolean {
        return isAutoRenewOpen(memberDetail)
                && memberDetail.memberBuyPriceRenew <= memberDetail.memberBuyPrice
                && memberDetail.memberBuyPriceRenew >= 0
    }

    /**
     * Returns false for null inputs, a non-member order, closed auto-renew, a list with no
     * auto-payment item, or no selected item. Every remaining branch ends in the same test: true
     * only when the selected item's autoPaymentFlag is not 1 and isAutoRenewEligible holds. With a
     * coupon, the one extra false case is a selected item without a gateway discount, whose
     * pattern is outside getPaymentPatterns, while some auto-payment item in the list carries a
     * gateway discount.
     */
    @JvmStatic
    fun isAutoRenewPaymentAvailable(
        isMemberOrder: Boolean,
        memberDetail: MemberBuyDetailOrderShowResBean?,
        hasUseCoupon: Boolean,
        patternDTOList: List<PayItemBean>?
    ): Boolean {
        val memberDetailObj = memberDetail ?: return false
        val payList = patternDTOList ?: return false
        if (isMemberOrder.not()) return false
        if (isAutoRenewOpen(memberDetailObj).not()) return false
        if (payList.none { it.autoPaymentFlag == 1 }) return false

        // Only the first item with selectStatus 1 is considered, and later selected items are
        // ignored.
        val selectedPayItem = payList.firstOrNull { it.selectStatus == 1 } ?: return false
        if (hasUseCoupon.not()) {
            return if (selectedPayItem.autoPaymentFlag != 1) isAutoRenewEligible(memberDetailObj) else false
        }

        return when {
            selectedPayItem.gatewayDiscount > NumberUtils.toDouble(0) -> {
                if (selectedPayItem.autoPaymentFlag != 1) isAutoRenewEligible(memberDetailObj) else false
            }
            selectedPayItem.paymentPattern !in getPaymentPatterns() -> {
                if (payList.none { it.autoPaymentFlag == 1 && it.gatewayDiscount > NumberUtils.toDouble(0) }) {
                    if (selectedPayItem.autoPaymentFlag != 1) isAutoRenewEligible(memberDetailObj) else false
                } else {
                    false
                }
            }
            else -> {
                if (selectedPayItem.autoPaymentFlag != 1) isAutoRenewEligible(memberDetailObj) else false
            }
        }
    }

    /**
     * Builds a new list on each call. paymentPattern is matched against it by exact,
     * case-sensitive string equality.
     */
    fun getPaymentPatterns(): List<String> {
        return listOf(
            "aliPay",
            "wechat",
            "balance",
            "ACH"
        )
    }

    /**
     * The tag prefix is added only when addTag is non-zero and isShowTag is true. It is the label
     * string followed by the point separator, both given a theme_font colour span.
     */
    fun buildAddressText(context: Context, data: DeliveryAddress, isShowTag: Boolean =true): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        if (data.addTag != 0 && isShowTag) {
            sb.append(context.getString(AppStartupHelper.getAddressLabelRes(data.addTag)), ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_font)), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                .append(context.getString(R.string.point), ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_font)), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        // When addressAppShow has content it is used alone. Otherwise location, house number and
        // postcode are appended in that order, each passed through StringUtils.nullToEmpty, with
        // one space between them.
        return if (StringUtils.hasContent(data.addressAppShow)) {
            sb.append(StringUtils.nullToEmpty(data.addressAppShow))
        } else sb.append(StringUtils.nullToEmpty(data.addLocation)).append(" ").append(StringUtils.nullToEmpty(data.addHouseNum)).append(
            " ")
            .append(StringUtils.nullToEmpty(data.addPostCode))
    }

    /**
     * Returns null when the bean or its list is null, or when no item has selectStatus 1.
     * Otherwise it returns the first selected item.
     */
    fun getSelectedPayItem(bean: OrderPaymentBean?): PayItemBean? {
        return bean?.patternDTOList?.firstOrNull { it.selectStatus == 1 }
    }

    /**
     * Type 2 returns originalAmount unchanged, and any other type adds priceOverDiscount. For
     * example, 1500 with 300 gives 1800 unless the type is 2.
     */
    fun calcAmountByType(originalAmount: Long, priceOverDiscount: Long, orderAmountType: Int): Long {
        return if (orderAmountType == 2) {
            originalAmount
        } else {
            originalAmount + priceOverDiscount
        }
    }

    @JvmStatic
    fun getOptDeliveryId(bean: CheckOutOrderBean?): Int {
        // Falls back to 0 when the bean or any link in the chain is null.
        return bean?.orderOpt?.deliveryWay?.optDeliveryWay?.deliveryId ?: 0
    }

    @JvmStatic
    fun isPickupOrder(checkOutOrderBean: CheckOutOrderBean): Boolean {
        // A null chain falls back to 1, which is not 2, so a missing delivery way reads as not
        // pickup. Note that getOptDeliveryId falls back to 0 instead.
        return (checkOutOrderBean.orderOpt?.deliveryWay?.optDeliveryWay?.deliveryId ?: 1) == 2
    }

    /**
     * 展平金额明细项：先加主条目，再加 mergeList 子项的副本。
     */
    fun flattenAmountItems(orderBean: CheckOutOrderBean): ArrayList<OrderAmountItemDesBean> {
        val list = ArrayList<OrderAmountItemDesBean>()
        // Main items go into the list by reference, so mutating them changes the bean itself.
        // Merged children become new beans carrying only the six copied fields.
        orderBean.priceInfo?.orderAmountItemList?.forEach { item ->
            list.add(item)
            if (item.mergeList.isNullOrEmpty().not()) {
                item.mergeList?.forEach { mergeItem ->
                    list.add(OrderAmountItemDesBean().apply {
                        itemKey = mergeItem.itemKey
                        itemName = mergeItem.itemName
                        itemInfo = mergeItem.itemInfo
                        itemAmount = NumberUtils.toDouble(mergeItem.itemAmount)
                        originalAmount = NumberUtils.orZero(mergeItem.originalAmount)
                        itemType = mergeItem.itemType
                    })
                }
            }
        }
        return list
    }

    @JvmStatic
    fun hasOrderAmountItem(orderBean: CheckOutOrderBean, key: String): Boolean {
        // Each call rebuilds the flattened list, so every lookup costs a full pass over the amount
        // items.
        return flattenAmountItems(orderBean).any { it.itemKey == key }
    }

    @JvmStatic
    fun getOrderAmountByKey(orderBean: CheckOutOrderBean, key: String): Double {
        // The first match wins. Main items are added before their merged children, so a key
        // present on both returns the main item's amount. A missing key yields zero.
        return flattenAmountItems(orderBean).firstOrNull { it.itemKey == key }?.itemAmount ?: NumberUtils.toDouble(0)
    }

    /**
     * Maps tiers 0, 1 and 2 to fixed analytics labels. Any other value, including negative ones,
     * gives an empty string.
     */
    fun getTierName(tier: Int): String {
        return when (tier) {
            0 -> "第一阶梯"
            1 -> "第二阶梯"
            2 -> "第三阶梯"
            else -> ""
        }
    }

    /**
     * Only versions 2 and 3 are explicit, and every other value, including 1, uses the v1
     * drawable.
     */
    fun getVipDiscountLabelRes(version: Int): Int {
        return when (version) {
            2 -> R.drawable.ic_store_detail_discount_vip_label_v2
            3 -> R.drawable.ic_store_detail_discount_vip_label_v3
            else -> R.drawable.ic_store_detail_discount_vip_label_v1
        }
    }

    /**
     * Unlike getVipDiscountLabelRes, version 1 has its own case here, and other values fall back
     * to the unversioned logo.
     */
    fun getVipLogoRes(version: Int): Int {
        return when (version) {
            1 -> R.drawable.ic_cart_combined_order_vip_logo_v1
            2 -> R.drawable.ic_cart_combined_order_vip_logo_v2
            3 -> R.drawable.ic_cart_combined_order_vip_logo_v3
            else -> R.drawable.ic_cart_combined_order_vip_logo
        }
    }

    /**
     * Rewrites known localized "as soon as possible" wordings into two canonical values, one for
     * the pickup variants and one for the delivery variants, and mutates param in place. Null,
     * empty or unlisted values, including the canonical values themselves, return early without
     * logging. The old value is logged only when a rewrite happens.
     */
    @JvmStatic
    fun fixDeliveryTime(param: CreateOrderRequestParam) {
        if (param.deliveryTime.isNullOrEmpty()) return
        val targetDeliveryTime = when (param.deliveryTime) {
            "いますぐピックアップ",
            "Pick up asap",
            "가능한 한 빨리 음식을 받다.",
            "盡快取餐" -> "尽快取餐"
            "바로 접수",
            "ASAP",
            "即時配達",
            "盡快送達" -> "尽快送达"
            else -> return
        }
        ToastUtils.log("fixDeliveryTimeParams", "check deliveryTime error , before method , ${param.deliveryTime}", null)
        param.deliveryTime = targetDeliveryTime
    }

    private fun formatCountryConfig(obj: CountryConfigModel): String {
        return CountryConfigHelper.resolveCountryCode(obj)
    }

    /**
     * The country code comes from the country config and the locale from the server-facing app
     * language. The result is nullable, so callers must handle the case where no tip config is
     * found.
     */
    fun getTipConfig():TipConfigModel? {
        val countryCode = CountryConfigHelper.getConfigValue { formatCountryConfig(it) }
        val locale = LanguageManager.getInstance().appLanguage4Server
        return CountryTipConfig.findTipConfigModel(countryCode,locale)
    }

    fun showMemberDetailDialog(
        view: View,
        merchantId: Long,
        memberBuyDetail: MemberBuyDetailOrderShowResBean,
        extraParams: HashMap<String, Any?>? = null
    ) {
        val currentThriftAmount = PriceFormatter.parsePrice(memberBuyDetail.currentOrderThriftAmount)
        // Takes the first non-negative value among memberOrderPrice and memberBuyPriceRenew, else
        // memberBuyPrice without a check. For example, -1, 800 and 1000 select 800.
        val priceValue = when {
            memberBuyDetail.memberOrderPrice >= 0 -> NumberUtils.toDouble(memberBuyDetail.memberOrderPrice)
            memberBuyDetail.memberBuyPriceRenew >= 0 -> NumberUtils.toDouble(memberBuyDetail.memberBuyPriceRenew)
            else -> NumberUtils.toDouble(memberBuyDetail.memberBuyPrice)
        }
        val memberAmount = PriceFormatter.formatCents(priceValue)
        // The parameters are filled inside the tracker's layout callback rather than immediately.
        ExposureTracker.trackExposure(view, layoutCallback = { params ->
            fillMemberModuleParams(merchantId, memberBuyDetail, memberAmount, currentThriftAmount, extraParams, params)
        })
    }

    private fun fillMemberModuleParams(
        merchantId: Long,
        bean: MemberBuyDetailOrderShowResBean,
        memberAmount: String?,
        currentOrderThriftAmount: String?,
        extraParams: HashMap<String, Any?>?,
        params: MutableMap<String, Any?>
    ) {
        params["module_name"] = "会员合单模块"
        params["merchant_id"] = merchantId.toString()
        // A defaultState of 0 gives the collapsed label, and any other value gives the expanded
        // label.
        params["default_state"] = if (bean.defaultState == 0) "收起" else "展开"
        params["member_type"] = bean.memberExpireFlag.toString()
        params["member_amount"] = memberAmount
        params["save_amount"] = currentOrderThriftAmount
        // Becomes null when mainBenefits is null. Otherwise it holds the benefitType codes joined
        // with commas.
        params["first_privilege"] = bean.mainBenefits?.joinToString(",") { it.benefitType.toString() }
        // Extra parameters are applied last, so they override built-in keys of the same name, such
        // as merchant_id.
        extraParams?.forEach { params[it.key] = it.value }
    }

    fun trackMembershipContractClick(
        iBaseView: BaseView<*>,
        merchantId: Long,
        text: String,
        bean: MemberBuyDetailOrderShowResBean,
        extraParams: HashMap<String, Any?>?
    ) {
        val currency = bean.currency
        val currentThriftAmount = PriceFormatter.concatPriceTextInt(currency, bean.currentOrderThriftAmount)
        // Uses the same price precedence as showMemberDetailDialog, but the text is formatted with
        // the currency via concatPriceText instead of cents formatting.
        val memberAmount = when {
            bean.memberOrderPrice >= 0 -> PriceFormatter.concatPriceText(currency, NumberUtils.toDouble(bean.memberOrderPrice))
            bean.memberBuyPriceRenew >= 0 -> PriceFormatter.concatPriceText(currency, NumberUtils.toDouble(bean.memberBuyPriceRenew))
            else -> PriceFormatter.concatPriceText(currency, NumberUtils.toDouble(bean.memberBuyPrice))
        }
        iBaseView.getAnaly().trackEvent("membership_contract_click") { builder ->
            fillMemberContractEvent(bean, text, memberAmount, currentThriftAmount, merchantId, extraParams, builder)
        }
    }

    private fun fillMemberContractEvent(
        memberBuyDetailBean: MemberBuyDetailOrderShowResBean,
        memberPageClickType: String,
        memberAmount: String,
        currentThriftAmount: String,
        merchantId: Long,
        extraParams: HashMap<String, Any?>?,
        builder: MapBuilder<String, Any>
    ) {
        builder.put("member_type", memberBuyDetailBean.memberExpireFlag.toString())
        builder.put("click_type", memberPageClickType)
        builder.put("member_amount", memberAmount)
        builder.put("save_amount", currentThriftAmount)
        builder.put("first_privilege", memberBuyDetailBean.mainBenefits?.joinToString(",") { it.benefitType.toString() })
        builder.put("merchant_id", merchantId.toString())
        // Applied after the built-in keys, so the caller's values replace any duplicates.
        extraParams?.forEach { builder.put(it.key, it.value) }
    }

    fun openCustomTipDialog(
        baseView: BaseView<*>,
        tipsClassBean: TipsClassBean,
        existCustomTipPrice: Int,
        currency: String?,
        hasEnterCustomTipPrice: Boolean?,
        callback: Consumer<Int>
    ) {
        // Copies the tip bounds, notices, currency and any previous custom value into the dialog
        // parameters.
        val params = CreateOrderTipDialogViewParams().apply {
            this.currency = currency
            this.otherAddPrice = tipsClassBean.otherAddPrice
            otherMinPrice = tipsClassBean.otherMinPrice
            this.noticeInfo = tipsClassBean.noticeInfo
            this.existCustomTipPrice = existCustomTipPrice
            this.hasEnterCustomTipPrice = hasEnterCustomTipPrice
            otherMinPriceNotice = tipsClassBean.otherMinPriceNotice
        }

        // Opens the dialog by route path, makes it non-cancelable in the setup callback, and
        // routes its result to onCustomTipResult.
        baseView.getNavi().showDialog(
            "/app/ui/order/create/dialog/tip/CreateOrderCustomTipDialogFragment",
            params,
            { dialog -> setDialogNotCancelable(dialog) },
            { requestCode, resultCode, data -> onCustomTipResult(callback, requestCode, resultCode, data) })
    }

    /**
     * For each detail entry, every occurrence of key in the text is replaced by value. If color
     * has content, a span is recorded at the first occurrence's position. Earlier spans shift by
     * the length change times the number of key occurrences before their start. Example: "A x B x"
     * with x→yy gives "A yy B yy" and span (2,4). Then B→CCC gives start 5 and span (5,8), while
     * (2,4) stays put because no B precedes it.
     */
    fun highlightRedPkgTips(tips: RedPkgTipsBean): Spannable {
        var dest: Spannable = SpannableString(tips.content)
        try {
            val mutableListOf :MutableList<Triple<Int, Int, String>> = mutableListOf<Triple<Int, Int, String>>()
            if (tips.detailList.isNullOrEmpty().not()) {
                tips.detailList?.forEach {
                    // The search is case-sensitive, finds the first occurrence only, and runs on
                    // the text as rewritten by earlier entries.
                    val indexOf = dest.toString().indexOf(it.key,0,false)
                    // A key that is absent is skipped entirely: no replacement and no span.
                    if (indexOf < 0) return@forEach
                    val before = dest.toString()
                    val delta = it.value.length - it.key.length
                    for (i in mutableListOf.indices) {
                        val t = mutableListOf[i]
                        // The split size minus one counts how many keys lie before the span start
                        // in the pre-replacement text.
                        val shift = delta * (before.substring(0, t.first).split(it.key, ignoreCase = false).size - 1)
                        mutableListOf[i] = Triple(t.first + shift, t.second + shift, t.third)
                    }
                    // Each rewrite creates a fresh SpannableString, which is why spans are kept as
                    // triples and attached only after all replacements.
                    dest = SpannableString(dest.toString().replace(it.key, it.value, false))
                    if (StringUtils.hasContent(it.color)) {
                        // The end is exclusive and covers exactly the inserted value.
                        mutableListOf.add(Triple(indexOf,indexOf + it.value.length,it.color))
                    }
                }
            }
            if (mutableListOf.isNullOrEmpty().not()) {
                mutableListOf.forEach {
                    dest.setSpan(
                        ForegroundColorSpan(Color.parseColor(it.third)),
                        it.first,it.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure, such as Color.parseColor rejecting a colour string, is swallowed. The
            // text built so far is returned, possibly with only some spans applied.
            e.printStackTrace()
        }
        return dest
    }

    private fun setDialogNotCancelable(fragment: BaseDialogFragment) {
        fragment.setCancelable(false)
    }

    private fun onCustomTipResult(
        callback: Consumer<Int>,
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        // Only result code 2052 with a non-null intent reaches the callback, and requestCode is
        // ignored. A missing extra delivers -1 to the callback.
        if (resultCode == 2052 && intent != null) {
            val tipPrice = intent.getIntExtra("key_custom_tip_price", -1)
            callback.accept(tipPrice)
        }
    }
}
