/*
 * Bundles a user id, nickname, icon URL, phone number and an int role into a Parcelable so they
 * can be passed between Android components. writeToParcel writes the four strings and then the
 * role. The Parcel constructor reads them in exactly that order, and CREATOR rebuilds instances
 * from a parcel. The two role constants give names to the values 1 and 2.
 */
package com.zalnonex.app.pandah4a.ui.other.im.main.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class IMUserInfoParamsModel extends BaseParcelableModel {
    /** 商家 */
    public static final int ROLE_MERCHANTS = 1;

    /** 骑手 */
    public static final int ROLE_RIDERS = 2;

    private String userId;
    private String nickName;
    private String iconUrl;
    private String phoneNumber;
    /**
     * setRole accepts any int without a check. The constants above are 1 and 2, and an instance
     * whose role was never set keeps the int default 0, which matches neither.
     */
    private int role;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getRole() {
        return role;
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

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRole(int role) {
        this.role = role;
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
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.iconUrl);
        dest.writeString(this.phoneNumber);
        // The role goes last as an int, after the four strings. The constructor reads it last with
        // readInt, so moving either line alone would misalign every field read after that point.
        dest.writeInt(this.role);
    }

    public IMUserInfoParamsModel() {
    }

    protected IMUserInfoParamsModel(Parcel in) {
        this.userId = in.readString();
        this.nickName = in.readString();
        this.iconUrl = in.readString();
        this.phoneNumber = in.readString();
        this.role = in.readInt();
    }

    public static final Parcelable.Creator<IMUserInfoParamsModel> CREATOR = new Parcelable.Creator<IMUserInfoParamsModel>() {
        @Override
        public IMUserInfoParamsModel createFromParcel(Parcel source) {
            return new IMUserInfoParamsModel(source);
        }

        @Override
        public IMUserInfoParamsModel[] newArray(int size) {
            return new IMUserInfoParamsModel[size];
        }
    };
}
