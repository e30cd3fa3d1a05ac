/*
 * Holds the parameters for requesting one page of a category product list for a shop. The shop id
 * is fixed at construction, and the request is narrowed by group, second category, tab types,
 * sort, discount, delivery and member state. A caller builds it with the shop id, sets only the
 * filters it needs, and reads values back through the getters. Fields left unset keep Java
 * defaults (0 or null), except pageNo, which starts at 1. The page changes only through setPageNo.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity;

import java.util.List;

public class SupermarketV2CategoryPageProductListRequestParams {
    /**
     * Stays null until set. The setter keeps the caller's list reference rather than a copy, so
     * later changes to that list show through here.
     */
    private List<Long> cartProductIdList;
    private int deliveryType;
    private String discountType;
    private long groupId;
    private int memberCombinedState;
    private int menuType;
    /**
     * Starts at 1 rather than the int default of 0, so a new instance already points at the first
     * page without calling setPageNo.
     */
    private int pageNo = 1;
    private long secondCategoryId;
    private String secondTabType;
    private long shopId;
    private int sort;
    private String tabType;

    /**
     * Only the shop id is required here; every other field stays at its default until its setter
     * runs.
     */
    public SupermarketV2CategoryPageProductListRequestParams(long shopId) {
        this.shopId = shopId;
    }

    public List<Long> getCartProductIdList() {
        return cartProductIdList;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public String getDiscountType() {
        return discountType;
    }

    public long getGroupId() {
        return groupId;
    }

    public int getMemberCombinedState() {
        return memberCombinedState;
    }

    public int getMenuType() {
        return menuType;
    }

    public int getPageNo() {
        return pageNo;
    }

    public long getSecondCategoryId() {
        return secondCategoryId;
    }

    public String getSecondTabType() {
        return secondTabType;
    }

    public long getShopId() {
        return shopId;
    }

    public int getSort() {
        return sort;
    }

    public String getTabType() {
        return tabType;
    }

    public void setCartProductIdList(List<Long> cartProductIdList) {
        this.cartProductIdList = cartProductIdList;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setMemberCombinedState(int memberCombinedState) {
        this.memberCombinedState = memberCombinedState;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setSecondCategoryId(long secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    public void setSecondTabType(String secondTabType) {
        this.secondTabType = secondTabType;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }
}
