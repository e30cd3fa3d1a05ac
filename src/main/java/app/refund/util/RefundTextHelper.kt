/*
 * Text and data helpers for the refund screens: one turns a string resource with "#" markers into
 * theme-colored text, one checks the configured country, and one groups refund goods by refundId
 * into quantity params for the amount calculation.
 */
package app.refund.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.config3.CountryConfigHelper
import app.resources3.ResourceIds
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundGoodsItemModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params.RequestCalculateProductItemParams

object RefundTextHelper {

    /**
     * Colors the text between the first two "#" markers and strips all markers.
     */
    fun buildHighlightedText(context: Context, resId: Int): SpannableStringBuilder {
        val fullText = context.getString(resId)
        val startIndex = fullText.indexOf("#")
        if (startIndex == -1) return SpannableStringBuilder(fullText)

        val endIndex = fullText.indexOf("#", startIndex + 1)
        // A lone marker, or adjacent markers ("##"), returns the text unchanged with its markers
        // still in it.
        if (endIndex <= startIndex + 1) return SpannableStringBuilder(fullText)

        // The span end is endIndex - 1 because removing the first marker shifts later text left by
        // one: for "a#bc#d" start is 1, end is 3, and "bc" is colored in "abcd". Markers after the
        // second are also removed but add no color.
        val cleanText = fullText.replace("#", "")
        return buildColoredText(
            text = cleanText,
            color = ContextCompat.getColor(context, ResourceIds.theme_font),
            start = startIndex,
            end = endIndex - 1,
        )
    }

    fun isJapanLocale(): Boolean {
        // Exact, case-sensitive match on the configured country code.
        return CountryConfigHelper.getCountryCode() == "JP"
    }

    /**
     * 根据退款商品列表，去重构建计算金额所需的退款数量列表。
     */
    fun buildUniqueRefundItems(goodsList: List<RefundGoodsItemModel>):
        HashSet<RequestCalculateProductItemParams> {
        val refundItems = HashSet<RequestCalculateProductItemParams>()
        for (item in goodsList) {
            val refundId = item.productBean.refundId
            // Deduplication is by refundId through this scan, not by the set's own equality; the
            // count covers every item with that id, so ids [A, A, B] give (A, 2) and (B, 1).
            val existingItem = refundItems.firstOrNull { it.refundId == refundId }
            if (existingItem == null) {
                val quantity =
                    goodsList.count { it.productBean.refundId == refundId }
                refundItems.add(
                    RequestCalculateProductItemParams(refundId, quantity)
                )
            }
        }
        return refundItems
    }

    private fun buildColoredText(
        text: String,
        color: Int,
        start: Int,
        end: Int,
    ): SpannableStringBuilder {
        return SpannableStringBuilder(text).apply {
            // Out-of-range positions leave the text uncolored instead of throwing;
            // INCLUSIVE_INCLUSIVE gives the color to text later inserted at either edge of the
            // span.
            if (start != -1 && start < end && end <= text.length) {
                setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
    }
}
