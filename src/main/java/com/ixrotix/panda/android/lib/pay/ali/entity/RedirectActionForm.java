/*
 * Carries one redirect URL string that can be sent between Android components through a Parcel.
 * The object is either built empty and filled with the setter, or rebuilt by CREATOR from a
 * Parcel.
 */
package com.ixrotix.panda.android.lib.pay.ali.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RedirectActionForm implements Parcelable {
    private String redirectUrl;

    public RedirectActionForm() {
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.redirectUrl);
    }

    protected RedirectActionForm(Parcel in) {
        // This reads the single string written by writeToParcel, so a null URL comes back as null.
        this.redirectUrl = in.readString();
    }

    public static final Parcelable.Creator<RedirectActionForm> CREATOR = new Parcelable.Creator<RedirectActionForm>() {
        @Override
        public RedirectActionForm createFromParcel(Parcel source) {
            return new RedirectActionForm(source);
        }

        @Override
        public RedirectActionForm[] newArray(int size) {
            return new RedirectActionForm[size];
        }
    };
}
