package com.zalnonex.app.pandah4a.common.consts.range.order;

/**
 * 交通工具：0-摩托车；1-汽车；2-步行（自行车）
 */

public interface OrderDeliveryVehicle {
    /**
     * 摩托车
     */
    int MOTORCYCLE = 0;
    /**
     * 汽车
     */
    int CAR = 1;
    /**
     * 步行（自行车）
     */
    int BIKE_OR_WALK = 2;

}
