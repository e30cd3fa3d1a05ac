/*
 * View params that carry a single captcha token and can travel inside a Parcel. writeToParcel
 * appends the token after whatever the superclass writes. CREATOR rebuilds instances through the
 * Parcel constructor, and readFromParcel reloads the token from a Parcel into an existing
 * instance.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.guard.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class SmsGuardViewParams extends BaseViewParams {

    private String captchaToken;

    public String getCaptchaToken() {
        return captchaToken;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Parcel data has no keys, so readers must consume values in exactly this order.
        dest.writeString(this.captchaToken);
    }

    public void readFromParcel(Parcel source) {
        // Reads one string at the parcel's current position; a null token written earlier comes
        // back as null.
        this.captchaToken = source.readString();
    }

    public SmsGuardViewParams() {
    }

    protected SmsGuardViewParams(Parcel in) {
        this.captchaToken = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<SmsGuardViewParams> CREATOR = new Parcelable.Creator<SmsGuardViewParams>() {
        @Override
        public SmsGuardViewParams createFromParcel(Parcel source) {
            return new SmsGuardViewParams(source);
        }

        @Override
        public SmsGuardViewParams[] newArray(int size) {
            return new SmsGuardViewParams[size];
        }
    };

}
