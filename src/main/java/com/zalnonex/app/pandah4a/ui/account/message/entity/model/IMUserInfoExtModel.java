/*
 * Holds extra instant-messaging profile data for a user and carries it across Android Parcels:
 * four per-language models (cn, en, jp, kr), an int role, a phone number and an avatar URL.
 * writeToParcel writes the fields in a fixed order, and the protected Parcel constructor reads
 * them back in that same order. CREATOR is what Android calls to rebuild an instance from a
 * Parcel. The write order and the read order must always match.
 */
package com.zalnonex.app.pandah4a.ui.account.message.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * @title IM用户信息扩展参数
 */
public class IMUserInfoExtModel extends BaseParcelableModel {

    private IMUserInfoLanguageModel cn;
    private IMUserInfoLanguageModel en;
    private IMUserInfoLanguageModel jp;
    private IMUserInfoLanguageModel kr;
    private int role;

    private String phoneNumber;

    private String avatarUrl;


    public IMUserInfoLanguageModel getCn() {
        return cn;
    }

    public void setCn(IMUserInfoLanguageModel cn) {
        this.cn = cn;
    }

    public IMUserInfoLanguageModel getEn() {
        return en;
    }

    public void setEn(IMUserInfoLanguageModel en) {
        this.en = en;
    }

    public IMUserInfoLanguageModel getJp() {
        return jp;
    }

    public void setJp(IMUserInfoLanguageModel jp) {
        this.jp = jp;
    }

    public IMUserInfoLanguageModel getKr() {
        return kr;
    }

    public void setKr(IMUserInfoLanguageModel kr) {
        this.kr = kr;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the written fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is cn, en, jp, kr, role, phoneNumber, avatarUrl. If a field is added or
        // reordered without the same change in the Parcel constructor, every later read takes the
        // wrong bytes. writeParcelable also records a null language model, so a null comes back as
        // null.
        dest.writeParcelable(this.cn, flags);
        dest.writeParcelable(this.en, flags);
        dest.writeParcelable(this.jp, flags);
        dest.writeParcelable(this.kr, flags);
        dest.writeInt(this.role);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.avatarUrl);
    }

    /**
     * Every reference stays null and role stays 0 until a setter is called.
     */
    public IMUserInfoExtModel() {
    }

    protected IMUserInfoExtModel(Parcel in) {
        // IMUserInfoLanguageModel's class loader is passed so that readParcelable can resolve that
        // class and its CREATOR when unparcelling.
        this.cn = in.readParcelable(IMUserInfoLanguageModel.class.getClassLoader());
        this.en = in.readParcelable(IMUserInfoLanguageModel.class.getClassLoader());
        this.jp = in.readParcelable(IMUserInfoLanguageModel.class.getClassLoader());
        this.kr = in.readParcelable(IMUserInfoLanguageModel.class.getClassLoader());
        this.role = in.readInt();
        this.phoneNumber = in.readString();
        this.avatarUrl = in.readString();
    }

    public static final Parcelable.Creator<IMUserInfoExtModel> CREATOR =
            new Parcelable.Creator<IMUserInfoExtModel>() {
                @Override
                public IMUserInfoExtModel createFromParcel(Parcel source) {
                    return new IMUserInfoExtModel(source);
                }

                @Override
                public IMUserInfoExtModel[] newArray(int size) {
                    return new IMUserInfoExtModel[size];
                }
            };
}
