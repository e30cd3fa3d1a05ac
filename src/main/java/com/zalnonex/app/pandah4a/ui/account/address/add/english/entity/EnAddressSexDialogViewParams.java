/*
 * Carries a single integer sex type as a parcelable argument for an address dialog, written and
 * read back as one int.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.english.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class EnAddressSexDialogViewParams extends BaseViewParams {
    /**
     * Holds whatever int the caller passes; the no-argument constructor leaves it at 0, and no
     * range is checked here.
     */
    private int sexType;

    public EnAddressSexDialogViewParams(int sexType) {
        this.sexType = sexType;
    }

    public int getSexType() {
        return sexType;
    }

    public void setSexType(int sexType) {
        this.sexType = sexType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.sexType);
    }

    public EnAddressSexDialogViewParams() {
    }

    protected EnAddressSexDialogViewParams(Parcel in) {
        this.sexType = in.readInt();
    }

    /**
     * Android finds this public static CREATOR by name to restore the params on the receiving
     * side; newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<EnAddressSexDialogViewParams> CREATOR = new Parcelable.Creator<EnAddressSexDialogViewParams>() {
        @Override
        public EnAddressSexDialogViewParams createFromParcel(Parcel source) {
            return new EnAddressSexDialogViewParams(source);
        }

        @Override
        public EnAddressSexDialogViewParams[] newArray(int size) {
            return new EnAddressSexDialogViewParams[size];
        }
    };
}
