/*
 * Holds a label and a hint text as a Parcelable model so the pair can travel in a Bundle or
 * Intent. Both Strings are written in the order label then hintDesc, and readFromParcel and the
 * Parcel constructor read them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.view.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class NormalCardInfoViewModel extends BaseParcelableModel {
    private String label;
    private String hintDesc;

    public NormalCardInfoViewModel() {
    }

    public NormalCardInfoViewModel(String label, String hintDesc){
        this.label = label;
        this.hintDesc = hintDesc;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getHintDesc() {
        return hintDesc;
    }

    public void setHintDesc(String hintDesc) {
        this.hintDesc = hintDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.hintDesc);
    }

    /**
     * Overwrites both fields of an existing instance from the parcel; it must read in the order
     * writeToParcel wrote, label first, or the two values come back swapped.
     */
    public void readFromParcel(Parcel source) {
        this.label = source.readString();
        this.hintDesc = source.readString();
    }

    protected NormalCardInfoViewModel(Parcel in) {
        this.label = in.readString();
        this.hintDesc = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor when the platform unparcels this
     * type.
     */
    public static final Parcelable.Creator<NormalCardInfoViewModel> CREATOR = new Parcelable.Creator<NormalCardInfoViewModel>() {
        @Override
        public NormalCardInfoViewModel createFromParcel(Parcel source) {
            return new NormalCardInfoViewModel(source);
        }

        @Override
        public NormalCardInfoViewModel[] newArray(int size) {
            return new NormalCardInfoViewModel[size];
        }
    };
}
