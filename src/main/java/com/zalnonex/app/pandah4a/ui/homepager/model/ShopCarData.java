/*
 * Holds the shopping-cart items together with the shop id they belong to, as a model with plain
 * getters and setters.
 */
package com.zalnonex.app.pandah4a.ui.homepager.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;
import com.zalnonex.app.pandah4a.model.store.shopcar.ShopcarItem;

import java.util.List;

public class ShopCarData extends BaseModel {

    private List<ShopcarItem> shopcarItemList;
    private long shopid;

    public List<ShopcarItem> getShopcarItemList() {
        return shopcarItemList;
    }

    public long getShopid() {
        return shopid;
    }

    public void setShopcarItemList(List<ShopcarItem> shopcarItemList) {
        this.shopcarItemList = shopcarItemList;
    }

    public void setShopid(long shopid) {
        this.shopid = shopid;
    }
}
