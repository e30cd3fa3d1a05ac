/*
 * Binds the order-task entry card on the pay-success list. It gives the card 12dp side margins,
 * hands the task detail data to TaskCenterView with its close control hidden, and registers
 * exposure tracking for the card. The tracking payload is built from the same
 * OrderTaskDetailDataBean and adds membership-card fields only for member-card awards.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.adapter.provider;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskAwardBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessTaskModel;
import com.zalnonex.app.pandah4a.widget.TaskCenterView;
import com.ixrotix.panda.android.lib.tool.ToolSize;
import com.tmall.wireless.view.tracker.ToolViewTrackerKt;

import kotlin.Unit;

/**
 * <p>
 * 描述：支付成功页-订单任务数据展示
 * </p>
 *
 */

public class PaySuccessTaskItemBinder extends QuickItemBinder<PaySuccessTaskModel> {

    @Override
    public void convert(BaseViewHolder holder, PaySuccessTaskModel item) {
        ConstraintLayout view = holder.getView(R.id.cl_task);
        // The cast requires cl_task to be the item's root view inside the RecyclerView, so that
        // its layout params are RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
        layoutParams.setMarginEnd(ToolSize.dp2px(12F));
        layoutParams.setMarginStart(ToolSize.dp2px(12F));
        TaskCenterView taskCenterView = holder.getView(R.id.cl_task_center_container_view);
        taskCenterView.bindTaskDetail(item.getTaskDetailDataBean(), null);
        taskCenterView.hideCloseButton();

        // Passes the holder's current adapter position so the exposure event is tied to this row.
        sendViewTracker(holder.itemView, holder.getBindingAdapterPosition(), item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_task;
    }

    private void sendViewTracker(View itemView, int position, PaySuccessTaskModel item) {
        OrderTaskDetailDataBean taskBean = item.getTaskDetailDataBean();
        ToolViewTrackerKt
                .setExposureData(itemView, position, paramsMap -> {
                    paramsMap.put("module_name", "支付成功页任务入口");
                    paramsMap.put("task_sn", taskBean.getTaskSn());
                    paramsMap.put("task_rule", taskBean.getTaskRule());
                    paramsMap.put("task_type_n", taskBean.getUserTaskType());
                    OrderTaskAwardBean taskAwardBean = taskBean.getTaskAward();
                    // vip_type and vip_id are added only when the award exists, is of member type
                    // and carries a member card; any other award sends the task fields alone.
                    if (taskAwardBean != null
                            && taskAwardBean.getAwardType() == OrderTaskAwardBean.AWARD_TYPE_MEMBER
                            && taskAwardBean.getMemberCard() != null) {
                        paramsMap.put("vip_type", taskAwardBean.getMemberCard().getMemberCardType());
                        paramsMap.put("vip_id", taskAwardBean.getMemberCard().getMemberCardId());
                    }
                    return Unit.INSTANCE;
                });
    }
}
