/*
 * Plain holder for the three values of a store product ranking request: a shop id, a ranking type
 * code and a delivery type code. The only constructor takes all three, so every instance starts
 * fully set, and the setters can change the values afterwards.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.rank.entity;

public class  StoreProductRankRequestParams {
    /**
     * 店铺id
     */
    private long shopId;
    /**
     * 排行榜类型:1-销量排行榜 2-复购排行榜
     */
    private int rankingType;
    /**
     * 所属交易列表类型
     */
    private int deliveryType;

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public int getRankingType() {
        return rankingType;
    }

    public void setRankingType(int rankingType) {
        this.rankingType = rankingType;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Values are stored as given with no range check, so a rankingType other than 1 or 2 passes
     * through unchanged.
     */
    public StoreProductRankRequestParams(long shopId, int rankingType, int deliveryType) {
        this.shopId = shopId;
        this.rankingType = rankingType;
        this.deliveryType = deliveryType;
    }

}
