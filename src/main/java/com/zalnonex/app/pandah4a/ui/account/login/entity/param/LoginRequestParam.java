/*
 * Holds the fields of a login or account request and carries them between Android components as a
 * Parcelable. Callers fill it through setters; setPassword and setPasswd store the output of
 * EncryptUtils.encrypt with the MD5 type, not the text passed in. writeToParcel writes all twelve
 * strings in one fixed order. The Parcel constructor (used by CREATOR) and readFromParcel read
 * them back in that same order straight into the fields, so an already encoded password is not
 * encoded a second time.
 */
package com.zalnonex.app.pandah4a.ui.account.login.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.ixrotix.panda.android.lib.tool.EncryptConstants;
import com.ixrotix.panda.android.lib.tool.EncryptUtils;

public class LoginRequestParam extends BaseParcelableModel {

    private String account;
    private String captcha;
    private String password;
    private String inviteCode;
    private String email;
    private String areaCode;
    private String userName;
    private String verification;
    /**
     * passwd and password are separate fields, each encoded by its own setter, and both are
     * written to the parcel.
     */
    private String passwd;
    private String distinctId;
    private String cityName;
    private String type;

    public String getAccount() {
        return account;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public String getEmail() {
        return email;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getPasswd() {
        return passwd;
    }

    public String getPassword() {
        return password;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public String getVerification() {
        return verification;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistinctId(String distinctId) {
        this.distinctId = distinctId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setPasswd(String passwd) {
        // Stores the MD5-type output of EncryptUtils.encrypt, so getPasswd returns the encoded
        // value, not the input; passing an already encoded value encodes it again.
        this.passwd = EncryptUtils.encrypt(passwd, EncryptConstants.ENC_TYPE_MD5);
    }

    public void setPassword(String password) {
        // Same rule as setPasswd: getPassword returns the encoded form.
        this.password = EncryptUtils.encrypt(password, EncryptConstants.ENC_TYPE_MD5);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the class from a Parcel; it delegates
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<LoginRequestParam> CREATOR = new Parcelable.Creator<LoginRequestParam>() {
        @Override
        public LoginRequestParam createFromParcel(Parcel in) {
            return new LoginRequestParam(in);
        }

        @Override
        public LoginRequestParam[] newArray(int size) {
            return new LoginRequestParam[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor and readFromParcel depend on this write order. Adding, removing
        // or moving a field means changing all three places together, or later fields receive each
        // other's values.
        dest.writeString(this.account);
        dest.writeString(this.captcha);
        dest.writeString(this.password);
        dest.writeString(this.inviteCode);
        dest.writeString(this.email);
        dest.writeString(this.areaCode);
        dest.writeString(this.userName);
        dest.writeString(this.verification);
        dest.writeString(this.passwd);
        dest.writeString(this.distinctId);
        dest.writeString(this.cityName);
        dest.writeString(this.type);
    }

    /**
     * Overwrites every field of an existing instance from a parcel laid out by writeToParcel,
     * assigning directly instead of going through the encoding setters.
     */
    public void readFromParcel(Parcel source) {
        this.account = source.readString();
        this.captcha = source.readString();
        this.password = source.readString();
        this.inviteCode = source.readString();
        this.email = source.readString();
        this.areaCode = source.readString();
        this.userName = source.readString();
        this.verification = source.readString();
        this.passwd = source.readString();
        this.distinctId = source.readString();
        this.cityName = source.readString();
        this.type = source.readString();
    }

    /**
     * Empty instance for callers that fill it field by field through the setters.
     */
    public LoginRequestParam() {
    }

    /**
     * A field that was null when written comes back as null, because Parcel.writeString and
     * readString keep nulls.
     */
    protected LoginRequestParam(Parcel in) {
        this.account = in.readString();
        this.captcha = in.readString();
        this.password = in.readString();
        this.inviteCode = in.readString();
        this.email = in.readString();
        this.areaCode = in.readString();
        this.userName = in.readString();
        this.verification = in.readString();
        this.passwd = in.readString();
        this.distinctId = in.readString();
        this.cityName = in.readString();
        this.type = in.readString();
    }
}
