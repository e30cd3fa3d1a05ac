/*
 * Turns an integer member type into drawable and colour resources, then paints the checkout member
 * protocol strip's root, VIP label and promote tip with them. Callers take a
 * MemberProtocolStripStyle from getStyle and pass it, with a type, to applyStyle. The two calls
 * share no state, so the label icon depends on both the style and the type given to applyStyle.
 * Types 2 and 3 get their own palettes; every other value falls back to the default one.
 */
package ui.checkout.protocol

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R

internal class MemberProtocolStripRenderer {

    /**
     * Holds only resource ids, which are resolved against a Context in applyStyle. One colour id
     * tints both the label text and the promote tip text.
     */
    data class MemberProtocolStripStyle(
        @DrawableRes val rootBackgroundRes: Int,
        @DrawableRes val vipLabelBackgroundRes: Int,
        @DrawableRes val promoteTipBackgroundRes: Int,
        @DrawableRes val vipEndIconRes: Int,
        @ColorRes val mainTextColorRes: Int,
        @DrawableRes val unSelIconRes: Int,
    )

    /**
     * Used for every type other than 2 and 3, and the only builder where type changes a field:
     * type 1 picks the v1 combined logo, while 0 or a negative value picks the plain VIP icon.
     */
    private fun createDefaultStyle(type: Int): MemberProtocolStripStyle =
        MemberProtocolStripStyle(
            rootBackgroundRes = R.drawable.bg_checkout_member_protocol_tip,
            vipLabelBackgroundRes = R.drawable.bg_checkout_member_protocol_vip_label,
            promoteTipBackgroundRes = R.drawable.bg_checkout_member_protocol_promote_tip,
            vipEndIconRes = if (type > 0) R.drawable.ic_combined_member_logo_v1
            else R.drawable.ic_member_vip,
            mainTextColorRes = R.color.c_5f361d,
            unSelIconRes = R.drawable.ic_member_protocol_tip_un_sel,
        )

    private fun createStyleV2(): MemberProtocolStripStyle =
        MemberProtocolStripStyle(
            rootBackgroundRes = R.drawable.bg_checkout_member_protocol_tip_v2,
            vipLabelBackgroundRes = R.drawable.bg_checkout_member_protocol_vip_label_v2,
            promoteTipBackgroundRes = R.drawable.bg_checkout_member_protocol_promote_tip_v2,
            vipEndIconRes = R.drawable.ic_combined_member_logo_v2,
            mainTextColorRes = R.color.c_583480,
            unSelIconRes = R.drawable.ic_member_protocol_tip_un_sel_v2,
        )

    private fun createStyleV3(): MemberProtocolStripStyle =
        MemberProtocolStripStyle(
            rootBackgroundRes = R.drawable.bg_checkout_member_protocol_tip_v3,
            vipLabelBackgroundRes = R.drawable.bg_checkout_member_protocol_vip_label_v3,
            promoteTipBackgroundRes = R.drawable.bg_checkout_member_protocol_promote_tip_v3,
            vipEndIconRes = R.drawable.ic_combined_member_logo_v3,
            mainTextColorRes = R.color.c_50320b,
            unSelIconRes = R.drawable.ic_member_protocol_tip_un_sel_v3,
        )

    fun getStyle(type: Int): MemberProtocolStripStyle {
        return when (type) {
            2 -> createStyleV2()
            3 -> createStyleV3()
            else -> createDefaultStyle(type)
        }
    }

    fun applyStyle(
        context: Context,
        type: Int,
        style: MemberProtocolStripStyle,
        clProtocolRoot: View,
        tvLabel: TextView,
        tvPromoteTip: TextView,
    ) {
        clProtocolRoot.setBackgroundResource(style.rootBackgroundRes)
        tvLabel.setBackgroundResource(style.vipLabelBackgroundRes)
        // The end icon comes from the style only when type is 1. For any other type, 2 and 3
        // included, the plain VIP icon is shown, so the v2 and v3 logo fields are not drawn here.
        tvLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (type == 1) style.vipEndIconRes else R.drawable.ic_member_vip,
            0
        )
        // The colour id is resolved through the passed context, and the promote tip below gets the
        // same colour.
        tvLabel.setTextColor(ContextCompat.getColor(context, style.mainTextColorRes))
        tvPromoteTip.setBackgroundResource(style.promoteTipBackgroundRes)
        tvPromoteTip.setTextColor(ContextCompat.getColor(context, style.mainTextColorRes))
    }

}
