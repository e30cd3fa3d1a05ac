/*
 * Plain data holder for one map marker: shop id, coordinates, icon type, a buy flag and a shop
 * name. It is not Parcelable and does no checking.
 */
package com.zalnonex.app.pandah4a.ui.other.pick.entity;

/**
 * 地图标记返回实体类
 */
public class StoreMarketInfoModel {
    private long shopId;
    /**
     * Coordinates are stored as doubles, and the setters accept any value, including ones outside
     * valid longitude and latitude ranges. A new instance starts at 0, 0.
     */
    private double longitude;
    private double latitude;
    private int  icoType;
    /**
     *  true 当前有商品可点, false 不可点
     */
    private boolean canBuy;

    /**
     * 店名
     */
    private String shopName;
    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getIcoType() {
        return icoType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getShopId() {
        return shopId;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    public void setIcoType(int icoType) {
        this.icoType = icoType;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
}
