/*
 * Holds the body of the request that creates a coupon order: the coupon group id and the red
 * packet entries sent with it. It is a plain bean with no Parcel support.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.entity;

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.entity.ReceiveCouponPackageChildParams;

import java.util.List;

/**
 * create coupon order request params
 */
public class CreateCouponOrderRequestParams {

    /**
     * As a boxed Long it stays null until set, where a primitive long would default to 0.
     */
    private Long couponGroupId;
    private List<ReceiveCouponPackageChildParams> redPacketList;

    public Long getCouponGroupId() {
        return couponGroupId;
    }

    public void setCouponGroupId(Long couponGroupId) {
        this.couponGroupId = couponGroupId;
    }

    public List<ReceiveCouponPackageChildParams> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<ReceiveCouponPackageChildParams> redPacketList) {
        this.redPacketList = redPacketList;
    }
}
