/*
 * Holds a group leader's invitation and makes it Parcelable. It contains group and activity serial
 * strings, the remaining time, state, primary flag, group size, a title, a link and a member list.
 * Three code paths share one field order: writeToParcel, readFromParcel and the Parcel
 * constructor. readFromParcel refills an existing instance, while the constructor, reached through
 * CREATOR, builds a new one. Both must read exactly what writeToParcel wrote, so adding or moving
 * a field means changing all three. Nothing from BaseParcelableBean is written or read.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * 拼主邀请信息
 */
public class SpellOrderInviteBean extends BaseParcelableBean {
    private String groupSn;

    private String activitySn;

    /**
     * 距离结束的剩余时间
     */
    private long differTime;
    /**
     * 拼团状态
     */
    private int groupState;
    /**
     * 是否主拼团
     */
    private int groupPrimary;
    /**
     * 开团人数
     */
    private int groupNum;

    private String title;

    private String url;

    /**
     * Each member is rebuilt with SpellOrderMemberBean.CREATOR. A null list is written as a count
     * of -1 and comes back as null.
     */
    private List<SpellOrderMemberBean> memberInfoList;


    public long getDifferTime() {
        return differTime;
    }

    public void setDifferTime(long differTime) {
        this.differTime = differTime;
    }


    /**
     * groupState, groupPrimary and groupNum are returned as stored. This class neither interprets
     * nor validates them.
     */
    public int getGroupState() {
        return groupState;
    }

    public void setGroupState(int groupState) {
        this.groupState = groupState;
    }

    public int getGroupPrimary() {
        return groupPrimary;
    }

    public void setGroupPrimary(int groupPrimary) {
        this.groupPrimary = groupPrimary;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<SpellOrderMemberBean> getMemberInfoList() {
        return memberInfoList;
    }

    public void setMemberInfoList(List<SpellOrderMemberBean> memberInfoList) {
        this.memberInfoList = memberInfoList;
    }

    public String getGroupSn() {
        return groupSn;
    }

    public void setGroupSn(String groupSn) {
        this.groupSn = groupSn;
    }

    public String getActivitySn() {
        return activitySn;
    }

    public void setActivitySn(String activitySn) {
        this.activitySn = activitySn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is groupSn and activitySn, then differTime as a long, then three ints, then
        // title, url and the member list. readFromParcel and the constructor consume values in
        // that same sequence.
        dest.writeString(this.groupSn);
        dest.writeString(this.activitySn);
        // Written with writeLong, so values beyond int range keep their full 64 bits across the
        // round trip.
        dest.writeLong(this.differTime);
        dest.writeInt(this.groupState);
        dest.writeInt(this.groupPrimary);
        dest.writeInt(this.groupNum);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeTypedList(this.memberInfoList);
    }

    /**
     * Overwrites every field of this instance, including replacing memberInfoList with a new list
     * or null, so no earlier state is kept. The parcel must be positioned at the start of data
     * produced by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.groupSn = source.readString();
        this.activitySn = source.readString();
        this.differTime = source.readLong();
        this.groupState = source.readInt();
        this.groupPrimary = source.readInt();
        this.groupNum = source.readInt();
        this.title = source.readString();
        this.url = source.readString();
        this.memberInfoList = source.createTypedArrayList(SpellOrderMemberBean.CREATOR);
    }

    public SpellOrderInviteBean() {
    }

    /**
     * Repeats the read sequence of readFromParcel in its own copy rather than sharing it, so both
     * must receive the same edits.
     */
    protected SpellOrderInviteBean(Parcel in) {
        this.groupSn = in.readString();
        this.activitySn = in.readString();
        this.differTime = in.readLong();
        this.groupState = in.readInt();
        this.groupPrimary = in.readInt();
        this.groupNum = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
        this.memberInfoList = in.createTypedArrayList(SpellOrderMemberBean.CREATOR);
    }

    /**
     * createFromParcel builds each instance through the protected constructor, not through
     * readFromParcel.
     */
    public static final Parcelable.Creator<SpellOrderInviteBean> CREATOR = new Parcelable.Creator<SpellOrderInviteBean>() {
        @Override
        public SpellOrderInviteBean createFromParcel(Parcel source) {
            return new SpellOrderInviteBean(source);
        }

        @Override
        public SpellOrderInviteBean[] newArray(int size) {
            return new SpellOrderInviteBean[size];
        }
    };
}
