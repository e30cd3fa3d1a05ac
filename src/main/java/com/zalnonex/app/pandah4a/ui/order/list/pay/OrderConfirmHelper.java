package com.zalnonex.app.pandah4a.ui.order.list.pay;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.other.prompt.base.BasePromptDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;

import java.util.function.Consumer;

import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderListBean;

/**
 * Helpers of the older order list for orders waiting for payment.
 */
public class OrderConfirmHelper {

    /**
     * An unpaid order can be paid for 15 minutes from its creation.
     */
    private static final long PAY_TIME_LIMIT = 15 * 60 * 1000L;

    /**
     * The milliseconds left to pay (negative once over). The end moment is fixed on the first
     * call, on this device's clock, from the order's creation time and the server time it came
     * with, and kept on the bean (as model.order.OrderList does).
     */
    public long getRemainPayTime(@NonNull OrderListBean orderBean) {
        if (orderBean.getRemainEndTime() == 0) {
            orderBean.setRemainEndTime(System.currentTimeMillis()
                    + (orderBean.getCreateTime() + PAY_TIME_LIMIT - orderBean.getServerTime()));
        }
        return orderBean.getRemainEndTime() - System.currentTimeMillis();
    }

    /**
     * Asks to confirm message; the confirm button runs onConfirm with the dialog's result data.
     */
    public void showConfirmDialog(@NonNull IBaseView<?> host, String message, @NonNull FragmentManager fragmentManager,
                                  @NonNull Consumer<Intent> onConfirm) {
        host.getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                new PromptDialogViewParams().setContent(message),
                fragment -> fragment.showForResult(fragmentManager, (requestCode, resultCode, data) -> {
                    if (resultCode == BasePromptDialogFragment.RESPONSE_POSITIVE) {
                        onConfirm.accept(data);
                    }
                }));
    }

    /**
     * Asks to confirm cancelling the order; confirming runs onCancel with true.
     */
    public void showCancelOrderDialog(@NonNull IBaseView<?> host, @NonNull FragmentManager fragmentManager,
                                      @NonNull Consumer<Boolean> onCancel) {
        showConfirmDialog(host, host.getActivityCtx().getString(R.string.确定取消该订单), fragmentManager,
                data -> onCancel.accept(true));
    }
}
