/*
 * Shared integer flags, environment names and app type ids used across modules.
 */
package com.zalnonex.app.pandah4a.base.common.consts;

/**
 * 基础通用常量类
 *
 */
public interface BaseCommonConst {

    /**
     * 开启
     */
    int OPEN = 1;

    /**
     * 关闭
     */
    int CLOSE = 0;

    /**
     * 加
     */
    int ADD = 0;

    /**
     * 减
     */
    int REDUCE = 1;


    /**
     * 默认值
     */
    int DEFAULT_VALUE = -1;

    /**
     * 有效
     */
    int ENABLE=1;

    /**
     * 无效
     */
    int DISABLE=0;

    /**
     * 可见
     */
    int VISIBLE=1;

    /**
     * 不可见
     */
    int GONE=0;

    /**
     * 是否
     */
    int YES=1;
    int NO=0;

    /**
     * TRUE is 0, while YES and OPEN are 1, so each caller must compare against the constant meant
     * for its own field rather than assume 1 means true.
     */
    int TRUE=0;

    /**
     * 线下支付
     */
    int OFFLINE_PAY_TYPE=-1;

    /**
     * 餐品加价购逻辑中,不合适的加价购档位,标识
     */
    int UNSUITABLE_PRICE_BOUNDARY = -1;


    String ENVIRONMENT_BETA = "beta";
    String ENVIRONMENT_DEV = "dev";
    String ENVIRONMENT_TEST = "test";

    /**
     * app类型id
     */
    int APP_TYPE_ID_TAKEOUT = 1;
    /**
     * App type ids are not consecutive; TAKEOUT above is 1.
     */
    int APP_TYPE_ID_MARKET = 3;
    int APP_TYPE_ID_EASI = 99;
    int APP_TYPE_ID_PF_WRAP = 20;

    String EVENT_KEY_ACTIVITY_RESUME = "event_key_activity_resume";

}
