/*
 * Holds the data behind the robot screen: a profile photo URL, a customer service phone number, a
 * list of RobotNoticeBean entries, a list of TopicBean entries and one SubjectBean, which in turn
 * carries an OrderBean and IssuesBean items. It is Parcelable so it can be passed between Android
 * components. writeToParcel, the Parcel constructor and readFromParcel all walk the fields in one
 * fixed order: notices, topics, subject, photo URL, then phone. That order must stay the same in
 * all three, or later fields will be read from the wrong bytes.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.entity;

import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.TopicBean;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

public class RobotBean extends BaseDataBean {

    /**
     * 头像地址
     */
    private String profilePhotoUrl;

    /**
     * 客服电话
     */
    private String customerServicePhone;

    /**
     * Written with writeTypedList and rebuilt through RobotNoticeBean.CREATOR, so a null list is
     * written as a null marker and comes back as null.
     */
    private List<RobotNoticeBean> notice;

    private List<TopicBean> topics;

    /**
     * 主题
     */
    private SubjectBean subject;

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public List<RobotNoticeBean> getNotice() {
        return notice;
    }

    public String getProfilePhotoUrl() {
        return profilePhotoUrl;
    }

    public SubjectBean getSubject() {
        return subject;
    }

    public List<TopicBean> getTopics() {
        return topics;
    }

    public void readFromParcel(Parcel source) {
        notice = source.createTypedArrayList(RobotNoticeBean.CREATOR);
        // readList only appends into a list it is given, so a fresh list is created first. A null
        // topics list written by writeList therefore comes back as an empty list, not null.
        topics = new ArrayList<>();
        source.readList(topics, TopicBean.class.getClassLoader());
        subject = source.readParcelable(SubjectBean.class.getClassLoader());
        profilePhotoUrl = source.readString();
        customerServicePhone = source.readString();
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public void setNotice(List<RobotNoticeBean> notice) {
        this.notice = notice;
    }

    public void setProfilePhotoUrl(String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }

    public void setSubject(SubjectBean subject) {
        this.subject = subject;
    }

    public void setTopics(List<TopicBean> topics) {
        this.topics = topics;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class data goes first, matching the super(in) call that begins the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.notice);
        dest.writeList(this.topics);
        dest.writeParcelable(this.subject, flags);
        dest.writeString(this.profilePhotoUrl);
        dest.writeString(this.customerServicePhone);
    }

    public RobotBean() {
    }

    protected RobotBean(Parcel in) {
        super(in);
        this.notice = in.createTypedArrayList(RobotNoticeBean.CREATOR);
        // Same as in readFromParcel: the list must exist before readList can fill it, and a null
        // list that was written reads back as empty.
        topics = new ArrayList<>();
        in.readList(topics, TopicBean.class.getClassLoader());
        this.subject = in.readParcelable(SubjectBean.class.getClassLoader());
        this.profilePhotoUrl = in.readString();
        this.customerServicePhone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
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
