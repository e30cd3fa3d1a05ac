/*
 * Holds one product entry for creating a refund: count, image, name, refund id, tag name and an
 * int price, added on top of whatever BaseCurrencyBean stores. Parceling is layered. writeToParcel
 * lets the parent write its own fields first and then appends these six. The protected Parcel
 * constructor calls super(in) before reading the six back in the same sequence. CREATOR sends
 * platform unparceling to that constructor, so all three pieces must keep one shared field order.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class RefundProductBean extends BaseCurrencyBean {

    private int productCount;
    private String productImg;
    private String productName;
    private String refundId;
    private String tagName;
    private int price;

    /**
     * A bean built this way starts with null strings and zero count and price until the setters
     * fill them.
     */
    public RefundProductBean() {
    }

    public int getPrice() {
        return price;
    }

    public int getProductCount() {
        return productCount;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public String getRefundId() {
        return refundId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data must come first, because the constructor consumes it through super(in)
        // before reading anything of this class. If that order changed on one side, every value
        // after it would be misread.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.productCount);
        // Parcel.writeString accepts null, so a string field that was never set comes back as null
        // after the round trip.
        dest.writeString(this.productImg);
        dest.writeString(this.productName);
        dest.writeString(this.refundId);
        dest.writeString(this.tagName);
        dest.writeInt(this.price);
    }

    /**
     * Reads an int, four strings and an int, mirroring writeToParcel field by field.
     */
    protected RefundProductBean(Parcel in) {
        super(in);
        this.productCount = in.readInt();
        this.productImg = in.readString();
        this.productName = in.readString();
        this.refundId = in.readString();
        this.tagName = in.readString();
        this.price = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays of this bean.
     */
    public static final Parcelable.Creator<RefundProductBean> CREATOR = new Parcelable.Creator<RefundProductBean>() {
        @Override
        public RefundProductBean createFromParcel(Parcel source) {
            return new RefundProductBean(source);
        }

        @Override
        public RefundProductBean[] newArray(int size) {
            return new RefundProductBean[size];
        }
    };
}
