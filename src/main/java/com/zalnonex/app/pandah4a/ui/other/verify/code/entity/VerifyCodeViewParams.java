/*
 * Parameters for the verification code screen. They add the phone area code, number and a
 * pay-password flag to the inherited verify type. The object can be rebuilt either by the Parcel
 * constructor or by refilling an existing object through readFromParcel. Both paths read the
 * parent's verifyType first, then areaCode, phoneNumber and the flag, in the same order
 * writeToParcel writes the subclass fields.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.code.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.other.verify.entity.BaseVerifyActivityViewParams;

public class VerifyCodeViewParams extends BaseVerifyActivityViewParams {

    private String areaCode;

    private String phoneNumber;

    private boolean isPayPassword;

    /**
     * isPayPassword starts false and is turned on only through setPayPassword.
     */
    public VerifyCodeViewParams(int verifyType, String areaCode, String phoneNumber) {
        super(verifyType);
        this.areaCode = areaCode;
        this.phoneNumber = phoneNumber;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isPayPassword() {
        return isPayPassword;
    }

    public void setPayPassword(boolean payPassword) {
        isPayPassword = payPassword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.areaCode);
        dest.writeString(this.phoneNumber);
        // A Parcel here has no boolean write, so the flag goes out as byte 1 or 0, and any
        // non-zero byte reads back as true.
        dest.writeByte(this.isPayPassword ? (byte) 1 : (byte) 0);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.areaCode = source.readString();
        this.phoneNumber = source.readString();
        this.isPayPassword = source.readByte() != 0;
    }

    protected VerifyCodeViewParams(Parcel in) {
        // super(in) reads verifyType, moving the parcel position to where areaCode starts.
        super(in);
        this.areaCode = in.readString();
        this.phoneNumber = in.readString();
        this.isPayPassword = in.readByte() != 0;
    }

    public static final Parcelable.Creator<VerifyCodeViewParams> CREATOR = new Parcelable.Creator<VerifyCodeViewParams>() {
        @Override
        public VerifyCodeViewParams createFromParcel(Parcel source) {
            return new VerifyCodeViewParams(source);
        }

        @Override
        public VerifyCodeViewParams[] newArray(int size) {
            return new VerifyCodeViewParams[size];
        }
    };
}
