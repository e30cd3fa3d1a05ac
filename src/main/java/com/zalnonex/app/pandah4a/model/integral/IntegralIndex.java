/*
 * Carries one page of the integral index as three lists (Ad, Category and IntegralPro products) on
 * top of the paging fields inherited from PagingBaseModel. Each setter stores the caller's list
 * reference directly.
 */
package com.zalnonex.app.pandah4a.model.integral;

import com.zalnonex.app.pandah4a.base.model.PagingBaseModel;

import java.util.List;

public class IntegralIndex extends PagingBaseModel {
    /**
     * Each list stays null until its setter is called. Getters return the stored reference, so
     * changes made through it also change this model.
     */
    private List<Ad> adList;
    private List<Category> categoryList;
    private List<IntegralPro> productList;

    public List<Ad> getAdList() {
        return adList;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public List<IntegralPro> getProductList() {
        return productList;
    }

    public void setAdList(List<Ad> adList) {
        this.adList = adList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public void setProductList(List<IntegralPro> productList) {
        this.productList = productList;
    }
}
