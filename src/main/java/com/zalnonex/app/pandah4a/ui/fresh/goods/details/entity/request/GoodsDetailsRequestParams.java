package com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.request;

/**
 * Body of the fresh goods detail request (/goods/getGoods): the goods id and, when the user has a
 * home address selected, its id.
 */
public class GoodsDetailsRequestParams {

    private long goodsId;
    private Long addressId;

    public GoodsDetailsRequestParams(long goodsId) {
        this.goodsId = goodsId;
    }

    public GoodsDetailsRequestParams(long goodsId, long addressId) {
        this.goodsId = goodsId;
        this.addressId = addressId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public Long getAddressId() {
        return addressId;
    }
}
