/*
 * Request body holding a shop id, delivery and order type codes, and a list of per-SKU price
 * entries; a caller fills it through setters and builds each SkuPriceRequestParams entry with its
 * three-argument constructor. Nothing here checks or defaults a field, so every unset wrapper
 * field stays null.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.request;

import java.util.List;

public class AddonProductListRequestParams {
    private Long shopId;
    private Integer deliveryType;
    private Integer orderType;
    /**
     * Null until setSkuPriceList is called; the list reference is stored as passed, so later
     * changes the caller makes to that list show through the getter.
     */
    private List<SkuPriceRequestParams> skuPriceList;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public List<SkuPriceRequestParams> getSkuPriceList() {
        return skuPriceList;
    }

    public void setSkuPriceList(List<SkuPriceRequestParams> skuPriceList) {
        this.skuPriceList = skuPriceList;
    }

    /**
     * One SKU entry with only an all-arguments constructor, so each entry must be created with its
     * id, total price and count at once, though any of them may be null.
     */
    public static class SkuPriceRequestParams {
        private Long skuId;
        private Long totalProductPrice;
        private Integer productCount;

        public SkuPriceRequestParams(Long skuId, Long totalProductPrice, Integer productCount) {
            this.skuId = skuId;
            this.totalProductPrice = totalProductPrice;
            this.productCount = productCount;
        }

        public Long getSkuId() {
            return skuId;
        }

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        public Long getTotalProductPrice() {
            return totalProductPrice;
        }

        public void setTotalProductPrice(Long totalProductPrice) {
            this.totalProductPrice = totalProductPrice;
        }

        public Integer getProductCount() {
            return productCount;
        }

        public void setProductCount(Integer productCount) {
            this.productCount = productCount;
        }
    }
}
