/*
 * Wraps the AdBean entries for the integral mall banner so the list can be passed around as a
 * Parcelable model. Only the list is parcelled: writeToParcel writes it as a typed list, and both
 * readFromParcel and the Parcel constructor rebuild it with AdBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.bean.AdBean;

import java.util.List;

public class IntegralMallBannerModel extends BaseParcelableModel{

    private List<AdBean> adList;

    public IntegralMallBannerModel(List<AdBean> adList) {
        this.adList = adList;
    }

    public List<AdBean> getAdList() {
        return adList;
    }

    public void setAdList(List<AdBean> adList) {
        this.adList = adList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each AdBean is written through its own writeToParcel, preceded by a count. A null list
        // is recorded as -1 and read back as null.
        dest.writeTypedList(this.adList);
    }

    /**
     * Unlike the Parcel constructor, this replaces the list on an existing instance, so the parcel
     * must be positioned where writeToParcel began.
     */
    public void readFromParcel(Parcel source) {
        this.adList = source.createTypedArrayList(AdBean.CREATOR);
    }

    protected IntegralMallBannerModel(Parcel in) {
        this.adList = in.createTypedArrayList(AdBean.CREATOR);
    }

    public static final Parcelable.Creator<IntegralMallBannerModel> CREATOR = new Parcelable.Creator<IntegralMallBannerModel>() {
        @Override
        public IntegralMallBannerModel createFromParcel(Parcel source) {
            return new IntegralMallBannerModel(source);
        }

        @Override
        public IntegralMallBannerModel[] newArray(int size) {
            return new IntegralMallBannerModel[size];
        }
    };
}
