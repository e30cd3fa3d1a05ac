package com.zalnonex.app.pandah4a.ui.account.member.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;
import java.util.Map;

/**
 * One benefit of the membership offer (an item of OpenVipDetailBean.memberBenefitlList): its type,
 * title and text, the expected saving, and per type the coupon list, the free-delivery or the
 * service-fee limits.
 */
public class OpenVipBenefitDetail extends BaseCurrencyBean {

    private int benefitType;
    private String benefitTitle;
    private String benefitContent;
    private Map<String, String> benefitTitleMap;
    private Map<String, String> benefitContentMap;
    private double thriftAmount;
    private int totalQuantity;
    private int maxFreeDeliveryPrice;
    private int deliveryUseNumLimit;
    private int deliveryUseNum;
    private String deliveryDesc;
    private int reduceNumLimit;
    private List<OpenVipCouponDetail> redPacketBenefitList;
    /** Whether the benefits page shows the whole coupon list (toggled there); page state, not parcelled. */
    private boolean isShowAllCoupons;

    public OpenVipBenefitDetail() {
    }

    public int getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(int benefitType) {
        this.benefitType = benefitType;
    }

    public String getBenefitTitle() {
        return benefitTitle;
    }

    public void setBenefitTitle(String benefitTitle) {
        this.benefitTitle = benefitTitle;
    }

    public String getBenefitContent() {
        return benefitContent;
    }

    public void setBenefitContent(String benefitContent) {
        this.benefitContent = benefitContent;
    }

    public Map<String, String> getBenefitTitleMap() {
        return benefitTitleMap;
    }

    public void setBenefitTitleMap(Map<String, String> benefitTitleMap) {
        this.benefitTitleMap = benefitTitleMap;
    }

    public double getThriftAmount() {
        return thriftAmount;
    }

    public void setThriftAmount(double thriftAmount) {
        this.thriftAmount = thriftAmount;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public int getMaxFreeDeliveryPrice() {
        return maxFreeDeliveryPrice;
    }

    public void setMaxFreeDeliveryPrice(int maxFreeDeliveryPrice) {
        this.maxFreeDeliveryPrice = maxFreeDeliveryPrice;
    }

    public int getDeliveryUseNumLimit() {
        return deliveryUseNumLimit;
    }

    public void setDeliveryUseNumLimit(int deliveryUseNumLimit) {
        this.deliveryUseNumLimit = deliveryUseNumLimit;
    }

    public int getDeliveryUseNum() {
        return deliveryUseNum;
    }

    public void setDeliveryUseNum(int deliveryUseNum) {
        this.deliveryUseNum = deliveryUseNum;
    }

    public String getDeliveryDesc() {
        return deliveryDesc;
    }

    public void setDeliveryDesc(String deliveryDesc) {
        this.deliveryDesc = deliveryDesc;
    }

    public int getReduceNumLimit() {
        return reduceNumLimit;
    }

    public void setReduceNumLimit(int reduceNumLimit) {
        this.reduceNumLimit = reduceNumLimit;
    }

    public List<OpenVipCouponDetail> getRedPacketBenefitList() {
        return redPacketBenefitList;
    }

    public void setRedPacketBenefitList(List<OpenVipCouponDetail> redPacketBenefitList) {
        this.redPacketBenefitList = redPacketBenefitList;
    }

    public Map<String, String> getBenefitContentMap() {
        return benefitContentMap;
    }

    public void setBenefitContentMap(Map<String, String> benefitContentMap) {
        this.benefitContentMap = benefitContentMap;
    }

    public boolean isShowAllCoupons() {
        return isShowAllCoupons;
    }

    public void setShowAllCoupons(boolean showAllCoupons) {
        isShowAllCoupons = showAllCoupons;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.benefitType);
        dest.writeString(this.benefitTitle);
        dest.writeString(this.benefitContent);
        dest.writeMap(this.benefitTitleMap);
        dest.writeMap(this.benefitContentMap);
        dest.writeDouble(this.thriftAmount);
        dest.writeInt(this.totalQuantity);
        dest.writeInt(this.maxFreeDeliveryPrice);
        dest.writeInt(this.deliveryUseNumLimit);
        dest.writeInt(this.deliveryUseNum);
        dest.writeString(this.deliveryDesc);
        dest.writeInt(this.reduceNumLimit);
        dest.writeTypedList(this.redPacketBenefitList);
    }

    @SuppressWarnings("unchecked")
    protected OpenVipBenefitDetail(Parcel in) {
        super(in);
        this.benefitType = in.readInt();
        this.benefitTitle = in.readString();
        this.benefitContent = in.readString();
        this.benefitTitleMap = in.readHashMap(String.class.getClassLoader());
        this.benefitContentMap = in.readHashMap(String.class.getClassLoader());
        this.thriftAmount = in.readDouble();
        this.totalQuantity = in.readInt();
        this.maxFreeDeliveryPrice = in.readInt();
        this.deliveryUseNumLimit = in.readInt();
        this.deliveryUseNum = in.readInt();
        this.deliveryDesc = in.readString();
        this.reduceNumLimit = in.readInt();
        this.redPacketBenefitList = in.createTypedArrayList(OpenVipCouponDetail.CREATOR);
    }

    public static final Parcelable.Creator<OpenVipBenefitDetail> CREATOR = new Parcelable.Creator<OpenVipBenefitDetail>() {
        @Override
        public OpenVipBenefitDetail createFromParcel(Parcel source) {
            return new OpenVipBenefitDetail(source);
        }

        @Override
        public OpenVipBenefitDetail[] newArray(int size) {
            return new OpenVipBenefitDetail[size];
        }
    };
}
