/*
 * Mutable request body for opening a store red packet, carrying the packet id, shop id and benefit
 * type, filled through the constructor or individual setters.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params;

/**
 * 拆红包入参
 *
 */
public class FetchStoreRedRequestParams {

    /**
     * 红包id
     */
    private int redPacketId;

    /**
     *  店铺id
     */
    private long shopId;

    /**
     * 拆包类型
     */
    private int packetBenefitType;

    /**
     * Leaves every field at zero until the setters fill them.
     */
    public FetchStoreRedRequestParams() {}

    public FetchStoreRedRequestParams(int redPacketId, long shopId, int packetBenefitType) {
        this.redPacketId = redPacketId;
        this.shopId = shopId;
        this.packetBenefitType = packetBenefitType;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public int getPacketBenefitType() {
        return packetBenefitType;
    }

    public void setPacketBenefitType(int packetBenefitType) {
        this.packetBenefitType = packetBenefitType;
    }
}
