package com.zalnonex.app.pandah4a.ui.sale.store.consts;

/**
 * 店铺自定有营销活动类型
 **/

public interface StoreListMarketingLabelTypeConst {
    /**
     * 榜单推荐
     */
    int TYPE_RANK_LIST = 1;

    /**
     * 人工营销
     */
    int TYPE_MANUAL_MARKETING = 2;

    /**
     * 常订顾客
     */
    int TYPE_REPEAT_CUSTOMER = 3;

    /**
     * 同款均价
     */
    int TYPE_SAME_PRICE = 4;

    /**
     * 特惠折扣
     */
    int TYPE_SPECIAL_OFFER = 5;

    /**
     * 准时送达
     */
    int TYPE_DINING_IN_TIME = 6;

    /**
     * 闪电送达
     */
    int TYPE_DINING_FAST = 7;

    /**
     * 订单笔数
     */
    int TYPE_NUMBER_OF_ORDERS = 9;

    /**
     * 热销店铺
     */
    int TYPE_POPULAR_STORES_MONTHLY_SALE = 10;

    /**
     * 正面评论
     */
    int TYPE_POSITIVE_REVIEWS = 12;

    /*
     * 收藏
     */
    int TYPE_COLLECTION = 13;

    /*
     * 吃过
     */
    int TYPE_BOUGHT = 16;

    /**
     * 吃过num
     */
    int TYPE_BOUGHT_NUM = 18;

}
