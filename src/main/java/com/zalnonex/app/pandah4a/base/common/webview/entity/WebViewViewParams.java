/*
 * Describes how a web view screen opens: the URL to load, its title, a navigation bar action type,
 * a share button flag, whether the top bar height is appended to the URL and a keyword for
 * intercepting URLs. It extends the shared view params and moves between screens as a Parcelable.
 * writeToParcel writes the parent fields and then these six fields in a fixed order, and
 * readFromParcel and the Parcel constructor read the six fields in that same order.
 */
package com.zalnonex.app.pandah4a.base.common.webview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * webview 参数
 */
public class WebViewViewParams extends BaseViewParams {
    /**
     * webview url 地址
     */
    private String url;
    /**
     * 标题
     */
    private String title;
    private String navigationBarActionType;
    /**
     * 分享按钮显示标识
     */
    private int shareButtonFlag;
    /**
     * 是否将顶部条高度放入到url
     */
    private boolean isAppendBarHeightToUrl;
    /**
     * webview 拦截关键字符
     */
    private String interceptUrl;

    /**
     * Leaves every field at its default: null strings, shareButtonFlag 0 and
     * isAppendBarHeightToUrl false.
     */
    public WebViewViewParams() {
    }

    /**
     * Sets only the URL, and the other fields keep their defaults.
     */
    public WebViewViewParams(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNavigationBarActionType() {
        return navigationBarActionType;
    }

    public void setNavigationBarActionType(String navigationBarActionType) {
        this.navigationBarActionType = navigationBarActionType;
    }

    public int getShareButtonFlag() {
        return shareButtonFlag;
    }

    public void setShareButtonFlag(int shareButtonFlag) {
        this.shareButtonFlag = shareButtonFlag;
    }

    public boolean isAppendBarHeightToUrl() {
        return isAppendBarHeightToUrl;
    }

    public void setAppendBarHeightToUrl(boolean appendBarHeightToUrl) {
        isAppendBarHeightToUrl = appendBarHeightToUrl;
    }

    public String getInterceptUrl() {
        return interceptUrl;
    }

    public void setInterceptUrl(String interceptUrl) {
        this.interceptUrl = interceptUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go into the parcel first, ahead of this class's six fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.navigationBarActionType);
        dest.writeInt(this.shareButtonFlag);
        // The boolean is stored as byte 1 or 0, and both readers below treat any nonzero byte as
        // true.
        dest.writeByte(this.isAppendBarHeightToUrl ? (byte) 1 : (byte) 0);
        dest.writeString(this.interceptUrl);
    }

    /**
     * Refills an existing instance, reading url, title, navigationBarActionType, shareButtonFlag,
     * the boolean byte and interceptUrl in exactly the order writeToParcel wrote them. Reordering
     * either side would put values into the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.url = source.readString();
        this.title = source.readString();
        this.navigationBarActionType = source.readString();
        this.shareButtonFlag = source.readInt();
        this.isAppendBarHeightToUrl = source.readByte() != 0;
        this.interceptUrl = source.readString();
    }

    protected WebViewViewParams(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.navigationBarActionType = in.readString();
        this.shareButtonFlag = in.readInt();
        this.isAppendBarHeightToUrl = in.readByte() != 0;
        this.interceptUrl = in.readString();
    }

    /**
     * The Android framework uses this creator to rebuild instances through the protected Parcel
     * constructor and to size arrays.
     */
    public static final Parcelable.Creator<WebViewViewParams> CREATOR = new Parcelable.Creator<WebViewViewParams>() {
        @Override
        public WebViewViewParams createFromParcel(Parcel source) {
            return new WebViewViewParams(source);
        }

        @Override
        public WebViewViewParams[] newArray(int size) {
            return new WebViewViewParams[size];
        }
    };
}
