/*
 * Represents the result of a token request: an HTTP status code, a message, the token string, and
 * the card details nested as a WorldPayCardBean. It is Parcelable, with the card written as a
 * nested Parcelable after the three plain values. The Parcel constructor, readFromParcel and
 * writeToParcel therefore share one field order.
 */
package com.zalnonex.app.pandah4a.ui.pay.worldpay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class WorldPayTokenBean extends BaseDataBean {

    /**
     * Keeps the status value 400 under a name, so callers can compare it with getHttpStatusCode()
     * instead of writing the number.
     */
    public static final int CREATE_TOKEN_ERROR = 400;
    private int httpStatusCode;
    private String message;
    private String token;
    private WorldPayCardBean paymentMethod;

    public WorldPayTokenBean() {
    }

    protected WorldPayTokenBean(Parcel in) {
        httpStatusCode = in.readInt();
        message = in.readString();
        token = in.readString();
        // The class loader of WorldPayCardBean lets the Parcel find that class's CREATOR; a null
        // paymentMethod written by writeParcelable reads back as null.
        paymentMethod = in.readParcelable(WorldPayCardBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<WorldPayTokenBean> CREATOR = new Parcelable.Creator<WorldPayTokenBean>() {
        @Override
        public WorldPayTokenBean createFromParcel(Parcel in) {
            return new WorldPayTokenBean(in);
        }

        @Override
        public WorldPayTokenBean[] newArray(int size) {
            return new WorldPayTokenBean[size];
        }
    };

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getMessage() {
        return message;
    }

    public WorldPayCardBean getPaymentMethod() {
        return paymentMethod;
    }

    public String getToken() {
        return token;
    }

    /**
     * Uses the same field order as the Parcel constructor and replaces the values this instance
     * already holds.
     */
    public void readFromParcel(Parcel in) {
        httpStatusCode = in.readInt();
        message = in.readString();
        token = in.readString();
        paymentMethod = in.readParcelable(WorldPayCardBean.class.getClassLoader());
    }

    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentMethod(WorldPayCardBean paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(httpStatusCode);
        dest.writeString(message);
        dest.writeString(token);
        // The flags are passed through to the nested card bean's writeToParcel.
        dest.writeParcelable(paymentMethod, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
