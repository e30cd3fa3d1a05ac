/*
 * Shows tiered new-user coupons in a lifecycle-aware list. Each coupon counts as active when its
 * orderRedPacketType is at or below activeOrderLevel. Convert uses that test to choose the
 * backgrounds, text colours and status label. bindLiveData can attach a shared countdown from
 * CountDownManager to the first row's status text. TimeObserver turns each countdown value into an
 * HH:MM:SS string, or into a received label at zero.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.entity.NewUserCouponBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import countdown.CountDownManager
import java.math.BigDecimal
import app.flags.LoginManager
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds

/**
 * prefix goes before every price at half size and is left out when null or empty. activeOrderLevel
 * is fixed for the adapter's lifetime, so a new level needs a new adapter.
 */
@StabilityInferred(parameters = 1)
class NewUserThirdCouponAdapter(
    val activeOrderLevel: Int,
    private val prefix: String?,
    data: MutableList<NewUserCouponBean>?
) :
    BaseLifecycleQuickAdapter<NewUserCouponBean, BaseLifecycleViewHolder>(LayoutIds.item_recycler_fresh_new_user_third_coupon, data) {

    /**
     * Formats the amount the same way as the amount branch elsewhere: redPacketPrice 3.0 becomes
     * "3" and 2.50 becomes "2.5", always after the optional prefix.
     */
    private fun buildPriceText(item: NewUserCouponBean): SpannableStringBuilder {
        val result = SpannableStringBuilder()
        if (StringUtils.isNotEmpty(prefix)) {
            result.append(
                prefix,
                RelativeSizeSpan(0.5f),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        result.append(
            BigDecimal(item.redPacketPrice.toString()).stripTrailingZeros().toPlainString()
        )
        return result
    }

    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: NewUserCouponBean) {
        // Only the first coupon of a logged-in user without any order shows the countdown
        if (LoginManager.getInstance().isLoggedIn && holder.bindingAdapterPosition == 0 && activeOrderLevel == 0) {
            // The holder is the lifecycle owner here, so the subscription follows the holder's
            // lifecycle rather than the adapter's. The fixed key means every observer reads the
            // same countdown.
            CountDownManager.getInstance()
                .getCountDownLiveData("key_home_new_user_third_coupon")
                .observe(holder, TimeObserver(holder.getView(ViewIds.tv_coupon_status)))
        }
    }

    class TimeObserver(tvTime: TextView) : Observer<Long?> {
        private val timeView: TextView = tvTime
        private val padLimit = 10

        override fun onChanged(t: Long?) {
            // The value is treated as milliseconds and cut down to whole seconds. A null value or
            // anything under 1000 ms counts as zero and shows the received label instead of a
            // time.
            val time = if (t != null) t / 1000 else 0L
            if (time == 0L) {
                timeView.setText(StringIds.coupon_received)
                return
            }
            // Indexes 0, 1 and 2 are read as hours, minutes and seconds; for example 3725 seconds
            // shows as "01:02:05".
            val array =
                DateUtils.splitHoursMinutesSeconds(time)
            // Only values below 10 get a leading zero, so hours of 100 or more print in full.
            val hour = if (array[0] < padLimit) "0${array[0]}" else "${array[0]}"
            val minute = if (array[1] < padLimit) "0${array[1]}" else "${array[1]}"
            val second = if (array[2] < padLimit) "0${array[2]}" else "${array[2]}"
            timeView.text = "$hour:$minute:$second"
        }

    }

    override fun convert(holder: BaseLifecycleViewHolder, item: NewUserCouponBean) {
        holder.setText(ViewIds.tv_coupon_price, buildPriceText(item))
        holder.setText(
            ViewIds.tv_coupon_condition,
            context.getString(StringIds.home_coupon_condition, item.threshold ?: "")
        )
        val itemType = item.orderRedPacketType
        // For example, with level 1 a type-1 coupon is active and types 2 and 3 are inactive. At
        // level 0 every type from 1 upward is inactive.
        val isActive = itemType <= activeOrderLevel
        val bgRes = if (isActive)
            DrawableIds.bg_new_user_coupon_active
        else
            DrawableIds.bg_new_user_coupon_inactive
        holder.itemView.setBackgroundResource(bgRes)
        holder.setTextColor(
            ViewIds.tv_coupon_price,
            ContextCompat.getColor(
                context,
                if (isActive) ResourceIds.c_ffd48c else ResourceIds.c_ff4622
            )
        )
        holder.setTextColor(
            ViewIds.tv_coupon_condition,
            ContextCompat.getColor(
                context,
                if (isActive) ResourceIds.c_ffd48c else ResourceIds.c_ff876f
            )
        )
        // The status text gets the red colour only when the coupon is active and its status is
        // neither 6 nor 7. Inactive coupons and statuses 6 or 7 get white text.
        holder.setTextColor(
            ViewIds.tv_coupon_status,
            ContextCompat.getColor(
                context,
                if (isActive &&
                    item.redPacketStatus != 6 &&
                    item.redPacketStatus != 7
                ) ResourceIds.c_ff291b
                else ResourceIds.c_ffffff
            )
        )

        // The status background has three cases: active with status 6 or 7 gets grey, any other
        // active coupon gets the active colour, and inactive coupons get the inactive colour.
        holder.setBackgroundResource(
            ViewIds.tv_coupon_status,
            if (isActive) {
                if (item.redPacketStatus == 6 ||
                    item.redPacketStatus == 7
                ) DrawableIds.bg_cccccc_bottom_radius_4 else DrawableIds.bg_ffd48c_bottom_radius_4
            } else DrawableIds.bg_ffac9c_bottom_radius_4
        )
        holder.setBackgroundResource(
            ViewIds.guideline_coupon,
            if (isActive) DrawableIds.line_66ffd48c_dash_3
            else DrawableIds.line_66ffac9c_dash_3
        )

        holder.setText(ViewIds.tv_coupon_condition_limit, item.redPacketLabel)
        holder.setTextColor(
            ViewIds.tv_coupon_condition_limit,
            ContextCompat.getColor(
                context,
                if (isActive) ResourceIds.c_99ffffff else ResourceIds.c_99ff876f
            )
        )
        // This is the inactive case. The label names the order tier needed to unlock the coupon,
        // where type 1 and type 2 map to their own hints and any other type maps to the
        // third-order hint.
        if (itemType > activeOrderLevel) {
            holder.setText(
                ViewIds.tv_coupon_status,
                when (itemType) {
                    1 -> StringIds.first_order_coupon_hint
                    2 -> StringIds.second_order_coupon_hint
                    else -> StringIds.third_order_coupon_hint
                }
            )
        } else {
            holder.setText(
                ViewIds.tv_coupon_status, when (item.redPacketStatus) {
                    1 -> StringIds.home_pending
                    2, 4 -> StringIds.coupon_to_be_used
                    6 -> StringIds.coupon_used
                    7 -> StringIds.coupon_expired
                    else -> StringIds.home_pending
                }
            )
        }
    }
}
