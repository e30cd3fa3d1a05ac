/*
 * Holds a captcha type number and its token from a data response and parcels them for passing
 * between Android components. writeToParcel writes the BaseDataBean fields, then the int type,
 * then the token string. The protected constructor, used by CREATOR, must read them back in
 * exactly that order.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class VerifyCodeBean extends BaseDataBean {


    /**
     * 极验验证
     */
    public static final int GEETEST_TYPE = 1;
    /**
     * 图形验证码验证
     */
    public static final int IMAGE_VERIFY_TYPE = 2;

    /**
     * 验证码验证类型
     */
    private int captchaType;

    /**
     * 验证码verify id
     */
    private String captchaToken;

    public String getCaptchaToken() {
        return captchaToken;
    }

    public int getCaptchaType() {
        return captchaType;
    }

    /**
     * Reads the int before the string to mirror writeToParcel, but skips the base fields that the
     * constructor reads first.
     */
    public void readFromParcel(Parcel in) {
        this.captchaType = in.readInt();
        this.captchaToken = in.readString();
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    public void setCaptchaType(int captchaType) {
        this.captchaType = captchaType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.captchaType);
        dest.writeString(this.captchaToken);
    }

    public VerifyCodeBean() {
    }

    protected VerifyCodeBean(Parcel in) {
        super(in);
        // Keep the int-then-string order matched to writeToParcel; swapping readInt and readString
        // would read the wrong values.
        this.captchaType = in.readInt();
        this.captchaToken = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VerifyCodeBean> CREATOR =
            new Parcelable.Creator<VerifyCodeBean>() {
                @Override
                public VerifyCodeBean createFromParcel(Parcel source) {
                    return new VerifyCodeBean(source);
                }

                @Override
                public VerifyCodeBean[] newArray(int size) {
                    return new VerifyCodeBean[size];
                }
            };
}
