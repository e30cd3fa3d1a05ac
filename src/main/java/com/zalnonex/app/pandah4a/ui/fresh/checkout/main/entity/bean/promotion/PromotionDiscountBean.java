/*
 * Holds a promotion discount as a key and a price string, and passes it between Android components
 * as a Parcelable layered on the data BaseCurrencyBean writes.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class PromotionDiscountBean extends BaseCurrencyBean {

    private String key;
    private String price;

    public PromotionDiscountBean() {}

    public String getKey() {
        return key;
    }

    public String getPrice() {
        return price;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data goes into the parcel first, so the parcel constructor must call
        // super(in) before reading key and price.
        super.writeToParcel(dest, flags);
        dest.writeString(this.key);
        dest.writeString(this.price);
    }

    protected PromotionDiscountBean(Parcel in) {
        super(in);
        // Reads key, then price, in the order writeToParcel wrote them; swapping the reads would
        // silently exchange the two values.
        this.key = in.readString();
        this.price = in.readString();
    }

    /**
     * Android calls this creator to rebuild single instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<PromotionDiscountBean> CREATOR = new Parcelable.Creator<PromotionDiscountBean>() {
        @Override
        public PromotionDiscountBean createFromParcel(Parcel source) {
            return new PromotionDiscountBean(source);
        }

        @Override
        public PromotionDiscountBean[] newArray(int size) {
            return new PromotionDiscountBean[size];
        }
    };
}
