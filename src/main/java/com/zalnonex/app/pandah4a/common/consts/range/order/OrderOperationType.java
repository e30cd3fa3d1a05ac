package com.zalnonex.app.pandah4a.common.consts.range.order;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 操作项：
 * CANCEL(5009, "取消订单"),
 * CONFIRM_SERVICE(5011, "确认服务"),
 * APPLY_BACK(5010, "申请售后"),
 * EVAL(5012, "评分");
 * NONE(-1, "不显示"),
 * EVAL_NONE(3, "不显示评分信息");
 */
@Retention(RetentionPolicy.SOURCE)
public @interface OrderOperationType {
    /**
     * 取消按钮
     */
    int CANCEL = 5009;
    /**
     * 确认服务按钮
     */
    int CONFIRM_SERVICE = 5011;
    /**
     * 申请售后按钮
     */
    int APPLY_BACK = 5010;
    /**
     * 评分按钮
     */
    int EVAL = 5012;

    /**
     * 调用CR
     */
    int CALL_CR = 5014;
    /**
     * 调用CS
     */
    int CALL_CS = 5013;
    /**
     * 立即支付
     */
    int PAY = 5008;
    /**
     * 马上导航
     */
    int NAVIGATION = 5015;
    /**
     * 不显示
     */
    int NONE = -1;
    /**
     * 不显示评分
     */
    int EVAL_NONE = 3;
}
