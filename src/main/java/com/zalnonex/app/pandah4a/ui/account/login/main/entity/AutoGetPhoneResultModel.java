/*
 * Carries the result of fetching the user's phone number for login: the number, its country and a
 * success flag. The instance is passed between components as a Parcelable. The write order in
 * writeToParcel and the read order in the Parcel constructor must stay identical.
 */
package com.zalnonex.app.pandah4a.ui.account.login.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.other.select.entity.CountryModel;

/**
 * @Description: 登录获取手机号的结果
 */
public class AutoGetPhoneResultModel extends BaseParcelableModel {

    private String phone;
    private CountryModel countryModel;
    /**
     * Stays false until setSuccess is called, so a freshly constructed model reads as a failed
     * lookup.
     */
    private boolean isSuccess;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public CountryModel getCountryModel() {
        return countryModel;
    }

    public void setCountryModel(CountryModel countryModel) {
        this.countryModel = countryModel;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phone);
        dest.writeParcelable(this.countryModel, flags);
        // Parcel has no boolean writer used here, so the flag is stored as one byte, 1 or 0, and
        // read back as any nonzero byte meaning true.
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
    }

    public AutoGetPhoneResultModel() {
    }

    protected AutoGetPhoneResultModel(Parcel in) {
        this.phone = in.readString();
        // The class loader is needed so the nested CountryModel can be rebuilt from its own
        // CREATOR.
        this.countryModel = in.readParcelable(CountryModel.class.getClassLoader());
        this.isSuccess = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AutoGetPhoneResultModel> CREATOR = new Parcelable.Creator<AutoGetPhoneResultModel>() {
        @Override
        public AutoGetPhoneResultModel createFromParcel(Parcel source) {
            return new AutoGetPhoneResultModel(source);
        }

        @Override
        public AutoGetPhoneResultModel[] newArray(int size) {
            return new AutoGetPhoneResultModel[size];
        }
    };
}
