/*
 * Builds styled text for the store cart price area and reports a price-detail click to analytics.
 * Banner highlighting is handed to PrivacyTextHelper. Promote notices get their placeholder keys
 * swapped for values, which are then styled with size and bold-font spans. The click tracker
 * flattens the cart's discount lines into one string for the event. The methods share no state, so
 * they can be called in any order.
 */
package app.storecart

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.res.ResourcesCompat
import app.advert.PrivacyTextHelper
import app.advert.PriceFormatter
import app.resources3.ResourceIds
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartCountInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartDiscountDetailBean
import com.zalnonex.app.pandah4a.widget.CustomTypefaceSpan
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.resources3.FontRes

class CartPriceFormatter {

    /**
     * Passes the content and highlight map straight to PrivacyTextHelper with a fixed highlight
     * colour resource, so null content or map is handled by that helper.
     */
    fun buildBannerContent(
        context: Context,
        content: String?,
        highlightMap: Map<String, String>?,
    ): CharSequence {
        return PrivacyTextHelper.buildHighlightedText(
            context, content, highlightMap, ResourceIds.c_f73b3b
        )
    }

    fun buildPromoteNoticeSpannable(
        context: Context,
        promoteNotice: String,
        noticeParams: Map<String, String>,
    ): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder(promoteNotice)
        // Only the first occurrence of each key is replaced, and later occurrences stay as literal
        // text. indexOf runs on the already edited builder for every entry, so earlier
        // replacements and their spans shift with the text. Example: the notice "Save {a}" with
        // {a} mapped to "£2" becomes "Save £2", with both spans covering "£2".
        for ((key, value) in noticeParams) {
            val startIndex = stringBuilder.indexOf(key)
            if (startIndex != -1) {
                val endIndex = startIndex + key.length
                stringBuilder.replace(startIndex, endIndex, value)
                // Size 15 is in dip because the second argument is true, and the
                // inclusive-inclusive flag lets text inserted at either edge take the span.
                stringBuilder.setSpan(
                    AbsoluteSizeSpan(15, true),
                    startIndex,
                    startIndex + value.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // The font is loaded again for every matched key, and if it cannot be loaded only
                // the size span is applied.
                val font = ResourcesCompat.getFont(context, FontRes.inter_bold)
                if (font != null) {
                    stringBuilder.setSpan(
                        CustomTypefaceSpan("", font),
                        startIndex,
                        startIndex + value.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }
        return stringBuilder
    }

    fun trackPriceDetailClick(
        baseView: BaseView<*>, shopId: Long,
        shopCartCountInfoBean: ShopCartCountInfoBean?,
    ) {
        // Without cart counts no event is sent at all.
        if (shopCartCountInfoBean == null) {
            return
        }
        val discountDetailText = StringBuilder()
        val discountDetailList: List<ShopCartDiscountDetailBean>? = shopCartCountInfoBean.discountDetailList
        if (discountDetailList != null) {
            // Each discount is appended as name, underscore, formatted amount and a comma, so two
            // discounts give "A_1.00,B_0.50," before the last comma is removed.
            for (discountDetailBean in discountDetailList) {
                discountDetailText
                    .append(discountDetailBean.name)
                    .append("_")
                    .append(PriceFormatter.formatCentsInt(discountDetailBean.amount))
                    .append(",")
            }
        }
        baseView.analy.trackEvent("price_detail_click") { params ->
            params
                .put("merchant_id", shopId)
                .put(
                    "product_price",
                    PriceFormatter.formatCentsInt(shopCartCountInfoBean.cartPrice)
                )
                .put(
                    "product_price_2",
                    PriceFormatter.formatCentsInt(shopCartCountInfoBean.orgCartPrice)
                )
            // The trailing comma is removed only when at least one discount was appended, and with
            // no discounts the discount_detail key is left out.
            if (discountDetailText.isNotEmpty()) {
                discountDetailText.deleteCharAt(discountDetailText.length - 1)
                params.put("discount_detail", discountDetailText)
            }
        }
    }
}
