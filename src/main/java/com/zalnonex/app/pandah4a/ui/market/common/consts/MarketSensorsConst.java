/*
 * Shared string constants: two page names, six module names and two property keys, grouped by the
 * comments above them. Being interface fields, they are implicitly public static final, so any
 * class can read them without an instance.
 */
package com.zalnonex.app.pandah4a.ui.market.common.consts;

public interface MarketSensorsConst {

    /**
     * 页面
     */
    String PAGE_NAME_MARKET_MAIN = "超市频道";
    String PAGE_NAME_MARKET_GROUP_LIST = "超市频道商家列表二级页面";

    /**
     * 模块
     */
    String VALUE_MODULE_NAME_PF_MODULE = "超市频道PF模块";
    String VALUE_MODULE_STORE_RECOMMEND = "瀑布流模块";
    String VALUE_MODULE_STORE_ADD_CART_RECOMMEND = "加购推荐";
    String VALUE_MODULE_NAME_MARKET_GROUP = "超市频道商家分组模块";
    String VALUE_MODULE_NAME_RECOMMEND_STORE = "超市频道商家瀑布流模块";
    String VALUE_MODULE_STORE_RECOMMEND_ADVERT = "场景广告";

    /**
     * 属性
     */
    String PARAMS_GROUP_SN = "group_sn";
    String PARAMS_GROUP_NAME = "group_name";
}
