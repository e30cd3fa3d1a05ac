/*
 * Holds the fields for a share request (link, desc, title, a Base64 image string and an image Uri)
 * and moves the string fields through an Android Parcel. writeToParcel, readFromParcel and the
 * protected constructor used by CREATOR share one order: link, desc, title, imgBase64. imgUri is
 * not part of that layout, so it survives only on the original object.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * @desc: 调起系统分享参数model
 */
public class SysShareParamsModel extends BaseParcelableModel {
    private String link;
    private String desc;
    private String title;
    private String imgBase64;
    /**
     * This field is never written to the parcel. An instance rebuilt through CREATOR or
     * readFromParcel keeps imgUri as null, or keeps its previous value in the readFromParcel case.
     */
    private Uri imgUri;

    public String getDesc() {
        return desc;
    }

    public String getImgBase64() {
        return imgBase64;
    }

    public Uri getImgUri() {
        return imgUri;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }

    public void setImgUri(Uri imgUri) {
        this.imgUri = imgUri;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There are four strings in fixed order. Any reordering must be repeated in readFromParcel
        // and in the Parcel constructor, or each value lands in the wrong field.
        dest.writeString(this.link);
        dest.writeString(this.desc);
        dest.writeString(this.title);
        dest.writeString(this.imgBase64);
    }

    /**
     * This reads the four strings into an existing instance and leaves imgUri untouched.
     */
    public void readFromParcel(Parcel in) {
        this.link = in.readString();
        this.desc = in.readString();
        this.title = in.readString();
        this.imgBase64 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SysShareParamsModel() {
    }

    /**
     * CREATOR calls this. It mirrors writeToParcel, so a new instance has imgUri null.
     */
    protected SysShareParamsModel(Parcel in) {
        this.link = in.readString();
        this.desc = in.readString();
        this.title = in.readString();
        this.imgBase64 = in.readString();
    }

    public static final Parcelable.Creator<SysShareParamsModel> CREATOR = new Parcelable.Creator<SysShareParamsModel>() {
        @Override
        public SysShareParamsModel createFromParcel(Parcel source) {
            return new SysShareParamsModel(source);
        }

        @Override
        public SysShareParamsModel[] newArray(int size) {
            return new SysShareParamsModel[size];
        }
    };
}
