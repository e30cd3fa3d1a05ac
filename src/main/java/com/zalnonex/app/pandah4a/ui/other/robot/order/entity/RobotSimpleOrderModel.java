/*
 * Carries a short order summary (shop name and logo, status text, product name, price, item count
 * and order number) as a Parcelable. writeToParcel and the Parcel constructor share one field
 * order, and CREATOR sends unparcelling through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class RobotSimpleOrderModel extends BaseParcelableModel {

    private String shopName;
    private String orderStatusNewValue;
    private String productName;
    /**
     * Held as text; nothing here parses or calculates with it.
     */
    private String finalPrice;
    private String shopLogo;
    /**
     * The only non-string field, parcelled with writeInt in sixth position.
     */
    private int itemCount;
    private String orderSn;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getOrderStatusNewValue() {
        return orderStatusNewValue;
    }

    public void setOrderStatusNewValue(String orderStatusNewValue) {
        this.orderStatusNewValue = orderStatusNewValue;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the Parcel constructor reads five strings, then an int, then a string.
        // Moving or adding a field without the same change there shifts every later read.
        dest.writeString(this.shopName);
        dest.writeString(this.orderStatusNewValue);
        dest.writeString(this.productName);
        dest.writeString(this.finalPrice);
        dest.writeString(this.shopLogo);
        dest.writeInt(this.itemCount);
        dest.writeString(this.orderSn);
    }

    /**
     * Leaves every string null and itemCount at zero.
     */
    public RobotSimpleOrderModel() {
    }

    protected RobotSimpleOrderModel(Parcel in) {
        this.shopName = in.readString();
        this.orderStatusNewValue = in.readString();
        this.productName = in.readString();
        this.finalPrice = in.readString();
        this.shopLogo = in.readString();
        this.itemCount = in.readInt();
        this.orderSn = in.readString();
    }

    /**
     * Android finds this static field by name to recreate the object from a Parcel.
     */
    public static final Parcelable.Creator<RobotSimpleOrderModel> CREATOR = new Parcelable.Creator<RobotSimpleOrderModel>() {
        @Override
        public RobotSimpleOrderModel createFromParcel(Parcel source) {
            return new RobotSimpleOrderModel(source);
        }

        @Override
        public RobotSimpleOrderModel[] newArray(int size) {
            // Array slots start as null, ready for the caller to fill.
            return new RobotSimpleOrderModel[size];
        }
    };
}
