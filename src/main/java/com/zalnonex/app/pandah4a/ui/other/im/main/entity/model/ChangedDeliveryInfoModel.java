/*
 * Holds four strings: user id, nickname, phone number and icon URL. It passes them between Android
 * components as a Parcelable. writeToParcel puts only these four strings into the parcel, in a
 * fixed order, and the Parcel constructor reads them back in that same order, so the two lists
 * must stay aligned. CREATOR is what Android calls to rebuild one instance, or an array of them,
 * from a parcel.
 */
package com.zalnonex.app.pandah4a.ui.other.im.main.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class ChangedDeliveryInfoModel extends BaseParcelableModel {

    private String userId;
    private String nickName;
    private String phoneNum;
    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getUserId() {
        return userId;
    }


    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and comes back as null from readString, so
        // unset fields survive the round trip unchanged.
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.phoneNum);
        dest.writeString(this.iconUrl);
    }

    public ChangedDeliveryInfoModel() {
    }

    protected ChangedDeliveryInfoModel(Parcel in) {
        this.userId = in.readString();
        this.nickName = in.readString();
        this.phoneNum = in.readString();
        this.iconUrl = in.readString();
    }

    public static final Parcelable.Creator<ChangedDeliveryInfoModel> CREATOR = new Parcelable.Creator<ChangedDeliveryInfoModel>() {
        @Override
        public ChangedDeliveryInfoModel createFromParcel(Parcel source) {
            return new ChangedDeliveryInfoModel(source);
        }

        @Override
        public ChangedDeliveryInfoModel[] newArray(int size) {
            return new ChangedDeliveryInfoModel[size];
        }
    };
}
