/*
 * Carries one flag, unReturnHome, into the address selection screen and packs it into a Parcel so
 * the value can be passed between Android components or restored when the screen is recreated.
 */
package com.zalnonex.app.pandah4a.ui.account.address.select.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class SelectAddressViewParams extends BaseViewParams {

    private boolean unReturnHome;

    public SelectAddressViewParams(boolean unReturnHome) {
        this.unReturnHome = unReturnHome;
    }

    public boolean isUnReturnHome() {
        return unReturnHome;
    }

    public void setUnReturnHome(boolean unReturnHome) {
        this.unReturnHome = unReturnHome;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag is written as a single byte: 1 for true, 0 for false.
        dest.writeByte(this.unReturnHome ? (byte) 1 : (byte) 0);
    }

    public SelectAddressViewParams() {
    }

    protected SelectAddressViewParams(Parcel in) {
        // Any nonzero byte reads back as true, so a written 1 restores true and 0 restores false.
        this.unReturnHome = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SelectAddressViewParams> CREATOR = new Parcelable.Creator<SelectAddressViewParams>() {
        @Override
        public SelectAddressViewParams createFromParcel(Parcel source) {
            return new SelectAddressViewParams(source);
        }

        @Override
        public SelectAddressViewParams[] newArray(int size) {
            return new SelectAddressViewParams[size];
        }
    };
}
