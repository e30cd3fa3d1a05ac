/*
 * Parcelable carrier for a phone number with its area code plus two int codes, sendType and scene.
 * writeToParcel and the Parcel constructor list the fields in the same order, two strings then two
 * ints, and CREATOR builds instances through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.react.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class SendCodeRNParamsModel extends BaseParcelableModel {
    private String areaCode;
    private String phoneNumber;
    /**
     * sendType and scene are plain ints with no range checks. Both are 0 when unset.
     */
    private int sendType;
    private int scene;

    public SendCodeRNParamsModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public int getScene() {
        return this.scene;
    }

    public int getSendType() {
        return this.sendType;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is areaCode, phoneNumber, sendType, scene. sendType goes before scene even
        // though the field declarations list sendType first too, so any new field must be appended
        // in both this method and the Parcel constructor at the same position.
        dest.writeString(this.areaCode);
        dest.writeString(this.phoneNumber);
        dest.writeInt(this.sendType);
        dest.writeInt(this.scene);
    }

    protected SendCodeRNParamsModel(Parcel in) {
        // Mirrors writeToParcel field for field. A null area code or phone number written with
        // writeString comes back as null.
        this.areaCode = in.readString();
        this.phoneNumber = in.readString();
        this.sendType = in.readInt();
        this.scene = in.readInt();
    }

    public static final Parcelable.Creator<SendCodeRNParamsModel> CREATOR = new Parcelable.Creator<SendCodeRNParamsModel>() {
        @Override
        public SendCodeRNParamsModel createFromParcel(Parcel source) {
            return new SendCodeRNParamsModel(source);
        }

        @Override
        public SendCodeRNParamsModel[] newArray(int size) {
            return new SendCodeRNParamsModel[size];
        }
    };
}
