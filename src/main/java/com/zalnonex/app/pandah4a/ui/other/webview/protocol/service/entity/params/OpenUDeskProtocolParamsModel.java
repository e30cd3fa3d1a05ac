/*
 * Carries one url string through an Android Parcel. writeToParcel and the protected constructor
 * (used by CREATOR) serialize it, and readFromParcel refills an existing instance in the same way.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class OpenUDeskProtocolParamsModel extends BaseParcelableModel {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset url is written as null and read back as null.
        dest.writeString(this.url);
    }

    /**
     * This is not part of the Parcelable interface. Unmarshalling through CREATOR uses the Parcel
     * constructor, so this and the constructor must stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OpenUDeskProtocolParamsModel() {
    }

    /**
     * This reads the single string written by writeToParcel and is the path CREATOR takes.
     */
    protected OpenUDeskProtocolParamsModel(Parcel in) {
        this.url = in.readString();
    }

    public static final Parcelable.Creator<OpenUDeskProtocolParamsModel> CREATOR = new Parcelable.Creator<OpenUDeskProtocolParamsModel>() {
        @Override
        public OpenUDeskProtocolParamsModel createFromParcel(Parcel source) {
            return new OpenUDeskProtocolParamsModel(source);
        }

        @Override
        public OpenUDeskProtocolParamsModel[] newArray(int size) {
            return new OpenUDeskProtocolParamsModel[size];
        }
    };
}
