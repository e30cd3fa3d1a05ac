package com.zalnonex.app.pandah4a.ui.account.member.record.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * The membership refund notice the server returns for a bought membership: its title and description.
 */
public class MemberRefundInfoDataBean extends BaseDataBean {

    private String title;
    private String desc;

    public MemberRefundInfoDataBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.desc);
    }

    protected MemberRefundInfoDataBean(Parcel in) {
        super(in);
        this.title = in.readString();
        this.desc = in.readString();
    }

    public static final Parcelable.Creator<MemberRefundInfoDataBean> CREATOR = new Parcelable.Creator<MemberRefundInfoDataBean>() {
        @Override
        public MemberRefundInfoDataBean createFromParcel(Parcel source) {
            return new MemberRefundInfoDataBean(source);
        }

        @Override
        public MemberRefundInfoDataBean[] newArray(int size) {
            return new MemberRefundInfoDataBean[size];
        }
    };
}
