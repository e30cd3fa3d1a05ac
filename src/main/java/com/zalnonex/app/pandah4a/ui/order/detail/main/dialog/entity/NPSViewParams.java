/*
 * Parcelable parameters for the NPS dialog, carrying a single text value, npsContent.
 * writeToParcel writes that string after BaseViewParams' own data, and CREATOR builds instances
 * from a Parcel through the protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * @description: npsDialog 参数类
 */


public class NPSViewParams extends BaseViewParams {
    private String npsContent;

    public String getNpsContent() {
        return npsContent;
    }

    public void setNpsContent(String npsContent) {
        this.npsContent = npsContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.npsContent);
    }

    public NPSViewParams() {
    }

    protected NPSViewParams(Parcel in) {
        this.npsContent = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild the dialog parameters; createFromParcel delegates to
     * the protected Parcel constructor.
     */
    public static final Parcelable.Creator<NPSViewParams> CREATOR = new Parcelable.Creator<NPSViewParams>() {
        @Override
        public NPSViewParams createFromParcel(Parcel source) {
            return new NPSViewParams(source);
        }

        @Override
        public NPSViewParams[] newArray(int size) {
            return new NPSViewParams[size];
        }
    };
}
