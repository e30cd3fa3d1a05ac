/*
 * Holds one hot-sale area entry (title, image address, deeplink, a tracking bean and an int
 * position) and carries it across Android Parcels. writeToParcel and the Parcel constructor must
 * stay in step: both handle the same five fields in the same order. CREATOR sends all unparcelling
 * through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.hotarea.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean;

/**
 * Description : 热卖专区
 */
public class HotAreaModel extends BaseParcelableModel {

    /**
     * Plain int carried through the Parcel unchanged; this class does nothing with it beyond get
     * and set.
     */
    private int originalPosition;
    /**
     * 标题
     */
    private String mainTitle;
    /**
     * 图片地址
     */
    private String pic;
    /**
     * 跳转 deeplink
     */
    private String deepLink;
    private AdTrackEventBean adBuriedPoint;

    public int getOriginalPosition() {
        return originalPosition;
    }

    public void setOriginalPosition(int originalPosition) {
        this.originalPosition = originalPosition;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public AdTrackEventBean getAdBuriedPoint() {
        return adBuriedPoint;
    }

    public void setAdBuriedPoint(AdTrackEventBean adBuriedPoint) {
        this.adBuriedPoint = adBuriedPoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format. Adding, removing or reordering a field needs the
        // same change in the Parcel constructor, or every later read picks up the wrong value.
        dest.writeInt(this.originalPosition);
        dest.writeString(this.mainTitle);
        dest.writeString(this.pic);
        dest.writeString(this.deepLink);
        dest.writeParcelable(this.adBuriedPoint, flags);
    }

    public HotAreaModel() {
    }

    protected HotAreaModel(Parcel in) {
        this.originalPosition = in.readInt();
        this.mainTitle = in.readString();
        this.pic = in.readString();
        this.deepLink = in.readString();
        // A null adBuriedPoint is written as a null marker and comes back null here. The
        // AdTrackEventBean class loader is passed so the nested object can be rebuilt.
        this.adBuriedPoint = in.readParcelable(AdTrackEventBean.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract; newArray only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<HotAreaModel> CREATOR = new Parcelable.Creator<HotAreaModel>() {
        @Override
        public HotAreaModel createFromParcel(Parcel source) {
            return new HotAreaModel(source);
        }

        @Override
        public HotAreaModel[] newArray(int size) {
            return new HotAreaModel[size];
        }
    };
}
