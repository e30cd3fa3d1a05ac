/*
 * Integer codes that tell home activity modules apart, from daily specials at 0 up to topic cards
 * at 5, each value unique.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.consts;

public interface HomeActivityTypeConst {

    /**
     * 每日特价
     */
    int DAILY_SPECIAL = 0;
    /**
     * 大额满折
     */
    int BIG_DISCOUNT = 1;
    /**
     * 运费减免
     */
    int SHIPPING_FEE = 2;
    /**
     * 门店尝鲜
     */
    int STORE_SPECIAL = 3;
    /**
     * 限时秒杀
     */
    int TIME_CHANNEL = 4;
    /**
     * 主题卡片
     */
    int TOPIC_CARD = 5;
}
