package com.zalnonex.app.pandah4a.ui.other.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import java.util.List;

/**
 * The common messages one poll returns (msgList, newest last).
 */
public class CommonMessageDataBean extends BaseDataBean {

    private List<CommonMessageItemBean> msgList;

    public CommonMessageDataBean() {
    }

    public List<CommonMessageItemBean> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<CommonMessageItemBean> msgList) {
        this.msgList = msgList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.msgList);
    }

    protected CommonMessageDataBean(Parcel in) {
        super(in);
        this.msgList = in.createTypedArrayList(CommonMessageItemBean.CREATOR);
    }

    public static final Parcelable.Creator<CommonMessageDataBean> CREATOR = new Parcelable.Creator<CommonMessageDataBean>() {
        @Override
        public CommonMessageDataBean createFromParcel(Parcel source) {
            return new CommonMessageDataBean(source);
        }

        @Override
        public CommonMessageDataBean[] newArray(int size) {
            return new CommonMessageDataBean[size];
        }
    };
}
