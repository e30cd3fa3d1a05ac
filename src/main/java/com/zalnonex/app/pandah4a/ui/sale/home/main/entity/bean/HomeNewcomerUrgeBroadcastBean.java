/*
 * Holds a newcomer order-reminder broadcast and makes it Parcelable: a time difference, a
 * red-packet id, a text with a string-to-string parameter map, and a user identifier.
 * writeToParcel writes these five fields in order and the protected constructor reads them back in
 * the same order, filling a fresh HashMap for the parameters. CREATOR exposes that constructor to
 * the framework.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.HashMap;

/**
 * 首页-新人催促单
 * 已开红包催单|未开红包催单|澳洲新人催促下单
 */
public class HomeNewcomerUrgeBroadcastBean extends BaseParcelableBean {

    /**
     * content : string
     * diffTime : 1554450807100
     * redPacketId : 1
     * contentParam : {}
     * userCdkyId : string
     */

    /**
     * 距离首次下单时间差 2天，必传
     */
    private long diffTime;
    /**
     * 红包id  1, 必传
     */
    private int redPacketId;
    /**
     * 文案
     */
    private String content;
    /**
     * key,value
     */
    private HashMap<String, String> contentParam;
    /**
     * 用户id "123456"
     */
    private String userCdkyId;

    public long getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(long diffTime) {
        this.diffTime = diffTime;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public HashMap<String, String> getContentParam() {
        return contentParam;
    }

    public void setContentParam(HashMap<String, String> contentParam) {
        this.contentParam = contentParam;
    }

    public String getUserCdkyId() {
        return userCdkyId;
    }

    public void setUserCdkyId(String userCdkyId) {
        this.userCdkyId = userCdkyId;
    }

    public HomeNewcomerUrgeBroadcastBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // diffTime goes first as a long and is read back with readLong, and that matching width
        // keeps the following fields aligned.
        dest.writeLong(this.diffTime);
        dest.writeInt(this.redPacketId);
        dest.writeString(this.content);
        // writeMap writes each key and value as a generic value, so the map must hold only types
        // that Parcel can write, which Strings are.
        dest.writeMap(this.contentParam);
        dest.writeString(this.userCdkyId);
    }

    protected HomeNewcomerUrgeBroadcastBean(Parcel in) {
        this.diffTime = in.readLong();
        this.redPacketId = in.readInt();
        this.content = in.readString();
        // A new HashMap is created before readMap because readMap fills an existing map instead of
        // returning one, and a null map written by writeMap is read back as this empty map rather
        // than as null.
        this.contentParam = new HashMap<String, String>();
        in.readMap(this.contentParam, String.class.getClassLoader());
        this.userCdkyId = in.readString();
    }

    public static final Creator<HomeNewcomerUrgeBroadcastBean> CREATOR = new Creator<HomeNewcomerUrgeBroadcastBean>() {
        @Override
        public HomeNewcomerUrgeBroadcastBean createFromParcel(Parcel source) {
            return new HomeNewcomerUrgeBroadcastBean(source);
        }

        @Override
        public HomeNewcomerUrgeBroadcastBean[] newArray(int size) {
            return new HomeNewcomerUrgeBroadcastBean[size];
        }
    };
}
