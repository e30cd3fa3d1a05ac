/*
 * Carries the data of a member change popup: its state and type, a description, old and new
 * renewal prices, a saved amount string, the main benefit and a list of coupon details. It is
 * Parcelable on top of BaseDataBean, writing the base data first and then its own fields. The
 * Parcel constructor reads them back in that same order, using the nested beans' own CREATOR and
 * class loader.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog.tip.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBenefitDetailV2Bean;

import java.util.List;

public class MemberChangedTipDataBean extends BaseDataBean {

    /** 1-会员升级 */
    public static final int POP_TYPE_MEMBER_CHANGED = 1;
    /** 2-会员降级 */
    public static final int POP_TYPE_MEMBER_REDUCTION = 2;
    /** 3-会员等级提价 */
    public static final int POP_TYPE_MEMBER_MARK_UP = 3;

    private int popState;

    /**
     * 1-会员升级，2-会员降级,3会员等级提价
     */
    private int popType;

    /**
     * Written and read with writeParcelable and readParcelable, so it may be null, and the reading
     * side needs MemberBenefitDetailV2Bean's class loader.
     */
    private MemberBenefitDetailV2Bean mainBenefit;

    /**
     * Parcelled as a typed list through OpenVipCouponDetail.CREATOR. A null list stays null;
     * otherwise a read yields a new ArrayList.
     */
    private List<OpenVipCouponDetail> memberRedPacks;

    /**
     * 弹窗描述
     */
    private String desc;

    /**
     * 旧会员价格
     */
    private double oldRenewPrice;

    /**
     * 旧会员类型新价格
     */
    private double newRenewPrice;

    /**
     * 会员权益节约金额
     */
    private String thriftAmountStr;

    public MemberChangedTipDataBean() {
    }

    public int getPopState() {
        return popState;
    }

    public void setPopState(int popState) {
        this.popState = popState;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getPopType() {
        return popType;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }

    public double getOldRenewPrice() {
        return oldRenewPrice;
    }

    public void setOldRenewPrice(double oldRenewPrice) {
        this.oldRenewPrice = oldRenewPrice;
    }

    public double getNewRenewPrice() {
        return newRenewPrice;
    }

    public void setNewRenewPrice(double newRenewPrice) {
        this.newRenewPrice = newRenewPrice;
    }

    public String getThriftAmountStr() {
        return thriftAmountStr;
    }

    public void setThriftAmountStr(String thriftAmountStr) {
        this.thriftAmountStr = thriftAmountStr;
    }

    public MemberBenefitDetailV2Bean getMainBenefit() {
        return mainBenefit;
    }

    public void setMainBenefit(MemberBenefitDetailV2Bean mainBenefit) {
        this.mainBenefit = mainBenefit;
    }

    public List<OpenVipCouponDetail> getMemberRedPacks() {
        return memberRedPacks;
    }

    public void setMemberRedPacks(List<OpenVipCouponDetail> memberRedPacks) {
        this.memberRedPacks = memberRedPacks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Write order is popState, desc, popType, the two prices, thriftAmountStr, mainBenefit,
        // memberRedPacks, which is not the field declaration order. popState and popType are both
        // ints, so if the reader swapped them nothing would fail, yet a popType of 2 would show up
        // as popState 2.
        dest.writeInt(this.popState);
        dest.writeString(this.desc);
        dest.writeInt(this.popType);
        dest.writeDouble(this.oldRenewPrice);
        dest.writeDouble(this.newRenewPrice);
        dest.writeString(this.thriftAmountStr);
        dest.writeParcelable(this.mainBenefit, flags);
        dest.writeTypedList(this.memberRedPacks);
    }

    protected MemberChangedTipDataBean(Parcel in) {
        super(in);
        this.popState = in.readInt();
        this.desc = in.readString();
        this.popType = in.readInt();
        this.oldRenewPrice = in.readDouble();
        this.newRenewPrice = in.readDouble();
        this.thriftAmountStr = in.readString();
        this.mainBenefit = in.readParcelable(MemberBenefitDetailV2Bean.class.getClassLoader());
        this.memberRedPacks = in.createTypedArrayList(OpenVipCouponDetail.CREATOR);
    }

    public static final Parcelable.Creator<MemberChangedTipDataBean> CREATOR = new Parcelable.Creator<MemberChangedTipDataBean>() {
        @Override
        public MemberChangedTipDataBean createFromParcel(Parcel source) {
            return new MemberChangedTipDataBean(source);
        }

        @Override
        public MemberChangedTipDataBean[] newArray(int size) {
            return new MemberChangedTipDataBean[size];
        }
    };
}
