/*
 * Plain Parcelable with no base class, holding four strings: hppFormUrl, sslResult,
 * sslResultMessage and notifyUrl. The parcel contains exactly these values, so writeToParcel and
 * the protected constructor must list them in the same order for a round trip to work.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BraraDorBean implements Parcelable {

    private String hppFormUrl;
    private String sslResult;
    private String sslResultMessage;
    private String notifyUrl;

    public String getHppFormUrl() {
        return hppFormUrl;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getSslResult() {
        return sslResult;
    }

    public String getSslResultMessage() {
        return sslResultMessage;
    }

    public void setHppFormUrl(String hppFormUrl) {
        this.hppFormUrl = hppFormUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setSslResult(String sslResult) {
        this.sslResult = sslResult;
    }

    public void setSslResultMessage(String sslResultMessage) {
        this.sslResultMessage = sslResultMessage;
    }

    public BraraDorBean() {
    }

    @Override
    public int describeContents() {
        // A value of 0 means the flattened form holds no file descriptors, which matches the fact
        // that only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order is hppFormUrl, sslResult, sslResultMessage, notifyUrl, and the protected
        // constructor reads them in this exact order. A new field has to be appended at the same
        // position on both sides.
        dest.writeString(this.hppFormUrl);
        dest.writeString(this.sslResult);
        dest.writeString(this.sslResultMessage);
        dest.writeString(this.notifyUrl);

    }

    protected BraraDorBean(Parcel in) {

        this.hppFormUrl = in.readString();
        this.sslResult = in.readString();
        this.sslResultMessage = in.readString();
        this.notifyUrl = in.readString();

    }

    public static final Creator<BraraDorBean> CREATOR = new Creator<BraraDorBean>() {

        @Override
        public BraraDorBean createFromParcel(Parcel source) {
            return new BraraDorBean(source);
        }

        @Override
        public BraraDorBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null, as the Parcelable
            // array contract expects.
            return new BraraDorBean[size];
        }

    };
}
