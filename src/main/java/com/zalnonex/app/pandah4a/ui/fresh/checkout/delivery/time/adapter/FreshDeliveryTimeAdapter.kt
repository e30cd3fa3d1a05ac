/*
 * Binds delivery time slots with an optional extra charge, a full marker, and a check icon for the
 * stored selected slot.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.adapter

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.TimeBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import appres.R

class FreshDeliveryTimeAdapter(data: List<TimeBean>?) : BaseQuickAdapter<TimeBean, BaseViewHolder>(R.layout.item_recycler_delivery_time, data as MutableList<TimeBean>?) {

    // ========== 保存选中的时间 ==========
    private var selectedTime: TimeBean? = null

    override fun convert(holder: BaseViewHolder, item: TimeBean) {
        val tvDeliveryTime = holder.getView<TextView>(R.id.tv_delivery_time)
        // Caches the view's original text colors in its tag on first bind, so a recycled row that
        // was grayed out as full can get them back below.
        if (tvDeliveryTime.tag == null) tvDeliveryTime.tag = tvDeliveryTime.textColors

        // The fee label is hidden when extraCharge is empty, and its text is set either way.
        holder.setGone(R.id.tv_delivery_fee, StringUtils.isEmpty(item.extraCharge))
        holder.setText(R.id.tv_delivery_fee, item.extraCharge)
        // A full slot is always drawn gray, not bold, and without the check icon, even if it
        // equals the stored selection.
        if (item.isFullTime) {
            tvDeliveryTime.text = item.deliveryTime + context.getString(R.string.delivery_is_full)
            tvDeliveryTime.setTextColor(ContextCompat.getColor(context, R.color.c_cccccc))
            tvDeliveryTime.paint.isFakeBoldText = false
            holder.setTextColorRes(R.id.tv_delivery_fee, R.color.c_cccccc)
            holder.setVisible(R.id.iv_delivery_time_selected, false)
        } else {
            tvDeliveryTime.text = item.deliveryTime
            tvDeliveryTime.setTextColor(tvDeliveryTime.tag as ColorStateList)
            val isSelected = item == selectedTime
            tvDeliveryTime.paint.isFakeBoldText = isSelected
            holder.setTextColorRes(R.id.tv_delivery_fee, R.color.c_666666)
            holder.setVisible(R.id.iv_delivery_time_selected, isSelected)
        }
    }

    fun setSelectedTime(selectedTime: TimeBean?){
        // Like the date adapter, this does not refresh rows; the caller must notify the adapter.
        this.selectedTime = selectedTime
    }
}
