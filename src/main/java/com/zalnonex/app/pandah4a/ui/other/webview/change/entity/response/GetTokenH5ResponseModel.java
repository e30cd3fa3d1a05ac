/*
 * Carries a token string in a response model from an H5 page as a Parcelable, so it can be passed
 * between Android components; the base class writes and reads its own fields before the token.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.change.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.webview.entity.BaseH5ResponseModel;

public class GetTokenH5ResponseModel extends BaseH5ResponseModel {

    private String token;

    public GetTokenH5ResponseModel() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first, and the Parcel constructor must read them in the same
        // order, or the token would be read from the wrong position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.token);
    }

    protected GetTokenH5ResponseModel(Parcel in) {
        super(in);
        this.token = in.readString();
    }

    public static final Parcelable.Creator<GetTokenH5ResponseModel> CREATOR = new Parcelable.Creator<GetTokenH5ResponseModel>() {
        @Override
        public GetTokenH5ResponseModel createFromParcel(Parcel source) {
            return new GetTokenH5ResponseModel(source);
        }

        @Override
        public GetTokenH5ResponseModel[] newArray(int size) {
            return new GetTokenH5ResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
