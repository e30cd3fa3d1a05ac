/*
 * Turns union-channel data into two outputs: an analytics parameter map built from a red-packet
 * list, and a spannable save-money policy text. In the policy text, each placeholder key from the
 * policy map is replaced by its entry's name and made clickable. A click opens a web article built
 * from the entry's code and then reports a save_money_module_click event, so the private helpers
 * run only from those clicks.
 */
package com.zalnonex.app.pandah4a.ui.sale.union

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.webview.change.BusinessWebView
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionSaveMoneyPolicyBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionSaveMoneyPolicyMapValueBean
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolUri
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class UnionChannelHelper {

    /**
     * 创建红包事件参数
     */
    fun createRedEventParams(redList: List<RedItemBean>?): Map<String, Any> {
        // The early return also keeps the trimming below from calling deleteCharAt(-1) on empty
        // builders, which would throw.
        if (ToolList.isNullOrEmpty(redList)) {
            return mutableMapOf()
        }

        // Every field gets one value per coupon, in list order, so the nth item of each joined
        // string describes the same coupon.
        val appendStr = "，"
        val discountIdStr = StringBuilder()
        val couponName = StringBuilder()
        val discountStr = StringBuilder()
        val priceStr = StringBuilder()
        val thresholdStr = StringBuilder()
        val typeStr = StringBuilder()
        val divineTypeStr = StringBuilder()
        val couponNumStr = StringBuilder()
        redList?.forEach {
            discountIdStr.append(it.redPacketId).append(appendStr)
            couponName.append(it.redPacketName).append(appendStr)
            // Coupons with type id 12 report a discount rate and "-" for price; all others report
            // "-" for discount and a parsed price, e.g. type 12 then type 1 gives discount
            // "rate，-" and price "-，price".
            discountStr.append(if (it.redPacketTypeId == 12) it.discountRate else "-").append(appendStr)
            priceStr.append(if (it.redPacketTypeId == 12) "-" else BusinessPrice.parsePrice(it.redPacketPricePenny)).append(appendStr)
            thresholdStr.append(BusinessPrice.parsePrice(it.thresholdPrice)).append(appendStr)
            typeStr.append(it.redPacketTypeId).append(appendStr)
            // The flag is 1 only when showLabel is 3, as isDivineRed checks.
            divineTypeStr.append(if (isDivineRed(it)) 1 else 0).append(appendStr)
            couponNumStr.append(it.quantity).append(appendStr)
        }

        return mutableMapOf<String, Any>().apply {
            // Each builder ends with the one-character separator, so removing the last char trims
            // it, e.g. "a，b，" becomes "a，b".
            discountIdStr.deleteCharAt(discountIdStr.length - 1)
            put("coupon_discount_id", discountIdStr.toString())
            couponName.deleteCharAt(couponName.length - 1)
            put("coupon_name", couponName.toString())
            priceStr.deleteCharAt(priceStr.length - 1)
            put("coupon_price_s", priceStr.toString())
            discountStr.deleteCharAt(discountStr.length - 1)
            put("coupon_discount_s", discountStr.toString())
            thresholdStr.deleteCharAt(thresholdStr.length - 1)
            put("coupon_threshold_s", thresholdStr.toString())
            typeStr.deleteCharAt(typeStr.length - 1)
            put("coupon_type_str", typeStr.toString())
            divineTypeStr.deleteCharAt(divineTypeStr.length - 1)
            put("god_packet_ornot", divineTypeStr.toString())
            couponNumStr.deleteCharAt(couponNumStr.length - 1)
            put("coupon_number", couponNumStr.toString())
        }
    }

    /**
     * 是否神秘红包
     */
    fun isDivineRed(redBean: RedItemBean): Boolean {
        return redBean.showLabel == 3
    }

    /**
     * 创建省钱政策协议标题
     */
    fun createSaveMoneyProtocolTip(baseView: IBaseView<*>, policyBean: UnionSaveMoneyPolicyBean): SpannableStringBuilder {
        val tipBuilder = SpannableStringBuilder(policyBean.text)
        policyBean.map?.forEach { entry ->
            tipBuilder.indexOf(entry.key).apply {
                if (this != -1) {
                    tipBuilder.replace(this, this + entry.key.length, entry.value.name)
                    // The span covers the inserted name, not the original key, since the key text
                    // is gone after the replace.
                    tipBuilder.setSpan(object : ClickableSpan() {

                        override fun updateDrawState(ds: TextPaint) {
                            // The link uses a color resource and no underline.
                            ds.color = ContextCompat.getColor(baseView.activityCtx, R.color.c_f0840a)
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            // The click opens the article for this entry's code, then sends the
                            // analytics event, then notifies the auto-track helper.
                            BusinessWebView.go2WebView(baseView, getWebArticleUrl(entry.value.code))
                            sendClickEvent(baseView, entry.value)
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        }
                    }, this, this + entry.value.name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return tipBuilder
    }

    /**
     * 关于省钱H5路径
     */
    private fun getWebArticleUrl(code: String): String {
        // The article URL joins the country's H5 prefix with the configured article path, then
        // adds the entry code through ToolUri.appendUrl under the key "code".
        val url = CountryConfig.getH5PackageUrlPrefix() + ToolAppExt.getAppConfig().webArticleSubUrl
        return ToolUri.appendUrl(url, mutableMapOf<String, Any>("code" to code))
    }

    /**
     * 神策点击事件上报
     */
    private fun sendClickEvent(baseView: IBaseView<*>, policyMapValueBean: UnionSaveMoneyPolicyMapValueBean) {
        baseView.analy.sendEvent("save_money_module_click") {
            // module_name is filled only when the view is a UnionChannelFragment; otherwise null
            // is put.
            it.put("module_name", (baseView as? UnionChannelFragment)?.saveMoneyModuleName)
                .put("element_click", policyMapValueBean.name)
        }
    }
}
