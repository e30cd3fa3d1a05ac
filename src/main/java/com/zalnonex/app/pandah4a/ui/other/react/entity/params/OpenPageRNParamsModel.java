package com.zalnonex.app.pandah4a.ui.other.react.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * Params of the RN "reactNative/openPage" call: the url of the react page to open. Parsed from the
 * call's JSON params; keep writeToParcel and the Parcel constructor in step when adding fields.
 */
public class OpenPageRNParamsModel extends BaseParcelableModel {
    private String url;

    public OpenPageRNParamsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }

    protected OpenPageRNParamsModel(Parcel in) {
        this.url = in.readString();
    }

    public static final Parcelable.Creator<OpenPageRNParamsModel> CREATOR = new Parcelable.Creator<OpenPageRNParamsModel>() {
        @Override
        public OpenPageRNParamsModel createFromParcel(Parcel source) {
            return new OpenPageRNParamsModel(source);
        }

        @Override
        public OpenPageRNParamsModel[] newArray(int size) {
            return new OpenPageRNParamsModel[size];
        }
    };
}
