/*
 * A notice made of a title and a content string, passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the title first and then the content, and
 * readFromParcel uses the same order.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class RobotNoticeBean extends BaseParcelableBean {

    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String content;

    public RobotNoticeBean() {

    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void readFromParcel(Parcel source) {
        title = source.readString();
        content = source.readString();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes only the two strings and nothing from the base class, so the Parcel constructor reads
     * exactly these two values, in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    protected RobotNoticeBean(Parcel in) {

        this.title = in.readString();
        this.content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * RobotBean uses this creator through createTypedArrayList to rebuild each notice in its list.
     */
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
