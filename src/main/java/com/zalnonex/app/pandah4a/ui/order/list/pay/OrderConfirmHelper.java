package com.zalnonex.app.pandah4a.ui.order.list.pay;

import androidx.annotation.NonNull;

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
}
