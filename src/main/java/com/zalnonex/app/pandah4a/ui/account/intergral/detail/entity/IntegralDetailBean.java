/*
 * Holds one product's details as a Parcelable data bean on the shared network base. These are the
 * id, name, image, integral value, detail text and canSellStore value. writeToParcel writes the
 * base data first and then the six fields in a fixed order. The Parcel constructor, reached
 * through CREATOR, reads the base data with super(in) and then the same six fields in that order.
 * readFromParcel fills the same six fields in the same order without touching the base data.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class IntegralDetailBean extends BaseDataBean {

    private long productId;
    private String productName;
    private String productImg;
    private long integral;
    private String details;
    private int canSellStore;

    public int getCanSellStore() {
        return canSellStore;
    }

    public String getDetails() {
        return details;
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

    /**
     * A Parcel stores values by position, not by name, so these reads must follow writeToParcel
     * exactly. For example, swapping the productName and productImg reads on one side only would
     * put the image string into the name.
     */
    public void readFromParcel(Parcel source) {
        productId = source.readLong();
        productName = source.readString();
        productImg = source.readString();
        integral = source.readLong();
        details = source.readString();
        canSellStore = source.readInt();
    }

    public void setCanSellStore(int canSellStore) {
        this.canSellStore = canSellStore;
    }

    public void setDetails(String details) {
        this.details = details;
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
        // The base bean's data is written first, to match super(in) in the Parcel constructor, so
        // the subclass fields start right after it.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.productImg);
        dest.writeLong(this.integral);
        dest.writeString(this.details);
        // canSellStore comes last. Any new field must be added at the same position in
        // writeToParcel, the Parcel constructor and readFromParcel, or every later value shifts.
        dest.writeInt(this.canSellStore);
    }

    public IntegralDetailBean() {
    }

    protected IntegralDetailBean(Parcel in) {
        // super(in) must run first so the parcel position moves past the base data before
        // productId is read.
        super(in);
        this.productId = in.readLong();
        this.productName = in.readString();
        this.productImg = in.readString();
        this.integral = in.readLong();
        this.details = in.readString();
        this.canSellStore = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IntegralDetailBean> CREATOR = new Parcelable.Creator<IntegralDetailBean>() {
        @Override
        public IntegralDetailBean createFromParcel(Parcel source) {
            return new IntegralDetailBean(source);
        }

        @Override
        public IntegralDetailBean[] newArray(int size) {
            return new IntegralDetailBean[size];
        }
    };
}
