/*
 * Rebuilds an order row's action area as one inflated gray button per supported operation. The raw
 * codes are filtered and mapped through OrderCommonUtils. Each button gets its label and its id as
 * the tag. The pay countdown and click routing are then bound before the button is added.
 */
package com.zalnonex.app.pandah4a.ui.order.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.order.listener.OnOrderOperationListener;
import com.zalnonex.app.pandah4a.ui.order.model.Operation;

import java.util.List;

public class OrderListOperationUtils {
    /**
     * 订单列表按钮
     */
    public static void bindOrderListOperation(ViewGroup operationRootView, Object data, List<Integer> orderBtnType, OnOrderOperationListener listener, boolean orderIsAddComment, long remainTime) {
        // Clearing first lets the same row be rebound without stacking duplicate buttons.
        operationRootView.removeAllViews();
        List<Integer> integers = OrderCommonUtils.filterOrderOperation(orderBtnType);
        List<Operation> operations = OrderCommonUtils.getOrderOperation(integers, orderIsAddComment);
        LayoutInflater inflater = LayoutInflater.from(operationRootView.getContext());
        int size = operations.size();
        for (int i = 0; i < size; i++) {
            Operation operation = operations.get(i);
            View button = inflater.inflate(R.layout.item_order_list_btn_gray, operationRootView, false);
            Button btn1 = button.findViewById(R.id.item_btn);
            btn1.setText(operation.getResId());
            // The tag must be set before bindRemainTime, which reads it to find the pay button.
            btn1.setTag(operation.getId());
            bindRemainTime(button, remainTime);
            OrderCommonUtils.bindViewOnClickListener(btn1, data, operation.getId(), listener);
            operationRootView.addView(button);
        }
    }

    /**
     * Refreshes only the countdown text of an inflated button, looked up by item_btn, without
     * rebinding its click.
     */
    public static void bindRemainTime(View root, long remainTime) {
        View btn = root.findViewById(R.id.item_btn);
        OrderCommonUtils.bindRemainTime(btn, remainTime);
    }
}
