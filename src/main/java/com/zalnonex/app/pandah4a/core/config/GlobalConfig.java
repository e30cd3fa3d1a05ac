package com.zalnonex.app.pandah4a.core.config;

/**
 * desc   : 旧版页面之间共用的运行时数据（进程内有效，不做持久化）
 */
public class GlobalConfig {

    /**
     * 第二份半价活动剩余秒数，由 TimeCountDownService 每秒更新
     */
    public static long countDownSeconds;

    /**
     * 当前城市id
     */
    public static long cityId;

    /**
     * 订单详情里待支付订单的店铺id，支付成功页据此请求店铺代金券
     */
    public static long shopId;

    /**
     * 订单列表/积分订单详情里去支付的订单店铺id
     */
    public static long currentShopId;

    /**
     * 下单时记录的店铺id
     */
    public static long orderShopId;

    private GlobalConfig() {
    }
}
