/*
 * Carries one set of membership purchase values: ids, int price and amount fields, int flags, a
 * protocol URL and a list of core benefit entries. It extends BaseDataBean and parcels its own
 * fields after the parent's data, so both writeToParcel and the Parcel constructor begin with the
 * superclass call and then walk the fields in one shared order. The benefit list is nested through
 * EnOptimizationCoreBenefitBean.CREATOR. EnOptimizationMemberBuyResponseBean holds two of these
 * and parcels each as a nested Parcelable.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

public class EnOptimizationMemberBuyDetailBean extends BaseDataBean {

    private long memberCityId;
    private int memberPrice;
    private int memberBuyPriceRenew;
    private int memberOrderPrice;
    private int memberBuyPrice;
    private int renewPrice;
    private int memberCardType;
    private int autoRenewOpenFlag;
    private int totalThriftAmount;
    private String protocolUrl;
    private long addressConfigId;
    private int isFirstPay;
    private int isFirstPayRenew;
    private int gracePeriod;
    /**
     * Stays null until set on an instance built with the no-argument constructor, but is always a
     * freshly created list on an instance rebuilt from a Parcel.
     */
    private List<EnOptimizationCoreBenefitBean> coreBenefits;

    public long getMemberCityId() {
        return memberCityId;
    }

    public void setMemberCityId(long memberCityId) {
        this.memberCityId = memberCityId;
    }

    public int getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(int memberPrice) {
        this.memberPrice = memberPrice;
    }

    public int getMemberBuyPriceRenew() {
        return memberBuyPriceRenew;
    }

    public void setMemberBuyPriceRenew(int memberBuyPriceRenew) {
        this.memberBuyPriceRenew = memberBuyPriceRenew;
    }

    public int getMemberOrderPrice() {
        return memberOrderPrice;
    }

    public void setMemberOrderPrice(int memberOrderPrice) {
        this.memberOrderPrice = memberOrderPrice;
    }

    public int getMemberBuyPrice() {
        return memberBuyPrice;
    }

    public void setMemberBuyPrice(int memberBuyPrice) {
        this.memberBuyPrice = memberBuyPrice;
    }

    public int getRenewPrice() {
        return renewPrice;
    }

    public void setRenewPrice(int renewPrice) {
        this.renewPrice = renewPrice;
    }

    public int getMemberCardType() {
        return memberCardType;
    }

    public void setMemberCardType(int memberCardType) {
        this.memberCardType = memberCardType;
    }

    public int getAutoRenewOpenFlag() {
        return autoRenewOpenFlag;
    }

    public void setAutoRenewOpenFlag(int autoRenewOpenFlag) {
        this.autoRenewOpenFlag = autoRenewOpenFlag;
    }

    public int getTotalThriftAmount() {
        return totalThriftAmount;
    }

    public void setTotalThriftAmount(int totalThriftAmount) {
        this.totalThriftAmount = totalThriftAmount;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public long getAddressConfigId() {
        return addressConfigId;
    }

    public void setAddressConfigId(long addressConfigId) {
        this.addressConfigId = addressConfigId;
    }

    public int getIsFirstPay() {
        return isFirstPay;
    }

    public void setIsFirstPay(int isFirstPay) {
        this.isFirstPay = isFirstPay;
    }

    public int getIsFirstPayRenew() {
        return isFirstPayRenew;
    }

    public void setIsFirstPayRenew(int isFirstPayRenew) {
        this.isFirstPayRenew = isFirstPayRenew;
    }

    public int getGracePeriod() {
        return gracePeriod;
    }

    public void setGracePeriod(int gracePeriod) {
        this.gracePeriod = gracePeriod;
    }

    public List<EnOptimizationCoreBenefitBean> getCoreBenefits() {
        return coreBenefits;
    }

    public void setCoreBenefits(List<EnOptimizationCoreBenefitBean> coreBenefits) {
        this.coreBenefits = coreBenefits;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data is written first because the Parcel constructor calls super(in) before
        // reading any field here; dropping either superclass call misaligns everything after it.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.memberCityId);
        dest.writeInt(this.memberPrice);
        dest.writeInt(this.memberBuyPriceRenew);
        dest.writeInt(this.memberOrderPrice);
        dest.writeInt(this.memberBuyPrice);
        dest.writeInt(this.renewPrice);
        dest.writeInt(this.memberCardType);
        dest.writeInt(this.autoRenewOpenFlag);
        dest.writeInt(this.totalThriftAmount);
        dest.writeString(this.protocolUrl);
        // The list sits between protocolUrl and addressConfigId, not where it is declared, and the
        // constructor reads it at the same point. writeTypedList writes a count followed by each
        // benefit's own fields. Two benefits, for example, give count 2, then int plus three
        // strings per entry, and only then the addressConfigId long.
        dest.writeTypedList(this.coreBenefits);
        dest.writeLong(this.addressConfigId);
        dest.writeInt(this.isFirstPay);
        dest.writeInt(this.isFirstPayRenew);
        dest.writeInt(this.gracePeriod);
    }

    /**
     * Plain constructor for code that fills the bean through setters; every field keeps its Java
     * default until set.
     */
    public EnOptimizationMemberBuyDetailBean() {
    }

    /**
     * Mirrors writeToParcel step for step, so any field added to one method must be added at the
     * same position in the other.
     */
    protected EnOptimizationMemberBuyDetailBean(Parcel in) {
        super(in);
        this.memberCityId = in.readLong();
        this.memberPrice = in.readInt();
        this.memberBuyPriceRenew = in.readInt();
        this.memberOrderPrice = in.readInt();
        this.memberBuyPrice = in.readInt();
        this.renewPrice = in.readInt();
        this.memberCardType = in.readInt();
        this.autoRenewOpenFlag = in.readInt();
        this.totalThriftAmount = in.readInt();
        this.protocolUrl = in.readString();
        // Assigns a new ArrayList and fills it with the benefit CREATOR. A null list is written as
        // count -1, which adds nothing, so it comes back as an empty list rather than null.
        in.readTypedList(this.coreBenefits = new ArrayList<>(), EnOptimizationCoreBenefitBean.CREATOR);
        this.addressConfigId = in.readLong();
        this.isFirstPay = in.readInt();
        this.isFirstPayRenew = in.readInt();
        this.gracePeriod = in.readInt();
    }

    /**
     * Used when this bean is read from a Parcel by type, including when
     * EnOptimizationMemberBuyResponseBean's readParcelable resolves it by class name.
     */
    public static final Parcelable.Creator<EnOptimizationMemberBuyDetailBean> CREATOR = new Parcelable.Creator<EnOptimizationMemberBuyDetailBean>() {
        @Override
        public EnOptimizationMemberBuyDetailBean createFromParcel(Parcel source) {
            return new EnOptimizationMemberBuyDetailBean(source);
        }

        @Override
        public EnOptimizationMemberBuyDetailBean[] newArray(int size) {
            return new EnOptimizationMemberBuyDetailBean[size];
        }
    };
}
