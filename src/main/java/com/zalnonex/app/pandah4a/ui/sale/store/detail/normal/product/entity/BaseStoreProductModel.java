/*
 * Base type for the rows in the store product list, implementing BaseItemBinderModel so the list
 * can bind every row type the same way. Menu name, description and first menu id are set once by
 * the constructor and have no setters, while menu type, shop id and isMandatory are mutable and
 * start at 0 until set.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity;

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;

/**
 * @Description: 所有显示的model都需要继承此BaseStoreProductModel
 */
public class BaseStoreProductModel implements BaseItemBinderModel {
    //菜单栏名字
    private String menuName;
    /**
     * Like menuName and firstMenuId, it is final in effect because it has no setter, so a row's
     * menu identity cannot change after it is built.
     */
    private String menuDesc;
    //排序第一的菜单id，可用于标识唯一标识一个商品菜单
    private int firstMenuId;
    private int menuType;

    private long shopId;
    //是否为重点推荐的标签
    private int isMandatory;

    /**
     * Subclasses pass their menu fields straight through here, and none of the three is checked,
     * so null names or a zero id are stored as given.
     */
    public BaseStoreProductModel(String menuName, String menuDesc, int firstMenuId) {
        this.menuDesc = menuDesc;
        this.menuName = menuName;
        this.firstMenuId = firstMenuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuDesc() {
        return menuDesc;
    }

    public int getFirstMenuId() {
        return firstMenuId;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public int getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(int isMandatory) {
        this.isMandatory = isMandatory;
    }
}
