package com.zalnonex.app.pandah4a.ui.fresh.marketing.consts;

/**
 * 营销活动类型
 */
public interface ITopicType {

    /**
     * 普通营销活动
     */
    int NORMAL = 1;

    /**
     * 秒杀
     */
    int FLASH_SALE = 2;

    /**
     * 优惠券类型
     */
    int COUPON = 3;

    /**
     * 新客
     */
    int NEW_USER = 4;

    /**
     * 砍价
     */
    int BARGAIN = 5;

    /**
     * 拼团
     */
    int COMBINE_SALE = 6;

    /**
     * 自选超值套餐
     */
    int MEAL_DEAL = 8;

    /**
     * 新客自选商品
     */
    int NEW_USER_SELECT_GOODS = 9;

}
