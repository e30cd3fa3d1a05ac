/*
 * Carries one advertisement entry, made of two numeric ids, a link string and an image string, and
 * lets it cross Android component boundaries as a Parcelable. writeToParcel, the Parcel
 * constructor and readFromParcel all walk the same four fields in the same order. Reordering or
 * adding a field in one of them without the others shifts every later read.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class AdBean extends BaseParcelableBean {

    private long adId;
    private long adDetailId;
    private String adHref;
    private String adDetailImg;

    public long getAdId() {
        return adId;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public long getAdDetailId() {
        return adDetailId;
    }

    public void setAdDetailId(long adDetailId) {
        this.adDetailId = adDetailId;
    }

    public String getAdHref() {
        return adHref;
    }

    public void setAdHref(String adHref) {
        this.adHref = adHref;
    }

    public String getAdDetailImg() {
        return adDetailImg;
    }

    public void setAdDetailImg(String adDetailImg) {
        this.adDetailImg = adDetailImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format: two longs, then two strings, and every reader must
        // consume them in exactly this order.
        dest.writeLong(this.adId);
        dest.writeLong(this.adDetailId);
        dest.writeString(this.adHref);
        dest.writeString(this.adDetailImg);
    }

    public void readFromParcel(Parcel source) {
        this.adId = source.readLong();
        this.adDetailId = source.readLong();
        this.adHref = source.readString();
        this.adDetailImg = source.readString();
    }

    public AdBean() {
    }

    protected AdBean(Parcel in) {
        this.adId = in.readLong();
        this.adDetailId = in.readLong();
        this.adHref = in.readString();
        this.adDetailImg = in.readString();
    }

    /**
     * Android looks up this public static field by name when it rebuilds an AdBean from a Parcel,
     * and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<AdBean> CREATOR = new Parcelable.Creator<AdBean>() {
        @Override
        public AdBean createFromParcel(Parcel source) {
            return new AdBean(source);
        }

        @Override
        public AdBean[] newArray(int size) {
            return new AdBean[size];
        }
    };
}
