/*
 * Carries a list of advert beans for a picture-style advert entry and moves it across Parcel
 * boundaries. Only the list is parcelled; writeToParcel, readFromParcel and the Parcel constructor
 * all use the same typed-list layout through MarketStoreAdvertBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.List;

public class MarketStoreAdvertPictureModel extends BaseParcelableModel {

    private List<MarketStoreAdvertBean> adList;

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * through getAdList.
     */
    public MarketStoreAdvertPictureModel(List<MarketStoreAdvertBean> adList) {
        this.adList = adList;
    }

    public List<MarketStoreAdvertBean> getAdList() {
        return adList;
    }

    public void setAdList(List<MarketStoreAdvertBean> adList) {
        this.adList = adList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MarketStoreAdvertPictureModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.adList);
    }

    /**
     * Replaces adList with a freshly built list from the parcel; the parcel has to have been
     * written by writeToParcel for the layout to match.
     */
    public void readFromParcel(Parcel source) {
        this.adList = source.createTypedArrayList(MarketStoreAdvertBean.CREATOR);
    }

    protected MarketStoreAdvertPictureModel(Parcel in) {
        this.adList = in.createTypedArrayList(MarketStoreAdvertBean.CREATOR);
    }

    public static final Parcelable.Creator<MarketStoreAdvertPictureModel> CREATOR = new Parcelable.Creator<MarketStoreAdvertPictureModel>() {
        @Override
        public MarketStoreAdvertPictureModel createFromParcel(Parcel source) {
            return new MarketStoreAdvertPictureModel(source);
        }

        @Override
        public MarketStoreAdvertPictureModel[] newArray(int size) {
            return new MarketStoreAdvertPictureModel[size];
        }
    };
}
