/*
 * Carries a combined-goods promotion's name, label name and deep link between Android components
 * as a Parcelable. writeToParcel writes the three strings, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in the same order. A null field is written as null and
 * comes back as null after the round trip.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * <b>Description: 组合商品
 */
public class GoodsCombineBean extends BaseParcelableBean {

    private String promotionName;
    private String promotionLabelName;
    private String deepLink;

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getPromotionLabelName() {
        return promotionLabelName;
    }

    public void setPromotionLabelName(String promotionLabelName) {
        this.promotionLabelName = promotionLabelName;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public GoodsCombineBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor exactly; a parcel stores no field names,
        // so swapping two lines on one side would silently swap the values on the receiving side.
        dest.writeString(this.promotionName);
        dest.writeString(this.promotionLabelName);
        dest.writeString(this.deepLink);
    }

    protected GoodsCombineBean(Parcel in) {
        this.promotionName = in.readString();
        this.promotionLabelName = in.readString();
        this.deepLink = in.readString();
    }

    /**
     * Required static field for Parcelable; the platform looks it up by this name to rebuild
     * instances and allocate arrays.
     */
    public static final Parcelable.Creator<GoodsCombineBean> CREATOR = new Parcelable.Creator<GoodsCombineBean>() {
        @Override
        public GoodsCombineBean createFromParcel(Parcel source) {
            return new GoodsCombineBean(source);
        }

        @Override
        public GoodsCombineBean[] newArray(int size) {
            return new GoodsCombineBean[size];
        }
    };
}
