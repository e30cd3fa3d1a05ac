/*
 * Holds one nickname string and lets it cross Android Parcel boundaries. writeToParcel writes that
 * string, and the protected Parcel constructor, reached through CREATOR, reads it back, so a round
 * trip restores the value.
 */
package com.zalnonex.app.pandah4a.ui.account.message.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * 用户信息多语言model
 */
public class IMUserInfoLanguageModel extends BaseParcelableModel {

    private String nickname;

    public IMUserInfoLanguageModel() {
    }


    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only nickname is written, and the Parcel constructor reads exactly one string. Any new
        // field has to be added here and there at the same position.
        dest.writeString(this.nickname);
    }

    protected IMUserInfoLanguageModel(Parcel in) {
        this.nickname = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IMUserInfoLanguageModel> CREATOR = new Parcelable.Creator<IMUserInfoLanguageModel>() {
        @Override
        public IMUserInfoLanguageModel createFromParcel(Parcel source) {
            return new IMUserInfoLanguageModel(source);
        }

        @Override
        public IMUserInfoLanguageModel[] newArray(int size) {
            return new IMUserInfoLanguageModel[size];
        }
    };
}
