/*
 * The top-level cart request: a delivery address id, an isIndex string flag and the per-shop cart
 * groups built from CartList4RequestModel and CardListItem4RequestModel.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.entity;

import java.util.List;

public class ShoppingCarRequestParams {

    private String addressId;
    /**
     * Kept as a String rather than a boolean; the code never checks its value.
     */
    private String isIndex;
    private List<CartList4RequestModel> cartList;


    public ShoppingCarRequestParams(String addressId, String isIndex, List<CartList4RequestModel> cartList) {
        this.addressId = addressId;
        this.isIndex = isIndex;
        this.cartList = cartList;
    }

    public String getAddressId() {
        return addressId;
    }

    public List<CartList4RequestModel> getCartList() {
        return cartList;
    }

    public String getIsIndex() {
        return isIndex;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCartList(List<CartList4RequestModel> cartList) {
        this.cartList = cartList;
    }

    public void setIsIndex(String isIndex) {
        this.isIndex = isIndex;
    }

    /**
     * Only cartList gets a value from the caller here; addressId and isIndex get none from this
     * constructor.
     */
    public ShoppingCarRequestParams(List<CartList4RequestModel> cartList) {
        this.addressId = addressId;
        this.cartList = cartList;
    }
}
