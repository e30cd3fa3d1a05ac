/*
 * Shared int codes for message screens: entry types and message types each run from 1 to 4, so the
 * same number means different things in each group.
 */
package com.zalnonex.app.pandah4a.ui.account.message.consts;

public interface MessageConst {

    /**
     * 消息入口类型
     */
    // 通知消息
    int ENTRY_TYPE_SYSTEM = 1;
    // 订单消息
    int ENTRY_TYPE_ORDER = 2;
    // 配送服务消息
    int ENTRY_TYPE_SERVICE_PROGRESS = 3;
    // 客服消息
    int ENTRY_TYPE_CUSTOMER_SERVICE = 4;

    /**
     * 消息类型
     */
    // 红包消息
    int MSG_TYPE_RED = 1;
    // 会员消息
    int MSG_TYPE_MEMBER = 2;
    // 收藏消息
    int MSG_TYPE_COLLECTION = 3;
    // 卡劵消息
    int MSG_TYPE_SMART_COUPON = 4;
}
