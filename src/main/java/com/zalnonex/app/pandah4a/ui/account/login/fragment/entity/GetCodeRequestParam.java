/*
 * Request parameters for fetching an SMS verification code: the area code, the phone number, a
 * device hardware ID and the SMS type. Three convenience constructors each fill a different subset
 * and leave the remaining fields null. All four fields are parcelled in one fixed order, which
 * writeToParcel, readFromParcel and the Parcel constructor must keep identical.
 */
package com.zalnonex.app.pandah4a.ui.account.login.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class GetCodeRequestParam extends BaseParcelableModel {

    /**
     * 区号
     */
    private String areaCode;
    /**
     * 手机号
     */
    private String telephone;

    /**
     * 手机硬件ID
     */
    private String macId;

    /**
     * 短信类型
     */
    private Integer type;

    public GetCodeRequestParam() {
    }

    /**
     * macId is left null here.
     */
    public GetCodeRequestParam(String areaCode, String telephone, Integer type) {
        this.areaCode = areaCode;
        this.telephone = telephone;
        this.type = type;
    }

    /**
     * type is left null here.
     */
    public GetCodeRequestParam(String areaCode, String telephone, String macId) {
        this.areaCode = areaCode;
        this.telephone = telephone;
        this.macId = macId;
    }

    /**
     * Only the area code is set; telephone, macId and type stay null.
     */
    public GetCodeRequestParam(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getMacId() {
        return macId;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaCode);
        dest.writeString(this.telephone);
        dest.writeString(this.macId);
        // type is a boxed Integer that may be null, so it goes through writeValue, which stores a
        // type tag with the value; passing a null Integer to writeInt would fail when it is
        // unboxed.
        dest.writeValue(this.type);
    }

    public void readFromParcel(Parcel source) {
        this.areaCode = source.readString();
        this.telephone = source.readString();
        this.macId = source.readString();
        // readValue returns Object, hence the cast, and a null written by writeValue reads back as
        // null.
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    protected GetCodeRequestParam(Parcel in) {
        this.areaCode = in.readString();
        this.telephone = in.readString();
        this.macId = in.readString();
        // Mirrors readFromParcel field for field, so changing the order in one place means
        // changing it in the other and in writeToParcel too.
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetCodeRequestParam> CREATOR = new Parcelable.Creator<GetCodeRequestParam>() {
        @Override
        public GetCodeRequestParam createFromParcel(Parcel source) {
            return new GetCodeRequestParam(source);
        }

        @Override
        public GetCodeRequestParam[] newArray(int size) {
            return new GetCodeRequestParam[size];
        }
    };
}
