/*
 * Holds the marketing text and the image address shown for one group-buy product, and flattens
 * them into a Parcel so the data can travel inside view parameters. writeToParcel writes the four
 * strings in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/*
 * @desc Product product details
 */
public class GroupProductBean extends BaseParcelableBean {

    /**
     * All four fields are plain strings with no checks. Any of them may be null, and a null stays
     * null through a parcel round trip.
     */
    private String marketingTitle;
    private String marketingSubTitle;
    private String marketingDescribe;
    private String marketingImgUrl;

    public String getMarketingTitle() {
        return marketingTitle;
    }

    public void setMarketingTitle(String marketingTitle) {
        this.marketingTitle = marketingTitle;
    }

    public String getMarketingSubTitle() {
        return marketingSubTitle;
    }

    public void setMarketingSubTitle(String marketingSubTitle) {
        this.marketingSubTitle = marketingSubTitle;
    }

    public String getMarketingDescribe() {
        return marketingDescribe;
    }

    public void setMarketingDescribe(String marketingDescribe) {
        this.marketingDescribe = marketingDescribe;
    }

    public String getMarketingImgUrl() {
        return marketingImgUrl;
    }

    public void setMarketingImgUrl(String marketingImgUrl) {
        this.marketingImgUrl = marketingImgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout: title, subtitle, description, image URL. Changing
        // it without changing the constructor below in step would put every value into the wrong
        // field.
        dest.writeString(this.marketingTitle);
        dest.writeString(this.marketingSubTitle);
        dest.writeString(this.marketingDescribe);
        dest.writeString(this.marketingImgUrl);
    }

    public GroupProductBean() {
    }

    protected GroupProductBean(Parcel in) {
        this.marketingTitle = in.readString();
        this.marketingSubTitle = in.readString();
        this.marketingDescribe = in.readString();
        this.marketingImgUrl = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Parcelable.Creator<GroupProductBean> CREATOR = new Parcelable.Creator<GroupProductBean>() {
        @Override
        public GroupProductBean createFromParcel(Parcel source) {
            return new GroupProductBean(source);
        }

        @Override
        public GroupProductBean[] newArray(int size) {
            return new GroupProductBean[size];
        }
    };
}
