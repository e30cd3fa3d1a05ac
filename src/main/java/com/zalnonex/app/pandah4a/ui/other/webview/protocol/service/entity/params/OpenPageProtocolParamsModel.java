/*
 * Holds what a web page supplies when asking the app to open another page: a target url, a
 * title-bar action type string and an integer docClientHeight. The values are only stored here,
 * and whatever reads them decides how they are used. Parcel support writes and reads the three
 * fields in one fixed order, with no parent data.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * h5打开新页面传递的参数
 */
public class OpenPageProtocolParamsModel extends BaseParcelableModel {

    /**
     * 打开的页面url
     */
    private String url;
    /**
     * 标题栏操作类型
     */
    private String navigationBarActionType;

    /**
     * A plain int that defaults to 0 and is never validated or clamped in this class.
     */
    private int docClientHeight;


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNavigationBarActionType() {
        return navigationBarActionType;
    }

    public void setNavigationBarActionType(String navigationBarActionType) {
        this.navigationBarActionType = navigationBarActionType;
    }

    public int getDocClientHeight() {
        return docClientHeight;
    }

    public void setDocClientHeight(int docClientHeight) {
        this.docClientHeight = docClientHeight;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order url, navigationBarActionType, docClientHeight must match the reads in
        // the protected constructor. writeString accepts null, so an absent url survives the round
        // trip as null.
        dest.writeString(this.url);
        dest.writeString(this.navigationBarActionType);
        dest.writeInt(this.docClientHeight);
    }

    public OpenPageProtocolParamsModel() {
    }

    /**
     * Reads two strings then one int; swapping these lines would read string data as the height.
     */
    protected OpenPageProtocolParamsModel(Parcel in) {
        this.url = in.readString();
        this.navigationBarActionType = in.readString();
        this.docClientHeight = in.readInt();
    }

    /**
     * Framework hook that rebuilds the model from a Parcel through the protected constructor;
     * newArray returns an empty array of the requested size.
     */
    public static final Parcelable.Creator<OpenPageProtocolParamsModel> CREATOR = new Parcelable.Creator<OpenPageProtocolParamsModel>() {
        @Override
        public OpenPageProtocolParamsModel createFromParcel(Parcel source) {return new OpenPageProtocolParamsModel(source);}

        @Override
        public OpenPageProtocolParamsModel[] newArray(int size) {return new OpenPageProtocolParamsModel[size];}
    };
}
