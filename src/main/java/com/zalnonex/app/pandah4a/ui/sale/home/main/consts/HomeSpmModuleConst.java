/*
 * Fixed module names used as SPM tracking labels for home screen sections, one string per section
 * such as recommendations, daily specials or top banners. The values are ready-made Chinese labels
 * rather than short keys, so editing one changes what tracking records for that module. Being
 * interface fields they are implicitly public, static and final compile-time constants, so callers
 * compile the text in directly.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.consts;

/**
 * SPM模块名定义:
 *
 * 描述-模块名
 */
public interface HomeSpmModuleConst {
    /**
     * 底部推荐的SPM模块名
     */
    String RECOMMEND = "推荐模块";
    /**
     * 天天特价的SPM模块名
     */
    String DAILY_SPECIALS = "天天特价";
    /**
     * 金刚区的SPM模块名
     */
    String KING_AREA = "金刚区尝鲜版";
    /**
     * 大额满减的SPM模块名
     */
    String BIG_DISCOUNT = "大额满减";
    /**
     * 运费减免的SPM模块名
     */
    String SHIPPING_FEE = "运费减免";
    /**
     * 新店尝鲜的SPM模块名
     */
    String NEW_STORE_SPECIAL = "新店尝鲜";
    /**
     * 新客专区中通菜品的SPM模块名
     */
    String NEWCOMER_SPECIAL_OFFER = "新客专区中通菜品";
    /**
     * 新人红包倒计时提醒的SPM模块名
     */
    String NEWCOMER_RED_TO_USED = "新人红包倒计时提醒";
    /**
     * 通用频道的SPM模块名
     */
    String COMMON_CHANNEL = "通用频道";
    /**
     * 一人食堂的SPM模块名
     */
    String SPELL_GROUP = "一人食堂";
    /**
     * 瀑布流banner的SPM模块名
     */
    String LIST_BANNER = "瀑布流banner";
    /**
     * 瀑布流二分位的SPM模块名
     */
    String LIST_BISECTION_BANNER = "瀑布流二分位";
    /**
     * 瀑布流三分位的SPM模块名
     */
    String LIST_TRISECTION_BANNER = "瀑布流三分位";
    /**
     * 二等分的SPM模块名
     */
    String BISECTION_LIST = "二等分";
    /**
     * 三等分的SPM模块名
     */
    String TRISECTION_LIST = "三等分";
    /**
     * 专题卡片的SPM模块名
     */
    String TOPIC_CARD = "专题卡片";
    /**
     * 特殊任务的SPM模块名
     */
    String SPECIAL_TASK = "特殊任务";
    /**
     * 商品裂变活动的SPM模块名
     */
    String ACT_RECORD = "商品裂变活动";
    /**
     * 顶部会场的SPM模块名
     */
    String MARKING_VENUE = "顶部会场";
    /**
     * 顶通广告的SPM模块名
     */
    String TOP_BANNER = "顶通广告";
    /**
     * 顶部轮播的SPM模块名
     */
    String TOP_AUTO_BANNER = "顶部轮播";
    /**
     * 新人中通的SPM模块名
     */
    String NEWCOMER_BANNER = "新人中通";
    /**
     * 首页一人食中通的SPM模块名
     */
    String COMBO_ACTIVITY = "首页一人食中通";
    /**
     * 插入店铺的SPM模块名
     */
    String INSERT_STORE = "插入店铺";
    /**
     * 任务提醒的SPM模块名
     */
    String TASK_DETAILS = "任务提醒";
    /**
     * 商家分类筛选的SPM模块名
     */
    String MERCHANT_CATEGORY = "商家分类筛选";
    /**
     * APP首页菜品专区的SPM模块名
     */
    String PRODUCT_SPECIAL_AREA = "APP首页_菜品专区";

    /**
     * Separator for joining extra text onto a module name; for example RECOMMEND + this + "x"
     * gives "推荐模块@&x". A module name should not itself contain @&, or the two parts could not be
     * told apart when read back.
     */
    String APPEND_SPM_MODULE_NAME_SPLIT = "@&";
}
