package com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity;

/**
 * Body of the make-up (collect order) goods request: the sort type, the price range (null bounds
 * leave it open), and for a coupon's goods the collect-order type and the coupon's red packet id.
 */
public class MakeUpGoodsRequestParams {

    private int sortType;
    private String minPrice;
    private String maxPrice;
    private int collectOrderType;
    private long redPacketId;

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getCollectOrderType() {
        return collectOrderType;
    }

    public void setCollectOrderType(int collectOrderType) {
        this.collectOrderType = collectOrderType;
    }

    public long getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(long redPacketId) {
        this.redPacketId = redPacketId;
    }
}
