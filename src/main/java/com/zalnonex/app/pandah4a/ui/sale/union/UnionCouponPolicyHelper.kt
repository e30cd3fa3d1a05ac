package com.zalnonex.app.pandah4a.ui.sale.union

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionSaveMoneyPolicyBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionSaveMoneyPolicyMapValueBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.appendQueryString
import app.advert.PriceFormatter
import app.config3.CountryConfigHelper
import app.resources3.ResourceIds
import app.util3.AppEnvUtil
import app.web.WebNavigator
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

/**
 * Coupon and policy helper for union channel fragment.
 * Encapsulates policy span generation, coupon params and trackings.
 */
@StabilityInferred(parameters = 1)
class UnionCouponPolicyHelper {

    fun buildClickableText(
        baseView: BaseView<*>,
        policyBean: UnionSaveMoneyPolicyBean,
    ): SpannableStringBuilder {
        // 处理联盟福利文案
        val spannableStringBuilder = SpannableStringBuilder(policyBean.text)
        val map = policyBean.map
        map?.entries?.forEach { entry ->
            val key = entry.key
            // Only the first occurrence of each key is replaced. Later keys are searched in text
            // that earlier replacements have already changed.
            val index = spannableStringBuilder.indexOf(key)
            if (index != -1) {
                spannableStringBuilder.replace(index, index + entry.key.length, entry.value.name)
                // The span covers the replacement name, not the key, because the text length at
                // this index has changed.
                spannableStringBuilder.setSpan(
                    CouponCodeClickSpan(baseView, this, entry),
                    index,
                    index + entry.value.name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
        return spannableStringBuilder
    }

    fun buildCouponParams(list: List<RedItemBean>?): Map<String, Any> {
        // Null or empty input yields an empty map with no tracking keys.
        if (CollectionUtils.isEmpty(list)) {
            return mutableMapOf<String, Any>()
        }

        val couponDiscountIdBuilder = StringBuilder()
        val couponNameBuilder = StringBuilder()
        val discountBuilder = StringBuilder()
        val priceBuilder = StringBuilder()
        val couponThresholdMoneyBuilder = StringBuilder()
        val couponTypeBuilder = StringBuilder()
        val couponGodOrNotBuilder = StringBuilder()
        val couponNumberBuilder = StringBuilder()
        // Each coupon adds one value and one full-width comma to every builder, so the lists stay
        // index-aligned across keys.
        list?.forEach { redBean ->
            couponDiscountIdBuilder.append(redBean.redPacketId).append("，")
            couponNameBuilder.append(redBean.redPacketName).append("，")
            // Type 12 reports a discount rate and "-" as its price. Every other type does the
            // reverse.
            discountBuilder.append(
                if (redBean.redPacketTypeId == 12) redBean.discountRate else "-",
            )
            discountBuilder.append("，")
            priceBuilder.append(
                if (redBean.redPacketTypeId == 12) {
                    "-"
                } else {
                    PriceFormatter.formatCentsInt(redBean.redPacketPricePenny)
                },
            ).append("，")
            couponThresholdMoneyBuilder.append(PriceFormatter.formatCents(redBean.thresholdPrice.toDouble()))
            couponThresholdMoneyBuilder.append("，")
            couponTypeBuilder.append(redBean.redPacketTypeId).append("，")
            couponGodOrNotBuilder.append(if (isGodPacket(redBean)) 1 else 0)
            couponGodOrNotBuilder.append("，")
            couponNumberBuilder.append(redBean.quantity)
            couponNumberBuilder.append("，")
        }

        val params = mutableMapOf<String, Any>()
        // Drops the trailing separator. The list is non-empty here, so no builder is empty.
        // Coupons with ids 5 and 7 give "5，7".
        params["coupon_discount_id"] = couponDiscountIdBuilder
            .deleteCharAt(couponDiscountIdBuilder.length - 1).toString()
        params["coupon_name"] = couponNameBuilder
            .deleteCharAt(couponNameBuilder.length - 1).toString()
        params["coupon_price_s"] = priceBuilder
            .deleteCharAt(priceBuilder.length - 1).toString()
        params["coupon_discount_s"] = discountBuilder
            .deleteCharAt(discountBuilder.length - 1).toString()
        params["coupon_threshold_s"] = couponThresholdMoneyBuilder
            .deleteCharAt(couponThresholdMoneyBuilder.length - 1).toString()
        params["coupon_type_str"] = couponTypeBuilder
            .deleteCharAt(couponTypeBuilder.length - 1).toString()
        params["god_packet_ornot"] = couponGodOrNotBuilder
            .deleteCharAt(couponGodOrNotBuilder.length - 1).toString()
        params["coupon_number"] = couponNumberBuilder
            .deleteCharAt(couponNumberBuilder.length - 1).toString()
        return params
    }

    fun isGodPacket(redBean: RedItemBean): Boolean {
        return redBean.showLabel == 3
    }

    private class CouponCodeClickSpan(
        private val baseView: BaseView<*>,
        private val helper: UnionCouponPolicyHelper,
        private val entry: Map.Entry<String, UnionSaveMoneyPolicyMapValueBean>,
    ) : ClickableSpan() {
        override fun onClick(view: android.view.View) {
            val code = entry.value.code
            WebNavigator.openWebView(baseView, helper.buildCodeUrl(code))
            helper.trackModuleClick(baseView, entry.value)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Uses the fixed colour without underline, replacing the default link styling.
            ds.color = ContextCompat.getColor(baseView.activityCtx, ResourceIds.c_444444)
            ds.isUnderlineText = false
        }
    }

    private fun buildCodeUrl(code: String): String {
        // The code is added as a query parameter to the country prefix plus the configured suffix.
        val url = CountryConfigHelper.getH5PackageUrlPrefix() + AppEnvUtil.getAppConfig().h5PackageSuffix
        val params = mutableMapOf<String, String>()
        params["code"] = code
        return appendQueryString(url, params)
    }

    private fun trackModuleClick(baseView: BaseView<*>, bean: UnionSaveMoneyPolicyMapValueBean) {
        baseView.analy.e("save_money_module_click") {
            // Outside UnionChannelFragment, the module name is sent as null.
            val fragment = baseView as? UnionChannelFragment
            put("module_name", fragment?.saveMoneyModuleName).put("element_click", bean.name)
        }
    }
}
