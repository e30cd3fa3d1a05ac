/*
 * Extends Product with three extra strings, two praise texts and a store name, which are stored
 * and returned exactly as given, with no parsing.
 */
package com.zalnonex.app.pandah4a.model.special;

import com.zalnonex.app.pandah4a.model.store.shop.Product;

public class SpecialProduct extends Product {

    private String praiseToFiveStr;
    private String praise;
    private String storeName;

    /**
     * Passes the item type and sticky head name to Product's two-argument constructor; the three
     * extra fields start as null.
     */
    public SpecialProduct(int itemType, String stickyHeadName) {
        super(itemType, stickyHeadName);
    }

    public String getPraise() {
        return praise;
    }

    public String getPraiseToFiveStr() {
        return praiseToFiveStr;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public void setPraiseToFiveStr(String praiseToFiveStr) {
        this.praiseToFiveStr = praiseToFiveStr;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
