package com.zalnonex.app.pandah4a.ui.other.dialog.tip.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 通用信息提示弹窗传参: the title and the content text the bottom sheet shows.
 */
public class CommonInfoTipViewParams extends BaseViewParams {

    private String title;

    private String content;

    public CommonInfoTipViewParams() {
    }

    public CommonInfoTipViewParams(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    protected CommonInfoTipViewParams(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<CommonInfoTipViewParams> CREATOR = new Parcelable.Creator<CommonInfoTipViewParams>() {
        @Override
        public CommonInfoTipViewParams createFromParcel(Parcel source) {
            return new CommonInfoTipViewParams(source);
        }

        @Override
        public CommonInfoTipViewParams[] newArray(int size) {
            return new CommonInfoTipViewParams[size];
        }
    };
}
