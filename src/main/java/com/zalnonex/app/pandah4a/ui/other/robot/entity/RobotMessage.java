/*
 * One entry in the robot conversation, able to carry a topic, an order, a list of issues, an
 * answer or a text, along with a send flag, a timestamp and a loading flag. It implements
 * MultiItemEntity, so a multi-type RecyclerView adapter picks the layout for each entry from
 * itemType. The static create method builds a text entry stamped with the current time. The Parcel
 * constructor, readFromParcel and writeToParcel share one field order that must be kept in step.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.entity;

import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.TextBean;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.TopicBean;
import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class RobotMessage extends BaseDataBean implements MultiItemEntity {

    private TopicBean topic;
    private OrderBean order;
    private List<IssuesBean> issues;
    private AnswerModel answer;
    private TextBean text;
    private int itemType;
    private boolean isSendSms;
    /**
     * Stays 0 unless it is set; create stamps it with System.currentTimeMillis(), the milliseconds
     * since the epoch.
     */
    private long time = 0;
    private boolean isLoading;

    public AnswerModel getAnswer() {
        return answer;
    }

    public List<IssuesBean> getIssues() {
        return issues;
    }

    /**
     * The multi-type adapter reads this to choose the view for the entry; it holds whatever
     * setItemType or create stored, and 0 by default.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public OrderBean getOrder() {
        return order;
    }

    public TextBean getText() {
        return text;
    }

    public long getTime() {
        return time;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isSendSms() {
        return isSendSms;
    }

    public void readFromParcel(Parcel source) {
        topic = source.readParcelable(TopicBean.class.getClassLoader());
        order = source.readParcelable(OrderBean.class.getClassLoader());
        issues = source.createTypedArrayList(IssuesBean.CREATOR);
        answer = source.readParcelable(AnswerModel.class.getClassLoader());
        text = source.readParcelable(TextBean.class.getClassLoader());
        itemType = source.readInt();
        isSendSms = source.readByte() != 0;
        time = source.readLong();
        isLoading = source.readByte() != 0;
    }

    public void setAnswer(AnswerModel answer) {
        this.answer = answer;
    }

    public void setIssues(List<IssuesBean> issues) {
        this.issues = issues;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public void setSendSms(boolean sendSms) {
        isSendSms = sendSms;
    }

    public void setText(TextBean text) {
        this.text = text;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTopic(TopicBean topic) {
        this.topic = topic;
    }

    /**
     * Fills only text, time, the send flag and the item type; topic, order, issues and answer stay
     * null. For example, create(null, true, 2) yields an entry with no TextBean, isSendSms true
     * and itemType 2.
     */
    public static RobotMessage create(String message, boolean isSendSms, int itemType) {
        RobotMessage robotMessage = new RobotMessage();
        // A null message leaves text null rather than wrapping null in a TextBean.
        if (message != null) {
            TextBean textBean = new TextBean(message);
            robotMessage.setText(textBean);
        }
        robotMessage.setTime(System.currentTimeMillis());
        robotMessage.setSendSms(isSendSms);
        robotMessage.setItemType(itemType);
        return robotMessage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.topic, flags);
        dest.writeParcelable(this.order, flags);
        // A null issues list is written as a marker, and createTypedArrayList returns null for it
        // when reading.
        dest.writeTypedList(this.issues);
        dest.writeParcelable(this.answer, flags);
        dest.writeParcelable(this.text, flags);
        dest.writeInt(this.itemType);
        // Each boolean is written as one byte, 1 or 0, and read back as true for any non-zero
        // byte.
        dest.writeByte(this.isSendSms ? (byte) 1 : (byte) 0);
        dest.writeLong(this.time);
        dest.writeByte(this.isLoading ? (byte) 1 : (byte) 0);
    }

    public RobotMessage() {
    }

    protected RobotMessage(Parcel in) {
        super(in);
        this.topic = in.readParcelable(TopicBean.class.getClassLoader());
        this.order = in.readParcelable(OrderBean.class.getClassLoader());
        this.issues = in.createTypedArrayList(IssuesBean.CREATOR);
        this.answer = in.readParcelable(AnswerModel.class.getClassLoader());
        this.text = in.readParcelable(TextBean.class.getClassLoader());
        this.itemType = in.readInt();
        this.isSendSms = in.readByte() != 0;
        this.time = in.readLong();
        this.isLoading = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RobotMessage> CREATOR = new Parcelable.Creator<RobotMessage>() {
        @Override
        public RobotMessage createFromParcel(Parcel source) {
            return new RobotMessage(source);
        }

        @Override
        public RobotMessage[] newArray(int size) {
            return new RobotMessage[size];
        }
    };
}
