/*
 * Holds the name and picture of a first-order discount as two strings, with plain accessors and no
 * checks.
 */
package com.zalnonex.app.pandah4a.model.homepager;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class FirstOrderDiscounts extends BaseModel {

    /**
     * firstOrderDiscountsName : 10元优惠券
     */

    private String firstOrderDiscountsName;
    /**
     * Stored as given; nothing here checks that it is a usable image address, and it stays null
     * until set.
     */
    private String firstOrderDiscountsPic;

    public String getFirstOrderDiscountsName() {
        return firstOrderDiscountsName;
    }

    public void setFirstOrderDiscountsName(String firstOrderDiscountsName) {
        this.firstOrderDiscountsName = firstOrderDiscountsName;
    }

    public String getFirstOrderDiscountsPic() {
        return firstOrderDiscountsPic;
    }

    public void setFirstOrderDiscountsPic(String firstOrderDiscountsPic) {
        this.firstOrderDiscountsPic = firstOrderDiscountsPic;
    }
}
