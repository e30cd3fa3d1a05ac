/*
 * Produces the remark shown on an order detail screen. When a driver arrival remark exists, it is
 * that remark inside a label string. Otherwise it is the order subtitle, with its "@@"-delimited
 * segments drawn in the theme font color. getRemarkText picks the source and passes split
 * subtitles to buildColoredText, which fills the single builder held by spanBuilderLazy and
 * returns it.
 */
package order.detail.status

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import lazyinit.LazyFactory
import app.resources3.ResourceIds
import app.resources3.StringIds

class OrderRemarkFormatter(
    private val context: Context,
    private val orderBean: NormalOrderDetailBean
) {
    private val spanBuilderLazy = LazyFactory.create {
        SpannableStringBuilder()
    }

    fun getRemarkText(): CharSequence {
        // The driver remark takes priority, so when it is present the subtitle is never read.
        if (StringUtils.isNotEmpty(orderBean.deliveryInfo?.arriveRemark)) {
            return context.getString(
                StringIds.order_detail_driver_remark_label,
                orderBean.deliveryInfo.arriveRemark,
            )
        }

        // A missing subtitle yields an empty remark.
        val orderSubTitle = orderBean.orderInfo.orderSubTitle ?: return ""

        val splitList = orderSubTitle.split("@@")
        if (CollectionUtils.isEmpty(splitList)) {
            return orderSubTitle
        }

        return buildColoredText(splitList)
    }

    private fun buildColoredText(splitList: List<String>): SpannableStringBuilder {
        // The same builder is reused on every call, so it is cleared first and every call returns
        // that same instance.
        spanBuilder.clear()
        // Joining with an empty separator drops the markers, e.g. ["Arrive ", "10:30", " today"]
        // becomes "Arrive 10:30 today".
        spanBuilder.append(splitList.joinToString(separator = "", prefix = ""))

        // Segments at odd positions (between the "@@" markers) get the theme color
        val spanBuilder2 = SpannableStringBuilder()
        for (index in splitList.indices) {
            val start = spanBuilder2.length
            spanBuilder2.append(splitList[index])

            val tagIndex = index + 1
            // This holds for odd indices 1, 3 and so on, and spanBuilder2 supplies the start
            // offset. In the example "10:30" at index 1 is colored from 7 to 12.
            if (tagIndex % 2 == 0) {
                val colorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(context, ResourceIds.theme_font)
                )
                spanBuilder.setSpan(
                    colorSpan,
                    start,
                    start + splitList.get(index).length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }
        }

        return spanBuilder
    }

    private val spanBuilder: SpannableStringBuilder
        get() = spanBuilderLazy.value

    companion object
}
