/*
 * Holds one discount text, exposed by a getter with no setter.
 */
package com.zalnonex.app.pandah4a.model.store.shop;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class Discounts extends BaseModel {

    private String discounts;

    public String getDiscounts() {
        return discounts;
    }
}
