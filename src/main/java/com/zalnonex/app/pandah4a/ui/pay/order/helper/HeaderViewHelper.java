/*
 * Computes and formats the amounts shown in a checkout header and drives its payment countdown. A
 * single order's price comes from BusinessPay, adjusted by the item's gateway discount. A combined
 * order's sub-orders are first converted into models whose prices already include the item's
 * floating rate and discount; their total then becomes the final price. The helper also builds the
 * coloured "name price + name price" summary, decides when a rate or discount tip is shown, and
 * opens the amount-detail dialog. All view work goes through the IBaseView given at construction.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.helper;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.manager.LanguageManager;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;
import com.zalnonex.app.pandah4a.ui.pay.common.BusinessPay;
import com.zalnonex.app.pandah4a.ui.pay.order.dialog.entity.OrderPayAmountDetailDialogViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CheckStandCombinedSubModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.HeaderDataModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.CheckStandCombinedSubBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PaymentMessageBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.helper.CountDownTimerObserver;
import com.ixrotix.panda.android.lib.timer.TimerManager;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolMath;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class HeaderViewHelper {
    /**
     * Besides serving as the view, this object must also implement LifecycleOwner, because
     * setCountTime casts it to observe the timer.
     */
    private final IBaseView<?> baseView;
    /**
     * Every countdown this helper starts is registered with TimerManager under this single key.
     */
    private final String TIME_KEY = getClass().getSimpleName();

    public HeaderViewHelper(IBaseView<?> baseView) {
        this.baseView = baseView;
    }

    /**
     * 获取订单支付总价格
     *
     * @param payItemBean
     * @param headerDataModel
     * @param subOrderList
     * @return
     */
    public double getOrderFinalPrice(PayItemBean payItemBean, HeaderDataModel headerDataModel, List<CheckStandCombinedSubModel> subOrderList) {
        // 不是子订单 子订单列表为空
        if (ToolList.isNullOrEmpty(subOrderList)) {
            // A null or empty list, which is what getCombinedOrderList returns when there are no
            // sub-orders, means a single order.
            return getPayMoney(headerDataModel, payItemBean);
        }

        // 是子订单
        return getSubOrderPayMoney(subOrderList);
    }

    /**
     * @param headerDataModel
     * @param payItemBean
     * @return 获取支付金额
     */
    public double getPayMoney(HeaderDataModel headerDataModel, PayItemBean payItemBean) {
        OrderPaymentBean orderPaymentBean = headerDataModel.getOrderPaymentBean();
        double finalPrice = BusinessPay.Companion.getOrderFinalPrice(payItemBean, orderPaymentBean, headerDataModel.isMergePayment());
        if (BusinessPay.isSupportGatewayDiscount(payItemBean)) {
            // The discount is applied as a multiplier, so a base of 20.00 with a gateway discount
            // of 0.95 yields 19.00.
            finalPrice = ToolMath.doubleMul(finalPrice, payItemBean.getGatewayDiscount());
        }
        return finalPrice;
    }

    /**
     * 获取子订单价格
     *
     * @param subOrderList
     * @return
     */
    public double getSubOrderPayMoney(List<CheckStandCombinedSubModel> subOrderList) {
        double finalPrice = 0;
        if (subOrderList != null) {
            for (CheckStandCombinedSubModel combinedSubModel : subOrderList) {
                // Sub prices are summed as they stand; rate and discount were already applied when
                // getCheckStandCombinedSubModelList built the models.
                finalPrice += combinedSubModel.getSubFixedPrice();
            }
        }
        return finalPrice;
    }


    /**
     * 开启计时器
     *
     * @param tvCountTime
     * @param headerDataModel
     */
    public void setCountTime(TextView tvCountTime, HeaderDataModel headerDataModel) {
        OrderPaymentBean orderPaymentBean = headerDataModel.getOrderPaymentBean();
        // 15分钟 单位毫秒
        long totalTime = 1000 * 60 * 15;

        // An order time below 10 is treated as unset and replaced with the server's current time,
        // so the countdown starts from the full 15 minutes.
        if (orderPaymentBean.getOrderTime() < 10) {
            orderPaymentBean.setOrderTime(orderPaymentBean.getSuperNowTime());
        }
        long realTime = orderPaymentBean.getSuperNowTime() - orderPaymentBean.getOrderTime();
        // With orderTime 5 minutes before superNowTime, realTime is 300000 ms and remainTime is
        // 900000 - 300000 = 600000 ms.
        long remainTime = totalTime - realTime;
        TimerManager.getInstance().start(TIME_KEY, remainTime).observe((LifecycleOwner) baseView, new CountDownTimerObserver(tvCountTime, TIME_KEY, time -> {
            // Once the countdown reaches zero, a timeout message is shown and the user is sent on
            // via BusinessPay.jumpActivity with the order's source type, order number and voucher
            // details.
            if (time <= 0) {
                baseView.getMsgBox().showMsg(R.string.pay_payment_timeout);
                BusinessPay.Companion.jumpActivity(baseView, headerDataModel.getSourceType(), headerDataModel.getOrderPaymentBean().getOrderSn(), ToolText.getSafeText(headerDataModel.getVoucherOrderSn()), headerDataModel.getVoucherType());
            }
        }));
    }

    // 获取订单中的子订单信息
    public List<CheckStandCombinedSubModel> getCombinedOrderList(OrderPaymentBean orderPaymentBean, PayItemBean payItemBean) {
        if (orderPaymentBean.getCheckStandCombinedDTO() != null
                && ToolList.isNotEmpty2(orderPaymentBean.getCheckStandCombinedDTO().getSubOrderList())) {
            // Returns null rather than an empty list when there are no sub-orders, which
            // getOrderFinalPrice treats as a single order.
            return getCheckStandCombinedSubModelList(orderPaymentBean, payItemBean);
        }
        return null;
    }

    // 重构订单的子订单信息
    private List<CheckStandCombinedSubModel> getCheckStandCombinedSubModelList(OrderPaymentBean
                                                                                       orderPaymentBean, PayItemBean payItemBean) {
        List<CheckStandCombinedSubBean> subCombinedList = orderPaymentBean.getCheckStandCombinedDTO().getSubOrderList();
        List<CheckStandCombinedSubModel> subCombinedModelList = new ArrayList<>();
        CheckStandCombinedSubModel subModel;
        for (CheckStandCombinedSubBean subBean : subCombinedList) {
            subModel = new CheckStandCombinedSubModel();
            subModel.setShowName(subBean.getShowName());
            // Each sub price is converted with the currently selected item's floating rate and
            // gateway discount, so the list must be rebuilt whenever the selected item changes.
            subModel.setSubFixedPrice(getSubFixedPrice(payItemBean, subBean));
            subModel.setOrderSubType(subBean.getOrderSubType());
            subCombinedModelList.add(subModel);
        }
        return subCombinedModelList;
    }

    // 转换子订单的价格
    private double getSubFixedPrice(PayItemBean payItemBean, CheckStandCombinedSubBean
            subBean) {
        if (payItemBean == null && subBean != null) {
            // With no selected item, the server's sub price is used unchanged.
            return subBean.getSubFixedPrice();
        }

        if (subBean != null) {
            double gatewayDiscount = 1;
            if (BusinessPay.isSupportGatewayDiscount(payItemBean)) {
                gatewayDiscount = payItemBean.getGatewayDiscount();
            }
            try {
                // The discount stays 1 unless the item supports a gateway discount. A sub price of
                // 1000 with rate 1.1 and discount 0.9 gives 990.00. Prices are in cents, so the
                // result is rounded to a whole cent: 1099.99 gives 1100.
                BigDecimal result = BigDecimal.valueOf(ToolNumber.toDouble(Integer.valueOf(subBean.getSubFixedPrice())))
                        .multiply(BigDecimal.valueOf(payItemBean.getFloatingRate()))
                        .multiply(BigDecimal.valueOf(gatewayDiscount));
                return result.setScale(0, RoundingMode.HALF_UP).intValue();
            } catch (Exception e) {
                e.printStackTrace();
                // If the exact path throws, this path multiplies the same three factors directly
                // in double arithmetic, without rounding or truncation.
                return subBean.getSubFixedPrice() * payItemBean.getFloatingRate() * gatewayDiscount;
            }
        }
        return 0;
    }

    //获取订单中的子订单信息
    public SpannableStringBuilder getSpannableStringBuilder(OrderPaymentBean orderPaymentBean,
                                                            List<CheckStandCombinedSubModel> subCombinedModelList) {
        SpannableStringBuilder combinedStr = new SpannableStringBuilder();

        String fixedPrice;
        for (CheckStandCombinedSubModel subModel : subCombinedModelList) {
            fixedPrice = BusinessPrice.parseMoneyWithCurrency(orderPaymentBean.getCurrency(), subModel.getSubFixedPrice());
            // Every entry is followed by the " + " separator, and the last one is removed after
            // the loop.
            combinedStr.append(subModel.getShowName()).append(fixedPrice).append(" + ");
            setSpannableString(combinedStr, fixedPrice);
        }
        // The list must hold at least one entry; with none, the builder is empty and this delete
        // is given a start before index 0.
        combinedStr.delete(combinedStr.length() - " + ".length(), combinedStr.length());
        return combinedStr;
    }

    private void setSpannableString(SpannableStringBuilder combinedStr, String fixedPrice) {
        int color = ContextCompat.getColor(baseView.getActivityCtx(), R.color.theme_font);
        // the price just appended is the last occurrence
        int start = combinedStr.toString().lastIndexOf(fixedPrice);
        int end = start + fixedPrice.length();
        combinedStr.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 显示付款方式详情
     */
    public void showOrderFeeTipDialog(HeaderDataModel headerDataModel, PayItemBean payItemBean, PaymentMessageBean
            paymentMessageBean) {
        OrderPayAmountDetailDialogViewParams dialogViewParams = new OrderPayAmountDetailDialogViewParams();
        dialogViewParams.setHeaderDataModel(headerDataModel);
        dialogViewParams.setPayItemBean(payItemBean);
        dialogViewParams.setPaymentMessageBean(paymentMessageBean);
        // The dialog is opened by route path, and the header, item and message beans are bundled
        // into the view params.
        baseView.getNavi().showDialog("/app/ui/pay/order/dialog/OrderPayAmountDetailDialogFragment", dialogViewParams);
    }

    public boolean isShowPayTips(HeaderDataModel headerDataModel, PayItemBean payItemBean) {
        boolean isMergePayment = headerDataModel.isMergePayment();
        PayItemBean balancePay = BusinessPay.Companion.getBalancePayBean(headerDataModel.getOrderPaymentBean());
        if (payItemBean == null) {
            // With no item selected, a tip is shown only for a merged payment whose balance part
            // has a floating rate other than 1.
            return isMergePayment && isBalanceExistFloat(balancePay);
        }

        if (isMergePayment) {
            // For merged payments, a tip is shown if the item has a gateway discount or if either
            // the balance or the item has a rate other than 1; otherwise no tip is shown.
            return isOtherPayMergePay(payItemBean, balancePay);
        } else {
            return isOtherExistFloat(payItemBean);
        }
    }

    private boolean isOtherExistFloat(PayItemBean payItemBean) {
        if (BusinessPay.isSupportGatewayDiscount(payItemBean)) {
            return true;
        }
        // Without merging, a tip is shown when the item has a gateway discount or a floating rate
        // that is not 1.
        return !ToolMath.equalsThan(payItemBean.getFloatingRate(), 1D);
    }

    private boolean isOtherPayMergePay(PayItemBean payItemBean, PayItemBean balancePay) {
        // 只判断余额是否有浮点汇率,其他支付汇率不一样则会有提示
        boolean isBalanceExistFloat = isBalanceExistFloat(balancePay);
        if (BusinessPay.isSupportGatewayDiscount(payItemBean)) {
            return true;
        }
        return !isBalanceExistFloat && ToolMath.equalsThan(payItemBean.getFloatingRate(), 1D) ? false : true;
    }

    private boolean isBalanceExistFloat(PayItemBean balancePay) {
        if (balancePay != null) {
            return !ToolMath.equalsThan(balancePay.getFloatingRate(), 1D);
        }
        // With no balance payment bean, the balance is treated as having no floating rate.
        return false;
    }

    public String getMergePaymentString(Context context, OrderPaymentBean orderPaymentBean, PayItemBean payItemBean,
                                        Boolean isMergePayment) {
        final Object[] objects = new Object[2];
        // Each argument is the currency text followed directly by the parsed price. The first is
        // the balance share, the second the share paid by the selected item; both fill the
        // merge-pay string resource.
        objects[0] = orderPaymentBean.getCurrency() + BusinessPrice.parsePrice(BusinessPay.Companion.getBalancePrice(BusinessPay.Companion.getBalancePayBean(orderPaymentBean), orderPaymentBean));
        objects[1] = orderPaymentBean.getCurrency() + BusinessPrice.parsePrice(BusinessPay.Companion.getOtherPrice(payItemBean, orderPaymentBean, isMergePayment));
        return context.getString(R.string.front_pay_merge_pay, objects);
    }

    // 只有中文才显示余额汇率
    public Boolean isShowBalanceTips(Boolean isMergePayment) {
        // The language check comes first, so a null isMergePayment is unboxed, and fails, only
        // when the app language is Chinese.
        return LanguageManager.getInstance().isAppChineseLanguage() && isMergePayment;
    }
}
