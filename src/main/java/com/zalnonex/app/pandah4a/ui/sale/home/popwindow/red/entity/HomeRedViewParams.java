/*
 * Holds a url, a background image string and a HomeAdRedBean list for a home popup view, and
 * writes them to and reads them back from an Android Parcel. The superclass part goes first, and
 * the Parcel constructor reads fields in the same order writeToParcel writes them.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.red.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.entity.BaseHomePopupViewParams;

import java.util.List;

public class HomeRedViewParams extends BaseHomePopupViewParams {
    private String url;

    private String bgImg;

    private List<HomeAdRedBean> adRedBeanList;

    public HomeRedViewParams(String url, String bgImg, List<HomeAdRedBean> adRedBeanList) {
        this.url = url;
        this.bgImg = bgImg;
        this.adRedBeanList = adRedBeanList;
    }

    public List<HomeAdRedBean> getAdRedBeanList() {
        return adRedBeanList;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getUrl() {
        return url;
    }

    public void setAdRedBeanList(List<HomeAdRedBean> adRedBeanList) {
        this.adRedBeanList = adRedBeanList;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeString(this.bgImg);
        // writeTypedList also records a null list, so it comes back as null rather than empty.
        dest.writeTypedList(this.adRedBeanList);
    }

    public HomeRedViewParams() {
    }

    /**
     * Starts with the int given to setUserTarget, then url, bgImg and the list. Any field added to
     * writeToParcel must be read here at the same position, or every later read is shifted.
     */
    protected HomeRedViewParams(Parcel in) {
        setUserTarget(in.readInt());
        this.url = in.readString();
        this.bgImg = in.readString();
        this.adRedBeanList = in.createTypedArrayList(HomeAdRedBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<HomeRedViewParams> CREATOR = new Creator<HomeRedViewParams>() {
        @Override
        public HomeRedViewParams createFromParcel(Parcel source) {
            return new HomeRedViewParams(source);
        }

        @Override
        public HomeRedViewParams[] newArray(int size) {
            return new HomeRedViewParams[size];
        }
    };
}
