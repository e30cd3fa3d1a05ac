/*
 * Holds a telephone number and an area code as a parcelable model. writeToParcel does not call the
 * parent, so telephone then areaCode are the whole Parcel content. The protected constructor and
 * readFromParcel both read those two strings back in that order.
 */
package com.zalnonex.app.pandah4a.ui.account.login.code.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class VoiceCodeRequestParam extends BaseParcelableModel {

    private String telephone;
    private String areaCode;

    public VoiceCodeRequestParam() {}

    public String getAreaCode() {
        return areaCode;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * Refills an existing instance from a Parcel positioned at this object's data and overwrites
     * both fields, in the same order the protected constructor uses.
     */
    public void readFromParcel(Parcel in) {
        this.telephone = in.readString();
        this.areaCode = in.readString();
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either string may be null; Parcel keeps a null string distinct from an empty one, so
        // readString returns null for it.
        dest.writeString(this.telephone);
        dest.writeString(this.areaCode);
    }

    protected VoiceCodeRequestParam(Parcel in) {
        this.telephone = in.readString();
        this.areaCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild the model; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<VoiceCodeRequestParam> CREATOR = new Parcelable.Creator<VoiceCodeRequestParam>() {
        @Override
        public VoiceCodeRequestParam createFromParcel(Parcel source) {
            return new VoiceCodeRequestParam(source);
        }

        @Override
        public VoiceCodeRequestParam[] newArray(int size) {
            return new VoiceCodeRequestParam[size];
        }
    };
}
