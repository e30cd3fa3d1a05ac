/*
 * Holds a single charge JSON string and carries it between Android components as a Parcelable.
 * writeToParcel, the Parcel constructor and readFromParcel all move just that one string, so any
 * field added later must be written and read in the same order in all three.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.dalnenor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DalneNorBean implements Parcelable {

    private String chargeJson;

    public String getChargeJson() {
        return chargeJson;
    }

    public void setChargeJson(String chargeJson) {
        this.chargeJson = chargeJson;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chargeJson);
    }

    /**
     * Refills an existing instance from a parcel by reading the same single string that the Parcel
     * constructor reads.
     */
    public void readFromParcel(Parcel source) {
        this.chargeJson = source.readString();
    }

    public DalneNorBean() {
    }

    protected DalneNorBean(Parcel in) {
        this.chargeJson = in.readString();
    }

    public static final Parcelable.Creator<DalneNorBean> CREATOR = new Parcelable.Creator<DalneNorBean>() {
        @Override
        public DalneNorBean createFromParcel(Parcel source) {
            return new DalneNorBean(source);
        }

        @Override
        public DalneNorBean[] newArray(int size) {
            return new DalneNorBean[size];
        }
    };
}
