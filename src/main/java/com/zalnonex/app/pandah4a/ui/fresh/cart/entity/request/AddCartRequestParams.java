/*
 * Carries the values for one add-to-cart request as boxed Long and Integer fields with plain
 * getters and setters and no checks, so any field that is never set stays null.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request;

public class AddCartRequestParams {
    private Long goodsId;
    private Long goodsSkuId;
    /**
     * No range check is made, so a zero, negative or null count passes unchanged to whoever reads
     * it.
     */
    private Integer goodsCount;
    private Long specialTopicId;
    private Integer sourceType;
    /**
     * This is a boxed Integer rather than a boolean, so it holds a numeric code and may also be
     * null.
     */
    private Integer isAdd;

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

    public Integer getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(Integer goodsCount) {
        this.goodsCount = goodsCount;
    }

    public Long getSpecialTopicId() {
        return specialTopicId;
    }

    public void setSpecialTopicId(Long specialTopicId) {
        this.specialTopicId = specialTopicId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public Integer getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(Integer isAdd) {
        this.isAdd = isAdd;
    }
}
