/*
 * Holds the store-search filter as int codes, with boolean helpers that turn true and false into
 * those codes. Most flags use 1 and 0, but fullSub uses 1 and -1, while delivery and payment are
 * raw codes that start at -1. reset and update both go through these setters, so the declared
 * defaults are what a cleared filter holds. ShopSearchRequestParams serializes a fresh instance to
 * JSON as its default filter.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity;

/**
 * 筛选条件.
 *
 */

public class FilterData {
    //1:新店；0：不是新店
    private int isNewStore;

    //1:新用户，0：不是新用户的
    private int isNewUser;

    //1:有新人专享活动的商户,0：不筛选
    private int isForNewOrder;

    //1:免运费，0：不免运费
    private int freeDeliveryPrice;

    //1:有满减活动的商户,-1：不筛选
    private int fullSub = -1;

    /**
     * Stored as raw codes with no boolean helper. -1 is both the initial value and what reset
     * restores.
     */
    private int delivery = -1;

    private int payment = -1;

    private int isMemberShop = 0;

    public int getDelivery() {
        return delivery;
    }

    public int getFreeDeliveryPrice() {
        return freeDeliveryPrice;
    }

    public int getFullSub() {
        return fullSub;
    }

    public int getIsForNewOrder() {
        return isForNewOrder;
    }

    public int getIsMemberShop() {
        return isMemberShop;
    }

    public int getIsNewStore() {
        return isNewStore;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public int getPayment() {
        return payment;
    }

    /**
     * These boolean getters are true only for exactly 1, so a code such as 2 reads as false.
     */
    public boolean isForNewOrder() {
        return getIsForNewOrder() == 1;
    }

    public boolean isFreeDelivery() {
        return getFreeDeliveryPrice() == 1;
    }

    public boolean isFullSub() {
        return getFullSub() == 1;
    }

    public boolean isNewStore() {
        return getIsNewStore() == 1;
    }

    public boolean isNewUser() {
        return getIsNewUser() == 1;
    }

    /**
     * Returns every field to its declared initial value: -1 for delivery, payment and fullSub, and
     * 0 for the rest.
     */
    public void reset() {
        setDelivery(-1);
        setPayment(-1);
        setNewStore(false);
        setNewUser(false);
        setForNewOrder(false);
        setIsFullSub(false);
        setFreeDelivery(false);
        setIsMemberShop(0);
    }

    public void setDelivery(int delivery) {
        this.delivery = delivery;
    }

    public void setForNewOrder(boolean forNewOrder) {
        setIsForNewOrder(forNewOrder ? 1 : 0);
    }

    public void setFreeDelivery(boolean freeDelivery) {
        setFreeDeliveryPrice(freeDelivery ? 1 : 0);
    }

    public void setFreeDeliveryPrice(int freeDeliveryPrice) {
        this.freeDeliveryPrice = freeDeliveryPrice;
    }

    public void setFullSub(int fullSub) {
        this.fullSub = fullSub;
    }

    public void setIsForNewOrder(int isForNewOrder) {
        this.isForNewOrder = isForNewOrder;
    }

    /**
     * false maps to -1, not 0, which matches the field's initial value.
     */
    public void setIsFullSub(boolean fullSub) {
        setFullSub(fullSub ? 1 : -1);
    }

    public void setIsMemberShop(int isMemberShop) {
        this.isMemberShop = isMemberShop;
    }

    public void setIsNewStore(int isNewStore) {
        this.isNewStore = isNewStore;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setNewStore(boolean newStore) {
        setIsNewStore(newStore ? 1 : 0);
    }

    public void setNewUser(boolean newUser) {
        setIsNewUser(newUser ? 1 : 0);
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    /**
     * A null argument changes nothing. The flags are copied through the boolean helpers, so codes
     * other than 1 collapse. For example, a source isNewStore of 2 becomes 0, and a source fullSub
     * of 0 becomes -1. Only delivery, payment and isMemberShop are copied unchanged.
     */
    public void update(FilterData filterData) {
        if (filterData != null) {
            setDelivery(filterData.getDelivery());
            setPayment(filterData.getPayment());
            setNewStore(filterData.isNewStore());
            setNewUser(filterData.isNewUser());
            setForNewOrder(filterData.isForNewOrder());
            setFreeDelivery(filterData.isFreeDelivery());
            setIsFullSub(filterData.isFullSub());
            setIsMemberShop(filterData.getIsMemberShop());
        }
    }
}
