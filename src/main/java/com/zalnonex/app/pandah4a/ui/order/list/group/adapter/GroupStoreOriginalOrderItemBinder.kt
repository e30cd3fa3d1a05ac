/*
 * Fills one list row for a group-buy store appointment order from a GroupStoreOrderBean: store
 * name and logo, service image, appointment time and person, status text and colour, and the
 * delete/cancel buttons. The appointmentStatus code (0, 1, 2) drives the status text, its colour
 * and which button shows. The store name's bottom constraint is set twice: first by the visibility
 * of the status and label frames, then fixed to v_border at the end, so the last assignment is the
 * one that stays.
 */
package com.zalnonex.app.pandah4a.ui.order.list.group.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.ui.order.list.group.entity.GroupStoreOrderBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.ixrotix.panda.android.lib.tool.ToolView

class GroupStoreOriginalOrderItemBinder : QuickItemBinder<GroupStoreOrderBean>() {

    override fun getLayoutId(): Int {
        return R.layout.item_layout_order_group
    }

    override fun convert(holder: BaseViewHolder, data: GroupStoreOrderBean) {
        holder.setText(R.id.tv_store_name, data.shopName)
        ToolGlide.loadRoundImageWithThumbnail(
                context,
                holder.getView(R.id.iv_logo),
                data.shopImg,
                BusinessCommon.getDefaultShape(1),
                4
        )
        ToolView.hideView(
                holder.getView(R.id.fl_store_status),
                holder.getView(R.id.fl_store_label)
        )
        val storeNameView = holder.getView<View>(R.id.tv_store_name)
        val layoutParams = storeNameView.layoutParams as ConstraintLayout.LayoutParams
        // If either the status frame or the label frame is visible, the bottom constraint is
        // cleared (UNSET). Otherwise the name's bottom aligns with v_border.
        layoutParams.bottomToBottom =
                if (holder.getView<FrameLayout>(R.id.fl_store_status).visibility == View.VISIBLE
                        || holder.getView<FrameLayout>(R.id.fl_store_label).visibility == View.VISIBLE
                ) ConstraintLayout.LayoutParams.UNSET else R.id.v_border
        // Assigning layoutParams back makes the view pick up the changed constraint. Changing the
        // fields alone would not request a new layout.
        storeNameView.layoutParams = layoutParams

        ToolGlide.loadRoundImageWithThumbnail(
                context,
                holder.getView(R.id.iv_service_icon),
                data.serviceImg,
                BusinessCommon.getDefaultShape(1),
                6
        )
        holder.setText(
                R.id.tv_order_appointment_time,
                context.getString(R.string.order_list_group_appointment_time, data.appointmentTime)
        )
        holder.setText(
                R.id.tv_order_appointment_person,
                context.getString(R.string.order_list_group_appointment_person, data.servicePersonnel)
        )
        holder.setText(R.id.tv_status, getOrderStatusStr(data.appointmentStatus))
        holder.setTextColorRes(
                R.id.tv_status,
                if (data.appointmentStatus == 0) R.color.c_f0840a else R.color.c_666666
        )
        // For example, status 0 hides delete and shows cancel, while status 1 or 2 shows delete
        // and hides cancel.
        holder.setGone(R.id.tv_order_delete, data.appointmentStatus == 0)
        holder.setGone(R.id.tv_order_cancel, data.appointmentStatus != 0)

        val storeNameViewTwo = holder.getView<View>(R.id.tv_store_name)
        val layoutParamsTwo = storeNameViewTwo.layoutParams as ConstraintLayout.LayoutParams
        // This sets the constraint to v_border whatever the earlier branch chose, so a status or
        // label frame being visible has no lasting effect on the name.
        layoutParamsTwo.bottomToBottom = R.id.v_border
        storeNameViewTwo.layoutParams = layoutParamsTwo
    }

    /**
     * Codes 0, 1 and 2 map to string resources. Any other value returns an empty string, so
     * tv_status shows no text.
     */
    private fun getOrderStatusStr(appointmentStatus: Int): String {
        return when (appointmentStatus) {
            0 -> context.getString(R.string.group_order_status_success)
            1 -> context.getString(R.string.group_order_status_finished)
            2 -> context.getString(R.string.spell_order_canceled)
            else -> ""
        }
    }
}
