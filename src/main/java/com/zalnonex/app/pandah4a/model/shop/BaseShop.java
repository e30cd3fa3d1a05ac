/*
 * Wraps a shop status code and reports the shop as open only when that code equals 0.
 */
package com.zalnonex.app.pandah4a.model.shop;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class BaseShop extends BaseModel {

    private int shopStatus;

    public int getShopStatus() {
        return shopStatus;
    }

    public boolean isShopOpen() {
        return shopStatus == 0;
    }
}
