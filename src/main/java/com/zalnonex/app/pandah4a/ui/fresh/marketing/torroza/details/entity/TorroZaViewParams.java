/*
 * Holds a topic id and topic name as view parameters and makes them Parcelable so they can be
 * passed between Android components. writeToParcel writes the parent's state and then both fields,
 * and CREATOR rebuilds an instance from a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class TorroZaViewParams extends BaseViewParams {

    private long topicId;
    private String topicName;

    public TorroZaViewParams(long topicId, String topicName) {
        this.topicId = topicId;
        this.topicName = topicName;
    }

    public long getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go into the parcel first, followed by the long id and then the name
        // string.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.topicId);
        dest.writeString(this.topicName);
    }

    /**
     * Leaves topicId at 0 and topicName null until the setters assign them.
     */
    public TorroZaViewParams() {
    }

    protected TorroZaViewParams(Parcel in) {
        this.topicId = in.readLong();
        this.topicName = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero flags no special contents such as file descriptors in the parcel.
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to unparcel instances; newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<TorroZaViewParams> CREATOR = new Parcelable.Creator<TorroZaViewParams>() {
        @Override
        public TorroZaViewParams createFromParcel(Parcel source) {
            return new TorroZaViewParams(source);
        }

        @Override
        public TorroZaViewParams[] newArray(int size) {
            return new TorroZaViewParams[size];
        }
    };
}
