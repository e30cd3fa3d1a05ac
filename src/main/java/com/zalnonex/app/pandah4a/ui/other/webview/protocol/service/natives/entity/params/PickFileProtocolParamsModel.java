/*
 * Describes a file-picking request from H5: the picking mode, the maximum number of files to pick,
 * and a file type string. The values are serialized as mode, maxCount, then fileType. The
 * protected Parcel constructor reads them back in that same order, and CREATOR uses it to rebuild
 * instances.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.natives.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class PickFileProtocolParamsModel extends BaseParcelableModel {

    /**
     * 筛选模式：0相册，1相机， 默认使用系统默认模式
     */
    private int mode;

    /**
     * 最大选取数量
     */
    private int maxCount;


    /**
     * 文件类型
     */
    private String fileType;

    public PickFileProtocolParamsModel() {
    }

    public String getFileType() {
        return fileType;
    }


    public int getMaxCount() {
        return maxCount;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mode);
        dest.writeInt(this.maxCount);
        // The string is written last, after the two ints, to match the constructor's read order. A
        // null fileType comes back as null.
        dest.writeString(this.fileType);
    }

    protected PickFileProtocolParamsModel(Parcel in) {
        this.mode = in.readInt();
        this.maxCount = in.readInt();
        this.fileType = in.readString();
    }

    public static final Parcelable.Creator<PickFileProtocolParamsModel> CREATOR = new Parcelable.Creator<PickFileProtocolParamsModel>() {
        @Override
        public PickFileProtocolParamsModel createFromParcel(Parcel source) {
            return new PickFileProtocolParamsModel(source);
        }

        @Override
        public PickFileProtocolParamsModel[] newArray(int size) {
            return new PickFileProtocolParamsModel[size];
        }
    };
}
