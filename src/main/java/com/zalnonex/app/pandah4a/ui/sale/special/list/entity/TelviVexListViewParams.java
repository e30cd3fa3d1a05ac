/*
 * Page parameters for the daily special list, carrying one boolean flag through a Parcel so it
 * survives being passed between screens. writeToParcel appends the flag as a single byte after the
 * base class's data, and the Parcel constructor reads one byte back into the flag.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 每日特价.
 * 页面数据参数
 *
 */
public class TelviVexListViewParams extends BaseViewParams {

    /**
     * Set by the one-argument constructor or setNewCourse; the no-argument constructor leaves it
     * false.
     */
    private boolean isNewCourse;

    public TelviVexListViewParams(boolean isNewCourse) {
        this.isNewCourse = isNewCourse;
    }

    public boolean isNewCourse() {
        return isNewCourse;
    }

    public void setNewCourse(boolean newCourse) {
        isNewCourse = newCourse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isNewCourse ? (byte) 1 : (byte) 0);
    }

    public TelviVexListViewParams() {
    }

    protected TelviVexListViewParams(Parcel in) {
        // Any nonzero byte reads back as true.
        this.isNewCourse = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TelviVexListViewParams> CREATOR = new Parcelable.Creator<TelviVexListViewParams>() {
        @Override
        public TelviVexListViewParams createFromParcel(Parcel source) {
            return new TelviVexListViewParams(source);
        }

        @Override
        public TelviVexListViewParams[] newArray(int size) {
            return new TelviVexListViewParams[size];
        }
    };
}
