/*
 * Holds five strings as screen parameters that can cross Android components in a Parcel. Only
 * thirdType is set by the one-argument constructor; hwId, email, areaCode and thirdId are filled
 * through setters and may stay null. writeToParcel writes the BaseViewParams data first and then
 * the five strings. CREATOR restores them through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.login.bind.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class BindingPhoneViewParams extends BaseViewParams {


    private String hwId;
    private String email;
    private String areaCode;
    private String thirdId;

    private String thirdType;

    /**
     * Leaves hwId, email, areaCode and thirdId null until their setters are called.
     */
    public BindingPhoneViewParams(String thirdType) {
        this.thirdType = thirdType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getEmail() {
        return email;
    }

    public String getHwId() {
        return hwId;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getThirdType() {
        return thirdType;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHwId(String hwId) {
        this.hwId = hwId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The strings go out in the order hwId, email, areaCode, thirdId, thirdType, and the
        // Parcel constructor reads them in that order. A new field must be added at the same
        // position on both sides, or every later value shifts into the wrong field.
        dest.writeString(this.hwId);
        dest.writeString(this.email);
        dest.writeString(this.areaCode);
        dest.writeString(this.thirdId);
        dest.writeString(this.thirdType);
    }

    public BindingPhoneViewParams() {}

    protected BindingPhoneViewParams(Parcel in) {
        this.hwId = in.readString();
        this.email = in.readString();
        this.areaCode = in.readString();
        this.thirdId = in.readString();
        this.thirdType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable contract requires this static creator; createFromParcel delegates to
     * the protected constructor.
     */
    public static final Parcelable.Creator<BindingPhoneViewParams> CREATOR = new Parcelable.Creator<BindingPhoneViewParams>() {
        @Override
        public BindingPhoneViewParams createFromParcel(Parcel source) {
            return new BindingPhoneViewParams(source);
        }

        @Override
        public BindingPhoneViewParams[] newArray(int size) {
            return new BindingPhoneViewParams[size];
        }
    };
}
