/*
 * Describes one store promotion (rule type, threshold and discount amounts, target crowd, distance
 * range and display texts) and carries it across Android components as a Parcelable. It extends
 * BaseCurrencyBean. Both writeToParcel and the Parcel constructor handle the parent's data first
 * through super, then this class's fields, so the base part precedes the promotion part in the
 * stream. The int constants are codes to match against promoteType, promoteRuleType and crowd.
 * Some numbers repeat across these groups, so a code has meaning only together with the field it
 * came from.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * 门店优惠列表
 **/
public class StorePromoteBean extends BaseCurrencyBean {
    /**
     * 商店类型（优惠活动）
     */
    public static final int PROMOTE_TYPE_STORE = 2;
    /**
     * 店铺新人（优惠活动）
     */
    public static final int PROMOTE_RULE_TYPE_STORE_NEWCOMER = 10;
    /**
     * 单品折扣（优惠活动）
     */
    public static final int PROMOTE_RULE_TYPE_SINGLE_DISCOUNT = 6;
    /**
     * 满减（优惠活动）
     */
    public static final int PROMOTE_RULE_TYPE_FULL_REDUCTION = 1;
    /**
     * 打折（优惠活动）
     */
    public static final int PROMOTE_RULE_TYPE_SELF_DISCOUNT = 2;
    /**
     * 平台新人（优惠活动）
     */
    public static final int CROWD_TYPE_PLATFORM_NEWCOMER = 10;
    /**
     * 店铺新人（优惠活动）
     */
    public static final int CROWD_TYPE_STORE_NEWCOMER = 5;
    /**
     * 运费（优惠活动）
     */
    public static final int PROMOTE_RULE_TYPE_SHIPPING = 20;
    /**
     * Stored as an int with no range check. It is the first value written after the parent's data
     * and the first read back, so its position in the stream is fixed.
     */
    private int isFirstOrder;
    /**
     * 优惠金额
     */
    private int promoteAmount;
    /**
     * 优惠规则
     */
    private int promoteRuleType;
    /**
     * 优惠门槛
     */
    private int promoteTermAmount;
    /**
     * 优惠活动
     */
    private int promoteType;
    /**
     * Kept as an int and copied through the parcel unchanged; this class applies no rule to it.
     */
    private int memberLevel;
    private int discountValueLimit;
    /**
     * Held as a String, so the rate keeps whatever text form it was given and is never parsed or
     * rounded here.
     */
    private String promoteRate;

    /**
     * 新人优惠（优惠活动中特殊使用）
     */
    private int crowd;
    /**
     * 优惠最大距离（优惠活动中特殊使用）
     */
    private double distanceEnd;
    /**
     * 优惠最小距离（优惠活动中特殊使用）
     */
    private double distanceStart;
    /**
     * 距离单位（优惠活动中特殊使用）
     */
    private String metricUnit;
    /**
     * 优惠名称（优惠活动）
     */
    private String name;
    /**
     * 优惠描述（优惠活动）
     */
    private String desc;
    /**
     * 标签（优惠活动）
     */
    private String label;

    /**
     * Returns the raw crowd code. CROWD_TYPE_PLATFORM_NEWCOMER is 10, the same number as
     * PROMOTE_RULE_TYPE_STORE_NEWCOMER, so compare this value only with the CROWD_TYPE constants.
     */
    public int getCrowd() {
        return crowd;
    }

    public String getDesc() {
        return desc;
    }

    public int getDiscountValueLimit() {
        return discountValueLimit;
    }

    /**
     * The bounds are plain doubles with no unit of their own; metricUnit carries the unit. Nothing
     * here checks that distanceStart is not greater than distanceEnd.
     */
    public double getDistanceEnd() {
        return distanceEnd;
    }

    public double getDistanceStart() {
        return distanceStart;
    }

    public int getIsFirstOrder() {
        return isFirstOrder;
    }

    public String getLabel() {
        return label;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public String getMetricUnit() {
        return metricUnit;
    }

    public String getName() {
        return name;
    }

    public int getPromoteAmount() {
        return promoteAmount;
    }

    public String getPromoteRate() {
        return promoteRate;
    }

    /**
     * Returns the raw rule code, for example 6 for PROMOTE_RULE_TYPE_SINGLE_DISCOUNT. The number 2
     * is both PROMOTE_RULE_TYPE_SELF_DISCOUNT and PROMOTE_TYPE_STORE, so compare this value only
     * with the rule constants.
     */
    public int getPromoteRuleType() {
        return promoteRuleType;
    }

    public int getPromoteTermAmount() {
        return promoteTermAmount;
    }

    public int getPromoteType() {
        return promoteType;
    }

    public void setCrowd(int crowd) {
        this.crowd = crowd;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscountValueLimit(int discountValueLimit) {
        this.discountValueLimit = discountValueLimit;
    }

    public void setDistanceEnd(double distanceEnd) {
        this.distanceEnd = distanceEnd;
    }

    public void setDistanceStart(double distanceStart) {
        this.distanceStart = distanceStart;
    }

    public void setIsFirstOrder(int isFirstOrder) {
        this.isFirstOrder = isFirstOrder;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMetricUnit(String metricUnit) {
        this.metricUnit = metricUnit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromoteAmount(int promoteAmount) {
        this.promoteAmount = promoteAmount;
    }

    public void setPromoteRate(String promoteRate) {
        this.promoteRate = promoteRate;
    }

    public void setPromoteRuleType(int promoteRuleType) {
        this.promoteRuleType = promoteRuleType;
    }

    public void setPromoteTermAmount(int promoteTermAmount) {
        this.promoteTermAmount = promoteTermAmount;
    }

    public void setPromoteType(int promoteType) {
        this.promoteType = promoteType;
    }

    /**
     * Leaves ints and doubles at 0 and Strings at null until the setters fill them.
     */
    public StorePromoteBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes its fields first, and the Parcel constructor calls super(in) first for
        // the same reason. Swapping either order would make every read below start at the wrong
        // offset.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isFirstOrder);
        dest.writeInt(this.promoteAmount);
        dest.writeInt(this.promoteRuleType);
        dest.writeInt(this.promoteTermAmount);
        dest.writeInt(this.promoteType);
        dest.writeInt(this.memberLevel);
        dest.writeInt(this.discountValueLimit);
        dest.writeString(this.promoteRate);
        dest.writeInt(this.crowd);
        // Each double takes eight bytes in the parcel, while each int takes four. Reading either
        // one with the wrong read call would misalign every value after it.
        dest.writeDouble(this.distanceEnd);
        dest.writeDouble(this.distanceStart);
        dest.writeString(this.metricUnit);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.label);
    }

    /**
     * Mirrors writeToParcel. super(in) consumes the parent's data, then fifteen fields follow in
     * the written order; for example, the eighth read is the String promoteRate.
     */
    protected StorePromoteBean(Parcel in) {
        super(in);
        this.isFirstOrder = in.readInt();
        this.promoteAmount = in.readInt();
        this.promoteRuleType = in.readInt();
        this.promoteTermAmount = in.readInt();
        this.promoteType = in.readInt();
        this.memberLevel = in.readInt();
        this.discountValueLimit = in.readInt();
        this.promoteRate = in.readString();
        this.crowd = in.readInt();
        this.distanceEnd = in.readDouble();
        this.distanceStart = in.readDouble();
        this.metricUnit = in.readString();
        this.name = in.readString();
        this.desc = in.readString();
        this.label = in.readString();
    }

    public static final Parcelable.Creator<StorePromoteBean> CREATOR = new Parcelable.Creator<StorePromoteBean>() {
        @Override
        public StorePromoteBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which starts reading at the parcel's current
            // position.
            return new StorePromoteBean(source);
        }

        @Override
        public StorePromoteBean[] newArray(int size) {
            // Returns an array of the given size filled with nulls, for Parcel to fill.
            return new StorePromoteBean[size];
        }
    };
}
