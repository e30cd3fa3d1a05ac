/*
 * Holds the limit details of a promotion on a goods item: an availability flag, a short text and a
 * longer detail text. The three fields go into a Parcel in the order available, description,
 * detailDescription, and the Parcel constructor reads them in exactly that order. CREATOR passes a
 * Parcel to that constructor, and the two methods must stay in step when fields are added.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class GoodsPromotionLimitBean extends BaseParcelableBean {

    /**
     * Stays false until setAvailable is called or a Parcel is read.
     */
    private boolean available;

    /**
     * 文本
     */
    private String description;

    /**
     * 详情
     */
    private String detailDescription;

    public boolean isAvailable() {
        return available;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailDescription() {
        return detailDescription;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailDescription(String detailDescription) {
        this.detailDescription = detailDescription;
    }

    public GoodsPromotionLimitBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.available ? (byte) 1 : (byte) 0);
        dest.writeString(this.description);
        dest.writeString(this.detailDescription);
    }

    protected GoodsPromotionLimitBean(Parcel in) {
        // Any nonzero byte counts as true, so only a 0 gives false.
        this.available = in.readByte() != 0;
        this.description = in.readString();
        // Either text can come back null if null was written.
        this.detailDescription = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GoodsPromotionLimitBean> CREATOR = new Parcelable.Creator<GoodsPromotionLimitBean>() {
        @Override
        public GoodsPromotionLimitBean createFromParcel(Parcel source) {
            return new GoodsPromotionLimitBean(source);
        }

        @Override
        public GoodsPromotionLimitBean[] newArray(int size) {
            return new GoodsPromotionLimitBean[size];
        }
    };
}
