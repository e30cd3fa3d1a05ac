/*
 * Describes one home banner (image address, background image address, deeplink, title and a
 * tracking bean) and serialises it to and from an Android Parcel. writeToParcel writes four
 * strings and then the nested tracking bean. The protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean;

public class HomeBannerBean extends BaseParcelableBean {

    private String pic;
    private String backGroundPic;
    private String deepLink;
    private String mainTitle;
    private AdTrackEventBean adBuriedPoint;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getBackGroundPic() {
        return backGroundPic;
    }

    public void setBackGroundPic(String backGroundPic) {
        this.backGroundPic = backGroundPic;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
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
        // The four strings share one type, so swapping any two here or in the constructor would
        // not fail at runtime. It would instead silently put, for example, the deeplink into pic.
        dest.writeString(this.pic);
        dest.writeString(this.backGroundPic);
        dest.writeString(this.deepLink);
        dest.writeString(this.mainTitle);
        dest.writeParcelable(this.adBuriedPoint, flags);
    }

    public HomeBannerBean() {
    }

    /**
     * Reads must mirror writeToParcel exactly, because a Parcel holds only values in sequence,
     * with no field names.
     */
    protected HomeBannerBean(Parcel in) {
        this.pic = in.readString();
        this.backGroundPic = in.readString();
        this.deepLink = in.readString();
        this.mainTitle = in.readString();
        // readParcelable uses the class name stored by writeParcelable plus this class loader to
        // find the tracking bean's CREATOR. It returns null when null was written.
        this.adBuriedPoint = in.readParcelable(AdTrackEventBean.class.getClassLoader());
    }

    /**
     * Parcel readers rebuild banners only through this field; createFromParcel hands the Parcel to
     * the protected constructor.
     */
    public static final Parcelable.Creator<HomeBannerBean> CREATOR = new Parcelable.Creator<HomeBannerBean>() {
        @Override
        public HomeBannerBean createFromParcel(Parcel source) {
            return new HomeBannerBean(source);
        }

        @Override
        public HomeBannerBean[] newArray(int size) {
            return new HomeBannerBean[size];
        }
    };
}
