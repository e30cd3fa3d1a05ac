/*
 * Native response that adds an enabled flag, stored as an int after the inherited success code.
 */
package com.zalnonex.app.pandah4a.ui.other.react.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DataAnalysisSwitchNativeResponseModel extends BaseNativeResponseModel {

    private int enabled;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Success is written first so this int follows it; the Parcel constructor reads the two in
        // the same order through super(in).
        super.writeToParcel(dest, flags);
        dest.writeInt(this.enabled);
    }

    public DataAnalysisSwitchNativeResponseModel() {
    }

    protected DataAnalysisSwitchNativeResponseModel(Parcel in) {
        super(in);
        this.enabled = in.readInt();
    }

    public static final Parcelable.Creator<DataAnalysisSwitchNativeResponseModel> CREATOR = new Parcelable.Creator<DataAnalysisSwitchNativeResponseModel>() {
        @Override
        public DataAnalysisSwitchNativeResponseModel createFromParcel(Parcel source) {return new DataAnalysisSwitchNativeResponseModel(source);}

        @Override
        public DataAnalysisSwitchNativeResponseModel[] newArray(int size) {return new DataAnalysisSwitchNativeResponseModel[size];}
    };

    /**
     * Returns the raw int; this class defines no named values for it.
     */
    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }
}
