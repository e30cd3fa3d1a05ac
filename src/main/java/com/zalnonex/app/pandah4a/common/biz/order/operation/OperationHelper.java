package com.zalnonex.app.pandah4a.common.biz.order.operation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.ui.account.order.entity.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * The action buttons of an order row in the older order list. The server sends operation codes;
 * each known code becomes an Operation whose id is the code and whose resId is its button label.
 * The codes are the ones the list page dispatches on: 5008 pay, 5009 cancel, 5010 apply for a
 * refund, 5011 confirm delivery, 5012 evaluate, 5013 customer service, 5014 call the rider, 5015
 * the pick-up point map.
 */
public final class OperationHelper {

    private OperationHelper() {
    }

    /**
     * One Operation per code, in order; a code with no button gives null in its place.
     */
    @NonNull
    public static List<Operation> convertToOperations(@Nullable List<Integer> codes) {
        List<Operation> operations = new ArrayList<>();
        if (codes == null) {
            return operations;
        }
        for (Integer code : codes) {
            int label = code == null ? 0 : getLabelRes(code);
            operations.add(label == 0 ? null : new Operation(code, label));
        }
        return operations;
    }

    /**
     * Drops the codes with no button and repeated codes, and the evaluate button once the order
     * has been evaluated.
     */
    @NonNull
    public static List<Operation> filterOperations(@NonNull List<Operation> operations, boolean isEvaluated) {
        List<Operation> result = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (Operation operation : operations) {
            if (operation == null || seen.contains(operation.getId())) {
                continue;
            }
            if (isEvaluated && operation.getId() == 5012) {
                continue;
            }
            seen.add(operation.getId());
            result.add(operation);
        }
        return result;
    }

    private static int getLabelRes(int code) {
        switch (code) {
            case 5008:
                return R.string.去支付;
            case 5009:
                return R.string.取消订单;
            case 5010:
                return R.string.申请退单;
            case 5011:
                return R.string.确认送达;
            case 5012:
                return R.string.order_go_evaluate;
            case 5013:
                return R.string.联系客服;
            case 5014:
                return R.string.contact_courier;
            case 5015:
                return R.string.查看地图;
            default:
                return 0;
        }
    }
}
