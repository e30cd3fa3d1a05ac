/*
 * Response data for the chat screen that combines the list of quick replies with a chat tip.
 * Parceling writes base state, then the typed reply list, then the tip as a nested Parcelable, and
 * the constructor reads them in that same order.
 */
package com.zalnonex.app.pandah4a.ui.other.im.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 聊天快捷答复data bean
 */
public class MessageTipQuickDataBean extends BaseDataBean {

    /**
     * 聊天快捷答复
     */
    private List<MessageQuickBean> messageQuickList;

    /**
     * 聊天提示
     */
    private MessageChatTipBean messageTip;

    public List<MessageQuickBean> getMessageQuickList() {
        return messageQuickList;
    }

    public void setMessageQuickList(List<MessageQuickBean> messageQuickList) {
        this.messageQuickList = messageQuickList;
    }

    public MessageChatTipBean getMessageTip() {
        return messageTip;
    }

    public void setMessageTip(MessageChatTipBean messageTip) {
        this.messageTip = messageTip;
    }

    public static final Creator<MessageTipQuickDataBean> CREATOR = new Creator<MessageTipQuickDataBean>() {
        @Override
        public MessageTipQuickDataBean createFromParcel(Parcel source) {
            return new MessageTipQuickDataBean(source);
        }

        @Override
        public MessageTipQuickDataBean[] newArray(int size) {
            return new MessageTipQuickDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.messageQuickList);
        // writeParcelable records the tip's class name before its content so the reader can
        // rebuild it; a null tip is written and read back as null.
        dest.writeParcelable(this.messageTip, flags);
    }

    public MessageTipQuickDataBean() {
    }

    protected MessageTipQuickDataBean(Parcel in) {
        super(in);
        this.messageQuickList = in.createTypedArrayList(MessageQuickBean.CREATOR);
        // The MessageChatTipBean class loader is passed so the nested tip class can be resolved
        // when reading.
        this.messageTip = in.readParcelable(MessageChatTipBean.class.getClassLoader());
    }
}
