/*
 * Groups an ad list, a category list and a list of IntegralPro products on top of the paging
 * fields of PagingBaseModel. Each list stays null until its setter is called, and productList
 * holds the same type the product list adapter binds.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.model.integral.Ad;
import com.zalnonex.app.pandah4a.model.integral.Category;

import java.util.List;

public class IntegralIndex extends PagingBaseModel {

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
