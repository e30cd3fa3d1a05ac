/*
 * Carries an AddressRequestParams as a parcelable screen argument, so the request being built can
 * be handed to another screen and rebuilt there through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.english.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressRequestParams;

public class EnAddressContactViewParams extends BaseViewParams {
    /**
     * The address request being passed along; it stays null when the no-argument constructor is
     * used, and a null value is written and read back as null.
     */
    private AddressRequestParams requestParams;

    public EnAddressContactViewParams(AddressRequestParams requestParams) {
        this.requestParams = requestParams;
    }

    public AddressRequestParams getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(AddressRequestParams requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.requestParams, flags);
    }

    public EnAddressContactViewParams() {
    }

    protected EnAddressContactViewParams(Parcel in) {
        // Uses the class loader of AddressRequestParams so the nested object's CREATOR can be
        // found when the parcel is read back.
        this.requestParams = in.readParcelable(AddressRequestParams.class.getClassLoader());
    }

    /**
     * Android looks up this field by name when unparcelling, so it must stay public, static and
     * final.
     */
    public static final Parcelable.Creator<EnAddressContactViewParams> CREATOR = new Parcelable.Creator<EnAddressContactViewParams>() {
        @Override
        public EnAddressContactViewParams createFromParcel(Parcel source) {
            return new EnAddressContactViewParams(source);
        }

        @Override
        public EnAddressContactViewParams[] newArray(int size) {
            return new EnAddressContactViewParams[size];
        }
    };
}
