/*
 * Builds the subtitle text for an order's status: a driver arrival remark if one is present,
 * otherwise the server subtitle with its @@-delimited segments recolored. getSubTitle decides
 * which to use, and createSubTitleBuilder strips the markers and applies the spans. All calls
 * share one lazily created builder, so each call clears it and returns that same instance.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.status

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolText

class OrderStatusSubTitleDelegate(private val context: Context, val orderBean: NormalOrderDetailBean) {

    companion object {
        private const val DIV_SYMBOL = "@@"
    }

    private val subTitleBuilder: SpannableStringBuilder by lazy { SpannableStringBuilder() }


    fun getSubTitle(): CharSequence {
        // A non-empty arriveRemark takes priority over orderSubTitle and is inserted into a
        // formatted string resource.
        if (ToolText.isNotEmpty2(orderBean.deliveryInfo?.arriveRemark)) {
            return context.getString(
                R.string.order_detail_driver_remark_label,
                orderBean.deliveryInfo?.arriveRemark
            )
        }
        val subTitle = orderBean.orderInfo.orderSubTitle ?: return ""
        // A missing orderSubTitle yields an empty subtitle.
        val subItemList = subTitle!!.split(DIV_SYMBOL)
        return when {
            ToolList.isNullOrEmpty(subItemList) -> subTitle
            else -> createSubTitleBuilder(subItemList)
        }
    }

    /**
     * Joins the segments and highlights every second one (the parts wrapped by the divider).
     */
    private fun createSubTitleBuilder(subArray: List<String>): SpannableStringBuilder {
        subTitleBuilder.clear()
        // Segments are joined with no separator, so the markers disappear; for example, "Ready in
        // @@15 min@@ today" becomes "Ready in 15 min today".
        subTitleBuilder.append(subArray.joinToString("", ""))
        val subTitleBuilderTmp = SpannableStringBuilder()
        for (index in subArray.indices) {
            val startIndex = subTitleBuilderTmp.length
            subTitleBuilderTmp.append(subArray[index])
            // Odd indices hold the text between a pair of markers. In the example, index 1, "15
            // min", gets the theme_font color over offsets 9 to 15, which are computed in
            // subTitleBuilderTmp.
            if ((index + 1) % 2 == 0) {
                val yellowColorForegroundColorSpan =
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_font))

                subTitleBuilder.setSpan(
                    yellowColorForegroundColorSpan,
                    startIndex,
                    startIndex + subArray[index].length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        return subTitleBuilder
    }
}
