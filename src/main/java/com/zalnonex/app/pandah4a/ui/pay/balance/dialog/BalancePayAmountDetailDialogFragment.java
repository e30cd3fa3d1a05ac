/*
 * Dialog that breaks a payment down into the order amount, the fee or discount of the chosen
 * payment method, and the final amount to pay. initVariable copies the amount and the PayItemBean
 * out of the view params. bindData then fills the rows from those fields, so initVariable has to
 * run first. The fee and the final amount both come from the pay item's floating rate, while the
 * order amount shows the raw int through the int formatter. The single button just closes the
 * dialog.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.balance.dialog.entity.BalancePayAmountDetailDialogViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import com.ixrotix.panda.android.lib.tool.DoubleUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import pay.PayTextHelper;

import app.advert.PriceFormatter;

import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import org.jetbrains.annotations.NotNull;

@Route(path = BalancePayAmountDetailDialogFragment.PATH)
public class BalancePayAmountDetailDialogFragment extends BaseMvvmDialogFragment<BalancePayAmountDetailDialogViewParams,
        BalancePayAmountDetailDialogViewModel> {
    public static final String PATH = "/app/ui/pay/balance/dialog/BalancePayAmountDetailDialogFragment";

    /**
     * Base amount as an int; the fee and final rows scale it by the pay item's floating rate.
     */
    private int amount;
    private PayItemBean payItemBean;

    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_dialog_balance_pay_amount_detail;
    }

    @Override
    protected Class<BalancePayAmountDetailDialogViewModel> getViewModelClass() {
        return BalancePayAmountDetailDialogViewModel.class;
    }

    @Override
    public void initListener(@NonNull @NotNull Bundle arguments) {
        getViews().setClickListeners(ViewIds.tv_sure);
    }

    @Override
    public void initVariable(@NonNull Bundle arguments) {
        payItemBean = getViewParams().getPayItemBean();
        amount = getViewParams().getAmount();
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        setOrderAmount();
        showHandFeeAmount();
        showRealPayAmount();
        showFeeMessageTip();
    }

    private void setOrderAmount() {
        String orderAmount = PriceFormatter.concatPriceTextInt(getViewParams().getCurrency(), amount);
        getViews().setText(ViewIds.tv_order_amount, orderAmount);
    }

    private void showHandFeeAmount() {
        // Fee or discount is amount × (rate − 1). For example, amount 1000 at rate 1.02 gives
        // about 20 (a fee), at 0.95 about −50 (a discount), and at 1 exactly 0.
        double floatingAmount = amount * (payItemBean.getFloatingRate() - 1);
        // A zero result, as at rate 1, hides the whole fee group, label and amount together.
        if (DoubleUtils.isEqual(0, floatingAmount)) {
            getViews().setVisible(false, ViewIds.grp_hand_fee);
        } else {
            String label;
            // A negative value means the rate lowers the price, so the label names the payment
            // method as a discount. A positive one is labelled platform fee when fees are merged,
            // else the plain payment fee.
            if (floatingAmount < 0) {
                label = getString(StringIds.pay_payment_discount, payItemBean.getPayWayName());
            } else {
                label = getViewParams().isPaymentFeeMerge()
                        ? getString(StringIds.order_create_platform_fee)
                        : getString(StringIds.pay_fee);
            }
            getViews().setText(ViewIds.tv_hand_fee, label);
            String priceText = PriceFormatter.concatPriceText(getViewParams().getCurrency(), floatingAmount);
            getViews().setText(ViewIds.tv_hand_fee_amount, priceText);
        }
    }

    private void showRealPayAmount() {
        // Final amount is amount × rate, e.g. 1000 × 1.02 ≈ 1020, which matches the order amount
        // plus the fee row.
        double floatingPrice = amount * payItemBean.getFloatingRate();
        String realPayAmount = PriceFormatter.concatPriceText(getViewParams().getCurrency(), floatingPrice);
        getViews().setText(ViewIds.tv_real_pay_amount, realPayAmount);
    }

    private void showFeeMessageTip() {
        PayTextHelper payTextHelper = new PayTextHelper();
        // The fee note is built from both the pay item and the payment message bean held in the
        // view params.
        String feeMessage = payTextHelper.getLatiPayFeeMessage(payItemBean, getViewParams().getPaymentMessageBean());
        payTextHelper.bindText(getViews().getView(ViewIds.tv_fee_msg), feeMessage);
    }

    @Override
    public void onViewClick(View v) {
        TrackInstrument.trackViewOnClick(getClass(), v);
        int id = v.getId();
        if (id == ViewIds.tv_sure) {
            dismiss();
        }
    }
}
