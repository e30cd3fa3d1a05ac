/*
 * Carries one raw string, sourceJson, across Android component boundaries by writing it into a
 * Parcel and rebuilding the object from it through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DalneNorAuthDataBean implements Parcelable {
    private String sourceJson;

    public String getSourceJson() {
        return sourceJson;
    }

    public void setSourceJson(String sourceJson) {
        this.sourceJson = sourceJson;
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sourceJson);
    }

    /**
     * Refills an existing instance from a Parcel by reading the single string, just as the Parcel
     * constructor does, so both must stay matched to writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.sourceJson = source.readString();
    }

    public DalneNorAuthDataBean() {
    }

    protected DalneNorAuthDataBean(Parcel in) {
        this.sourceJson = in.readString();
    }

    public static final Parcelable.Creator<DalneNorAuthDataBean> CREATOR = new Parcelable.Creator<DalneNorAuthDataBean>() {
        @Override
        public DalneNorAuthDataBean createFromParcel(Parcel source) {
            return new DalneNorAuthDataBean(source);
        }

        @Override
        public DalneNorAuthDataBean[] newArray(int size) {
            return new DalneNorAuthDataBean[size];
        }
    };
}
