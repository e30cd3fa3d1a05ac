package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.action;

/**
 * @desc 订单按钮相关跳转类型
 */

public interface OrderButtonActionType {
    //付款
    int ACTION_GO_PAY = 1;
    //取消
    int ACTION_CANCEL = 2;
    //编辑
    int ACTION_EDIT = 3;
    //联系客服
    int ACTION_CONTACT_CUSTOM_SERVICE = 4;
    //呼叫门店
    int ACTION_CALL_STORE = 5;
    //呼叫配送
    int ACTION_CALL_DELIVERY = 6;
    //提醒配送
    int ACTION_ORDER_REMINDER = 7;
    //提交反馈
    int ACTION_ORDER_FEEDBACK = 8;
    //确认送达
    int ACTION_CONFIRM_DELIVER_FINISH = 9;
    //再次购买
    int ACTION_ORDER_AGAIN_BUY = 10;
    //查看评价
    int ACTION_SEE_EVALUATE = 11;
    //去评价
    int ACTION_GO_EVALUATE = 12;
    //门店导航
    int ACTION_NAVIGATION_STORE = 13;
    //确认收货
    int ACTION_MEAL_TAKEN = 14;
    //订单协助
    int ACTION_HELP = 15;
    //导航到第三方配送
    int ACTION_NAVI_THIRD_DELIVERY = 16;
    //小费支付
    int ACTION_REWARD_DELIVERY = 17;
}
