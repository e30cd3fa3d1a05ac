/*
 * Response model for a get-token H5 call. It adds one integer, appTypeId, to the base H5 response
 * fields and appends it to the parcel after the base class has written its own data.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;

/**
 * get token 响应的数据模型
 *
 */
public class GetTokenParamsModel extends BaseH5ResponseModel {

    private int appTypeId;

    public int getAppTypeId() {
        return appTypeId;
    }

    public void setAppTypeId(int appTypeId) {
        this.appTypeId = appTypeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, so the base fields always come before appTypeId in the
        // parcel.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.appTypeId);
    }

    public GetTokenParamsModel() {
    }

    protected GetTokenParamsModel(Parcel in) {
        // Matches writeToParcel: the base fields are read first, then the int, so both sides must
        // keep this order.
        super(in);
        this.appTypeId = in.readInt();
    }

    public static final Parcelable.Creator<GetTokenParamsModel> CREATOR = new Parcelable.Creator<GetTokenParamsModel>() {
        @Override
        public GetTokenParamsModel createFromParcel(Parcel source) {
            return new GetTokenParamsModel(source);
        }

        @Override
        public GetTokenParamsModel[] newArray(int size) {
            return new GetTokenParamsModel[size];
        }
    };
}
