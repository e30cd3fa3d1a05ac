/*
 * Event telling listeners to refresh a task view, recording whether the refresh came from the H5
 * page. The flag survives a Parcel round trip as a single byte.
 */
package com.zalnonex.app.pandah4a.ui.other.entity.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class TaskRefreshEventModel extends BaseParcelableModel {
    private boolean isRefreshFromH5;

    /**
     * Used when sending the event; the no-arg constructor leaves the flag false.
     */
    public TaskRefreshEventModel(boolean isRefreshFromH5) {
        this.isRefreshFromH5 = isRefreshFromH5;
    }

    public boolean isRefreshFromH5() {
        return isRefreshFromH5;
    }

    public void setRefreshFromH5(boolean refreshFromH5) {
        isRefreshFromH5 = refreshFromH5;
    }

    public static final Parcelable.Creator<TaskRefreshEventModel> CREATOR = new Parcelable.Creator<TaskRefreshEventModel>() {
        @Override
        public TaskRefreshEventModel createFromParcel(Parcel source) {
            return new TaskRefreshEventModel(source);
        }

        @Override
        public TaskRefreshEventModel[] newArray(int size) {
            return new TaskRefreshEventModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as 1 and false as 0. The reader treats any nonzero byte as true, so a
        // byte of 2 would also read back as true.
        dest.writeByte(this.isRefreshFromH5 ? (byte) 1 : (byte) 0);
    }

    public TaskRefreshEventModel() {
    }

    protected TaskRefreshEventModel(Parcel in) {
        this.isRefreshFromH5 = in.readByte() != 0;
    }
}
