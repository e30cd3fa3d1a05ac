/*
 * Holds the list of stores under shopIndexList in a response model.
 */
package com.zalnonex.app.pandah4a.ui.homepager.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;
import com.zalnonex.app.pandah4a.model.common.Store;

import java.util.List;

public class ProductList extends BaseModel {

    private List<Store> shopIndexList;

    public List<Store> getShopIndexList() {
        return shopIndexList;
    }

    public void setShopIndexList(List<Store> shopIndexList) {
        this.shopIndexList = shopIndexList;
    }

}
