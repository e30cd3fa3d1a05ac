/*
 * Holds one menu entry of a store's product list: its id, name, optional description, an int
 * mandatory flag, a selection flag, a count, the index of its first product, its product total and
 * one of four integer menu types. Either constructor sets only the id and name (and optionally the
 * mandatory flag). The rest is filled in afterwards through setters that return this, so calls can
 * be chained. Fields never set keep Java defaults of 0, false or null.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.product.entity;

public class StoreMenuShowModel {
    /**
     * menuType starts at 0, so a model never passed to setMenuType reads as MENU_TYPE_PHYSICAL.
     */
    public static final int MENU_TYPE_PHYSICAL = 0;
    public static final int MENU_TYPE_SINGLE_DISCOUNT = 1;
    public static final int MENU_TYPE_SINGLE_RECOMMEND = 2;
    public static final int MENU_TYPE_SINGLE_NEW = 3;

    private int menuId;
    /**
     * An int rather than a boolean; the two-argument constructor leaves it at 0.
     */
    private int isMandatory;
    private String menuName;

    private String menuDesc;
    private boolean isSel;
    private int addNum;
    private int productStartIndex;
    private int goodsTotal;
    private int menuType;


    public StoreMenuShowModel(int menuId, String menuName) {
        this.menuId = menuId;
        this.menuName = menuName;
    }

    public StoreMenuShowModel(int menuId, String menuName, int isMandatory) {
        this.menuId = menuId;
        this.menuName = menuName;
        this.isMandatory = isMandatory;
    }

    public int getAddNum() {
        return addNum;
    }

    public int getGoodsTotal() {
        return goodsTotal;
    }

    public int getIsMandatory() {
        return isMandatory;
    }

    public String getMenuDesc() {
        return menuDesc;
    }

    public int getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getMenuType() {
        return menuType;
    }

    public int getProductStartIndex() {
        return productStartIndex;
    }

    public boolean isSel() {
        return isSel;
    }

    /**
     * Each setter returns this so a freshly built model can be configured in one chained
     * expression.
     */
    public StoreMenuShowModel setAddNum(int addNum) {
        this.addNum = addNum;
        return this;
    }

    public StoreMenuShowModel setGoodsTotal(int goodsTotal) {
        this.goodsTotal = goodsTotal;
        return this;
    }

    public StoreMenuShowModel setMenuDesc(String menuDesc) {
        this.menuDesc = menuDesc;
        return this;
    }

    public StoreMenuShowModel setMenuType(int menuType) {
        this.menuType = menuType;
        return this;
    }

    public StoreMenuShowModel setProductStartIndex(int productStartIndex) {
        this.productStartIndex = productStartIndex;
        return this;
    }

    public StoreMenuShowModel setSel(boolean sel) {
        isSel = sel;
        return this;
    }
}
