/*
 * Maps a delivery address's addTag value to the text color, background drawable and label shown on
 * a tag view, and shortens or joins address text. bindTag drives the view, and the three getters
 * each decide their resource from the same addTag value.
 */
package app.address.tag

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.ixrotix.panda.android.lib.tool.StringUtilsKt
import com.ixrotix.panda.android.lib.tool.ViewUtils

/**
 * Helpers for showing an address tag and formatting address text.
 */
object AddressTagHelper {

    /**
     * A tag of 0 hides the view and leaves its color, background and text untouched. Any other
     * value shows it, and values other than 1, 2 or 3 fall back to the grey, "other" styling.
     */
    fun bindTag(tvTag: TextView, addressBean: DeliveryAddress) {
        if (addressBean.addTag == 0) {
            ViewUtils.setViewsGone(tvTag)
            return
        }
        ViewUtils.setViewsVisible(tvTag)
        // The getter returns a color resource id, so it is resolved to an actual color against the
        // view's context before being applied.
        tvTag.setTextColor(ContextCompat.getColor(tvTag.context, getTagTextColor(addressBean)))
        tvTag.setBackgroundResource(getTagBackground(addressBean))
        tvTag.setText(getTagLabel(addressBean))
    }

    @ColorRes
    fun getTagTextColor(addressBean: DeliveryAddress): Int = when {
        addressBean.addTag == 2 -> ResourceIds.c_199bff
        addressBean.addTag == 3 -> ResourceIds.c_49c000
        addressBean.addTag == 1 -> ResourceIds.c_ff4622
        else -> ResourceIds.c_666666
    }

    @DrawableRes
    fun getTagBackground(addressBean: DeliveryAddress): Int = when {
        addressBean.addTag == 2 -> DrawableIds.bg_address_list_tag_company
        addressBean.addTag == 3 -> DrawableIds.bg_address_list_tag_school
        addressBean.addTag == 1 -> DrawableIds.bg_address_list_tag_home
        else -> DrawableIds.bg_rect_e8e8e8_radius_4
    }

    @StringRes
    fun getTagLabel(addressBean: DeliveryAddress): Int = when {
        addressBean.addTag == 2 -> StringIds.address_label_company
        addressBean.addTag == 3 -> StringIds.address_label_school
        addressBean.addTag == 1 -> StringIds.address_label_home
        else -> StringIds.address_label_other
    }

    /**
     * Cuts text longer than 20 characters and appends an ellipsis.
     */
    fun ellipsize(text: String?): String {
        if (text == null) return ""
        // Length is measured with StringUtilsKt.length2, while the cut keeps the first 20 chars of
        // the string. For example, a 25-char text becomes its first 20 chars plus "...", 23 chars
        // in all.
        return if (StringUtilsKt.length2(text) > 20) {
            text.substring(0, 20) + "..."
        } else {
            text
        }
    }

    /**
     * Joins the parts that are not null or empty with the given separator.
     */
    fun joinNonEmpty(
        firstName: String?,
        lastName: String?,
        address: String?,
        separator: String?
    ): String {
        // Null and empty parts are dropped before joining. ("A", null, "Road", ", ") gives "A,
        // Road", and three empty parts give "". The separator must not be null, or `!!` throws.
        return arrayOf(firstName, lastName, address).filter { !it.isNullOrEmpty() }.joinToString(separator!!)
    }
}
