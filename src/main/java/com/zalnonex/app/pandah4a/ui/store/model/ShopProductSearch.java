/*
 * Extends Product with an extra id and an image string; both are plain fields with getters and
 * setters.
 */
package com.zalnonex.app.pandah4a.ui.store.model;

import com.zalnonex.app.pandah4a.model.store.shop.Product;

public class ShopProductSearch extends Product {


    /**
     * id : 76
     */

    private long id;
    private String prouctImg;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProuctImg() {
        return prouctImg;
    }

    public void setProuctImg(String prouctImg) {
        this.prouctImg = prouctImg;
    }
}
