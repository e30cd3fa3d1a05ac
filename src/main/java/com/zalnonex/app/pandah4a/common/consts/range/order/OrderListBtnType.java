/*
 * Names the order-list buttons as string constants and ties them together with @StringDef, so lint
 * checks annotated String parameters and fields at source level. Each value equals its constant's
 * name in upper case, so a string from elsewhere matches only with exact spelling and case, and
 * comparison needs equals rather than ==.
 */
package com.zalnonex.app.pandah4a.common.consts.range.order;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A new button constant must also be added to this list, or lint flags its use where the
 * annotation applies.
 */
@StringDef({OrderListBtnType.PAY, OrderListBtnType.CANCEL, OrderListBtnType.ADD_ADDRESS, OrderListBtnType.UPDATE_ADDRESS, OrderListBtnType.INVITE, OrderListBtnType.BUY_AGAIN, OrderListBtnType.AFTER_SALES, OrderListBtnType.PICKED_UP, OrderListBtnType.DELIVERED, OrderListBtnType.DISCOUNT, OrderListBtnType.REVIEW, OrderListBtnType.BUY_GROUP_AGAIN, OrderListBtnType.NAVIGATION})
@Retention(RetentionPolicy.SOURCE)
public @interface OrderListBtnType {
    /**
     * 付款
     */
    String PAY = "PAY";

    /**
     * 撤单
     */
    String CANCEL = "CANCEL";

    /**
     * 添加地址
     */
    String ADD_ADDRESS = "ADD_ADDRESS";

    /**
     * 更改地址
     */
    String UPDATE_ADDRESS = "UPDATE_ADDRESS";
    /**
     * 邀请拼单
     */
    String INVITE = "INVITE";
    /**
     * 再来一单
     */
    String BUY_AGAIN = "BUY_AGAIN";
    /**
     * 申请售后
     */
    String AFTER_SALES = "AFTER_SALES";
    /**
     * 确认取货
     */
    String PICKED_UP = "PICKED_UP";
    /**
     * 确认收货
     */
    String DELIVERED = "DELIVERED";
    /**
     * 优惠领取
     */
    String DISCOUNT = "DISCOUNT";
    /**
     * 去评分
     */
    String REVIEW = "REVIEW";
    /**
     * 继续拼团
     */
    String BUY_GROUP_AGAIN = "BUY_GROUP_AGAIN";
    /**
     * 立即导航
     */
    String NAVIGATION = "NAVIGATION";
}
