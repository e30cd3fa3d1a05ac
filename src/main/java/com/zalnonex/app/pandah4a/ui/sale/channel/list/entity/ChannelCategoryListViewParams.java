/*
 * Carries the ids, name and position needed to open one category list inside a channel, as a
 * Parcelable view parameter. The two long ids, the string and the int are written after the
 * parent's data. The Parcel constructor reads them back in the same order: channel id, group id,
 * name, position.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class ChannelCategoryListViewParams extends BaseViewParams {

    private long channelId;
    private long channelGroupId;
    private String categoryName;
    /**
     * Position of the category, stored as given with no bounds check. A new instance holds 0.
     */
    private int categoryPosition;

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public long getChannelGroupId() {
        return channelGroupId;
    }

    public void setChannelGroupId(long channelGroupId) {
        this.channelGroupId = channelGroupId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryPosition() {
        return categoryPosition;
    }

    public void setCategoryPosition(int categoryPosition) {
        this.categoryPosition = categoryPosition;
    }

    public ChannelCategoryListViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Both ids are 8-byte longs, so swapping their order on only one side would not fail. It
        // would silently exchange the channel and group ids instead.
        dest.writeLong(this.channelId);
        dest.writeLong(this.channelGroupId);
        dest.writeString(this.categoryName);
        dest.writeInt(this.categoryPosition);
    }

    protected ChannelCategoryListViewParams(Parcel in) {
        this.channelId = in.readLong();
        this.channelGroupId = in.readLong();
        this.categoryName = in.readString();
        this.categoryPosition = in.readInt();
    }

    public static final Parcelable.Creator<ChannelCategoryListViewParams> CREATOR = new Parcelable.Creator<ChannelCategoryListViewParams>() {
        @Override
        public ChannelCategoryListViewParams createFromParcel(Parcel source) {
            return new ChannelCategoryListViewParams(source);
        }

        @Override
        public ChannelCategoryListViewParams[] newArray(int size) {
            return new ChannelCategoryListViewParams[size];
        }
    };
}
