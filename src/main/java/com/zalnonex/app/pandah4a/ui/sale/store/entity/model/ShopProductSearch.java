/*
 * Adds shop-search display fields to ProductBean, and Lombok generates a getter and setter for
 * each field declared here.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.entity.model;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import lombok.Getter;
import lombok.Setter;

/**
 * Shop product search result
 *
 */
@Getter
@Setter
public class ShopProductSearch extends ProductBean {


    private String prouctImg;
    private String shopName;
    private String stallName;
    private long stallId;
    private int searchResultsNum;
    /**
     * Starts at 0 unless a setter changes it.
     */
    private int isHasSpec = 0;
}
