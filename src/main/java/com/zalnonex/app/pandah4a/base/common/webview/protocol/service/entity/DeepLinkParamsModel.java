/*
 * Wraps one url string in a Parcelable so it can be handed between Android components and rebuilt
 * by CREATOR on the other side.
 */
package com.zalnonex.app.pandah4a.base.common.webview.protocol.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class DeepLinkParamsModel extends BaseParcelableModel {
    private String url;
    
    public String getUrl() {
        return url;
    }
    
    public void setUrl(String url) {
        this.url = url;
    }
    
    /**
     * The url is the only value written, so the Parcel constructor must read exactly one string
     * back to stay aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }
    
    public DeepLinkParamsModel() {
    }
    
    protected DeepLinkParamsModel(Parcel in) {
        this.url = in.readString();
    }
    
    /**
     * createFromParcel delegates to the protected constructor, and a null url written earlier
     * comes back as null.
     */
    public static final Parcelable.Creator<DeepLinkParamsModel> CREATOR = new Parcelable.Creator<DeepLinkParamsModel>() {
        @Override
        public DeepLinkParamsModel createFromParcel(Parcel source) {
            return new DeepLinkParamsModel(source);
        }
        
        @Override
        public DeepLinkParamsModel[] newArray(int size) {
            return new DeepLinkParamsModel[size];
        }
    };
    
    /**
     * Returns 0 because the parcel carries only a string and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
