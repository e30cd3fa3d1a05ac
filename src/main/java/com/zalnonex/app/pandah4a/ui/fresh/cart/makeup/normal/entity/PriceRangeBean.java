/*
 * Carries a minimum and maximum price as strings, on top of the currency data inherited from
 * BaseCurrencyBean, and flattens them into an Android Parcel.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * description: 最大价格最小价格 Bean
 */
public class PriceRangeBean extends BaseCurrencyBean {

    private String minPrice;   // 最小价格

    private String maxPrice;   // 最大价格

    public PriceRangeBean() {
        super();
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order is minPrice and then maxPrice. The Parcel constructor reads them back in this
        // exact order, so swapping the order on only one side would exchange the two values.
        dest.writeString(this.minPrice);
        dest.writeString(this.maxPrice);
    }

    protected PriceRangeBean(Parcel in) {
        // The inherited currency fields are read first, matching super.writeToParcel, before the
        // two price strings.
        super(in);
        this.minPrice = in.readString();
        this.maxPrice = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild a PriceRangeBean from a Parcel, including inside typed lists.
     */
    public static final Parcelable.Creator<PriceRangeBean> CREATOR = new Parcelable.Creator<PriceRangeBean>() {
        @Override
        public PriceRangeBean createFromParcel(Parcel source) {
            return new PriceRangeBean(source);
        }

        @Override
        public PriceRangeBean[] newArray(int size) {
            return new PriceRangeBean[size];
        }
    };
}
