package com.zalnonex.app.pandah4a.ui.pay.order;

import androidx.annotation.Nullable;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import java.util.List;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.model.pay.entity.PayViewParams;
import com.zalnonex.app.pandah4a.ui.pay.center.BasePayViewModel;

/**
 * Adds nothing to BasePayViewModel except fixing its params type to PayViewParams.
 */
public class PayViewModel extends BasePayViewModel<PayViewParams> {

    public PayViewModel(SavedStateHandle handle) {
        super(handle);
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
