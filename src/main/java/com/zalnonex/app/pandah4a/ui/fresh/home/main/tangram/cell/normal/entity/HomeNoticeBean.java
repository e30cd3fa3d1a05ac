/*
 * Holds a home-page notice entry (an int item type, a deeplink, a title, a text shown in red and a
 * tracking bean) and moves it through an Android Parcel. writeToParcel and the protected Parcel
 * constructor handle the fields in one fixed order: the int first, then three strings, then the
 * nested bean. CREATOR is the only route by which Parcel readers reach that constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean;

/**
 * Description:
 * 首页公告
 */
public class HomeNoticeBean extends BaseParcelableBean {

    /**
     * Kept as a raw int; nothing in this class checks its range or maps it to a meaning.
     */
    private int itemType;
    /**
     * 公告栏的跳转链接
     */
    private String deepLink;
    /**
     * 标题
     */
    private String mainTitle;
    /**
     * 红色文字
     */
    private String showRedColorText;
    private AdTrackEventBean adBuriedPoint;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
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

    public String getShowRedColorText() {
        return showRedColorText;
    }

    public void setShowRedColorText(String showRedColorText) {
        this.showRedColorText = showRedColorText;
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
        // This order is the format: the constructor reads an int, three strings and a parcelable
        // in exactly this sequence. A field added here must be added there at the same position.
        dest.writeInt(this.itemType);
        dest.writeString(this.deepLink);
        dest.writeString(this.mainTitle);
        dest.writeString(this.showRedColorText);
        dest.writeParcelable(this.adBuriedPoint, flags);
    }

    public HomeNoticeBean() {
    }

    protected HomeNoticeBean(Parcel in) {
        this.itemType = in.readInt();
        this.deepLink = in.readString();
        this.mainTitle = in.readString();
        this.showRedColorText = in.readString();
        // A null tracking bean round-trips as null, so callers of getAdBuriedPoint must allow for
        // that.
        this.adBuriedPoint = in.readParcelable(AdTrackEventBean.class.getClassLoader());
    }

    /**
     * newArray returns an array of nulls of the requested size, and createFromParcel builds each
     * notice from the Parcel's current read position.
     */
    public static final Parcelable.Creator<HomeNoticeBean> CREATOR = new Parcelable.Creator<HomeNoticeBean>() {
        @Override
        public HomeNoticeBean createFromParcel(Parcel source) {
            return new HomeNoticeBean(source);
        }

        @Override
        public HomeNoticeBean[] newArray(int size) {
            return new HomeNoticeBean[size];
        }
    };
}
