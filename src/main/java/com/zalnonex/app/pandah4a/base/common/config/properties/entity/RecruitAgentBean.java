/*
 * Parcelable config that holds one online URL string for the recruit-agent module. The string is
 * written and read back as the only Parcel field.
 */
package com.zalnonex.app.pandah4a.base.common.config.properties.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * desc: RecruitAgentBean 模块 配置项
 */
public class RecruitAgentBean extends BaseParcelableBean {

    /**
     * 招代理 在线地址
     */
    private String onlineUrlAddress;

    public String getOnlineUrlAddress() {
        return onlineUrlAddress;
    }

    public void setOnlineUrlAddress(String onlineUrlAddress) {
        this.onlineUrlAddress = onlineUrlAddress;
    }

    public RecruitAgentBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString in the Parcel constructor returns null again,
        // so an unset address survives the round trip.
        dest.writeString(this.onlineUrlAddress);
    }

    /**
     * Reads fields in the same order writeToParcel writes them.
     */
    protected RecruitAgentBean(Parcel in) {
        this.onlineUrlAddress = in.readString();
    }

    public static final Parcelable.Creator<RecruitAgentBean> CREATOR = new Parcelable.Creator<RecruitAgentBean>() {
        @Override
        public RecruitAgentBean createFromParcel(Parcel source) {
            return new RecruitAgentBean(source);
        }

        @Override
        public RecruitAgentBean[] newArray(int size) {
            return new RecruitAgentBean[size];
        }
    };
}
