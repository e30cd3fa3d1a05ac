/*
 * Fills a dialog that breaks a payment into the order amount, the wallet part, the selected
 * method's fee or discount, an optional gateway discount and the final amount. initVariable caches
 * the merge flag, the order payment data, the selected pay item and the wallet entry found in the
 * pattern list. bindData then shows or hides rows and works out each figure from those fields and
 * the view model's pay amount. A floating rate above 1 adds a fee and a rate below 1 gives a
 * discount. The dialog can't be cancelled, and only the confirm view dismisses it.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.order.dialog.entity.OrderPayAmountDetailDialogViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import com.ixrotix.panda.android.lib.tool.DoubleUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;

import app.pay.cashier.PayTypeRegistry;

import com.alibaba.android.arouter.facade.annotation.Route;

import pay.PayTextHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.advert.PrivacyTextHelper;
import app.advert.PriceFormatter;

import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

/**
 * 支付金额详情
 *
 */
@Route(path = OrderPayAmountDetailDialogFragment.PATH)
public class OrderPayAmountDetailDialogFragment extends BaseMvvmDialogFragment<OrderPayAmountDetailDialogViewParams, OrderPayAmountDetailDialogViewModel> {
    public static final String PATH = "/app/ui/pay/order/dialog/OrderPayAmountDetailDialogFragment";
    /**
     * Set in initVariable. It decides whether the wallet row is shown and which formula
     * getOtherFee and setRealPayAmount use.
     */
    private boolean isMergePayment;
    private OrderPaymentBean orderPaymentBean;
    /**
     * Null means no other method was chosen, and setRealPayAmount then prices the order from the
     * wallet rate alone.
     */
    private PayItemBean payItemBean;
    /**
     * The wallet entry from the pattern list, or null if the list has none. Resolved once in
     * initVariable.
     */
    private PayItemBean balancePay;

    /**
     * 获取钱包支付部分按费率计算后产生的费用差额
     */
    private double getBalanceFee() {
        if (balancePay == null) {
            return 0;
        }
        // For example, balance 10.00 at rate 0.95 gives 10.00 - 9.50 = 0.50. The sign picks the
        // label in setBalanceAmount.
        return orderPaymentBean.getBalance() - DoubleUtils.multiplyWithScale(orderPaymentBean.getBalance(), balancePay.getFloatingRate(), 2);
    }

    /**
     * 获取支付方式列表中的钱包支付对象
     */
    @Nullable
    private PayItemBean getBalancePayBean() {
        PayItemBean payBean = null;
        // If several entries are wallet types, the last one in the list is kept.
        for (PayItemBean pattern : orderPaymentBean.getPatternDTOList()) {
            if (PayTypeRegistry.isBalancePayType(pattern.getPayType())) {
                payBean = pattern;
            }
        }
        return payBean;
    }

    private double getFinalAmountWithNoOtherPay() {
        // Called only when payItemBean is null, and it needs balancePay to be non-null. For
        // example, pay amount 20.00 at rate 0.95 gives 19.00.
        return DoubleUtils.multiplyWithScale(NumberUtils.toDouble(getViewModel().getPayAmount()), balancePay.getFloatingRate(), 2);
    }

    /**
     * 获取其他支付方式的费用 需要支付金额减去钱包支付部分
     */
    private double getOtherFee() {
        // balancePay is read here before the merge check. A missing wallet pay type counts as no
        // wallet part.
        double amount = NumberUtils.toDouble(orderPaymentBean.getFixedPrice()) - (balancePay == null ? 0 : DoubleUtils.multiplyWithScale(orderPaymentBean.getBalance(), balancePay.getFloatingRate(), 2));
        if (!isMergePayment) {
            // 非合并支付，按订单总支付金额计算
            amount = NumberUtils.toDouble(getViewModel().getPayAmount());
        }
        // For example, an amount of 20.00 at rate 1.02 gives a fee of 0.40, and at rate 0.98 gives
        // -0.40, which is a discount.
        return amount * (payItemBean.getFloatingRate() - 1);
    }

    private void setBalanceAmount() {
        // A positive difference means the wallet rate is below 1, so the row is labelled as a
        // discount. Otherwise it is labelled as a fee, and the absolute value is shown in both
        // cases.
        int text = getBalanceFee() > 0 ? StringIds.pay_account_balance_payment_discount : StringIds.pay_account_balance_payment_fee;
        getViews().setText(ViewIds.tv_balance, PrivacyTextHelper.mapWalletStringRes(text));

        String balanceText = PriceFormatter.concatPriceText(orderPaymentBean.getCurrency(), Math.abs(getBalanceFee()));
        getViews().setText(ViewIds.tv_balance_amount, balanceText);
    }

    private void setHandFeeAmount() {
        double mOtherFee = getOtherFee();
        String payName;
        // A negative fee is a discount labelled with the pay way name. Otherwise the label depends
        // on whether the header marks the payment fee as merged.
        if (mOtherFee < 0) {
            payName = getString(StringIds.pay_payment_discount, payItemBean.getPayWayName());
        } else {
            payName = getViewParams().getHeaderDataModel().isPaymentFeeMerge() ? getString(StringIds.order_create_platform_fee) : getString(StringIds.pay_fee);
        }
        getViews().setText(ViewIds.tv_other_pay, payName);

        String amountText = (mOtherFee < 0 ? "-" : "") + PriceFormatter.concatPriceText(orderPaymentBean.getCurrency(), Math.abs(mOtherFee));
        getViews().setText(ViewIds.tv_other_pay_amount, amountText);

        // Runs after bindData's visibility call and hides the row when the fee is exactly zero.
        getViews().setVisible(mOtherFee != NumberUtils.toDouble(0), ViewIds.tv_other_pay, ViewIds.v_other_pay, ViewIds.tv_other_pay_amount);
    }

    private void setOrderAmount() {
        String orderAmountText = PriceFormatter.concatPriceText(orderPaymentBean.getCurrency(), getViewModel().getPayAmount());
        getViews().setText(ViewIds.tv_order_amount, orderAmountText);
    }

    private void setRealPayAmount() {
        double payAmount = NumberUtils.toDouble(getViewModel().getPayAmount());
        double realPayAmount;
        if (payItemBean != null) {
            if (isMergePayment) {
                // For example, pay 30.00 with balance 10.00 at rate 0.95 gives a wallet fee of
                // 0.50. A fixed price of 20.00 with another rate of 1.02 gives (20.00 - 9.50) x
                // 0.02 = 0.21, so the real amount is 30.00 - 0.50 + 0.21 = 29.71.
                realPayAmount = payAmount - getBalanceFee() + getOtherFee();
            } else {
                // Without merging, the whole pay amount is scaled by the selected method's rate.
                realPayAmount = DoubleUtils.multiply(payAmount, payItemBean.getFloatingRate());
            }
        } else {
            // 仅钱包支付，按钱包费率计算
            realPayAmount = getFinalAmountWithNoOtherPay();
        }
        TextView tvPayDiscount = getViews().getView(ViewIds.tv_pay_discount_amount);
        Group groupPayDiscount = getViews().getView(ViewIds.group_pay_discount);
        TextView tvOfferDesc = getViews().getView(ViewIds.tv_pay_discount);
        if (PayTypeRegistry.hasGatewayDiscount(payItemBean)) {
            BigDecimal originalAmount = new BigDecimal(realPayAmount);
            // Amounts are in cents, so this rounds to whole cents. For example, 1240 x 0.9 = 1116,
            // shown as 11.16.
            realPayAmount = originalAmount.multiply(BigDecimal.valueOf(payItemBean.getGatewayDiscount())).setScale(0, RoundingMode.HALF_UP).intValue();
            // The shown discount is rounded the same way, so 1240 - 1116 = 124 is shown as 1.24.
            int discountAmount = originalAmount.subtract(BigDecimal.valueOf(realPayAmount)).setScale(0, RoundingMode.HALF_UP).intValue();
            // The discount is shown with a leading minus sign, and the offer label and group are
            // made visible.
            tvPayDiscount.setText(String.format("-%s", PriceFormatter.concatPriceText(orderPaymentBean.getCurrency(), NumberUtils.toDouble(discountAmount))));
            tvOfferDesc.setText(getString(StringIds.check_out_offer));
            groupPayDiscount.setVisibility(View.VISIBLE);

        } else {
            // Hiding the group keeps a discount from an earlier binding from staying on screen.
            groupPayDiscount.setVisibility(View.GONE);
        }
        String realPayAmountText = PriceFormatter.concatPriceText(orderPaymentBean.getCurrency(), realPayAmount);
        getViews().setText(ViewIds.tv_real_pay_amount, realPayAmountText);
    }

    private void showFeeMessageTip() {
        PayTextHelper payTextHelper = new PayTextHelper();
        payTextHelper.bindText(getViews().getView(ViewIds.tv_fee_msg),
                payTextHelper.getLatiPayFeeMessage(getViewParams().getPayItemBean(), getViewParams().getPaymentMessageBean()));
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // 是否显示使用钱包支付
        getViews().setVisible(isMergePayment, ViewIds.tv_balance, ViewIds.tv_balance_amount, ViewIds.v_balance);
        // 是否显示手续费
        getViews().setVisible(payItemBean != null, ViewIds.tv_other_pay, ViewIds.v_other_pay, ViewIds.tv_other_pay_amount);
        if (isMergePayment) {
            setBalanceAmount();
        }
        if (payItemBean != null) {
            setHandFeeAmount();
        }
        setOrderAmount();
        setRealPayAmount();

        showFeeMessageTip();
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_dialog_order_pay_amount_detail;
    }

    @Override
    protected Class<OrderPayAmountDetailDialogViewModel> getViewModelClass() {
        return OrderPayAmountDetailDialogViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Registers the confirm view, and its clicks are routed to onViewClick.
        getViews().setOnClick(ViewIds.tv_dialog_sure);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        isMergePayment = getViewParams().getHeaderDataModel().isMergePayment();
        orderPaymentBean = getViewParams().getHeaderDataModel().getOrderPaymentBean();
        payItemBean = getViewParams().getPayItemBean();
        // Must run after orderPaymentBean is assigned, because the lookup walks its pattern list.
        balancePay = getBalancePayBean();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // Back presses and outside touches don't close the dialog, so the confirm view is the only
        // way out.
        setCancelable(false);
    }

    @Override
    public void onViewClick(View v) {
        // The click is reported for tracking before it is handled.
        TrackInstrument.trackViewOnClick(this.getClass(), v);
        if (v.getId() == ViewIds.tv_dialog_sure) {
            dismiss();
        }
    }

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
        params.gravity = Gravity.CENTER_VERTICAL;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
