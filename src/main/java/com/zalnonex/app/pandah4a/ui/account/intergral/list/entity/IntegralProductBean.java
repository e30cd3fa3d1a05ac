/*
 * Holds one product entry and moves it across Android parcels. The entry carries a product id, a
 * name, an image, an integral amount and an exchange status. writeToParcel writes the five fields
 * in a fixed order, and both the protected constructor used by CREATOR and readFromParcel read
 * them back in that same order, so all three must change together.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class IntegralProductBean extends BaseParcelableBean {
    private static final int INTEGRAL_EXCHANGE_NO = 0;
    private static final int INTEGRAL_EXCHANGE_YES = 1;

    private long productId;
    private String productName;
    private String productImg;
    private long integral;
    /**
     * Stored as a raw int; the setter accepts any value without checking it against the two
     * constants above.
     */
    private int exchangeStatus;

    public int getExchangeStatus() {
        return exchangeStatus;
    }

    public long getIntegral() {
        return integral;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance instead of creating a new one; it must consume fields in
     * exactly the order writeToParcel emits them, or every later field reads the wrong bytes.
     */
    public void readFromParcel(Parcel in) {
        productId = in.readLong();
        productName = in.readString();
        productImg = in.readString();
        integral = in.readLong();
        exchangeStatus = in.readInt();
    }

    public void setExchangeStatus(int exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(productId);
        // writeString accepts null, so a missing name or image survives the round trip as null.
        dest.writeString(productName);
        dest.writeString(productImg);
        dest.writeLong(integral);
        dest.writeInt(exchangeStatus);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel; newArray
     * returns an array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<IntegralProductBean> CREATOR = new Parcelable.Creator<IntegralProductBean>() {
        @Override
        public IntegralProductBean createFromParcel(Parcel source) {
            return new IntegralProductBean(source);
        }

        @Override
        public IntegralProductBean[] newArray(int size) {
            return new IntegralProductBean[size];
        }
    };

    protected IntegralProductBean(Parcel in) {
        productId = in.readLong();
        productName = in.readString();
        productImg = in.readString();
        integral = in.readLong();
        exchangeStatus = in.readInt();
    }

    public IntegralProductBean() {
    }
}
