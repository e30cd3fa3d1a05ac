/*
 * Wraps a ProductModel together with the name, description and index of the menu it is shown
 * under, plus a count, a menu type and a last-menu flag. Name and description are fixed by the
 * constructor and have no setters. Index, type, count, flag and even the wrapped product can be
 * changed later. getProductBean reads through whatever product model is current.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.product.entity;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel;

public class StoreProductShowModel {

    private ProductModel productModel;
    private String menuName;
    private String menuDesc;
    private int addNum;
    private int menuType;
    private int menuIndex;
    /**
     * Stays false until setLast4Menu is called; the constructor does not touch it.
     */
    private boolean isLast4Menu;

    public StoreProductShowModel(ProductModel productModel, String menuName, String menuDesc, int menuIndex) {
        this.productModel = productModel;
        this.menuDesc = menuDesc;
        this.menuName = menuName;
        this.menuIndex = menuIndex;
    }

    public int getAddNum() {
        return addNum;
    }

    public String getMenuDesc() {
        return menuDesc;
    }

    public int getMenuIndex() {
        return menuIndex;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getMenuType() {
        return menuType;
    }

    /**
     * Goes through getProductModel, so it needs a non-null product model from the constructor or
     * setProductModel.
     */
    public ProductBean getProductBean() {
        return getProductModel().getProductBean();
    }

    public ProductModel getProductModel() {
        return productModel;
    }

    public boolean isLast4Menu() {
        return isLast4Menu;
    }

    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }

    public void setLast4Menu(boolean last4Menu) {
        isLast4Menu = last4Menu;
    }

    public void setMenuIndex(int menuIndex) {
        this.menuIndex = menuIndex;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public void setProductModel(ProductModel productModel) {
        this.productModel = productModel;
    }
}
