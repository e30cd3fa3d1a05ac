/*
 * A plain holder for request arguments. Unlike the other models here, it is not Parcelable. The
 * constructor fixes productId and deliveryType, while menuName, menuDesc and menuIndex stay null
 * or 0 until they are set.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity;

public class StoreAddRecommendRequestParams {

    private long productId;
    private int  deliveryType;

    private String menuName;
    private String menuDesc;

    /**
     * No range check is applied here. Any int, including a negative one, is stored exactly as
     * given.
     */
    private int menuIndex;


    public StoreAddRecommendRequestParams(long productId, int deliveryType) {
        this.productId = productId;
        this.deliveryType = deliveryType;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuDesc() {
        return menuDesc;
    }

    public void setMenuDesc(String menuDesc) {
        this.menuDesc = menuDesc;
    }

    public int getMenuIndex() {
        return menuIndex;
    }

    public void setMenuIndex(int menuIndex) {
        this.menuIndex = menuIndex;
    }
}
