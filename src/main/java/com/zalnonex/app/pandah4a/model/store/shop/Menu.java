/*
 * Groups products under one named menu with a long id and a selection flag. setMenuId and
 * setProductList return this for chaining, while the other setters return nothing.
 */
package com.zalnonex.app.pandah4a.model.store.shop;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

import java.util.List;

public class Menu extends BaseModel {

    private long menuId;//商家菜单ID

    private String menuName;//菜单名

    private List<Product> productList;

    /**
     * Starts false; within this class only setSelected changes it.
     */
    private boolean isSelected;

    public long getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public List<Product> getProductList() {
        return productList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public Menu setMenuId(long menuId) {
        this.menuId = menuId;
        return this;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public Menu setProductList(List<Product> productList) {
        this.productList = productList;
        return this;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Counts products, giving 0 when the list is null, so callers need no null check.
     */
    public int size() {
        return getProductList() == null ? 0 : getProductList().size();
    }
}
