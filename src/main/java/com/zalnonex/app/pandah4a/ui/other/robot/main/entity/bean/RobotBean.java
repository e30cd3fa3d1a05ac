/*
 * Holds the data loaded when the robot module starts: notices, topics, a subject, the user's
 * avatar URL and the customer service phone. It is parcelable; `writeToParcel` writes the base
 * class part first, then this class's fields in a fixed order that the parcel constructor and
 * `readFromParcel` must read in exactly the same order.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Title: RobotBean
 * </p>
 * <p>
 * Description: 机器人 模块获取数据时初始化的数据
 * </p>
 */
public class RobotBean extends BaseDataBean {

    /**
     * 公告
     */
    private List<RobotNoticeBean> notice;
    /**
     * Written with `writeList` rather than a typed list, so each element is stored with its class
     * info and read back using `TopicBean`'s class loader.
     */
    private List<TopicBean> topics;
    private SubjectBean subject;
    /**
     * 用户头像
     */
    private String profilePhotoUrl;
    /**
     * 客服电话
     */
    private String customerServicePhone;

    public List<RobotNoticeBean> getNotice() {
        return notice;
    }

    public void setNotice(List<RobotNoticeBean> notice) {
        this.notice = notice;
    }

    public List<TopicBean> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicBean> topics) {
        this.topics = topics;
    }

    public SubjectBean getSubject() {
        return subject;
    }

    public void setSubject(SubjectBean subject) {
        this.subject = subject;
    }

    public String getProfilePhotoUrl() {
        return profilePhotoUrl;
    }

    public void setProfilePhotoUrl(String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Write order is notice, topics, subject, avatar URL, phone; changing it without changing
        // both readers corrupts every later field.
        dest.writeTypedList(this.notice);
        dest.writeList(this.topics);
        dest.writeParcelable(this.subject, flags);
        dest.writeString(this.profilePhotoUrl);
        dest.writeString(this.customerServicePhone);
    }

    /**
     * Reads only this class's fields, starting at the parcel's current position, in the same order
     * they were written.
     */
    public void readFromParcel(Parcel source) {
        this.notice = source.createTypedArrayList(RobotNoticeBean.CREATOR);
        // `readList` appends into the list it is given, so a new empty list is created first.
        this.topics = new ArrayList<TopicBean>();
        source.readList(this.topics, TopicBean.class.getClassLoader());
        this.subject = source.readParcelable(SubjectBean.class.getClassLoader());
        this.profilePhotoUrl = source.readString();
        this.customerServicePhone = source.readString();
    }

    public RobotBean() {
    }

    /**
     * Restores the base class part through `super(in)` before this class's fields, matching
     * `writeToParcel`.
     */
    protected RobotBean(Parcel in) {
        super(in);
        this.notice = in.createTypedArrayList(RobotNoticeBean.CREATOR);
        this.topics = new ArrayList<TopicBean>();
        in.readList(this.topics, TopicBean.class.getClassLoader());
        this.subject = in.readParcelable(SubjectBean.class.getClassLoader());
        this.profilePhotoUrl = in.readString();
        this.customerServicePhone = in.readString();
    }

    public static final Parcelable.Creator<RobotBean> CREATOR = new Parcelable.Creator<RobotBean>() {
        @Override
        public RobotBean createFromParcel(Parcel source) {
            return new RobotBean(source);
        }

        @Override
        public RobotBean[] newArray(int size) {
            return new RobotBean[size];
        }
    };
}
