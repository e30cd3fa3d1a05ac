/*
 * Bundles a topic page's load URL and display name as Parcelable view parameters. writeToParcel
 * appends the base class data, then loadUrl, then topicName, and CREATOR calls the protected
 * Parcel constructor, which reads loadUrl and then topicName.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.topic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 专题页面 传参数
 */
public class TopicWebViewParams extends BaseViewParams {
    public static final Parcelable.Creator<TopicWebViewParams> CREATOR = new Parcelable.Creator<TopicWebViewParams>() {
        @Override
        public TopicWebViewParams createFromParcel(Parcel in) {
            return new TopicWebViewParams(in);
        }

        @Override
        public TopicWebViewParams[] newArray(int size) {
            return new TopicWebViewParams[size];
        }
    };
    private String loadUrl;
    private String topicName;

    /**
     * Either value may be null, because Parcel.writeString and readString carry null through
     * unchanged.
     */
    public TopicWebViewParams(String loadUrl, String topicName) {
        this.loadUrl = loadUrl;
        this.topicName = topicName;
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A Parcel is read back by position, so this order must match the reads in the Parcel
        // constructor.
        dest.writeString(this.loadUrl);
        dest.writeString(this.topicName);
    }

    public TopicWebViewParams() {
    }

    protected TopicWebViewParams(Parcel in) {
        this.loadUrl = in.readString();
        this.topicName = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors or other special objects are written.
        return 0;
    }
}
