/*
 * Describes the award earned from an order task. It holds benefit and award type codes, a display
 * text, a numeric amount, a status code, a discount string, a red packet type id and an optional
 * member card. writeToParcel writes the eight fields in a fixed order and hands the member card to
 * OrderTaskAwardMemberBean. The protected constructor, reached through CREATOR or through
 * OrderSubTaskDetailBean's readParcelable, reads them back in that order. The static codes are
 * defined here, but no method in this class compares any field with them.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderTaskAwardBean extends BaseParcelableBean {
    /**
     * These three are static but not final, unlike the STATUS_ codes. They are therefore not
     * compile-time constants and cannot serve as switch case labels.
     */
    public static int BENEFIT_TYPE_NEWCOMER = 1;
    public static int BENEFIT_TYPE_UNION = 2;
    public static int AWARD_TYPE_MEMBER = 3;

    /**
     * These are final int codes and can be used as switch labels. setAwardStatus and the parcel
     * reader accept any int, including values outside 1 to 4, and store them unchanged.
     */
    public static final int STATUS_TO_BE_EFFECTIVE = 1;
    public static final int STATUS_TO_BE_USED = 2;
    public static final int STATUS_INVALID = 3;
    public static final int STATUS_USED = 4;

    private int benefitType;
    private int awardType;
    private String awardText;
    /**
     * Written with writeDouble and read with readDouble, so the exact binary value survives a
     * parcel round trip. awardText and discountAward carry their text separately.
     */
    private double award;
    private int awardStatus;
    private String discountAward;
    private int redPacketTypeId;
    /**
     * Optional; a null card survives the parcel round trip as null.
     */
    private OrderTaskAwardMemberBean memberCard;

    public int getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(int benefitType) {
        this.benefitType = benefitType;
    }

    public int getAwardType() {
        return awardType;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public String getAwardText() {
        return awardText;
    }

    public void setAwardText(String awardText) {
        this.awardText = awardText;
    }

    public double getAward() {
        return award;
    }

    public void setAward(double award) {
        this.award = award;
    }

    public int getAwardStatus() {
        return awardStatus;
    }

    public void setAwardStatus(int awardStatus) {
        this.awardStatus = awardStatus;
    }

    public String getDiscountAward() {
        return discountAward;
    }

    public void setDiscountAward(String discountAward) {
        this.discountAward = discountAward;
    }

    public int getRedPacketTypeId() {
        return redPacketTypeId;
    }

    public void setRedPacketTypeId(int redPacketTypeId) {
        this.redPacketTypeId = redPacketTypeId;
    }

    public OrderTaskAwardMemberBean getMemberCard() {
        return memberCard;
    }

    public void setMemberCard(OrderTaskAwardMemberBean memberCard) {
        this.memberCard = memberCard;
    }

    public OrderTaskAwardBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.benefitType);
        dest.writeInt(this.awardType);
        dest.writeString(this.awardText);
        dest.writeDouble(this.award);
        dest.writeInt(this.awardStatus);
        dest.writeString(this.discountAward);
        dest.writeInt(this.redPacketTypeId);
        // Written last, so the reader must also read it last. writeParcelable puts its class name
        // into the parcel ahead of its fields.
        dest.writeParcelable(this.memberCard, flags);
    }

    protected OrderTaskAwardBean(Parcel in) {
        this.benefitType = in.readInt();
        this.awardType = in.readInt();
        this.awardText = in.readString();
        this.award = in.readDouble();
        this.awardStatus = in.readInt();
        this.discountAward = in.readString();
        this.redPacketTypeId = in.readInt();
        // Uses OrderTaskAwardMemberBean's class loader so that the class name written by
        // writeParcelable can be resolved.
        this.memberCard = in.readParcelable(OrderTaskAwardMemberBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<OrderTaskAwardBean> CREATOR =
            new Parcelable.Creator<OrderTaskAwardBean>() {
                @Override
                public OrderTaskAwardBean createFromParcel(Parcel source) {
                    return new OrderTaskAwardBean(source);
                }

                @Override
                public OrderTaskAwardBean[] newArray(int size) {
                    return new OrderTaskAwardBean[size];
                }
            };
}
