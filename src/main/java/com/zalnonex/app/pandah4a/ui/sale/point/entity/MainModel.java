/*
 * Bundles one fixed point with its categories, times, recommended products and shops. Each getter
 * replaces a null field with a new empty object or list and stores it, so no getter here returns
 * null. Changes a caller makes to a returned list stay in this model. Setters store what they
 * receive, null included, and the next get fills the gap again.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;
import com.zalnonex.app.pandah4a.model.common.Store;
import com.zalnonex.app.pandah4a.model.store.shop.Product;

import java.util.ArrayList;
import java.util.List;

public class MainModel extends BaseModel {

    private FixPoint fixPoint;
    private List<FixPointCategory> fixPointCategoryList;
    private List<FixPointTime> fixPointTimeList;
    private List<Product> productRecommendList;
    private List<Store> shopList;

    public FixPoint getFixPoint() {
        // The default FixPoint has id -1 and null lists, because FixPoint's own getters do not
        // fill in nulls.
        if (fixPoint == null) {
            fixPoint = new FixPoint();
        }

        return fixPoint;
    }

    public List<FixPointCategory> getFixPointCategoryList() {
        if (fixPointCategoryList == null) {
            fixPointCategoryList = new ArrayList<>();
        }

        return fixPointCategoryList;
    }

    public List<FixPointTime> getFixPointTimeList() {
        if (fixPointTimeList == null) {
            fixPointTimeList = new ArrayList<>();
        }

        return fixPointTimeList;
    }

    public List<Product> getProductRecommendList() {
        if (productRecommendList == null) {
            productRecommendList = new ArrayList<>();
        }

        return productRecommendList;
    }

    public List<Store> getShopList() {
        if (shopList == null) {
            shopList = new ArrayList<>();
        }

        return shopList;
    }

    /**
     * Accepts null; getFixPoint will then create a new default FixPoint.
     */
    public void setFixPoint(FixPoint fixPoint) {
        this.fixPoint = fixPoint;
    }

    public void setFixPointCategoryList(List<FixPointCategory> fixPointCategoryList) {
        this.fixPointCategoryList = fixPointCategoryList;
    }

    public void setFixPointTimeList(List<FixPointTime> fixPointTimeList) {
        this.fixPointTimeList = fixPointTimeList;
    }

    public void setProductRecommendList(List<Product> productRecommendList) {
        this.productRecommendList = productRecommendList;
    }

    public void setShopList(List<Store> shopList) {
        this.shopList = shopList;
    }
}
