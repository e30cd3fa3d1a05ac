/*
 * Tracks one image to upload: its local Uri, the URL it ends up at, and two flags for in-progress
 * and success. The model is Parcelable, so it can travel between Android components, and
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.zalnonex.app.pandah4a.common.upload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * The flags start false and stay independent. The caller sets them as an upload runs, and nothing
 * here clears isUploading when isUploadSuccess is set.
 */
public class UploadImageRequestModel extends BaseParcelableModel {

    private Uri source;

    private String uploadUrl;

    private boolean isUploading;

    private boolean isUploadSuccess;

    public UploadImageRequestModel(Uri source) {
        this.source = source;
    }

    public Uri getSource() {
        return source;
    }

    public void setSource(Uri source) {
        this.source = source;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    public boolean isUploadSuccess() {
        return isUploadSuccess;
    }

    public void setUploadSuccess(boolean uploadSuccess) {
        isUploadSuccess = uploadSuccess;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order source, uploadUrl, isUploading, isUploadSuccess. Each
        // boolean is stored as one byte, 1 or 0.
        dest.writeParcelable(this.source, flags);
        dest.writeString(this.uploadUrl);
        dest.writeByte(this.isUploading ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUploadSuccess ? (byte) 1 : (byte) 0);
    }

    public UploadImageRequestModel() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, and any non-zero byte
     * counts as true. Reordering either side would shift the values into the wrong fields.
     */
    protected UploadImageRequestModel(Parcel in) {
        this.source = in.readParcelable(Uri.class.getClassLoader());
        this.uploadUrl = in.readString();
        this.isUploading = in.readByte() != 0;
        this.isUploadSuccess = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<UploadImageRequestModel> CREATOR = new Parcelable.Creator<UploadImageRequestModel>() {
        @Override
        public UploadImageRequestModel createFromParcel(Parcel source) {
            return new UploadImageRequestModel(source);
        }

        @Override
        public UploadImageRequestModel[] newArray(int size) {
            return new UploadImageRequestModel[size];
        }
    };
}
