/*
 * Extends Product with search-result display fields, and Lombok generates a getter and setter for
 * each one.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.entity.model;

import com.zalnonex.app.pandah4a.model.store.shop.Product;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * super product search result entity
 *
 */
@Getter
@Setter
public class SuperProductSearch extends Product {


    private String prouctImg;
    private String shopName;
    private int searchResultsNum;
    /**
     * Declared long here, while the field of the same name in ShopProductSearch is an int; it
     * starts at 0.
     */
    private long isHasSpec = 0;

    private String marketingTag;

    private String productDesc;

    private List<String> productTags;
}
