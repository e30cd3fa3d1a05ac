/*
 * Shows a refund timeline of apply, pass and success steps and colors its icons and connecting
 * lines by the refund's special order status. bindRefundOrder always fills the apply time, then
 * hands off to one of two private helpers chosen by that status.
 */
package com.zalnonex.app.pandah4a.ui.fresh.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnonex.app.pandah4a.databinding.LayoutRefundProcessViewBinding;
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshRefundOrderDetailBean;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import app.resources3.DrawableIds;

public class RefundProcessView extends ConstraintLayout {

    private LayoutRefundProcessViewBinding binding;

    public RefundProcessView(@NonNull Context context) {
        this(context, null);
    }

    public RefundProcessView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated and attached at construction, so binding is never null for the
        // helpers below.
        binding = LayoutRefundProcessViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Every step is done: both later time texts show, each blank when the bean gives no time, and
     * all icons and lines use the finished images.
     */
    private void bindFinishedSteps(FreshRefundOrderDetailBean bean) {
        ViewUtils.setViewsVisible(binding.refundPassTimeText, binding.refundSuccessTimeText);
        binding.refundPassTimeText.setText(StringUtils.isNotEmpty(bean.getRefundCreateTimeStr()) ?
                bean.getRefundCreateTimeStr() : "");
        binding.refundSuccessTimeText.setText(StringUtils.isNotEmpty(bean.getRefundFinishTimeStr()) ?
                bean.getRefundFinishTimeStr() : "");
        binding.refundPassIcon.setImageResource(DrawableIds.ic_refund_process_green);
        binding.refundSuccessIcon.setImageResource(DrawableIds.ic_refund_success_green);
        binding.applyPassIcon.setImageResource(DrawableIds.ic_refund_line_finish);
        binding.passFinishLineIcon.setImageResource(DrawableIds.ic_refund_line_finish);
    }

    /**
     * Pass step reached but not success: only the pass time shows, the success time is removed
     * from layout, and the last line and success icon use the processing and gray images.
     */
    private void bindPendingSteps(FreshRefundOrderDetailBean bean) {
        ViewUtils.setViewsVisible(binding.refundPassTimeText);
        binding.refundSuccessTimeText.setVisibility(View.GONE);
        binding.refundPassTimeText.setText(StringUtils.isNotEmpty(bean.getRefundCreateTimeStr()) ?
                bean.getRefundCreateTimeStr() : "");
        binding.refundPassIcon.setImageResource(DrawableIds.ic_refund_process_green);
        binding.refundSuccessIcon.setImageResource(DrawableIds.ic_refund_success_gray);
        binding.applyPassIcon.setImageResource(DrawableIds.ic_refund_line_finish);
        binding.passFinishLineIcon.setImageResource(DrawableIds.ic_refund_line_processing);
    }

    public void bindRefundOrder(FreshRefundOrderDetailBean refundOrderDetail) {
        // A missing create time shows as an empty string rather than leaving earlier text in
        // place.
        binding.applyRefundTimeText.setText(StringUtils.isNotEmpty(refundOrderDetail.getCreateTimeStr()) ?
                refundOrderDetail.getCreateTimeStr() : "");
        // status 3 shows every step finished, 2 and 4 show the refund still in progress
        switch (refundOrderDetail.getSpecialOrderStatus()) {
            case 3:
                bindFinishedSteps(refundOrderDetail);
                break;
            case 2:
            case 4: {
                bindPendingSteps(refundOrderDetail);
                break;
            }
            // Other statuses change nothing beyond the apply time, so a reused view keeps the
            // icons and times of any earlier bind.
            default: {
                break;
            }
        }
    }

}
