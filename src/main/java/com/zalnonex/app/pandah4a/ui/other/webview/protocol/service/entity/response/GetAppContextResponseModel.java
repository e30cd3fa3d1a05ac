/*
 * Reply model that gives the page the device id and a test group string on top of the shared H5
 * response fields. It is Parcelable so it can be passed between Android components.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;

/**
 * app信息
 */
public class GetAppContextResponseModel extends BaseH5ResponseModel {

    private String deviceId;
    private String testGroup;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getTestGroup() {
        return testGroup;
    }

    public void setTestGroup(String testGroup) {
        this.testGroup = testGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent response fields go first; deviceId and testGroup follow and must be read back in
        // that order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.deviceId);
        dest.writeString(this.testGroup);
    }

    public GetAppContextResponseModel() {
    }

    /**
     * super(in) reads the parent's portion before the two strings; without it, parent data would
     * land in deviceId.
     */
    protected GetAppContextResponseModel(Parcel in) {
        super(in);
        this.deviceId = in.readString();
        this.testGroup = in.readString();
    }

    public static final Parcelable.Creator<GetAppContextResponseModel> CREATOR = new Parcelable.Creator<GetAppContextResponseModel>() {
        @Override
        public GetAppContextResponseModel createFromParcel(Parcel source) {return new GetAppContextResponseModel(source);}

        @Override
        public GetAppContextResponseModel[] newArray(int size) {return new GetAppContextResponseModel[size];}
    };
}
