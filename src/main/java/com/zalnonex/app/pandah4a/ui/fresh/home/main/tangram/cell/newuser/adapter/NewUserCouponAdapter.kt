/*
 * Binds new-user coupon items into a BaseQuickAdapter list. For each item, convert builds the
 * large price or discount text and the condition text, then dims the row for one status value.
 * Both steps read the shared currencySymbol field, so the caller should set it before the list is
 * bound. discountType 0 renders an amount; any other value renders a discount in a format chosen
 * by whether the app language is English.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.entity.NewUserCouponBean
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.flags.LanguageManager
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import java.math.BigDecimal
import java.text.NumberFormat

@StabilityInferred(parameters = 0)
class NewUserCouponAdapter :
    BaseQuickAdapter<NewUserCouponBean, BaseViewHolder>(LayoutIds.item_recycler_home_new_user_coupon) {

    /**
     * Changing this field does not rebind rows that are already shown; those rows keep the old
     * symbol until they are bound again. When it is empty, amounts are shown without a symbol.
     */
    var currencySymbol = ""

    /**
     * Builds the text for discountType 0 as an optional half-size symbol plus the amount. The
     * BigDecimal is built from the value's string form, and trailing zeros are removed; for
     * example "10.0" becomes 1E+1, and toPlainString turns that into "10".
     */
    private fun buildDiscountText(item: NewUserCouponBean): SpannableStringBuilder {
        val result = SpannableStringBuilder()
        if (item.discountType == 0) {
            if (StringUtils.isNotEmpty(currencySymbol)) {
                result.append(
                    currencySymbol,
                    RelativeSizeSpan(0.5f),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            result.append(
                BigDecimal(item.redPacketPrice.toString()).stripTrailingZeros().toPlainString()
            )
        } else {
            // In English the stored value is shown as a percentage off. For a value of 0.8, 1.0
            // minus 0.8 is 0.2, and times 100 that gives "20", followed by a smaller "%".
            if (LanguageManager.getInstance().isEnglish) {
                val text = NumberFormat.getNumberInstance()
                    .format(DoubleUtils.subtract(1.0, item.discountValueString) * 100)
                result.append(text)

                result.append(
                    "%",
                    RelativeSizeSpan(0.56f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // In other languages the same value is scaled by 10 instead, so 0.8 becomes "8".
                // NumberFormat uses the default locale's digits and separators.
                val text = NumberFormat.getNumberInstance().format(NumberUtils.parseDouble(item.discountValueString) * 10)
                result.append(text)
            }

            // Both discount branches end with the spaced, half-size discount word; the amount
            // branch never gets it.
            result.append(
                " " + context.getString(StringIds.coupon_discount),
                RelativeSizeSpan(0.5f),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return result
    }

    override fun convert(holder: BaseViewHolder, item: NewUserCouponBean) {
        holder.setText(ViewIds.tv_coupon_price, buildDiscountText(item))
        holder.setText(
            ViewIds.tv_coupon_condition,
            if (item.discountType == 0) {
                context.getString(StringIds.home_coupon_condition, item.threshold)
            } else {
                // A positive maximum deduction shows the limit hint, with the symbol joined
                // directly to the raw amount. Zero or negative falls back to the generic
                // max-discount hint.
                if (DoubleUtils.isGreaterThan(item.maxDeductionAmount, 0.0)) {
                    context.getString(
                        StringIds.coupon_limit_discount_hint,
                        currencySymbol + "" + item.maxDeductionAmount
                    )
                } else
                    context.getString(StringIds.coupon_max_discount_hint)
            }
        )
        // Status 2 dims all three text views to 0.6 and shows the status icon. Every other status
        // resets the views to full opacity and hides the icon, which is needed because recycled
        // holders would otherwise keep a previous item's dimmed state.
        holder.getView<TextView>(ViewIds.tv_coupon_price).alpha =
            if (item.redPacketStatus == 2) 0.6f else 1f
        holder.getView<TextView>(ViewIds.tv_coupon_condition).alpha =
            if (item.redPacketStatus == 2) 0.6f else 1f
        holder.getView<TextView>(ViewIds.tv_coupon_condition_limit).alpha =
            if (item.redPacketStatus == 2) 0.6f else 1f
        holder.setVisible(ViewIds.iv_coupon_status, item.redPacketStatus == 2)
        holder.setText(ViewIds.tv_coupon_condition_limit, item.redPacketLabel)
    }
}
