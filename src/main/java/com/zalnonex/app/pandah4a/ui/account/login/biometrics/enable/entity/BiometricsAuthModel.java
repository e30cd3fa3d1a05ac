/*
 * Carries the phone area code, phone number, country code and biometric auth token used for
 * fingerprint or face verification, and parcels them as four strings in one fixed order.
 * writeToParcel, readFromParcel and the Parcel constructor all use that same sequence, so a field
 * added to one of them must go into all three at the same position. CREATOR rebuilds instances
 * through the protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.login.biometrics.enable.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * 指纹、人脸校验Model
 */
public class BiometricsAuthModel extends BaseParcelableModel {

    private String phoneAreaCode;

    private String phoneNumber;

    private String countryCode;

    private String bioAuthToken;

    public BiometricsAuthModel() {
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public void setPhoneAreaCode(String phoneAreaCode) {
        this.phoneAreaCode = phoneAreaCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getBioAuthToken() {
        return bioAuthToken;
    }

    public void setBioAuthToken(String bioAuthToken) {
        this.bioAuthToken = bioAuthToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is phoneAreaCode, phoneNumber, countryCode, bioAuthToken; every field is a
        // String, so reading them back in any other order would swap values without any error.
        dest.writeString(this.phoneAreaCode);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.countryCode);
        dest.writeString(this.bioAuthToken);
    }

    /**
     * Refills an existing instance in place instead of creating a new one, and reads in exactly
     * the order writeToParcel wrote.
     */
    public void readFromParcel(Parcel source) {
        this.phoneAreaCode = source.readString();
        this.phoneNumber = source.readString();
        this.countryCode = source.readString();
        this.bioAuthToken = source.readString();
    }

    protected BiometricsAuthModel(Parcel in) {
        this.phoneAreaCode = in.readString();
        this.phoneNumber = in.readString();
        this.countryCode = in.readString();
        this.bioAuthToken = in.readString();
    }

    public static final Parcelable.Creator<BiometricsAuthModel> CREATOR = new Parcelable.Creator<BiometricsAuthModel>() {
        @Override
        public BiometricsAuthModel createFromParcel(Parcel source) {
            return new BiometricsAuthModel(source);
        }

        @Override
        public BiometricsAuthModel[] newArray(int size) {
            return new BiometricsAuthModel[size];
        }
    };
}
