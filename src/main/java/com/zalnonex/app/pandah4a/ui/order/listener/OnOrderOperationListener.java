/*
 * Callbacks for the order action buttons, generic over the order object;
 * OrderCommonUtils.bindViewOnClickListener calls exactly one of them per button, chosen by its
 * type code.
 */
package com.zalnonex.app.pandah4a.ui.order.listener;

public interface OnOrderOperationListener<T> {

    /**
     * 支付
     */
    void onClickPay(T data);

    /**
     * 取消订单
     */
    void onClickCancel(T data);

    /**
     * 申请退单
     */
    void onClickApplyBack(T data);

    /**
     * 确认送达
     */
    void onClickConfirmService(T data);

    /**
     * 评价得积分
     */
    void onClickEval(T data);

    /**
     * 联系客服
     */
    void onClickCallService(T data);
}
