/*
 * Request body for settling a cart: a list of cart row ids next to a list of CartListRequestParams
 * lines, each with a getter and setter. Both lists start as null, and the setters store the given
 * reference without copying it.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request;

import java.util.List;

public class SettleCartRequestParams {

    /**
     * 购物车ID列表
     */
    private List<Long> mulitiSettleAllShopCartIdList;

    /**
     * 购物车商品列表
     */
    private List<CartListRequestParams> shopCartList;

    public List<Long> getMulitiSettleAllShopCartIdList() {
        return mulitiSettleAllShopCartIdList;
    }

    public void setMulitiSettleAllShopCartIdList(List<Long> mulitiSettleAllShopCartIdList) {
        this.mulitiSettleAllShopCartIdList = mulitiSettleAllShopCartIdList;
    }

    public List<CartListRequestParams> getShopCartList() {
        return shopCartList;
    }

    public void setShopCartList(List<CartListRequestParams> shopCartList) {
        this.shopCartList = shopCartList;
    }

}
