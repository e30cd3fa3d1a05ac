/*
 * Response data holding the user verify token returned after a verification. It is Parcelable so
 * the token can be passed between screens.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class VerifyResultTokenBean extends BaseDataBean {

    private String userVerifyToken;

    public String getUserVerifyToken() {
        return userVerifyToken;
    }

    public void setUserVerifyToken(String userVerifyToken) {
        this.userVerifyToken = userVerifyToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data is written first and the token after it. The Parcel constructor
        // follows the same order: super(in), then readString.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userVerifyToken);
    }

    public VerifyResultTokenBean() {
    }

    protected VerifyResultTokenBean(Parcel in) {
        // super(in) reads the parent's part first, so the token is read from the next position.
        super(in);
        this.userVerifyToken = in.readString();
    }

    public static final Parcelable.Creator<VerifyResultTokenBean> CREATOR = new Parcelable.Creator<VerifyResultTokenBean>() {
        @Override
        public VerifyResultTokenBean createFromParcel(Parcel source) {
            return new VerifyResultTokenBean(source);
        }

        @Override
        public VerifyResultTokenBean[] newArray(int size) {
            return new VerifyResultTokenBean[size];
        }
    };
}
