/*
 * Binds the list of delivery dates, highlighting the one stored as selected and marking full dates
 * and dates that carry a hint icon.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DateBean
import appres.R
import baseres.R as BaseR

class DeliveryDateAdapter(data: List<DateBean>?) : BaseQuickAdapter<DateBean, BaseViewHolder>(R.layout.item_recycler_delivery_date, data as MutableList<DateBean>?) {

    private var selectedDate: DateBean? = null

    override fun convert(holder: BaseViewHolder, item: DateBean) {
        val tvDeliveryDate = holder.getView<TextView>(R.id.tv_delivery_date)
        var date = item.date
        if (item.isFullDate) {
            date = date + context.getString(R.string.delivery_is_full)
        }
        tvDeliveryDate.text = date
        // Selection is decided by equals against the stored date. Selected rows get bold dark text
        // on white, and the others get gray text on a transparent background.
        tvDeliveryDate.paint.isFakeBoldText = item == selectedDate
        tvDeliveryDate.setTextColor(ContextCompat.getColor(context, if (item == selectedDate) BaseR.color.m_base_c_1a1a1a else R.color.c_999999))

        holder.setBackgroundColor(R.id.fl_delivery_date, ContextCompat.getColor(context, if (item == selectedDate) R.color.c_ffffff else R.color.c_00000000))

        // The trailing question icon appears only on a date that is not full but has the hint
        // flag; passing 0 clears it on recycled views.
        tvDeliveryDate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (!item.isFullDate && item.isShowNeChooseText) R.drawable.ic_question else 0, 0)
    }

    fun setSelectedDate(selectedDate: DateBean?){
        // Only stores the value; rows restyle on their next bind, so the caller has to refresh the
        // adapter.
        this.selectedDate = selectedDate;
    }

    fun getSelectedDate() = selectedDate
}
