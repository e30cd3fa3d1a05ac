/*
 * Holds two label image strings for goods, one marketing and one attribute, and passes them
 * between Android components as a Parcelable. Both strings may be null; they are written and read
 * in one fixed order, with CREATOR handing the parcel to the protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * <b>Description: 商品常驻标签组
 */
public class GoodsLabelGroupBean extends BaseParcelableBean {

    private String marketingLabelImage;
    private String attributeLabelImage;

    public String getMarketingLabelImage() {
        return marketingLabelImage;
    }

    public void setMarketingLabelImage(String marketingLabelImage) {
        this.marketingLabelImage = marketingLabelImage;
    }

    public String getAttributeLabelImage() {
        return attributeLabelImage;
    }

    public void setAttributeLabelImage(String attributeLabelImage) {
        this.attributeLabelImage = attributeLabelImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Marketing image first, attribute image second; the Parcel constructor reads in this
        // order, so reordering either side alone would swap the two images.
        dest.writeString(this.marketingLabelImage);
        dest.writeString(this.attributeLabelImage);
    }

    public GoodsLabelGroupBean() {
    }

    protected GoodsLabelGroupBean(Parcel in) {
        this.marketingLabelImage = in.readString();
        this.attributeLabelImage = in.readString();
    }

    /**
     * Creator the platform uses to rebuild instances from a parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<GoodsLabelGroupBean> CREATOR = new Parcelable.Creator<GoodsLabelGroupBean>() {
        @Override
        public GoodsLabelGroupBean createFromParcel(Parcel source) {
            return new GoodsLabelGroupBean(source);
        }

        @Override
        public GoodsLabelGroupBean[] newArray(int size) {
            return new GoodsLabelGroupBean[size];
        }
    };
}
