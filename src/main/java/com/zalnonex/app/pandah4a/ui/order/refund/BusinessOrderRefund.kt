/*
 * Groups refund helpers. One turns a string resource with a #-marked segment into text where that
 * segment takes the theme font colour. The other folds the selected goods list into one request
 * item per refundId, together with a count.
 */
package com.zalnonex.app.pandah4a.ui.order.refund

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundGoodsItemModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params.RequestCalculateProductItemParams

object BusinessOrderRefund {
    private const val LIGHT_FLAG = "#"

    /**
     * Colours the text between the first two '#' marks. For "ab#cd#ef", leftIndex is 2 and
     * rightIndex is 5, the marks are removed to give "abcdef", and the span 2 to 4 colours "cd". A
     * lone '#', or an empty pair "##", leaves the text unchanged with the marks still in it.
     */
    fun createRefundFunDescLightString(context: Context, descRes: Int): SpannableStringBuilder {
        val desc = context.getString(descRes)
        val leftIndex = desc.indexOf(LIGHT_FLAG)
        return if (leftIndex != -1) {
            val rightIndex = desc.indexOf(LIGHT_FLAG, leftIndex + 1)
            if (rightIndex > leftIndex + 1) {
                createRefundFunDescLightString(
                    desc.replace(LIGHT_FLAG, ""),
                    ContextCompat.getColor(context, R.color.theme_font), leftIndex, rightIndex - 1
                )
            } else SpannableStringBuilder(desc)
        } else SpannableStringBuilder(desc)
    }

    private fun createRefundFunDescLightString(
        desc: String,
        lightColor: Int,
        start: Int,
        end: Int
    ): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(desc)
        // Out-of-range or empty bounds return uncoloured text. INCLUSIVE_INCLUSIVE means text
        // inserted later at either edge of the span takes the colour too.
        if (start != -1 && start < end && end <= desc.length) {
            val oStyle = ForegroundColorSpan(lightColor)
            spannableString.setSpan(oStyle, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return spannableString
    }

    /**
     * Items are matched by refundId, not by equality of the params. Ids [A, A, B] give {(A, 2),
     * (B, 1)}. Each lookup scans the set and each count scans the list, so the cost grows with the
     * square of the list size. An empty list gives an empty set.
     */
    fun transformSelectedProductToItemParamsList(goodsList: List<RefundGoodsItemModel>): HashSet<RequestCalculateProductItemParams> {
        val goodsSet = HashSet<RequestCalculateProductItemParams>()
        goodsList.forEach {
            if (goodsSet.find { inner ->
                    inner.refundId == it.productBean.refundId
                } == null) {
                val params = RequestCalculateProductItemParams(
                    it.productBean.refundId,
                    goodsList.count { inner ->
                        inner.productBean.refundId == it.productBean.refundId
                    }
                )
                goodsSet.add(params)
            }
        }
        return goodsSet
    }
}
