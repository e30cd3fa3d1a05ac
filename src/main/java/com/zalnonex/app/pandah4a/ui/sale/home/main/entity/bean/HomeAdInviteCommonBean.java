/*
 * Home-page ad or invite bean holding three strings, an activity sn, an image and a url, and
 * passing them through a Parcel with a CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * @Description : 首页广告邀请封装 sn 图片 跳转
 */
public class HomeAdInviteCommonBean extends BaseParcelableBean {

    private String activitySn;
    private String image;
    private String url;

    public String getActivitySn() {
        return activitySn;
    }

    public void setActivitySn(String activitySn) {
        this.activitySn = activitySn;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these three strings are written, with no superclass call, and the Parcel
        // constructor reads the same three in the same order; changing one side without the other
        // shifts every later value.
        dest.writeString(this.activitySn);
        dest.writeString(this.image);
        dest.writeString(this.url);
    }

    public HomeAdInviteCommonBean() {
    }

    protected HomeAdInviteCommonBean(Parcel in) {
        // readString returns null for a string written as null, so unset fields survive the round
        // trip as null.
        this.activitySn = in.readString();
        this.image = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<HomeAdInviteCommonBean> CREATOR = new Parcelable.Creator<HomeAdInviteCommonBean>() {
        @Override
        public HomeAdInviteCommonBean createFromParcel(Parcel source) {
            return new HomeAdInviteCommonBean(source);
        }

        @Override
        public HomeAdInviteCommonBean[] newArray(int size) {
            return new HomeAdInviteCommonBean[size];
        }
    };
}
