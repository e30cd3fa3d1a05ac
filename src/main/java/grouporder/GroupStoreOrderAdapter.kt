/*
 * Binds one GroupStoreOrderBean to a group appointment order row in a
 * BaseRecyclerViewAdapterHelper list. convert fills the row in four passes in a fixed order: store
 * name and logo, service image with appointment time and person, status text, and then the delete
 * and cancel actions. appointmentStatus controls the last two passes. The store name's bottom
 * constraint is set both in the first pass and in the last one.
 */
package grouporder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.loadPlaceholder
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.list.group.entity.GroupStoreOrderBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.AppStartupHelper

class GroupStoreOrderAdapter : QuickItemBinder<GroupStoreOrderBean>() {

    override fun getLayoutId(): Int = LayoutIds.item_layout_order_group

    override fun convert(holder: BaseViewHolder, data: GroupStoreOrderBean) {
        setStoreLayout(holder, data)
        setCallLayout(holder, data)
        setStatusLayout(holder, data)
        setOperationLayout(holder, data)
    }

    /**
     *店铺信息
     */
    private fun setStoreLayout(holder: BaseViewHolder, data: GroupStoreOrderBean) {
        holder.setText(ViewIds.tv_store_name, data.shopName)
        // The logo uses the placeholder from AppStartupHelper.getPlaceholderRes(1); the last
        // argument here is 4, while the service icon passes 6.
        loadPlaceholder(context, holder.getView<ImageView>(ViewIds.iv_logo), data.shopImg, AppStartupHelper.getPlaceholderRes(1), 4)

        // 隐藏店铺状态与标签
        ViewUtils.setViewsGone(holder.getView<View>(ViewIds.fl_store_status), holder.getView<View>(ViewIds.fl_store_label))

        // The name's bottom is anchored to v_border only when neither the status view nor the
        // label view is visible; otherwise the bottom constraint is cleared.
        val tvName = holder.getView<View>(ViewIds.tv_store_name).layoutParams as ConstraintLayout.LayoutParams
        tvName.bottomToBottom = if (holder.getView<FrameLayout>(ViewIds.fl_store_status).visibility == View.VISIBLE
            || holder.getView<FrameLayout>(ViewIds.fl_store_label).visibility == View.VISIBLE
        ) {
            ConstraintLayout.LayoutParams.UNSET
        } else {
            ViewIds.v_border
        }

        // Assigning layoutParams again makes the view apply the changed constraint.
        holder.getView<View>(ViewIds.tv_store_name).layoutParams = tvName
    }

    /**
     *预约信息
     */
    private fun setCallLayout(holder: BaseViewHolder, data: GroupStoreOrderBean) {
        loadPlaceholder(context, holder.getView<ImageView>(ViewIds.iv_service_icon), data.serviceImg, AppStartupHelper.getPlaceholderRes(1), 6)
        // Each line is a resource format string that receives the bean value as its argument, for
        // example appointmentTime inserted into order_list_group_appointment_time.
        holder.setText(ViewIds.tv_order_appointment_time, context.getString(StringIds.order_list_group_appointment_time, data.appointmentTime))
        holder.setText(ViewIds.tv_order_appointment_person, context.getString(StringIds.order_list_group_appointment_person, data.servicePersonnel))
    }

    /**
     *状态信息
     */
    private fun setStatusLayout(holder: BaseViewHolder, data: GroupStoreOrderBean) {
        holder.setText(ViewIds.tv_status, statusText(data.appointmentStatus))
        // Status 0 uses c_f0840a; 1, 2 and any other value use c_666666.
        holder.setTextColorRes(ViewIds.tv_status, if (data.appointmentStatus == 0) ResourceIds.c_f0840a else ResourceIds.c_666666)
    }

    /**
     *操作栏
     */
    private fun setOperationLayout(holder: BaseViewHolder, data: GroupStoreOrderBean) {
        // Status 0 hides delete and shows cancel; any other status shows delete and hides cancel.
        holder.setGone(ViewIds.tv_order_delete, data.appointmentStatus == 0)
        holder.setGone(ViewIds.tv_order_cancel, data.appointmentStatus != 0)
        // This runs after setStoreLayout in convert, so this unconditional v_border anchor is the
        // value the row ends with.
        val tvName = holder.getView<View>(ViewIds.tv_store_name).layoutParams as ConstraintLayout.LayoutParams
        tvName.bottomToBottom = ViewIds.v_border
        holder.getView<View>(ViewIds.tv_store_name).layoutParams = tvName
    }

    private fun statusText(appointmentStatus: Int): String {
        // Status values outside 0 to 2 give an empty string, so for example 3 shows a blank status
        // label.
        return when (appointmentStatus) {
            0 -> context.getString(StringIds.group_order_status_success)
            1 -> context.getString(StringIds.group_order_status_finished)
            2 -> context.getString(StringIds.spell_order_canceled)
            else -> ""
        }
    }
}
