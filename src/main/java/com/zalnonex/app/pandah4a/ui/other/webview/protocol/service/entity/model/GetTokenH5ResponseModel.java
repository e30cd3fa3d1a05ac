package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;

/**
 * The user token handed to the H5 page.
 */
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
}
