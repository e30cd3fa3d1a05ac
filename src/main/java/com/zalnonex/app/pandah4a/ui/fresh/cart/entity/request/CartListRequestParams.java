/*
 * Holds one cart line as a request item: the goods and SKU ids, quantity, cart row id, set-meal
 * grouping, pre-sale status, purchase limit and source type. Each value has a plain getter and
 * setter. Every field is a boxed type or String, so any value left unset stays null rather than
 * zero. SettleCartRequestParams carries a list of these objects.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request;

public class CartListRequestParams {

    /**
     * Number of units for this cart line; like every field here it is boxed and starts as null.
     */
    private Integer goodsCount;

    /**
     * 商品ID
     */
    private Long goodsId;

    /**
     * 商品SKUID
     */
    private Long goodsSkuId;

    /**
     * 预售的状态
     */
    private Integer preSellActualStatus;

    /**
     * 限购数量
     */
    private Integer restrictionAmount;

    /**
     * 组合数量
     */
    private Integer setMealCount;

    /**
     * 组合编号
     */
    private String setMealNum;

    /**
     * 购物车ID
     */
    private Long shopCartId;

    /**
     * 来源类型
     */
    private Integer sourceType;

    public Integer getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(Integer goodsCount) {
        this.goodsCount = goodsCount;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public Long getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(Long goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public Integer getPreSellActualStatus() {
        return preSellActualStatus;
    }

    public void setPreSellActualStatus(Integer preSellActualStatus) {
        this.preSellActualStatus = preSellActualStatus;
    }

    public Integer getRestrictionAmount() {
        return restrictionAmount;
    }

    public void setRestrictionAmount(Integer restrictionAmount) {
        this.restrictionAmount = restrictionAmount;
    }

    public Integer getSetMealCount() {
        return setMealCount;
    }

    /**
     * Goes together with setSetMealNum: the count and the number describe the set-meal grouping of
     * this line. SeparateSettleShopCartGoodsBean carries fields of the same names on the settle
     * side.
     */
    public void setSetMealCount(Integer setMealCount) {
        this.setMealCount = setMealCount;
    }

    public String getSetMealNum() {
        return setMealNum;
    }

    public void setSetMealNum(String setMealNum) {
        this.setMealNum = setMealNum;
    }

    public Long getShopCartId() {
        return shopCartId;
    }

    public void setShopCartId(Long shopCartId) {
        this.shopCartId = shopCartId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }
}
