/*
 * Carries one guide-page ad entry between Android components as a Parcelable, holding display,
 * jump, targeting and time-limit fields with plain getters and setters. writeToParcel and the
 * Parcel constructor handle the same 20 fields in the same fixed order, and CREATOR links them so
 * the framework can rebuild instances. The nested time-slot list is passed through
 * GuideAdTimeBean's own CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.other.start.advert.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * @describe 引导页广告
 */
public class GuideAdItemBean extends BaseParcelableBean {

    /**
     * 每日展示次数限制
     */
    private String dayLimit;
    /**
     * 开启状态
     */
    private int enable;
    /**
     * 活动结束时间
     */
    private String endDate;
    /**
     * 活动封面图
     */
    private String imgUrl;
    /**
     * 跳转类型
     */
    private int jumpType;
    /**
     * 活动跳转
     */
    private String jumpUrl;
    /**
     * la组id
     */
    private int laId;
    /**
     * la名称
     */
    private String laName;
    /**
     * la类型
     */
    private int laType;
    /**
     * 语言编码
     */
    private String languageCode;
    /**
     * 限制类型
     */
    private int limitType;
    /**
     * 活动开始时间
     */
    private String startDate;
    /**
     * 时段
     */
    private List<GuideAdTimeBean> timeLimitList;
    /**
     * 更新时间
     */
    private long updateTime;

    /*
     * 导流场景
     */
    private int drainageScene;

    /**
     * 打开类型
     */
    private int openType;

    /**
     * Android应用市场URL
     */
    private String androidUrl;

    /**
     * 卡bin上层code值
     */
    private String cardType;

    /**
     * 卡BIN值
     */
    private String cardId;

    /**
     * REMITLY预下单URL
     */
    private String remitlyUrl;

    /**
     * Leaves every field at its Java default: strings and the list are null, and numbers are 0.
     */
    public GuideAdItemBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * reordering or adding a field in only one of the two shifts every later read and corrupts the
     * object. A new field must go at the same position in both.
     */
    protected GuideAdItemBean(Parcel in) {
        dayLimit = in.readString();
        enable = in.readInt();
        endDate = in.readString();
        imgUrl = in.readString();
        jumpType = in.readInt();
        jumpUrl = in.readString();
        laId = in.readInt();
        laName = in.readString();
        laType = in.readInt();
        languageCode = in.readString();
        limitType = in.readInt();
        startDate = in.readString();
        // Pairs with writeTypedList. A null list is written as -1 and reads back as null, not as
        // an empty list, so callers of getTimeLimitList must handle null.
        timeLimitList = in.createTypedArrayList(GuideAdTimeBean.CREATOR);
        updateTime = in.readLong();
        drainageScene = in.readInt();
        openType = in.readInt();
        androidUrl = in.readString();
        cardType = in.readString();
        cardId = in.readString();
        remitlyUrl = in.readString();
    }

    /**
     * Must be a public static field named CREATOR so the framework can find it when unparceling.
     * newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<GuideAdItemBean> CREATOR = new Parcelable.Creator<GuideAdItemBean>() {
        @Override
        public GuideAdItemBean createFromParcel(Parcel in) {
            return new GuideAdItemBean(in);
        }

        @Override
        public GuideAdItemBean[] newArray(int size) {
            return new GuideAdItemBean[size];
        }
    };

    public String getAndroidUrl() {
        return androidUrl;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * Returned as the stored String; this bean does no parsing or conversion.
     */
    public String getDayLimit() {
        return dayLimit;
    }

    public int getDrainageScene() {
        return drainageScene;
    }

    public int getEnable() {
        return enable;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getLaId() {
        return laId;
    }

    public String getLaName() {
        return laName;
    }

    public int getLaType() {
        return laType;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public int getLimitType() {
        return limitType;
    }

    public int getOpenType() {
        return openType;
    }

    public String getRemitlyUrl() {
        return remitlyUrl;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this bean.
     */
    public List<GuideAdTimeBean> getTimeLimitList() {
        return timeLimitList;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDayLimit(String dayLimit) {
        this.dayLimit = dayLimit;
    }

    public void setDrainageScene(int drainageScene) {
        this.drainageScene = drainageScene;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLaId(int laId) {
        this.laId = laId;
    }

    public void setLaName(String laName) {
        this.laName = laName;
    }

    public void setLaType(int laType) {
        this.laType = laType;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setRemitlyUrl(String remitlyUrl) {
        this.remitlyUrl = remitlyUrl;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setTimeLimitList(List<GuideAdTimeBean> timeLimitList) {
        this.timeLimitList = timeLimitList;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Zero declares that the parcel carries no file descriptors; no field here holds one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them. updateTime is the
     * only long, so its readLong must stay in the matching slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dayLimit);
        dest.writeInt(enable);
        dest.writeString(endDate);
        dest.writeString(imgUrl);
        dest.writeInt(jumpType);
        dest.writeString(jumpUrl);
        dest.writeInt(laId);
        dest.writeString(laName);
        dest.writeInt(laType);
        dest.writeString(languageCode);
        dest.writeInt(limitType);
        dest.writeString(startDate);
        // Writes the element count and then each element, or -1 when the list is null.
        dest.writeTypedList(timeLimitList);
        dest.writeLong(updateTime);
        dest.writeInt(drainageScene);
        dest.writeInt(openType);
        dest.writeString(androidUrl);
        dest.writeString(cardType);
        dest.writeString(cardId);
        dest.writeString(remitlyUrl);
    }
}
