/*
 * Passes the deep link received from the start screen to the home screen as Parcelable view
 * parameters. The public constructor stores the link, and writeToParcel writes the BaseViewParams
 * state followed by the link string. CREATOR rebuilds instances through the protected Parcel
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class HomeViewParams extends BaseViewParams {
    public static final Creator<HomeViewParams> CREATOR = new Creator<HomeViewParams>() {
        @Override
        public HomeViewParams createFromParcel(Parcel source) {
            return new HomeViewParams(source);
        }

        @Override
        public HomeViewParams[] newArray(int size) {
            return new HomeViewParams[size];
        }
    };

    /**
     * 启动页传来的deepLink，可能为空
     */
    private String deepLinkFromStart;

    /**
     * The link may be null, as the field comment allows; writeString and readString carry a null
     * link through as null.
     */
    public HomeViewParams(String deepLinkFromStart) {
        this.deepLinkFromStart = deepLinkFromStart;
    }

    public String getDeepLinkFromStart() {
        return deepLinkFromStart;
    }

    public void setDeepLinkFromStart(String deepLinkFromStart) {
        this.deepLinkFromStart = deepLinkFromStart;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.deepLinkFromStart);
    }

    protected HomeViewParams(Parcel in) {
        this.deepLinkFromStart = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
