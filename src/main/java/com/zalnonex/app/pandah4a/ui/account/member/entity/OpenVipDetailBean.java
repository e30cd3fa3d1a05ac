/*
 * Holds the data for the membership purchase page: membership state, city, card prices and
 * discounts, countdowns, auto-renew flags, and several nested lists of benefit and period-card
 * beans. Values come in through the no-arg constructor and the setters. The getters hand back the
 * stored fields and list references unchanged, so a caller that edits a returned list edits this
 * bean. For parcelling, writeToParcel lets BaseDataBean write its data first and then appends
 * every field here. The Parcel constructor reads them back after super(in) in exactly that
 * sequence, and Android rebuilds instances through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.account.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class's Parcel constructor and writeToParcel run before this class's own fields, so the
 * base data always sits at the front of the parcel.
 */
public class OpenVipDetailBean extends BaseDataBean {
    /**
     * 是否自动续费，且为单个
     */
    public static final int AUTO_RENEW_SINGLE = 2;

    /**
     * Nullable text with no format checked here; it is the first value written after the base
     * data.
     */
    private String bulletin;
    /**
     * 是否是会员
     */
    private int isMember;
    /**
     * 会员城市名称
     */
    private String memberCityName;
    /**
     * 会员城市Id
     */
    private long memberCityId;

    /**
     * 会员特权详情地址
     */
    private String memberPrivilegeDescUrl;
    /**
     * 节省金额
     */
    private double thriftAmount;
    /**
     * 福利扇区描述
     */
    private List<OpenVipBenefitTypeBean> benefitDescList;
    /**
     * 会员卡类型
     */
    private int memberCardType;
    /**
     * 价格
     */
    private double memberPrice;
    /**
     * 折扣价
     */
    private double memberDiscountPrice;
    /**
     * 福利扇区分页
     */
    private ArrayList<OpenVipBenefitDetail> memberBenefitlList;
    /**
     * 首月价格
     */
    private int firstMonthPrice;
    /**
     * 续费价格
     */
    private int renewPrice;
    /**
     * 续费协议页地址（自动续费协议）
     */
    private String protocolUrl;
    /**
     * 第一次购买是否自动续费
     */
    private int autoMember;
    /**
     * 是否自动续费
     */
    private int autoRenew;
    /**
     * 地址Id
     */
    private long addressConfigId;
    /**
     * 是否是首次自动续费
     */
    private int isFirstPayRenew;
    /**
     * 是否是首次购买
     */
    private int isFirstPay;
    /**
     * 购买首月特惠价倒计时
     */
    private long buyPriceCountDown;
    /**
     * 续费特惠倒计时
     */
    private long buyPriceRenewCountDown;
    /**
     * 会员卡周期
     */
    private String memberCardPeriod;
    /**
     * 默认选中的周期卡类型
     */
    private int defaultSelectedCardType;
    /**
     * 周期卡价格
     */
    private List<PeriodCardPriceBean> periodCardPriceList;
    /**
     * 用户会员等级
     */
    private int memberLevel;
    /**
     * 会员等级权益扇区集合
     */
    private List<MemberLevelBenefitBean> memberLevelBenefits;
    /**
     * 一单返现金额
     */
    private int oneOrderPaybackMaxPrice;

    /**
     * Leaves every field at its Java default (null, 0, 0L or 0.0), so the list fields stay null
     * until a setter fills them, and callers must check before iterating.
     */
    public OpenVipDetailBean() {
    }

    /**
     * Returns 0 because no value written here is a file descriptor, the only special content
     * Parcelable reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getAddressConfigId() {
        return addressConfigId;
    }

    public int getAutoMember() {
        return autoMember;
    }

    public int getAutoRenew() {
        return autoRenew;
    }

    /**
     * Returns the stored reference, which may be null; after unparcelling it is the ArrayList
     * built by createTypedArrayList.
     */
    public List<OpenVipBenefitTypeBean> getBenefitDescList() {
        return benefitDescList;
    }

    public String getBulletin() {
        return bulletin;
    }

    public long getBuyPriceCountDown() {
        return buyPriceCountDown;
    }

    public long getBuyPriceRenewCountDown() {
        return buyPriceRenewCountDown;
    }

    public int getDefaultSelectedCardType() {
        return defaultSelectedCardType;
    }

    /**
     * Held as an int, while memberPrice and memberDiscountPrice are doubles; each field's parcel
     * calls follow its own type.
     */
    public int getFirstMonthPrice() {
        return firstMonthPrice;
    }

    public int getIsFirstPay() {
        return isFirstPay;
    }

    public int getIsFirstPayRenew() {
        return isFirstPayRenew;
    }

    public int getIsMember() {
        return isMember;
    }

    /**
     * Typed as ArrayList rather than List, which matches what createTypedArrayList returns in the
     * Parcel constructor.
     */
    public ArrayList<OpenVipBenefitDetail> getMemberBenefitlList() {
        return memberBenefitlList;
    }

    public String getMemberCardPeriod() {
        return memberCardPeriod;
    }

    public int getMemberCardType() {
        return memberCardType;
    }

    public long getMemberCityId() {
        return memberCityId;
    }

    public String getMemberCityName() {
        return memberCityName;
    }

    public double getMemberDiscountPrice() {
        return memberDiscountPrice;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public List<MemberLevelBenefitBean> getMemberLevelBenefits() {
        return memberLevelBenefits;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public String getMemberPrivilegeDescUrl() {
        return memberPrivilegeDescUrl;
    }

    public int getOneOrderPaybackMaxPrice() {
        return oneOrderPaybackMaxPrice;
    }

    public List<PeriodCardPriceBean> getPeriodCardPriceList() {
        return periodCardPriceList;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public int getRenewPrice() {
        return renewPrice;
    }

    public double getThriftAmount() {
        return thriftAmount;
    }

    public void setAddressConfigId(long addressConfigId) {
        this.addressConfigId = addressConfigId;
    }

    public void setAutoMember(int autoMember) {
        this.autoMember = autoMember;
    }

    public void setAutoRenew(int autoRenew) {
        this.autoRenew = autoRenew;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show through this bean.
     */
    public void setBenefitDescList(List<OpenVipBenefitTypeBean> benefitDescList) {
        this.benefitDescList = benefitDescList;
    }

    public void setBulletin(String bulletin) {
        this.bulletin = bulletin;
    }

    public void setBuyPriceCountDown(long buyPriceCountDown) {
        this.buyPriceCountDown = buyPriceCountDown;
    }

    public void setBuyPriceRenewCountDown(long buyPriceRenewCountDown) {
        this.buyPriceRenewCountDown = buyPriceRenewCountDown;
    }

    public void setDefaultSelectedCardType(int defaultSelectedCardType) {
        this.defaultSelectedCardType = defaultSelectedCardType;
    }

    public void setFirstMonthPrice(int firstMonthPrice) {
        this.firstMonthPrice = firstMonthPrice;
    }

    public void setIsFirstPay(int isFirstPay) {
        this.isFirstPay = isFirstPay;
    }

    public void setIsFirstPayRenew(int isFirstPayRenew) {
        this.isFirstPayRenew = isFirstPayRenew;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public void setMemberBenefitlList(ArrayList<OpenVipBenefitDetail> memberBenefitlList) {
        this.memberBenefitlList = memberBenefitlList;
    }

    public void setMemberCardPeriod(String memberCardPeriod) {
        this.memberCardPeriod = memberCardPeriod;
    }

    public void setMemberCardType(int memberCardType) {
        this.memberCardType = memberCardType;
    }

    public void setMemberCityId(long memberCityId) {
        this.memberCityId = memberCityId;
    }

    public void setMemberCityName(String memberCityName) {
        this.memberCityName = memberCityName;
    }

    public void setMemberDiscountPrice(double memberDiscountPrice) {
        this.memberDiscountPrice = memberDiscountPrice;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMemberLevelBenefits(List<MemberLevelBenefitBean> memberLevelBenefits) {
        this.memberLevelBenefits = memberLevelBenefits;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setMemberPrivilegeDescUrl(String memberPrivilegeDescUrl) {
        this.memberPrivilegeDescUrl = memberPrivilegeDescUrl;
    }

    public void setOneOrderPaybackMaxPrice(int oneOrderPaybackMaxPrice) {
        this.oneOrderPaybackMaxPrice = oneOrderPaybackMaxPrice;
    }

    public void setPeriodCardPriceList(List<PeriodCardPriceBean> periodCardPriceList) {
        this.periodCardPriceList = periodCardPriceList;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setRenewPrice(int renewPrice) {
        this.renewPrice = renewPrice;
    }

    public void setThriftAmount(double thriftAmount) {
        this.thriftAmount = thriftAmount;
    }

    /**
     * This order is the wire format. Each write must be matched by a read of the same type at the
     * same position in the Parcel constructor, or every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base writes first so that super(in) consumes exactly its data before the reads for
        // the fields below.
        super.writeToParcel(dest, flags);
        dest.writeString(this.bulletin);
        dest.writeInt(this.isMember);
        dest.writeString(this.memberCityName);
        dest.writeLong(this.memberCityId);
        dest.writeString(this.memberPrivilegeDescUrl);
        dest.writeDouble(this.thriftAmount);
        // writeTypedList writes the element count, or -1 for a null list, and then each element
        // through its own writeToParcel. A null list therefore comes back as null, not as an empty
        // list.
        dest.writeTypedList(this.benefitDescList);
        dest.writeInt(this.memberCardType);
        // memberDiscountPrice goes before memberPrice, the reverse of their declaration order; the
        // constructor follows this write order, not the field list.
        dest.writeDouble(this.memberDiscountPrice);
        dest.writeDouble(this.memberPrice);
        dest.writeTypedList(this.memberBenefitlList);
        dest.writeInt(this.firstMonthPrice);
        dest.writeInt(this.renewPrice);
        dest.writeInt(this.autoMember);
        dest.writeInt(this.autoRenew);
        dest.writeLong(this.addressConfigId);
        dest.writeString(this.protocolUrl);
        dest.writeInt(this.isFirstPayRenew);
        dest.writeInt(this.isFirstPay);
        dest.writeLong(this.buyPriceCountDown);
        dest.writeLong(this.buyPriceRenewCountDown);
        dest.writeString(this.memberCardPeriod);
        dest.writeInt(this.defaultSelectedCardType);
        // The elements are PeriodCardPriceBean objects, so that class's parcel layout is nested
        // here and must stay in step with its own reader.
        dest.writeTypedList(this.periodCardPriceList);
        dest.writeInt(this.memberLevel);
        dest.writeTypedList(this.memberLevelBenefits);
        // New fields belong at the end of both this method and the Parcel constructor so that the
        // positions of existing values stay the same.
        dest.writeInt(this.oneOrderPaybackMaxPrice);
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. It is protected, so outside
     * code goes through CREATOR.
     */
    protected OpenVipDetailBean(Parcel in) {
        super(in);
        this.bulletin = in.readString();
        this.isMember = in.readInt();
        this.memberCityName = in.readString();
        this.memberCityId = in.readLong();
        this.memberPrivilegeDescUrl = in.readString();
        this.thriftAmount = in.readDouble();
        // Each typed list is rebuilt with its element class's CREATOR. Using the wrong CREATOR
        // would read the elements with the wrong layout.
        this.benefitDescList = in.createTypedArrayList(OpenVipBenefitTypeBean.CREATOR);
        this.memberCardType = in.readInt();
        this.memberDiscountPrice = in.readDouble();
        this.memberPrice = in.readDouble();
        this.memberBenefitlList = in.createTypedArrayList(OpenVipBenefitDetail.CREATOR);
        this.firstMonthPrice = in.readInt();
        this.renewPrice = in.readInt();
        this.autoMember = in.readInt();
        this.autoRenew = in.readInt();
        this.addressConfigId = in.readLong();
        this.protocolUrl = in.readString();
        this.isFirstPayRenew = in.readInt();
        this.isFirstPay = in.readInt();
        this.buyPriceCountDown = in.readLong();
        this.buyPriceRenewCountDown = in.readLong();
        this.memberCardPeriod = in.readString();
        this.defaultSelectedCardType = in.readInt();
        this.periodCardPriceList = in.createTypedArrayList(PeriodCardPriceBean.CREATOR);
        this.memberLevel = in.readInt();
        this.memberLevelBenefits = in.createTypedArrayList(MemberLevelBenefitBean.CREATOR);
        // The last read, which matches the last write of oneOrderPaybackMaxPrice.
        this.oneOrderPaybackMaxPrice = in.readInt();
    }

    /**
     * Android finds this public static field by name when unparcelling. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<OpenVipDetailBean> CREATOR = new Parcelable.Creator<OpenVipDetailBean>() {
        @Override
        public OpenVipDetailBean createFromParcel(Parcel source) {
            return new OpenVipDetailBean(source);
        }

        @Override
        public OpenVipDetailBean[] newArray(int size) {
            return new OpenVipDetailBean[size];
        }
    };
}
