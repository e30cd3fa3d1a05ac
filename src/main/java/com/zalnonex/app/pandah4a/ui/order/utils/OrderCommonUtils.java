/*
 * Turns the raw button type codes on an order into displayable buttons and wires them up.
 * filterOrderOperation keeps the supported codes 5008 to 5013 and drops repeats. getOrderOperation
 * maps each remaining code to an Operation with a label via getOperation. The two bind methods
 * then work on a view whose tag holds that code. They set the pay countdown text and route clicks
 * to the matching OnOrderOperationListener method. Callers filter first, then map, set the tag,
 * and bind.
 */
package com.zalnonex.app.pandah4a.ui.order.utils;

import android.view.View;
import android.widget.TextView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.zalnonex.app.pandah4a.ui.order.listener.OnOrderOperationListener;
import com.zalnonex.app.pandah4a.ui.order.model.Operation;

import java.util.ArrayList;
import java.util.List;

public class OrderCommonUtils {

    /**
     * 过滤订单按钮
     */
    public static List<Integer> filterOrderOperation(List<Integer> btnType) {
        // Null input gives an empty list. Order of first appearance is kept, so [5009, 4000, 5008,
        // 5009] becomes [5009, 5008].
        List<Integer> operations = new ArrayList<>();
        if (btnType != null) {
            int size = btnType.size();
            for (int i = 0; i < size; i++) {
                int type = btnType.get(i);
                switch (type) {
                    case 5008:
                    case 5009:
                    case 5010:
                    case 5011:
                    case 5012:
                    case 5013:
                        break;
                    default:
                        // Unsupported codes skip the duplicate check and are never added.
                        continue;
                }
                if (!operations.contains(type)) {
                    operations.add(type);
                }
            }
        }
        return operations;
    }

    /**
     * 获取订单操作按钮
     */
    public static List<Operation> getOrderOperation(List<Integer> btnType, boolean orderIsAddComment) {
        // Null input gives an empty list. Codes that getOperation rejects are dropped, but repeats
        // are not removed, so callers pass the list through filterOrderOperation first.
        List<Operation> operations = new ArrayList<>();
        if (btnType != null) {
            int size = btnType.size();
            for (int i = 0; i < size; i++) {
                int type = btnType.get(i);
                Operation operation = getOperation(type, orderIsAddComment);
                if (operation != null) {
                    operations.add(operation);
                }
            }
        }
        return operations;
    }

    public static Operation getOperation(int type, boolean orderIsAddComment) {
        // The id starts as the incoming type and is replaced only in the already-commented case.
        int res = 0;
        Operation operation = new Operation();
        operation.setId(type);
        switch (type) {
            case 5008:
                res = R.string.去支付;
                break;
            case 5009:
                res = R.string.取消订单;
                break;
            case 5010:
                res = R.string.申请退单;
                break;
            case 5011:
                res = R.string.确认送达;
                break;
            case 5012:
                if (orderIsAddComment) {
                    // Id 3 falls outside both the click switch and the 5008 countdown check, so
                    // this button shows its label but does nothing when tapped.
                    operation.setId(3);
                    res = R.string.已评价;
                } else {
                    res = R.string.评价得积分;
                }
                break;
            case 5013:
                res = R.string.联系客服;
                break;
            default:
                // Unknown codes return null, which getOrderOperation skips.
                return null;
        }
        operation.setResId(res);
        return operation;
    }

    /**
     * 绑定剩余时间
     */
    public static void bindRemainTime(View btn, long remainTime) {
        // The type is read from the view tag, so the caller must set the tag to the operation id
        // before calling this.
        Object tag = btn.getTag();
        if (tag instanceof Integer) {
            int type = (int) tag;
            // 仅"去支付"按钮显示支付剩余时间
            if (type == 5008 && btn instanceof TextView) {
                TextView tv = (TextView) btn;
                String text = App.getInstance().getString(R.string.去支付);
                // A remaining time of zero or below replaces the label with the timeout text
                // instead of a countdown.
                if (remainTime > 0) {
                    tv.setText(text + NumberUtils.getFormatDateTimeMS(remainTime));
                } else {
                    tv.setText(R.string.支付超时);
                }
            }
        }
    }

    /**
     * 按钮绑定点击事件
     */
    public static void bindViewOnClickListener(View btn, Object data, final int orderOperationType, OnOrderOperationListener listener) {
        // Either null leaves the view untouched, including any click listener it already had.
        if (btn == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is captured when binding, so changing the tag later does not change
                // which callback fires.
                switch (orderOperationType) {
                    case 5008:
                        listener.onClickPay(data);
                        break;
                    case 5009:
                        listener.onClickCancel(data);
                        break;
                    case 5010:
                        listener.onClickApplyBack(data);
                        break;
                    case 5011:
                        listener.onClickConfirmService(data);
                        break;
                    case 5012:
                        listener.onClickEval(data);
                        break;
                    case 5013:
                        listener.onClickCallService(data);
                        break;
                    default:
                        break;
                }
            }
        });
    }

}
