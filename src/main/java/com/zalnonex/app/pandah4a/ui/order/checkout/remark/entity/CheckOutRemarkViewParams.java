/*
 * Carries one remark string into a checkout screen and through an Android Parcel. writeToParcel
 * and the Parcel constructor must stay in step, and CREATOR is what rebuilds the object from that
 * Parcel.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class CheckOutRemarkViewParams extends BaseViewParams {

    private String remarkValue;

    public CheckOutRemarkViewParams(String remarkValue) {
        this.remarkValue = remarkValue;
    }

    public String getRemarkValue() {
        return remarkValue;
    }

    public void setRemarkValue(String remarkValue) {
        this.remarkValue = remarkValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the base params first, then the remark. A null remark is written as a null string and
     * read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.remarkValue);
    }

    public CheckOutRemarkViewParams() {
    }

    /**
     * Reads only the remark, the value this class writes itself.
     */
    protected CheckOutRemarkViewParams(Parcel in) {
        this.remarkValue = in.readString();
    }

    public static final Parcelable.Creator<CheckOutRemarkViewParams> CREATOR = new Parcelable.Creator<CheckOutRemarkViewParams>() {
        @Override
        public CheckOutRemarkViewParams createFromParcel(Parcel source) {
            return new CheckOutRemarkViewParams(source);
        }

        @Override
        public CheckOutRemarkViewParams[] newArray(int size) {
            return new CheckOutRemarkViewParams[size];
        }
    };
}
