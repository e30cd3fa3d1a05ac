/*
 * Mutable holder for one coupon entry in a coupon-package request, carrying the coupon serial
 * string, its numeric id and a count. The fields are boxed, so any of them can be left null.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.entity;

public class ReceiveCouponPackageChildParams {
    /**
     * redPacketSn 券ID
     * num 领取数量
     */
    private String redPacketSn;
    /**
     * Boxed Long and Integer mean an unset id or count stays null rather than 0.
     */
    private Long redPacketId;
    private Integer num;

    public ReceiveCouponPackageChildParams() {
    }

    public Integer getNum() {
        return num;
    }

    public Long getRedPacketId() {
        return redPacketId;
    }

    public String getRedPacketSn() {
        return redPacketSn;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setRedPacketId(Long redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setRedPacketSn(String redPacketSn) {
        this.redPacketSn = redPacketSn;
    }

    public ReceiveCouponPackageChildParams(String redPacketSn, Long redPacketId, Integer num) {
        this.redPacketSn = redPacketSn;
        this.redPacketId = redPacketId;
        this.num = num;
    }
}
