/*
 * Holds one string for an order's service info and moves it across Android Parcels. writeToParcel
 * writes the single string. Both the protected constructor used by CREATOR and readFromParcel,
 * which fills an existing instance, read it back.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderServiceInfoBean extends BaseParcelableBean {
    /**
     * Stored as plain text. Nothing here checks that it forms a valid URL, and null round-trips as
     * null.
     */
    private String rushOrderUrl;

    public String getRushOrderUrl() {
        return rushOrderUrl;
    }

    public void setRushOrderUrl(String rushOrderUrl) {
        this.rushOrderUrl = rushOrderUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rushOrderUrl);
    }

    /**
     * Overwrites the current value in place, so the parcel must be positioned at data produced by
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.rushOrderUrl = source.readString();
    }

    public OrderServiceInfoBean() {
    }

    protected OrderServiceInfoBean(Parcel in) {
        this.rushOrderUrl = in.readString();
    }

    public static final Parcelable.Creator<OrderServiceInfoBean> CREATOR =
            new Parcelable.Creator<OrderServiceInfoBean>() {
                @Override
                public OrderServiceInfoBean createFromParcel(Parcel source) {
                    return new OrderServiceInfoBean(source);
                }

                @Override
                public OrderServiceInfoBean[] newArray(int size) {
                    return new OrderServiceInfoBean[size];
                }
            };
}
