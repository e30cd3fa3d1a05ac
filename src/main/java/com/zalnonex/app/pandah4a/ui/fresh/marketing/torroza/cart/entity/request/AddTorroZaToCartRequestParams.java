/*
 * Builds the request body for adding an experience activity's goods to the cart. It carries the
 * activity id, one AddCartDetailParams for each goods line, the free or paid activity type, and
 * the place where the exchange started. The constructor sets only the id and the details list, so
 * specialTopicType and exchangeSource stay null until their setters run. Every field uses a boxed
 * type, so an unset value is null rather than 0.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.request;

import java.util.List;

public class AddTorroZaToCartRequestParams {

    /**
     * 来源于购物车页
     */
    public static final int EXCHANGE_SOURCE_CART_PAGE =1;

    /**
     * 来源于购物车页的有无可买的商品列表
     */
    public static final int EXCHANGE_SOURCE_CART_EXCHANGE_LIST = 2;

    /**
     * 来源于订单结算页
     */
    public static final int EXCHANGE_SOURCE_ORDER_CHECKOUT_PAGE  = 3;

    /**
     * 来源于订单结算页的有无可买的商品列表
     */
    public static final int EXCHANGE_SOURCE_ORDER_CHECKOUT_EXCHANGE_LIST = 4;
    /**
     * 体验活动id
     */
    private Long specialTopicId;

    /**
     * 商品列表
     */
    private List<AddCartDetailParams> details;

    /**
     * 是否已付费： 1：免费体验活动 2：付费体验活动
     */
    private Integer specialTopicType;

    /**
     * 从哪里发起兑换情况   1: 来源于购物车页面 2:来源于购物车页的有无可买列表 3：来源于订单结算页面 4:来源于订单结算页的有无可买列表
     */
    private Integer exchangeSource;

    /**
     * details keeps the reference that is passed in, without a copy, so later changes to that list
     * show up in the request.
     */
    public AddTorroZaToCartRequestParams(Long specialTopicId, List<AddCartDetailParams> details) {
        this.specialTopicId = specialTopicId;
        this.details = details;
    }

    public List<AddCartDetailParams> getDetails() {
        return details;
    }

    public Integer getExchangeSource() {
        return exchangeSource;
    }

    public Long getSpecialTopicId() {
        return specialTopicId;
    }

    public Integer getSpecialTopicType() {
        return specialTopicType;
    }

    public void setDetails(List<AddCartDetailParams> details) {
        this.details = details;
    }

    /**
     * This setter accepts any Integer, including null, and nothing here checks it against the
     * EXCHANGE_SOURCE constants.
     */
    public void setExchangeSource(Integer exchangeSource) {
        this.exchangeSource = exchangeSource;
    }

    public void setSpecialTopicId(Long specialTopicId) {
        this.specialTopicId = specialTopicId;
    }

    public void setSpecialTopicType(Integer specialTopicType) {
        this.specialTopicType = specialTopicType;
    }

    /**
     * One goods line of the request. It has no constructor that takes values, so goodsCount,
     * goodsSkuId, goodsId and specialTopicMenuId are all null until their setters run.
     */
    public static class AddCartDetailParams {
        /**
         * 商品数量
         */
        private Integer goodsCount;

        /**
         * 商品skuid
         */
        private Long goodsSkuId;

        /**
         * 商品id
         */
        private Long goodsId;

        /**
         * 与要兑换的商品相对应的体验活动的specialTopicMenuId
         */
        private Long specialTopicMenuId;

        public Integer getGoodsCount() {
            return goodsCount;
        }

        public Long getGoodsId() {
            return goodsId;
        }

        public Long getGoodsSkuId() {
            return goodsSkuId;
        }

        public Long getSpecialTopicMenuId() {
            return specialTopicMenuId;
        }

        public void setGoodsCount(Integer goodsCount) {
            this.goodsCount = goodsCount;
        }

        public void setGoodsId(Long goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsSkuId(Long goodsSkuId) {
            this.goodsSkuId = goodsSkuId;
        }

        public void setSpecialTopicMenuId(Long specialTopicMenuId) {
            this.specialTopicMenuId = specialTopicMenuId;
        }
    }

}
