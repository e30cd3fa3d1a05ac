package com.zalnonex.app.pandah4a.ui.pay.balance.pay.list;

import androidx.annotation.Nullable;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import java.util.List;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.ui.pay.balance.pay.list.entity.BalancePayListViewParams;
import com.zalnonex.app.pandah4a.ui.pay.center.BasePayViewModel;

/**
 * 充值
 */
public class BalancePayListViewModel extends BasePayViewModel<BalancePayListViewParams> {

    /**
     * Adds nothing beyond BasePayViewModel; the handle goes straight to its constructor.
     */
    public BalancePayListViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * This page keeps its pay list in its own adapter; the view model holds no cashier payment.
     */
    @Nullable
    @Override
    public OrderPaymentBean getOrderPayment() {
        return null;
    }

    @Nullable
    @Override
    public List<PayItemBean> getPayItems() {
        return null;
    }
}
