/*
 * Holds a label and a hint text and passes them through Android Parcels. Unlike the pay-type
 * models, it extends BaseParcelableModel, and its writeToParcel writes only its own two strings.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class NormalCardInfoViewModel extends BaseParcelableModel {
    private String label;
    private String hintDesc;

    public String getHintDesc() {
        return hintDesc;
    }

    public String getLabel() {
        return label;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public NormalCardInfoViewModel() {
    }

    /**
     * Overwrites label, then hintDesc, from the parcel's next two strings, the order writeToParcel
     * uses.
     */
    public void readFromParcel(Parcel in) {
        label = in.readString();
        hintDesc = in.readString();
    }

    public void setHintDesc(String hintDesc) {
        this.hintDesc = hintDesc;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public static final Parcelable.Creator<NormalCardInfoViewModel> CREATOR = new Parcelable.Creator<NormalCardInfoViewModel>() {
        @Override
        public NormalCardInfoViewModel createFromParcel(Parcel in) {
            return new NormalCardInfoViewModel(in);
        }

        @Override
        public NormalCardInfoViewModel[] newArray(int size) {
            return new NormalCardInfoViewModel[size];
        }
    };

    /**
     * Either argument may be null, and Parcel string writes and reads carry a null through
     * unchanged.
     */
    public NormalCardInfoViewModel(String label, String hintDesc) {
        this.label = label;
        this.hintDesc = hintDesc;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(hintDesc);
    }

    /**
     * Reads label before hintDesc, the same order writeToParcel writes them.
     */
    protected NormalCardInfoViewModel(Parcel in) {
        this.label = in.readString();
        this.hintDesc = in.readString();
    }
}
