/*
 * Maps a delivery address's addTag code to the colour, background and label of its tag view, and
 * formats address text. The three lookups use the same tag order, so any tag outside 1 to 3 falls
 * back to the grey "other" styling in all three at once. setAddressTag hides the view for tag 0
 * and otherwise applies the three lookups. The other two helpers shorten text to 20 characters and
 * join postcode parts with a separator.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.address

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import java.util.Arrays
import java.util.stream.Collectors

/**
 * @description 生鲜业务地址
 */
object BusinessFreshAddress {
    // address tags: 1 home, 2 company, 3 school, 0 none
    @ColorRes
    fun getAddressTagTextColorRes(addressBean: DeliveryAddress): Int {
        return when {
            addressBean.addTag == 2 -> {
                R.color.c_199bff
            }
            addressBean.addTag == 3 -> {
                R.color.c_49c000
            }
            addressBean.addTag == 1 -> {
                R.color.c_ff4622
            }
            else -> {
                R.color.c_666666
            }
        }
    }

    @DrawableRes
    fun getAddressTagBackgroundRes(addressBean: DeliveryAddress): Int {
        return when {
            addressBean.addTag == 2 -> {
                R.drawable.bg_address_list_tag_company
            }
            addressBean.addTag == 3 -> {
                R.drawable.bg_address_list_tag_school
            }
            addressBean.addTag == 1 -> {
                R.drawable.bg_address_list_tag_home
            }
            else -> {
                R.drawable.bg_rect_e8e8e8_radius_4
            }
        }
    }

    @StringRes
    fun getAddressTagTextStringRes(addressBean: DeliveryAddress): Int {
        return when {
            addressBean.addTag == 2 -> {
                R.string.address_label_company
            }
            addressBean.addTag == 3 -> {
                R.string.address_label_school
            }
            addressBean.addTag == 1 -> {
                R.string.address_label_home
            }
            else -> {
                R.string.address_label_other
            }
        }
    }

    /**
     * The cut length used by subStringMaxLength. Text longer than this gets the ellipsis added.
     */
    private const val MAX_ADDRESS_TEXT_LENGTH = 20
    private const val SHOW_ELLIPSIS = "..."

    fun setAddressTag(tvTag: TextView, addressBean: DeliveryAddress) {
        // Only tag 0 hides the view. An unknown value such as 4 is still shown, with the grey
        // "other" colour, background and label.
        if (addressBean.addTag == 0) {
            ToolView.hideView(tvTag)
        } else {
            ToolView.showView(tvTag)
            // The lookup returns a colour resource id, so ContextCompat.getColor turns it into the
            // colour int that setTextColor needs.
            tvTag.setTextColor(ContextCompat.getColor(tvTag.context, getAddressTagTextColorRes(addressBean)))
            tvTag.setBackgroundResource(getAddressTagBackgroundRes(addressBean))
            tvTag.setText(getAddressTagTextStringRes(addressBean))
        }
    }

    fun subStringMaxLength(content: String?): String {
        // Null input gives an empty string rather than null.
        return if (content == null) {
            ""
        } else {
            // A 25-character address becomes its first 20 characters plus "...", 23 in all. Text
            // of exactly 20 characters is returned unchanged.
            if (ToolText.length(content) > MAX_ADDRESS_TEXT_LENGTH) {
                content.substring(0, MAX_ADDRESS_TEXT_LENGTH) + SHOW_ELLIPSIS
            } else {
                content
            }
        }
    }

    fun getPostCodeBuildName(postcode: String?, buildName: String?, houseNumber: String?, separator: String?): String {
        // Order is fixed: postcode, then build name, then house number.
        val postCodeBuildNameArray = arrayOf(postcode ?: "", buildName ?: "", houseNumber ?: "")
        // Each of the three parts gets a separator between it and the next, even an empty one.
        // ("SW1A", "Tower", "12", ", ") gives "SW1A, Tower, 12", while ("", "Tower", "12", ",")
        // gives ",Tower,12".
        return Arrays.stream(postCodeBuildNameArray).collect(Collectors.joining(separator)) as String
    }
}
