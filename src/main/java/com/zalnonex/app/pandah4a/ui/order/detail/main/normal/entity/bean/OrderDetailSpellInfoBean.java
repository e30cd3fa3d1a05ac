/*
 * Holds the group-buy data attached to an order detail: a show flag, a title, a long time
 * difference, a group size, a member list, two links, an award amount and an activity number. It
 * is Parcelable. writeToParcel, the Parcel constructor used by CREATOR, and readFromParcel all
 * walk the fields in one fixed sequence that must stay in step.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellOrderMemberBean;

import java.util.List;

public class OrderDetailSpellInfoBean extends BaseParcelableBean {
    private int isShow;
    private String title;
    /**
     * The only long here, read and written with the long calls between title and groupNum; this
     * class does not state its unit and does not count it down.
     */
    private long differTime;
    private int groupNum;
    /**
     * Members are parcelled as a typed list through SpellOrderMemberBean.CREATOR; a null list is
     * written and read back as null.
     */
    private List<SpellOrderMemberBean> memberInfoList;
    private String url;
    //再开团链接
    private String buyGroupAgainUrl;
    //奖励金额
    private int awardAmount;
    //活动编号
    private String activitySn;

    public OrderDetailSpellInfoBean() {
    }

    /**
     * Must read in the order writeToParcel writes: isShow, title, differTime, groupNum,
     * memberInfoList, url, buyGroupAgainUrl, awardAmount, activitySn.
     */
    protected OrderDetailSpellInfoBean(Parcel in) {
        isShow = in.readInt();
        title = in.readString();
        differTime = in.readLong();
        groupNum = in.readInt();
        memberInfoList = in.createTypedArrayList(SpellOrderMemberBean.CREATOR);
        url=in.readString();
        buyGroupAgainUrl=in.readString();
        awardAmount = in.readInt();
        activitySn = in.readString();
    }

    public static final Parcelable.Creator<OrderDetailSpellInfoBean> CREATOR = new Parcelable.Creator<OrderDetailSpellInfoBean>() {
        @Override
        public OrderDetailSpellInfoBean createFromParcel(Parcel in) {
            return new OrderDetailSpellInfoBean(in);
        }

        @Override
        public OrderDetailSpellInfoBean[] newArray(int size) {
            return new OrderDetailSpellInfoBean[size];
        }
    };

    public String getActivitySn() {
        return activitySn;
    }

    public int getAwardAmount() {
        return awardAmount;
    }

    public String getBuyGroupAgainUrl() {
        return buyGroupAgainUrl;
    }

    public long getDifferTime() {
        return differTime;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public int getIsShow() {
        return isShow;
    }

    public List<SpellOrderMemberBean> getMemberInfoList() {
        return memberInfoList;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setActivitySn(String activitySn) {
        this.activitySn = activitySn;
    }

    public void setAwardAmount(int awardAmount) {
        this.awardAmount = awardAmount;
    }

    public void setBuyGroupAgainUrl(String buyGroupAgainUrl) {
        this.buyGroupAgainUrl = buyGroupAgainUrl;
    }

    public void setDifferTime(long differTime) {
        this.differTime = differTime;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setMemberInfoList(List<SpellOrderMemberBean> memberInfoList) {
        this.memberInfoList = memberInfoList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Performs the same reads as the Parcel constructor but on an existing instance. CREATOR does
     * not use it, so it must be edited alongside the constructor.
     */
    public void readFromParcel(Parcel source) {
        isShow = source.readInt();
        title = source.readString();
        differTime = source.readLong();
        groupNum = source.readInt();
        memberInfoList=source.createTypedArrayList(SpellOrderMemberBean.CREATOR);
        url=source.readString();
        buyGroupAgainUrl=source.readString();
        awardAmount=source.readInt();
        activitySn=source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isShow);
        dest.writeString(title);
        dest.writeLong(differTime);
        dest.writeInt(groupNum);
        dest.writeTypedList(memberInfoList);
        dest.writeString(url);
        dest.writeString(buyGroupAgainUrl);
        dest.writeInt(awardAmount);
        // activitySn is the last value. Any new field should be written after it and read after it
        // in both read methods.
        dest.writeString(activitySn);
    }
}
