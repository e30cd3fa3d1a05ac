/*
 * Holds the search filter choices as int fields, with boolean views over the yes/no ones. The
 * yes/no fields store 1 for on and 0 for off, except fullSub, which stores 1 for on and
 * FULL_SUB_NO_SET (-1) for off. Delivery and payment start at -1, and reset() puts every field
 * back to that starting state. update() copies another instance through the boolean accessors, so
 * only an exact 1 in the source survives as "on".
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter;

/**
 * 过滤条件筛选.
 *
 */
public class FilterData {

    /**
     * Off value for fullSub; setIsFullSub(false) and reset() write it instead of 0.
     */
    public static final int FULL_SUB_NO_SET = -1;

    /**
     * -1 is both the starting value and the value reset() writes back; payment follows the same
     * rule.
     */
    private int delivery = -1;

    private int payment = -1;

    private int isNewStore;

    private int isNewUser;

    private int isForNewOrder;

    private int freeDeliveryPrice;

    private int fullSub = FULL_SUB_NO_SET;

    /**
     * 是否会员商家.
     */
    private int isMemberShop = 0;

    /**
     * Does nothing when filter is null. Flags go through isX()/setX(boolean), so a source
     * isNewStore of 2 reads as false and arrives here as 0. isMemberShop is copied as its raw int.
     */
    public void update(FilterData filter) {
        if (filter != null) {
            setDelivery(filter.getDelivery());
            setPayment(filter.getPayment());
            setNewStore(filter.isNewStore());
            setNewUser(filter.isNewUser());
            setForNewOrder(filter.isForNewOrder());
            setFreeDelivery(filter.isFreeDelivery());
            setIsFullSub(filter.isFullSub());
            setIsMemberShop(filter.getIsMemberShop());
        }
    }

    /**
     * Matches the field initialisers, so a reset instance compares field for field with a new
     * FilterData().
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

    public boolean isNewStore() {
        return getIsNewStore() == 1;
    }

    public boolean isNewUser() {
        return getIsNewUser() == 1;
    }

    public boolean isForNewOrder() {
        return getIsForNewOrder() == 1;
    }

    /**
     * The flag lives in freeDeliveryPrice; only the value 1 counts as free delivery.
     */
    public boolean isFreeDelivery() {
        return getFreeDeliveryPrice() == 1;
    }

    /**
     * Both -1 and 0 give false; only 1 gives true.
     */
    public boolean isFullSub() {
        return getFullSub() == 1;
    }

    public void setNewStore(boolean isNewStore) {
        setIsNewStore(isNewStore ? 1 : 0);
    }

    public void setNewUser(boolean isNewUser) {
        setIsNewUser(isNewUser ? 1 : 0);
    }

    public void setForNewOrder(boolean isForNewOrder) {
        setIsForNewOrder(isForNewOrder ? 1 : 0);
    }

    public void setFreeDelivery(boolean isFreeDelivery) {
        setFreeDeliveryPrice(isFreeDelivery ? 1 : 0);
    }

    /**
     * False writes -1 (FULL_SUB_NO_SET), not 0, so getFullSub() never returns 0 through this
     * setter.
     */
    public void setIsFullSub(boolean isFullSub) {
        setFullSub(isFullSub ? 1 : -1);
    }

    public int getDelivery() {
        return delivery;
    }

    public void setDelivery(int delivery) {
        this.delivery = delivery;
    }

    public int getPayment() {
        return payment;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public int getIsNewStore() {
        return isNewStore;
    }

    public void setIsNewStore(int isNewStore) {
        this.isNewStore = isNewStore;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public int getIsForNewOrder() {
        return isForNewOrder;
    }

    public void setIsForNewOrder(int isForNewOrder) {
        this.isForNewOrder = isForNewOrder;
    }

    public int getFreeDeliveryPrice() {
        return freeDeliveryPrice;
    }

    public void setFreeDeliveryPrice(int freeDeliveryPrice) {
        this.freeDeliveryPrice = freeDeliveryPrice;
    }

    public int getFullSub() {
        return fullSub;
    }

    public void setFullSub(int fullSub) {
        this.fullSub = fullSub;
    }

    public int getIsMemberShop() {
        return isMemberShop;
    }

    public void setIsMemberShop(int isMemberShop) {
        this.isMemberShop = isMemberShop;
    }
}
