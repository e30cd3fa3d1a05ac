/*
 * Plain request body for the bargain product page. It holds the special and theme identifiers, a
 * product id, a theme time id and an ordered list of product ids, with no parcelling.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity;

import java.util.List;

public class BargainProductPageRequestParams {
    /**
     * 专场编号
     */
    private String specialSn;

    /**
     * 专题编号
     */
    private String themeSn;

    /**
     * 商品id
     */
    private Long productId;

    /**
     * 专题时间id
     */
    private Long themeTimeId;

    /**
     * 商品id排序
     */
    private List<Long> sortedProductIds;

    /**
     * productId and themeTimeId are boxed Long values. Unlike the long fields of the container
     * view params, they can be null when not set.
     */
    public Long getProductId() {
        return productId;
    }

    public List<Long> getSortedProductIds() {
        return sortedProductIds;
    }

    public String getSpecialSn() {
        return specialSn;
    }

    public String getThemeSn() {
        return themeSn;
    }

    public Long getThemeTimeId() {
        return themeTimeId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setSortedProductIds(List<Long> sortedProductIds) {
        this.sortedProductIds = sortedProductIds;
    }

    public void setSpecialSn(String specialSn) {
        this.specialSn = specialSn;
    }

    public void setThemeSn(String themeSn) {
        this.themeSn = themeSn;
    }

    public void setThemeTimeId(Long themeTimeId) {
        this.themeTimeId = themeTimeId;
    }
}
