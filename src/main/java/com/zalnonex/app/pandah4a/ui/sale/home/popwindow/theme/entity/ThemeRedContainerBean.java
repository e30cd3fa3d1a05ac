/*
 * Groups the red packets of one theme with the theme's display settings, targeting data and
 * strategy ID. The list of ThemeRedBean items is flattened into a Parcel with writeTypedList,
 * which calls each item's own writeToParcel. The Parcel constructor rebuilds that list with
 * createTypedArrayList and ThemeRedBean.CREATOR. Every other field is written and read one by one
 * in a single fixed order, and CREATOR connects the Parcel constructor to the Android framework.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * 首页红包容器
 */
public class ThemeRedContainerBean extends BaseParcelableBean {

    /**
     * 副标题
     */
    private String subTitle;

    /**
     * 活动的红包
     */
    private List<ThemeRedBean> redPacketList;

    /**
     * 主题皮肤图片
     */
    private String themeSkinPic;

    /**
     * 领取按钮素材
     */
    private String claimButtonPic;

    /**
     * 背景色
     */
    private String bgColor;

    /**
     * 点击跳转链接
     */
    private String jumpUrl;

    /**
     * 集满后的优惠金额
     */
    private double collectAmount;

    /**
     * 集满状态
     */
    private int collectStatus;

    /**
     * 目标用户身份
     */
    private String triggeredUserIdentity;

    /**
     * 目标用户分层
     */
    private List<String> triggeredUserCustomSegment;

    /**
     * 目标用户标签
     */
    private List<String> triggeredUserTag;

    /**
     * 当前天气编码
     */
    private String weatherLevelNow;

    /**
     * 执行天气编码
     */
    private String weatherLevelExec;

    /**
     * 红包策略id
     */
    private long strategyId;


    /**
     * Leaves the three lists and the Strings null and the numbers at 0 until the setters fill
     * them.
     */
    public ThemeRedContainerBean() {
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getClaimButtonPic() {
        return claimButtonPic;
    }

    public double getCollectAmount() {
        return collectAmount;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it also change this bean
     * and what it later writes to a Parcel.
     */
    public List<ThemeRedBean> getRedPacketList() {
        return redPacketList;
    }

    public long getStrategyId() {
        return strategyId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getThemeSkinPic() {
        return themeSkinPic;
    }

    public List<String> getTriggeredUserCustomSegment() {
        return triggeredUserCustomSegment;
    }

    public String getTriggeredUserIdentity() {
        return triggeredUserIdentity;
    }

    public List<String> getTriggeredUserTag() {
        return triggeredUserTag;
    }

    public String getWeatherLevelExec() {
        return weatherLevelExec;
    }

    public String getWeatherLevelNow() {
        return weatherLevelNow;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setClaimButtonPic(String claimButtonPic) {
        this.claimButtonPic = claimButtonPic;
    }

    public void setCollectAmount(double collectAmount) {
        this.collectAmount = collectAmount;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes to that list show up here, and
     * a null list stays null.
     */
    public void setRedPacketList(List<ThemeRedBean> redPacketList) {
        this.redPacketList = redPacketList;
    }

    public void setStrategyId(long strategyId) {
        this.strategyId = strategyId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setThemeSkinPic(String themeSkinPic) {
        this.themeSkinPic = themeSkinPic;
    }

    public void setTriggeredUserCustomSegment(List<String> triggeredUserCustomSegment) {
        this.triggeredUserCustomSegment = triggeredUserCustomSegment;
    }

    public void setTriggeredUserIdentity(String triggeredUserIdentity) {
        this.triggeredUserIdentity = triggeredUserIdentity;
    }

    public void setTriggeredUserTag(List<String> triggeredUserTag) {
        this.triggeredUserTag = triggeredUserTag;
    }

    public void setWeatherLevelExec(String weatherLevelExec) {
        this.weatherLevelExec = weatherLevelExec;
    }

    public void setWeatherLevelNow(String weatherLevelNow) {
        this.weatherLevelNow = weatherLevelNow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unlike ThemeRedBean, this does not call super.writeToParcel, and the Parcel constructor does
     * not call super(in). The two must stay matched, so adding a super call to one requires adding
     * it to the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subTitle);
        // A null list is written as a marker that the reader turns back into null. Otherwise the
        // size is written, then each element through ThemeRedBean.writeToParcel.
        dest.writeTypedList(this.redPacketList);
        dest.writeString(this.themeSkinPic);
        dest.writeString(this.claimButtonPic);
        dest.writeString(this.bgColor);
        dest.writeString(this.jumpUrl);
        dest.writeDouble(this.collectAmount);
        dest.writeInt(this.collectStatus);
        dest.writeString(this.triggeredUserIdentity);
        // String lists are written as a size followed by each entry, and a null list comes back as
        // null.
        dest.writeStringList(this.triggeredUserCustomSegment);
        dest.writeStringList(this.triggeredUserTag);
        dest.writeString(this.weatherLevelNow);
        dest.writeString(this.weatherLevelExec);
        dest.writeLong(this.strategyId);
    }

    /**
     * Reads in exactly the order writeToParcel writes: subTitle, the packet list, the four display
     * Strings, collectAmount, collectStatus, the three targeting values, the two weather codes and
     * strategyId.
     */
    protected ThemeRedContainerBean(Parcel in) {
        this.subTitle = in.readString();
        // Always produces an ArrayList, whatever List type was originally set, with each element
        // built by ThemeRedBean's Parcel constructor.
        this.redPacketList = in.createTypedArrayList(ThemeRedBean.CREATOR);
        this.themeSkinPic = in.readString();
        this.claimButtonPic = in.readString();
        this.bgColor = in.readString();
        this.jumpUrl = in.readString();
        this.collectAmount = in.readDouble();
        this.collectStatus = in.readInt();
        this.triggeredUserIdentity = in.readString();
        this.triggeredUserCustomSegment = in.createStringArrayList();
        this.triggeredUserTag = in.createStringArrayList();
        this.weatherLevelNow = in.readString();
        this.weatherLevelExec = in.readString();
        this.strategyId = in.readLong();
    }

    /**
     * The public static CREATOR field that Android's Parcelable handling requires;
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<ThemeRedContainerBean> CREATOR = new Parcelable.Creator<ThemeRedContainerBean>() {
        @Override
        public ThemeRedContainerBean createFromParcel(Parcel source) {
            return new ThemeRedContainerBean(source);
        }

        @Override
        public ThemeRedContainerBean[] newArray(int size) {
            return new ThemeRedContainerBean[size];
        }
    };
}
