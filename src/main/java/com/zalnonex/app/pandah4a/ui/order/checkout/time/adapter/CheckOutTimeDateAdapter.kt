/*
 * Binds one preorder time slot per row: the slot text, an amount line, a label for timeType 1 or
 * 2, an optional minutes tip, and selection colours with a check mark. What is shown depends on
 * the constructor's deliveryType and showAmount together with each item's timeType. Later steps
 * override earlier ones, so the order of the visibility and text calls matters.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.time.adapter

import app.advert.PriceFormatter
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.flags.SearchTracker

class CheckOutTimeDateAdapter(private val deliveryType: String, private val showAmount: Boolean) :
    BaseQuickAdapter<PreorderTimeModel, BaseViewHolder>(R.layout.item_recycler_checkout_time_date) {

    override fun convert(holder: BaseViewHolder, item: PreorderTimeModel) {
        holder.setText(
            R.id.tv_date_value,
            if (item.timeType == 1 && deliveryType == "2") {
                context.getString(R.string.appointment_tip, item.showTime)
            } else {
                item.showTime
            }
        )
        holder.setText(
            R.id.tv_date_amount,
            if (item.deliveryAmount > 0) {
                context.getString(R.string.delivery) + SearchTracker.getCurrentPage() +
                    PriceFormatter.formatCentsInt(item.deliveryAmount)
            } else {
                context.getString(R.string.free_shipping)
            }
        )
        // Hides the amount line when deliveryType is "2" or showAmount is false; the timeType 2
        // branch below runs after this, so it can make the line visible again.
        holder.setGone(R.id.tv_date_amount, deliveryType == "2" || !showAmount)
        //快递加价
        if (item.timeType == 2) {
            ViewUtils.setViewsVisible(holder.getView<View>(R.id.tv_date_amount))
            if (!showAmount) {
                holder.setText(
                    R.id.tv_date_amount,
                    context.getString(R.string.delivery) + "+" +
                        SearchTracker.getCurrentPage() + PriceFormatter.formatCentsInt(
                        item.fastIncreaseAmount
                    )
                )
            }
        }
        ViewUtils.setViewsVisibleIf(
            item.timeType == 2 || item.timeType == 1,
            holder.getView<View>(R.id.tv_date_label)
        )
        holder.setText(
            R.id.tv_date_label,
            when (item.timeType) {
                2 -> R.string.fast_delivery
                1 -> if (deliveryType == "2") R.string.immediate_pick_up else R.string.immediate_delivery
                else -> R.string.fast_delivery
            }
        )
        // The tip text is set even when fastMinute is 0 or less; it just stays hidden.
        ViewUtils.setViewsVisibleIf(item.fastMinute > 0, holder.getView<View>(R.id.tv_date_tip))
        holder.setText(
            R.id.tv_date_tip,
            context.getString(R.string.create_order_choose_time_fast_time_tip, item.fastMinute)
        )

        ViewUtils.setTextColors(
            context,
            if (item.isSelected) R.color.c_f0840a else R.color.theme_font,
            holder.getView<TextView>(R.id.tv_date_label),
            holder.getView<TextView>(R.id.tv_date_value)
        )
        ViewUtils.setTextColors(
            context,
            if (item.isSelected) R.color.c_f0840a else R.color.c_666666,
            holder.getView<TextView>(R.id.tv_date_amount)
        )
        holder.setGone(R.id.iv_choose_flag, !item.isSelected)
    }
}
