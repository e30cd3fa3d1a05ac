/*
 * Body of the fresh cart count change: the cart line, its new count and isAdd (1 when the count
 * goes up, 0 when it goes down).
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request;

public class UpdateGoodsCountRequestParams {
    private Long shopCartId;
    private Integer goodsCount;
    private Integer isAdd;

    public Long getShopCartId() {
        return shopCartId;
    }

    public void setShopCartId(Long shopCartId) {
        this.shopCartId = shopCartId;
    }

    public Integer getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(Integer goodsCount) {
        this.goodsCount = goodsCount;
    }

    public Integer getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(Integer isAdd) {
        this.isAdd = isAdd;
    }
}
