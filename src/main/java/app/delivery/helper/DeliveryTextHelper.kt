/*
 * Builds display text for delivery and pickup screens: a string with one highlighted substring,
 * the "soon" label and the expected pickup-time line. The two label methods compare their type
 * arguments against localized strings from the constructor's Context. They return an empty string
 * when the case does not match, so callers can bind the result directly. The methods share no
 * state.
 */
package app.delivery.helper

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.util3.AppEnvUtil

@StabilityInferred(parameters = 0)
class DeliveryTextHelper(private val context: Context) {

    /**
     * Returns null for null or empty text. Only the first occurrence of highlight is coloured and
     * bolded. When highlight is null or not found, the plain text comes back with no spans. The
     * colour is resolved through the application context rather than the constructor's.
     */
    fun buildHighlightedText(
        text: String?,
        highlight: String?,
        id: Int = ResourceIds.c_ffa826,
    ): SpannableStringBuilder? {
        if (text.isNullOrEmpty()) {
            return null
        }
        val spannableStringBuilder = SpannableStringBuilder(text)
        val highlightColor = ContextCompat.getColor(AppEnvUtil.getAppContext(), id)
        if (highlight != null) {
            val startIndex = spannableStringBuilder.indexOf(highlight)
            if (startIndex != -1) {
                // The colour span is inclusive at both ends, so text inserted right at its edges
                // takes the colour. The bold span is exclusive and does not grow.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(highlightColor),
                    startIndex,
                    startIndex + highlight.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableStringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableStringBuilder
    }

    fun getDeliverySoonText(
        soon: String?,
        curDeliveryAddress: DeliveryAddress?,
        deliveryType: String?,
    ): String {
        // deliveryType is matched against the localized delivery-soon label, not a code, and a
        // current address is also required. Otherwise, or when soon is null, the result is empty.
        return if (context.getString(StringIds.delivery_soon) == deliveryType && curDeliveryAddress != null) {
            soon ?: ""
        } else ""
    }

    fun buildPickMealTimeText(
        estimatedNeedTimeStartStr: String,
        estimatedNeedTimeEndStr: String,
        deliveryType: String,
        deliveryTypeName: String?,
    ): String {
        val sb = StringBuilder()
        // Applies only when the type name equals the localized pick-meal label and the type code
        // is "2".
        if (context.getString(StringIds.create_order_pick_meal) == deliveryTypeName && deliveryType == "2") {
            if (StringUtils.isEmptyOrNull(estimatedNeedTimeStartStr) && StringUtils.isEmptyOrNull(estimatedNeedTimeEndStr)) {
                return ""
            }

            // A range from "0" to "0" counts as no estimate.
            if ("0" == estimatedNeedTimeStartStr && "0" == estimatedNeedTimeEndStr) {
                return ""
            }

            // Equal bounds show one value, e.g. "15". Different bounds show a range such as
            // "10-20", which is then placed into the expected-pick-time template.
            if (estimatedNeedTimeStartStr == estimatedNeedTimeEndStr) {
                sb.append(estimatedNeedTimeStartStr)
            } else {
                sb.append(estimatedNeedTimeStartStr)
                sb.append("-")
                sb.append(estimatedNeedTimeEndStr)
            }
            return context.getString(StringIds.create_order_expected_pick_time, sb.toString())
        }
        return ""
    }

}
