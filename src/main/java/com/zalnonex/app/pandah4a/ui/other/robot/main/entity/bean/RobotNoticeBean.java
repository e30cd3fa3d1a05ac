/*
 * Holds a notice's title and content and makes them Parcelable so the bean can be passed between
 * Android components. Writing and both read paths use one field order: title, then content.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class RobotNoticeBean extends BaseParcelableBean {

    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Title is written before content. readFromParcel and the Parcel constructor read in this
        // same order, so reordering any of the three would swap the two strings.
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    /**
     * Refills an existing instance from a parcel positioned at this bean's data, where the
     * constructor builds a new one.
     */
    public void readFromParcel(Parcel source) {

        this.title = source.readString();
        this.content = source.readString();
    }

    public RobotNoticeBean() {
    }

    protected RobotNoticeBean(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RobotNoticeBean> CREATOR = new Parcelable.Creator<RobotNoticeBean>() {
        @Override
        public RobotNoticeBean createFromParcel(Parcel source) {
            return new RobotNoticeBean(source);
        }

        @Override
        public RobotNoticeBean[] newArray(int size) {
            return new RobotNoticeBean[size];
        }
    };
}
