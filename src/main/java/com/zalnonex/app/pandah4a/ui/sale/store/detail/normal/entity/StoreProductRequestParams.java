package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity;

/**
 * 店铺菜单商品分页请求参数：店铺、配送方式、菜单（及其一级菜单）、页码，以及进店时点击的商品
 */
public class StoreProductRequestParams {

    private long shopId;
    private long productId;
    private int deliveryType;
    private int pageNum;
    private int menuType;
    private int menuId;
    private int parentMenuId;

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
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

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public int getParentMenuId() {
        return parentMenuId;
    }

    public void setParentMenuId(int parentMenuId) {
        this.parentMenuId = parentMenuId;
    }
}
