/*
 * Groups one shop's cart contents for ShopCarDataModel's outs list. It holds two lists of
 * ShopCarItems, items and invalidItems, with shop details and money amounts beside them. No amount
 * is computed from the item lists; each one is stored exactly as set.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.util.List;

public class Outs extends BaseModel {

    private double discount;
    private double gap;
    /**
     * Both list getters return the stored reference, which may be null. This differs from
     * ShopCarParam, whose getters swap null for an empty list.
     */
    private List<ShopCarItems> invalidItems;
    /**
     * An int flag that defaults to 0. The class does not turn it into a boolean.
     */
    private int isClosed;
    private List<ShopCarItems> items;
    private double packingCharges;
    private long shopId;
    /**
     * shopName is the only field here that defaults to an empty string rather than null.
     * setShopName(null) still stores null.
     */
    private String shopName = "";
    private String symbol;
    /**
     * A long, while ShopCarParam.CartList holds its tablewareCount as an int. Copying from one to
     * the other needs a narrowing cast.
     */
    private long tablewareCount;
    private double tax;
    private double totalPrice;

    public double getDiscount() {
        return discount;
    }

    public double getGap() {
        return gap;
    }

    public List<ShopCarItems> getInvalidItems() {
        return invalidItems;
    }

    public int getIsClosed() {
        return isClosed;
    }

    public List<ShopCarItems> getItems() {
        return items;
    }

    public double getPackingCharges() {
        return packingCharges;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSymbol() {
        return symbol;
    }

    public long getTablewareCount() {
        return tablewareCount;
    }

    public double getTax() {
        return tax;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setGap(double gap) {
        this.gap = gap;
    }

    public void setInvalidItems(List<ShopCarItems> invalidItems) {
        this.invalidItems = invalidItems;
    }

    public void setIsClosed(int isClosed) {
        this.isClosed = isClosed;
    }

    public void setItems(List<ShopCarItems> items) {
        this.items = items;
    }

    public void setPackingCharges(double packingCharges) {
        this.packingCharges = packingCharges;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTablewareCount(long tablewareCount) {
        this.tablewareCount = tablewareCount;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
