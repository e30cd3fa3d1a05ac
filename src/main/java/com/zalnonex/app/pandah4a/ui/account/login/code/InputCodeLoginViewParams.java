/*
 * Carries what the code-login screen needs across navigation. The three-argument constructor sets
 * the contact fields; setters change the scene and the voice flag. The object travels as a
 * Parcelable, and its write side and read side must keep the same field order.
 */
package com.zalnonex.app.pandah4a.ui.account.login.code;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant;

/**
 * 验证码登录页参数：区号、手机号、邀请码、验证码类型及语音验证码开关
 */
public class InputCodeLoginViewParams extends BaseViewParams {

    private String areaCode;
    private String phoneNumber;
    private String invitationCode;
    /**
     * Defaults to the login-code scene unless setCodeType replaces it; the view model sends this
     * value as the scene of every code request.
     */
    private int codeType = VerifySceneConstant.VERIFY_LOGIN_CODE_SCENE;
    private boolean voiceAllowed;

    public InputCodeLoginViewParams(String areaCode, String phoneNumber, String invitationCode) {
        super();
        this.areaCode = areaCode;
        this.phoneNumber = phoneNumber;
        this.invitationCode = invitationCode;
    }

    public int getCodeType() {
        return codeType;
    }

    public boolean isVoiceAllowed() {
        return voiceAllowed;
    }

    public void setVoiceAllowed(boolean voiceAllowed) {
        this.voiceAllowed = voiceAllowed;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<InputCodeLoginViewParams> CREATOR = new Parcelable.Creator<InputCodeLoginViewParams>() {
        @Override
        public InputCodeLoginViewParams createFromParcel(Parcel source) {
            return new InputCodeLoginViewParams(source);
        }

        @Override
        public InputCodeLoginViewParams[] newArray(int size) {
            return new InputCodeLoginViewParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as area code, phone, invite code, scene and voice flag, and the
        // Parcel constructor reads them back in exactly this order, so adding or reordering a
        // field means changing both sides.
        super.writeToParcel(dest, flags);
        dest.writeString(this.areaCode);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.invitationCode);
        dest.writeInt(this.codeType);
        // The boolean is stored as a single byte, 1 or 0, and any non-zero byte is read back as
        // true.
        dest.writeByte(this.voiceAllowed ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every string null and codeType at its default.
     */
    public InputCodeLoginViewParams() {
    }

    protected InputCodeLoginViewParams(Parcel in) {
        this.areaCode = in.readString();
        this.phoneNumber = in.readString();
        this.invitationCode = in.readString();
        this.codeType = in.readInt();
        this.voiceAllowed = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }
}
