/*
 * Parcelable holder for one nullable Integer. writeToParcel stores it with writeValue, the Parcel
 * constructor reads it back with readValue, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.react.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class BackRNParamsModel extends BaseParcelableModel {
    public static final int BACK_TO_HOME = 0;
    private Integer num;

    public BackRNParamsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the type, so a null num is written as a null marker and comes back as
        // null; writeInt would fail unboxing null.
        dest.writeValue(this.num);
    }

    protected BackRNParamsModel(Parcel in) {
        // The cast matches what writeToParcel wrote, an Integer or null, so an unset num stays
        // null after the round trip.
        this.num = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<BackRNParamsModel> CREATOR = new Parcelable.Creator<BackRNParamsModel>() {
        @Override
        public BackRNParamsModel createFromParcel(Parcel source) {
            return new BackRNParamsModel(source);
        }

        @Override
        public BackRNParamsModel[] newArray(int size) {
            return new BackRNParamsModel[size];
        }
    };
}
