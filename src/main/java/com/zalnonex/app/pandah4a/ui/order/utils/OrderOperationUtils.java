/*
 * Binds an order's actions to the two fixed buttons of the details bottom bar. It uses the same
 * filter-and-map steps as the list. The first operation goes to btnOne and the second to btnTwo. A
 * slot without an operation is hidden.
 */
package com.zalnonex.app.pandah4a.ui.order.utils;

import android.view.View;
import android.widget.TextView;

import com.zalnonex.app.pandah4a.common.utils.ListUtils;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetails;
import com.zalnonex.app.pandah4a.ui.order.listener.OnOrderOperationListener;
import com.zalnonex.app.pandah4a.ui.order.model.Operation;

import java.util.List;

/**
 * 订单详情按钮点击
 */
public class OrderOperationUtils {

    /**
     * 订单详情按钮
     */
    public static void bindOrderDetailsBottomBarBtnText(List<Integer> orderBtnType, View btnOne, View btnTwo, OrderDetails data, OnOrderOperationListener listener, boolean orderIsAddComment, long remainTime) {
        List<Integer> integers = OrderCommonUtils.filterOrderOperation(orderBtnType);
        List<Operation> orderOperations = OrderCommonUtils.getOrderOperation(integers, orderIsAddComment);
        // Only the first two operations after filtering get a button; any others are not shown.
        Operation btnOneOperation = ListUtils.get(orderOperations, 0);
        Operation btnTwoOperation = ListUtils.get(orderOperations, 1);
        bindBtn(btnOne, btnOneOperation, data, listener, remainTime);
        bindBtn(btnTwo, btnTwoOperation, data, listener, remainTime);
    }

    private static void bindBtn(View btnOne, Operation operation, Object orderDetails, OnOrderOperationListener listener, long remainTime) {
        if (btnOne == null) {
            return;
        }
        // Clearing the tag makes a later bindRemainTime on this hidden button do nothing.
        if (operation == null) {
            btnOne.setVisibility(View.GONE);
            btnOne.setTag(null);
        } else {
            btnOne.setVisibility(View.VISIBLE);
            btnOne.setTag(operation.getId());
            // The label is set before bindRemainTime, which may overwrite it with the countdown or
            // timeout text for the pay type.
            if (btnOne instanceof TextView) {
                ((TextView) btnOne).setText(operation.getResId());
            }
            bindRemainTime(btnOne, remainTime);
            OrderCommonUtils.bindViewOnClickListener(btnOne, orderDetails, operation.getId(), listener);
        }
    }

    /**
     * Refreshes only the countdown text, relying on the tag set by bindBtn.
     */
    public static void bindRemainTime(View tv, long remainTime) {
        OrderCommonUtils.bindRemainTime(tv, remainTime);
    }
}
