/*
 * Carries surcharge and weather-pricing values for an analytics event and moves them between
 * Android components as a Parcelable. The Parcel constructor reads the superclass data and then
 * each field in exactly the order writeToParcel writes them, so the two methods must change
 * together. CREATOR is the entry point Android uses to rebuild an instance from a Parcel. Apart
 * from that, the class is a plain set of getters and setters with no checks.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

/**
 * 附加费计费渲染埋点
 */
public class SurchargeAddEventBean extends BaseCurrencyBean {

    /**
     * Fields keep whatever the setters receive, with no validation or defaults, so a bean from the
     * no-argument constructor has null strings and lists, zero numbers and false.
     */
    private String   weatherLevelNow; // 当前天气条件
    private String   weatherLevelExec; // 实际执行天气条件
    private int    surchargeOrderOrNot; // 是否命中天气挂单
    private List<String> strategyId; // 命中的动态策略
    private String    triggeredUserIdentity; // 命中动态费用的用户身份类型
    private List<String> triggeredUserTag; // 命中动态费用的用户标签
    private List<String> triggeredUserCustomSegment; // 命中的用户自定义分群列表
    private List<String> dynSurchargeAmt; // 命中动态费用配置活动金额

    private String   deliveryArename; // 配送区域名称
    private boolean   flatRateOrderOrNot; // 是否命中天气平价单
    private String    flatRateStrategyId; // 天气平价策略ID
    /**
     * These three amounts are plain longs; the class does no arithmetic on them and does not tie
     * flatRateDelta to the other two.
     */
    private long    flatRateAmt; // 天气费用平价触发金额
    private long serviceFeeBaseOriginal; // 基础服务费
    private long    flatRateDelta; // 平价减免差值



    /**
     * Must stay the mirror of writeToParcel: super(in) first, then the fields in the same sequence
     * with matching read calls, or every later value is read from the wrong position.
     */
    protected SurchargeAddEventBean(Parcel in) {
        super(in);
        weatherLevelNow = in.readString();
        weatherLevelExec = in.readString();
        surchargeOrderOrNot = in.readInt();
        // createStringArrayList returns null when the writer passed a null list, so a null list
        // survives the round trip as null rather than as an empty list.
        strategyId = in.createStringArrayList();
        triggeredUserIdentity = in.readString();
        triggeredUserTag = in.createStringArrayList();
        triggeredUserCustomSegment = in.createStringArrayList();
        dynSurchargeAmt = in.createStringArrayList();
        deliveryArename = in.readString();
        // The boolean travels as one byte, and any non-zero byte reads back as true.
        flatRateOrderOrNot = in.readByte() != 0;
        flatRateStrategyId = in.readString();
        flatRateAmt = in.readLong();
        serviceFeeBaseOriginal = in.readLong();
        flatRateDelta = in.readLong();
    }

    /**
     * Lets callers build an instance and fill it through the setters instead of from a Parcel.
     */
    public SurchargeAddEventBean() {}


    public String getWeatherLevelNow() {
        return weatherLevelNow;
    }

    public String getWeatherLevelExec() {
        return weatherLevelExec;
    }

    /**
     * Kept as an int rather than a boolean, so whatever number is set is carried unchanged through
     * the Parcel.
     */
    public int getSurchargeOrderOrNot() {
        return surchargeOrderOrNot;
    }

    public List<String> getStrategyId() {
        return strategyId;
    }

    public String getTriggeredUserIdentity() {
        return triggeredUserIdentity;
    }

    public List<String> getTriggeredUserTag() {
        return triggeredUserTag;
    }

    public List<String> getTriggeredUserCustomSegment() {
        return triggeredUserCustomSegment;
    }

    public List<String> getDynSurchargeAmt() {
        return dynSurchargeAmt;
    }

    public String getDeliveryArename() {
        return deliveryArename;
    }

    public boolean isFlatRateOrderOrNot() {
        return flatRateOrderOrNot;
    }

    public String getFlatRateStrategyId() {
        return flatRateStrategyId;
    }

    public long getFlatRateAmt() {
        return flatRateAmt;
    }

    public long getServiceFeeBaseOriginal() {
        return serviceFeeBaseOriginal;
    }

    public long getFlatRateDelta() {
        return flatRateDelta;
    }

    public void setWeatherLevelNow(String weatherLevelNow) {
        this.weatherLevelNow = weatherLevelNow;
    }

    public void setWeatherLevelExec(String weatherLevelExec) {
        this.weatherLevelExec = weatherLevelExec;
    }

    public void setSurchargeOrderOrNot(int surchargeOrderOrNot) {
        this.surchargeOrderOrNot = surchargeOrderOrNot;
    }

    public void setStrategyId(List<String> strategyId) {
        this.strategyId = strategyId;
    }

    public void setTriggeredUserIdentity(String triggeredUserIdentity) {
        this.triggeredUserIdentity = triggeredUserIdentity;
    }

    public void setTriggeredUserTag(List<String> triggeredUserTag) {
        this.triggeredUserTag = triggeredUserTag;
    }

    public void setTriggeredUserCustomSegment(List<String> triggeredUserCustomSegment) {
        this.triggeredUserCustomSegment = triggeredUserCustomSegment;
    }

    public void setDynSurchargeAmt(List<String> dynSurchargeAmt) {
        this.dynSurchargeAmt = dynSurchargeAmt;
    }

    public void setDeliveryArename(String deliveryArename) {
        this.deliveryArename = deliveryArename;
    }

    public void setFlatRateOrderOrNot(boolean flatRateOrderOrNot) {
        this.flatRateOrderOrNot = flatRateOrderOrNot;
    }

    public void setFlatRateStrategyId(String flatRateStrategyId) {
        this.flatRateStrategyId = flatRateStrategyId;
    }

    public void setFlatRateAmt(long flatRateAmt) {
        this.flatRateAmt = flatRateAmt;
    }

    public void setServiceFeeBaseOriginal(long serviceFeeBaseOriginal) {
        this.serviceFeeBaseOriginal = serviceFeeBaseOriginal;
    }

    public void setFlatRateDelta(long flatRateDelta) {
        this.flatRateDelta = flatRateDelta;
    }

    @Override
    public int describeContents() {
        // Zero reports that none of the parceled values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first because the Parcel constructor calls super(in) before reading
        // any field declared here.
        super.writeToParcel(dest, flags);
        dest.writeString(weatherLevelNow);
        dest.writeString(weatherLevelExec);
        dest.writeInt(surchargeOrderOrNot);
        dest.writeStringList(strategyId);
        dest.writeString(triggeredUserIdentity);
        dest.writeStringList(triggeredUserTag);
        dest.writeStringList(triggeredUserCustomSegment);
        dest.writeStringList(dynSurchargeAmt);
        dest.writeString(deliveryArename);
        // Encodes the flag as 1 or 0 to match the readByte() != 0 check on the reading side.
        dest.writeByte(flatRateOrderOrNot ? (byte) 1 : (byte) 0);
        dest.writeString(flatRateStrategyId);
        dest.writeLong(flatRateAmt);
        dest.writeLong(serviceFeeBaseOriginal);
        dest.writeLong(flatRateDelta);
    }

    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static
     * and final and keep the name CREATOR.
     */
    public static final Parcelable.Creator<SurchargeAddEventBean> CREATOR = new Parcelable.Creator<SurchargeAddEventBean>() {
        @Override
        public SurchargeAddEventBean createFromParcel(Parcel in) {
            return new SurchargeAddEventBean(in);
        }

        @Override
        public SurchargeAddEventBean[] newArray(int size) {
            // Only allocates the array; every slot stays null.
            return new SurchargeAddEventBean[size];
        }
    };
}
