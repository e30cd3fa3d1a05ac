/*
 * Fills each group-order row from a GroupStoreOrderBean. It shows the store name, a rounded logo
 * and service icon, and the appointment time and person placed into string templates. The numeric
 * appointmentStatus drives three things in the same row: the status label, its colour, and which
 * one of the delete and cancel buttons is visible. Every bind also re-anchors the store name's
 * bottom constraint to v_border.
 */
package com.zalnonex.app.pandah4a.ui.order.list.group.adapter

import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.list.group.entity.GroupStoreOrderBean
import com.zalnonex.app.pandah4a.ui.other.business.DimenHelper
import app.resources3.ResourceIds as ColorRes
import app.resources3.ViewIds as IdRes
import app.resources3.LayoutIds as LayoutRes
import app.resources3.StringIds as StringRes
import app.image.ImageLoader

@StabilityInferred(parameters = 1)
class GroupStoreOrderAdapter : BaseQuickAdapter<GroupStoreOrderBean, BaseViewHolder>(LayoutRes.item_layout_order_group) {

    /**
     * Only codes 0, 1 and 2 have a label. Any other code yields an empty string, so the status
     * view shows no text.
     */
    private fun statusText(status: Int): String {
        return when (status) {
            0 -> context.getString(StringRes.group_order_status_success)
            1 -> context.getString(StringRes.group_order_status_finished)
            2 -> context.getString(StringRes.spell_order_canceled)
            else -> ""
        }
    }

    override fun convert(holder: BaseViewHolder, item: GroupStoreOrderBean) {
        holder.setText(IdRes.tv_store_name, item.shopName)
        ImageLoader.loadRounded(context, holder.getView<ImageView>(IdRes.iv_logo),
            item.shopImg, DimenHelper.dpToPx(1), 4)

        ImageLoader.loadRounded(context, holder.getView<ImageView>(IdRes.iv_service_icon),
            item.serviceImg, DimenHelper.dpToPx(1), 6)
        holder.setText(
            IdRes.tv_order_appointment_time,
            context.getString(StringRes.order_list_group_appointment_time, item.appointmentTime)
        )
        holder.setText(
            IdRes.tv_order_appointment_person,
            context.getString(StringRes.order_list_group_appointment_person, item.servicePersonnel)
        )
        holder.setText(IdRes.tv_status, statusText(item.appointmentStatus))
        // Status 0 gets c_f0840a. Every other code gets c_666666, including unknown codes whose
        // label is empty.
        holder.setTextColorRes(
            IdRes.tv_status,
            if (item.appointmentStatus == 0) ColorRes.c_f0840a else ColorRes.c_666666
        )
        // setGone hides the view when its flag is true. Status 0 hides delete and shows cancel;
        // any other status shows delete and hides cancel, so exactly one of the two buttons shows.
        holder.setGone(IdRes.tv_order_delete, item.appointmentStatus == 0)
        holder.setGone(IdRes.tv_order_cancel, item.appointmentStatus != 0)

        // The cast assumes the store name sits directly in a ConstraintLayout; otherwise it throws
        // ClassCastException. Assigning layoutParams back requests a new layout so the changed
        // constraint takes effect.
        val store = holder.getView<View>(IdRes.tv_store_name)
        val params = store.layoutParams as ConstraintLayout.LayoutParams
        params.bottomToBottom = IdRes.v_border
        store.layoutParams = params
    }
}
