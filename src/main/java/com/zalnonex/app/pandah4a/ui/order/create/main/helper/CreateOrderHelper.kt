/*
 * Builds display strings for the order-creation screen from localized resources: the expected
 * delivery time, the expected pickup time range, and a title whose time substring is highlighted.
 * The two time methods compare the caller's deliveryTime label with a resource string to decide
 * whether their text applies, and return an empty string otherwise.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.helper

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.ixrotix.panda.android.lib.tool.ToolText

class CreateOrderHelper(private val context: Context) {
    /**
     * 获取配送预计送达时间
     */
    fun getDeliveryExpectedTime(
        expectedDeliveryTimeString: String?,
        deliveryAddress: DeliveryAddress?,
        deliveryTime: String?,
    ): String {
        // Returns the expected time only when the label equals delivery_soon and an address is
        // present. A null expected time also yields "".
        return when {
            context.getString(R.string.delivery_soon) != deliveryTime -> ""
            deliveryAddress == null -> ""
            else -> expectedDeliveryTimeString ?: ""
        }
    }

    /**
     * 获取自取预计取餐时间
     */
    fun getSelfExpectedTime(
        estimatedNeedTimeStartStr: String,
        estimatedNeedTimeEndStr: String,
        deliveryType: String,
        deliveryTime: String?,
    ): String {
        val expectedStringBuilder = StringBuilder()
        return when {
            // Any failing check yields "". With start "10" and end "20" the text becomes "10-20",
            // and with both "15" it is just "15". That text is then formatted into
            // create_order_expected_pick_time.
            context.getString(R.string.create_order_pick_meal) != deliveryTime -> ""
            "2" != deliveryType -> ""
            (ToolText.isEmptyOrNull(estimatedNeedTimeStartStr)) && (ToolText.isEmptyOrNull(estimatedNeedTimeEndStr)) -> ""
            "0" == estimatedNeedTimeStartStr && "0" == estimatedNeedTimeEndStr -> ""
            else -> {
                if (estimatedNeedTimeStartStr == estimatedNeedTimeEndStr) {
                    expectedStringBuilder.append(estimatedNeedTimeStartStr)
                } else {
                    expectedStringBuilder.append(estimatedNeedTimeStartStr)
                    expectedStringBuilder.append("-")
                    expectedStringBuilder.append(estimatedNeedTimeEndStr)
                }
                context.getString(R.string.create_order_expected_pick_time, expectedStringBuilder.toString())
            }
        }
    }

    fun createFastDeliveryTitleSpannable(
        mainTitle: String?,
        time: String?,
        colorRes: Int = R.color.c_ffa826,
    ): SpannableStringBuilder? {
        if (mainTitle.isNullOrEmpty()) {
            return null
        }
        val timeBuilder = SpannableStringBuilder(mainTitle)
        // The colour is resolved through the application context, not the helper's own context.
        val spanColor = ContextCompat.getColor(ToolAppExt.getAppContext(), colorRes)
        if (time != null) {
            // Case-sensitive search for the first match only. For example, the title "Arrive in 30
            // min" with time "30 min" gives position 10, so characters 10 to 16 are coloured and
            // bolded. If the time is not found, the title is returned unstyled.
            val timePosition = timeBuilder.indexOf(time, 0, false)
            if (timePosition != -1) {
                // 添加颜色
                timeBuilder.setSpan(
                    ForegroundColorSpan(spanColor),
                    timePosition,
                    timePosition + time.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // 设置字体加粗
                timeBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    timePosition,
                    timePosition + time.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return timeBuilder
    }

}
