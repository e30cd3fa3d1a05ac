/*
 * Holds an advert title, an image string, a scene type and a day count, and carries them through a
 * Parcel on top of the state that BaseDataBean already parcels. writeToParcel lets the superclass
 * write first and then appends the four fields, and the Parcel constructor calls super(in) before
 * reading them in the same order. Reordering either side, or adding a field to only one of them,
 * would shift every value that follows.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.recover.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class MarketStoreRecoverNewerBean extends BaseDataBean {

    public static int SCENE_TYPE_NEWER_TOPIC = 3;

    private String adTitle;

    private String showImg;

    private int sceneType;

    private int newPersonPopApartDay;

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public int getNewPersonPopApartDay() {
        return newPersonPopApartDay;
    }

    public void setNewPersonPopApartDay(int newPersonPopApartDay) {
        this.newPersonPopApartDay = newPersonPopApartDay;
    }

    public MarketStoreRecoverNewerBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields come first, and the constructor's super(in) consumes them before
        // this class's reads begin.
        super.writeToParcel(dest, flags);
        dest.writeString(this.adTitle);
        dest.writeString(this.showImg);
        dest.writeInt(this.sceneType);
        dest.writeInt(this.newPersonPopApartDay);
    }

    protected MarketStoreRecoverNewerBean(Parcel in) {
        super(in);
        // Two strings and then two ints, in exactly the order writeToParcel wrote them; a null
        // string written by writeString reads back as null.
        this.adTitle = in.readString();
        this.showImg = in.readString();
        this.sceneType = in.readInt();
        this.newPersonPopApartDay = in.readInt();
    }

    public static final Parcelable.Creator<MarketStoreRecoverNewerBean> CREATOR = new Parcelable.Creator<MarketStoreRecoverNewerBean>() {
        @Override
        public MarketStoreRecoverNewerBean createFromParcel(Parcel source) {
            return new MarketStoreRecoverNewerBean(source);
        }

        @Override
        public MarketStoreRecoverNewerBean[] newArray(int size) {
            return new MarketStoreRecoverNewerBean[size];
        }
    };
}
