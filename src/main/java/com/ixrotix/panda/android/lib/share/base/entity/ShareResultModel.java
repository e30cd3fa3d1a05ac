/*
 * Result of one share attempt handed to OnShareListener: a platform id, a ShareTypeConst type, one
 * of the three response constants and an optional failure message. It travels as a Parcelable, so
 * its four fields are written and read in one fixed order.
 */
package com.ixrotix.panda.android.lib.share.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 分享响应结果对象
 */
public class ShareResultModel implements Parcelable {

    /**
     * 响应结果
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SHARE_RESPONSE_CODE {
    }

    /**
     * 成功
     */
    public static final int SHARE_RESPONSE_SUCCESS = 1;

    /**
     * 失败
     */
    public static final int SHARE_RESPONSE_FAILED = 2;

    /**
     * 取消
     */
    public static final int SHARE_RESPONSE_CANCEL = 3;

    /**
     * 哪个分享平台
     */
    private int platform;

    /**
     * 什么分享类型，参考ShareTypeConst
     */
    private int shareType;

    /**
     * 分享结果 参考SHARE_RESPONSE_CODE
     */
    private int resultCode;

    /**
     * 分享失败，提示语
     */
    private String resultMessage;

    /**
     * Defaults resultCode to SHARE_RESPONSE_SUCCESS, so a failure or cancel needs the
     * three-argument constructor or setResultCode.
     */
    public ShareResultModel(int platform, int shareType) {
        this.platform = platform;
        this.shareType = shareType;
        this.resultCode = SHARE_RESPONSE_SUCCESS;
    }

    /**
     * resultCode is stored without checks; any int is accepted, not only 1, 2 or 3.
     */
    public ShareResultModel(int platform, int shareType, int resultCode) {
        this.platform = platform;
        this.shareType = shareType;
        this.resultCode = resultCode;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order platform, shareType, resultCode, resultMessage must match the Parcel
        // constructor; writeString accepts a null message and readString gives it back as null.
        dest.writeInt(this.platform);
        dest.writeInt(this.shareType);
        dest.writeInt(this.resultCode);
        dest.writeString(this.resultMessage);
    }

    /**
     * Leaves every int at 0, which is none of the response constants, so resultCode reads as no
     * known outcome until setResultCode is called.
     */
    public ShareResultModel() {
    }

    protected ShareResultModel(Parcel in) {
        this.platform = in.readInt();
        this.shareType = in.readInt();
        this.resultCode = in.readInt();
        this.resultMessage = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ShareResultModel> CREATOR = new Parcelable.Creator<ShareResultModel>() {
        @Override
        public ShareResultModel createFromParcel(Parcel source) {
            return new ShareResultModel(source);
        }

        @Override
        public ShareResultModel[] newArray(int size) {
            return new ShareResultModel[size];
        }
    };
}
