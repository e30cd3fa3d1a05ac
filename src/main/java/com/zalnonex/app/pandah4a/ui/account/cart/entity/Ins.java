package com.zalnonex.app.pandah4a.ui.account.cart.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.util.List;

/**
 * Per-shop group of cart lines for a shop that delivers to the address (the "ins" beside
 * {@link Outs}). Besides the prices it carries the flags the cart row reads: whether the shop has
 * a mandatory item (0 means one is still missing), the promotion type (1 hides the discount row)
 * and whether the discount notice shows (1).
 */
public class Ins extends BaseModel {

    private double discount;
    private double gap;
    private int hasMandatory;
    /**
     * Int flag, not a boolean. It is 0 unless set.
     */
    private int isClosed;
    private int isShowDiscountNotice;
    /**
     * No default, so it may be null rather than empty when absent.
     */
    private List<ShopCarItems> items;
    private double packingCharges;
    private int promoteType;
    private long shopId;
    private String shopName = "";
    private String symbol;
    private double tax;
    private double totalPrice;

    public double getDiscount() {
        return discount;
    }

    public double getGap() {
        return gap;
    }

    public int getHasMandatory() {
        return hasMandatory;
    }

    public int getIsClosed() {
        return isClosed;
    }

    public int getIsShowDiscountNotice() {
        return isShowDiscountNotice;
    }

    public List<ShopCarItems> getItems() {
        return items;
    }

    public double getPackingCharges() {
        return packingCharges;
    }

    public int getPromoteType() {
        return promoteType;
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

    public double getTax() {
        return tax;
    }

    public double getTotalPrice() {
        return totalPrice;
    }
}
