/*
 * Bundles the values a payment web view is started with into a Parcelable: seven strings, a
 * back-press flag and an integer pay type. An instance is filled through the no-arg constructor
 * and setters, flattened by writeToParcel, and rebuilt through CREATOR, which calls the Parcel
 * constructor. Both sides must read and write the fields in the same order. No value is checked,
 * so any string may be null and payType keeps any int it is given.
 */
package com.ixrotix.panda.android.lib.pay.web.verify.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PayWebViewParams implements Parcelable {

    private String appSchemeUrl;
    private String url;
    private String title;
    private String succeedUrl;
    private String returnUrl;
    private String cancelUrl;
    private String declinedUrl;
    /**
     * Defaults to false when the setter is never called, and it is sent across the Parcel as a
     * single byte.
     */
    private boolean isShowConfirmPayDialogOnBackPressed;
    /**
     * Defaults to 0 when never set; no meaning is given to any particular value in this class.
     */
    private int payType;

    public PayWebViewParams() {
    }

    public String getAppSchemeUrl() {
        return appSchemeUrl;
    }

    public void setAppSchemeUrl(String appSchemeUrl) {
        this.appSchemeUrl = appSchemeUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSucceedUrl() {
        return succeedUrl;
    }

    public void setSucceedUrl(String succeedUrl) {
        this.succeedUrl = succeedUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getCancelUrl() {
        return cancelUrl;
    }

    public void setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
    }

    public String getDeclinedUrl() {
        return declinedUrl;
    }

    public void setDeclinedUrl(String declinedUrl) {
        this.declinedUrl = declinedUrl;
    }

    public boolean isShowConfirmPayDialogOnBackPressed() {
        return isShowConfirmPayDialogOnBackPressed;
    }

    public void setShowConfirmPayDialogOnBackPressed(boolean showConfirmPayDialogOnBackPressed) {
        isShowConfirmPayDialogOnBackPressed = showConfirmPayDialogOnBackPressed;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the seven strings in this order, then the flag byte,
        // then the int. A new field has to be added at the same position here and in the Parcel
        // constructor, or later fields are read as the wrong type.
        dest.writeString(this.appSchemeUrl);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.succeedUrl);
        dest.writeString(this.returnUrl);
        dest.writeString(this.cancelUrl);
        dest.writeString(this.declinedUrl);
        // A Parcel has no direct boolean slot here, so true is written as 1 and false as 0.
        dest.writeByte(this.isShowConfirmPayDialogOnBackPressed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.payType);
    }

    protected PayWebViewParams(Parcel in) {
        this.appSchemeUrl = in.readString();
        this.url = in.readString();
        this.title = in.readString();
        this.succeedUrl = in.readString();
        this.returnUrl = in.readString();
        this.cancelUrl = in.readString();
        this.declinedUrl = in.readString();
        // Any nonzero byte is read as true, so the 1 written above comes back as true and 0 comes
        // back as false.
        this.isShowConfirmPayDialogOnBackPressed = in.readByte() != 0;
        this.payType = in.readInt();
    }

    /**
     * The Android framework looks up this public static CREATOR field by name to rebuild
     * instances. newArray only allocates the array, so each element starts as null.
     */
    public static final Parcelable.Creator<PayWebViewParams> CREATOR = new Parcelable.Creator<PayWebViewParams>() {
        @Override
        public PayWebViewParams createFromParcel(Parcel source) {
            return new PayWebViewParams(source);
        }

        @Override
        public PayWebViewParams[] newArray(int size) {
            return new PayWebViewParams[size];
        }
    };

}
