/*
 * Request body for a shopping cart call that groups several per-shop cart entries with an address,
 * an index flag and a delivery type. Each constructor fills a different subset of fields. Fields a
 * constructor skips keep Java defaults: shopId and deliveryType stay 0 and the strings stay null
 * unless a setter is called.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.params;

import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CartList4RequestModel;

import java.util.List;

public class ShoppingCarRequestParams {

    private long shopId;

    private String addressId;

    private String isIndex;

    private int deliveryType;

    private List<CartList4RequestModel> cartList;

    public ShoppingCarRequestParams() {

    }

    /**
     * With this constructor, deliveryType and shopId stay 0, and isIndex is whatever the caller
     * passes.
     */
    public ShoppingCarRequestParams(String addressId, String isIndex, List<CartList4RequestModel> cartList) {
        this.addressId = addressId;
        this.isIndex = isIndex;
        this.cartList = cartList;
    }

    public ShoppingCarRequestParams(List<CartList4RequestModel> cartList, int deliveryType) {
        this.cartList = cartList;
        this.deliveryType = deliveryType;
        // This constructor always sets isIndex to "0", while addressId stays null.
        this.isIndex = "0";
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getIsIndex() {
        return isIndex;
    }

    public void setIsIndex(String isIndex) {
        this.isIndex = isIndex;
    }

    public List<CartList4RequestModel> getCartList() {
        return cartList;
    }

    public void setCartList(List<CartList4RequestModel> cartList) {
        this.cartList = cartList;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
}
