/*
 * Holds the filter choices of a search as ints. Delivery and payment hold the constants of their
 * annotations, four yes-or-no options are stored as 1 or 0, and the full-sub option is stored as
 * SelectType.YES or -1. Boolean setters and is-methods convert between those ints and true or
 * false. reset returns every field to its starting value, and update copies another instance's
 * choices through the same conversions.
 */
package com.zalnonex.app.pandah4a.ui.search.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;
import com.zalnonex.app.pandah4a.ui.search.androidenum.PaymentType;
import com.zalnonex.app.pandah4a.ui.search.androidenum.SearchDeliveryType;
import com.zalnonex.app.pandah4a.ui.search.androidenum.SelectType;

public class FilterData extends BaseModel {
    private int delivery = SearchDeliveryType.NONE;
    private int payment = PaymentType.NONE;
    private int isNewStore;
    private int isNewUser;
    private int isForNewOrder;
    private int freeDeliveryPrice;
    /**
     * Uses -1 rather than 0 for not selected, matching what setIsFullSub(false) writes, so a fresh
     * instance and a reset one agree.
     */
    private int fullSub = -1;

    public boolean isNewStore() {
        return getIsNewStore() == 1;
    }

    public boolean isNewUser() {
        return getIsNewUser() == 1;
    }

    public boolean isForNewOrder() {
        return getIsForNewOrder() == 1;
    }

    public boolean isFreeDelivery() {
        // Only exactly 1 counts as true, as in the other is-methods; any other stored value, such
        // as 2, reads as false.
        return getFreeDeliveryPrice() == 1;
    }

    public boolean isFullSub() {
        return getFullSub() == SelectType.YES;
    }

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

    public int getIsNewStore() {
        return isNewStore;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public int getPayment() {
        return payment;
    }

    public void reset() {
        setDelivery(SearchDeliveryType.NONE);
        setPayment(PaymentType.NONE);
        setNewStore(false);
        setNewUser(false);
        setForNewOrder(false);
        setIsFullSub(false);
        setFreeDelivery(false);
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

    public void setIsFullSub(boolean fullSub) {
        // Writes -1, not SelectType.NO, for false, so after this call getFullSub returns either 1
        // or -1.
        setFullSub(fullSub ? SelectType.YES : -1);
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
     * A null argument leaves every field unchanged. The flags pass through the boolean getters and
     * setters, so their values are normalised: a source isNewUser of 2 reads as false and is
     * stored here as 0.
     */
    public void update(FilterData js) {
        if (js != null) {
            setDelivery(js.getDelivery());
            setPayment(js.getPayment());
            setNewStore(js.isNewStore());
            setNewUser(js.isNewUser());
            setForNewOrder(js.isForNewOrder());
            setFreeDelivery(js.isFreeDelivery());
            setIsFullSub(js.isFullSub());
        }
    }
}
