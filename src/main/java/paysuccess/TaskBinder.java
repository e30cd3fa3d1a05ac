/*
 * Binds the task-centre card on the pay-success list and reports its exposure. convert sets 12dp
 * side margins and hands the task detail to TaskCenterView with its close button hidden. It then
 * registers exposure tracking with the holder's adapter position, the task fields and, for member
 * awards, the member card.
 */
package paysuccess;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskAwardBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessTaskModel;
import com.zalnonex.app.pandah4a.widget.TaskCenterView;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;

import kotlin.Unit;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import exposure.ExposureTracker;

/**
 * 支付成功页任务模块
 *
 */
public class TaskBinder extends QuickItemBinder<PaySuccessTaskModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_task;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PaySuccessTaskModel paySuccessTaskModel) {
        // The cast needs cl_task to sit directly in the RecyclerView. The margins are set again on
        // each bind, so every recycled holder gets them.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ((ConstraintLayout) holder.getView(ViewIds.cl_task)).getLayoutParams();
        params.setMarginEnd(DimenUtilsKt.dpToPx(12F));
        params.setMarginStart(DimenUtilsKt.dpToPx(12F));

        final TaskCenterView taskCenterView = holder.getView(ViewIds.cl_task_center_container_view);
        taskCenterView.bindTaskDetail(paySuccessTaskModel.getTaskDetailDataBean(), null);
        taskCenterView.hideCloseButton();

        trackExposure(holder.itemView, holder.getBindingAdapterPosition(), paySuccessTaskModel);
    }

    private void trackExposure(View view, int position, PaySuccessTaskModel paySuccessTaskModel) {
        // The task detail must be non-null, because its fields are read inside the builder without
        // a check.
        final OrderTaskDetailDataBean taskDetailDataBean = paySuccessTaskModel.getTaskDetailDataBean();

        ExposureTracker.track(view, position, params -> {
            params.put("module_name", "支付成功页任务入口");
            params.put("task_sn", taskDetailDataBean.getTaskSn());
            params.put("task_rule", taskDetailDataBean.getTaskRule());
            params.put("task_type_n", taskDetailDataBean.getUserTaskType());

            OrderTaskAwardBean orderTaskAwardBean = taskDetailDataBean.getTaskAward();
            // vip_type and vip_id are added only when the award exists, is AWARD_TYPE_MEMBER and
            // carries a member card. Other awards send only the task fields.
            if (orderTaskAwardBean != null && orderTaskAwardBean.getAwardType() == OrderTaskAwardBean.AWARD_TYPE_MEMBER && orderTaskAwardBean.getMemberCard() != null) {
                params.put("vip_type", orderTaskAwardBean.getMemberCard().getMemberCardType());
                params.put("vip_id", orderTaskAwardBean.getMemberCard().getMemberCardId());
            }
            return Unit.INSTANCE;
        });
    }
}
