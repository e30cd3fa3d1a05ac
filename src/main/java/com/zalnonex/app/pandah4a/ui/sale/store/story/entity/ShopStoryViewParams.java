/*
 * Holds a shop's name and its story link for the story screen and moves them through a Parcel.
 * Both strings are written and read in the same order, name then link.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.story.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class ShopStoryViewParams extends BaseViewParams {

    /**
     * 店铺名称.
     */
    private String storyName;
    /**
     * 店铺故事链接.
     */
    private String storyUrl;

    /**
     * For callers that already have both values. The no-arg constructor leaves both null.
     */
    public ShopStoryViewParams(String storyName, String storyUrl) {
        this.storyName = storyName;
        this.storyUrl = storyUrl;
    }

    public String getStoryName() {
        return storyName;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }

    public String getStoryUrl() {
        return storyUrl;
    }

    public void setStoryUrl(String storyUrl) {
        this.storyUrl = storyUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The values are written as plain Parcel strings, so a null value survives the round trip
        // as null.
        dest.writeString(this.storyName);
        dest.writeString(this.storyUrl);
    }

    public ShopStoryViewParams() {
    }

    /**
     * Reads the name before the link, matching writeToParcel. Reversing either side would swap the
     * two values on the story screen.
     */
    protected ShopStoryViewParams(Parcel in) {
        this.storyName = in.readString();
        this.storyUrl = in.readString();
    }

    public static final Parcelable.Creator<ShopStoryViewParams> CREATOR = new Creator<ShopStoryViewParams>() {
        @Override
        public ShopStoryViewParams createFromParcel(Parcel source) {
            return new ShopStoryViewParams(source);
        }

        @Override
        public ShopStoryViewParams[] newArray(int size) {
            return new ShopStoryViewParams[size];
        }
    };
}
