/*
 * Models one chat entry in the robot conversation. `itemType` selects the list provider that
 * renders it: 1 for received text, 2 for sent text and 3 for an order card in the shown providers.
 * A message may carry text, a topic, an order with its issues, or an answer, and the shown
 * providers read only the fields for their own type. `create` builds text messages stamped with
 * the current time. Parceling writes the base class part first and then nine fields in a fixed
 * order that both readers repeat.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean;

import com.zalnonex.app.pandah4a.ui.other.robot.entity.IssuesBean;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.OrderBean;
import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.AnswerModel;

import java.util.List;

/**
 * <p>
 * Title: RobotMessage
 * </p>
 * <p>
 * Description: 发送和接收消息的模型
 * </p>
 */
public class RobotMessage extends BaseDataBean implements MultiItemEntity {

    /**
     * Stays 0 unless set; `create` stamps it with `System.currentTimeMillis()`.
     */
    private long time = 0;
    /**
     * 话题
     */
    private TopicBean topic;
    /**
     * 订单相关数据
     */
    private OrderBean order;
    /**
     * order判定有更多弹框(5条则打开)
     **/
    private List<IssuesBean> issues;
    /**
     * 任务答案
     **/
    private AnswerModel answer;
    /**
     * 文字
     */
    private TextBean text;
    /**
     * 列表条目类型
     */
    private int itemType;

    /**
     * 是否是刚发送的信息
     */
    private boolean isSendSms;

    /**
     * 信息是否是加载中的信息
     */
    private boolean isLoading;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public void setTopic(TopicBean topic) {
        this.topic = topic;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public List<IssuesBean> getIssues() {
        return issues;
    }

    public void setIssues(List<IssuesBean> issues) {
        this.issues = issues;
    }

    public AnswerModel getAnswer() {
        return answer;
    }

    public void setAnswer(AnswerModel answer) {
        this.answer = answer;
    }

    public boolean isSendSms() {
        return isSendSms;
    }

    public void setSendSms(boolean sendSms) {
        isSendSms = sendSms;
    }

    public TextBean getText() {
        return text;
    }

    public void setText(TextBean text) {
        this.text = text;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * A null text leaves the text bean null, which the sent-text provider shows as an empty string
     * but the received-text provider does not guard against. `send` only sets `isSendSms`, and
     * rendering depends solely on `itemType`.
     */
    public static RobotMessage create(String text, boolean send, int itemType) {
        RobotMessage message = new RobotMessage();
        if (text != null) message.setText(new TextBean(text));
        message.setTime(System.currentTimeMillis());
        message.setSendSms(send);
        message.setItemType(itemType);
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.topic, flags);
        dest.writeParcelable(this.order, flags);
        // Issues use a typed list, so they are read back with `IssuesBean.CREATOR` and not a class
        // loader.
        dest.writeTypedList(this.issues);
        dest.writeParcelable(this.answer, flags);
        dest.writeParcelable(this.text, flags);
        dest.writeInt(this.itemType);
        // Booleans are stored as one byte each (1 or 0) and read back as true for any non-zero
        // byte.
        dest.writeByte(this.isSendSms ? (byte) 1 : (byte) 0);
        // `time` is written after `isSendSms`, not in declaration order; both readers follow this
        // write order.
        dest.writeLong(this.time);
        dest.writeByte(this.isLoading ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads only this class's fields, starting at the current parcel position, in the same order
     * `writeToParcel` wrote them.
     */
    public void readFromParcel(Parcel source) {
        this.topic = source.readParcelable(TopicBean.class.getClassLoader());
        this.order = source.readParcelable(OrderBean.class.getClassLoader());
        this.issues = source.createTypedArrayList(IssuesBean.CREATOR);
        this.answer = source.readParcelable(AnswerModel.class.getClassLoader());
        this.text = source.readParcelable(TextBean.class.getClassLoader());
        this.itemType = source.readInt();
        this.isSendSms = source.readByte() != 0;
        this.time = source.readLong();
        this.isLoading = source.readByte() != 0;
    }

    public RobotMessage() {
    }

    /**
     * Restores the base class part through `super(in)`, then the same nine fields in write order.
     */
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
