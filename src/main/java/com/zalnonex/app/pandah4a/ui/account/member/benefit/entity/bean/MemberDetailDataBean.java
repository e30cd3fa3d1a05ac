package com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail;

import java.util.List;

/**
 * The member center detail (/api/user/member/memberCenterDetail): the membership state (member
 * or not, deadline, auto-renew, online state), the saving so far, the member city and bulletin, and
 * each benefit block (coupons, delivery discount, fee reduction, collect-order benefit), the benefit
 * list the revised page shows and the rule page link.
 */
public class MemberDetailDataBean extends BaseDataBean {

    private int isMember;
    private String memberDeadline;
    private int autoRenew;
    private int onLineState;
    private int thriftAmount;
    private long addressConfigId;
    private String memberCityName;
    private String bulletin;
    private String memberPrivilegeDescUrl;
    private CollectOrderBenefitBean collectOrderBenefit;
    private CouponBean deliveryCoupon;
    private DeliveryDiscountBean deliveryDiscount;
    private MemberShopCouponBean memberShopCoupon;
    private CouponBean memberSuperCoupon;
    private CouponBean platformCoupon;
    private PlatformFeeReduceBean platformFeeReduce;
    private CouponBean shopAllianceCoupon;
    private List<MemberBenefitIconBean> memberDetailBenefitDescList;
    private List<OpenVipBenefitDetail> memberCenterBenefitList;
    private String protocolUrl;

    public MemberDetailDataBean() {
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public String getMemberDeadline() {
        return memberDeadline;
    }

    public void setMemberDeadline(String memberDeadline) {
        this.memberDeadline = memberDeadline;
    }

    public int getAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(int autoRenew) {
        this.autoRenew = autoRenew;
    }

    public int getOnLineState() {
        return onLineState;
    }

    public void setOnLineState(int onLineState) {
        this.onLineState = onLineState;
    }

    public int getThriftAmount() {
        return thriftAmount;
    }

    public void setThriftAmount(int thriftAmount) {
        this.thriftAmount = thriftAmount;
    }

    public long getAddressConfigId() {
        return addressConfigId;
    }

    public void setAddressConfigId(long addressConfigId) {
        this.addressConfigId = addressConfigId;
    }

    public String getMemberCityName() {
        return memberCityName;
    }

    public void setMemberCityName(String memberCityName) {
        this.memberCityName = memberCityName;
    }

    public String getBulletin() {
        return bulletin;
    }

    public void setBulletin(String bulletin) {
        this.bulletin = bulletin;
    }

    public String getMemberPrivilegeDescUrl() {
        return memberPrivilegeDescUrl;
    }

    public void setMemberPrivilegeDescUrl(String memberPrivilegeDescUrl) {
        this.memberPrivilegeDescUrl = memberPrivilegeDescUrl;
    }

    public CollectOrderBenefitBean getCollectOrderBenefit() {
        return collectOrderBenefit;
    }

    public void setCollectOrderBenefit(CollectOrderBenefitBean collectOrderBenefit) {
        this.collectOrderBenefit = collectOrderBenefit;
    }

    public CouponBean getDeliveryCoupon() {
        return deliveryCoupon;
    }

    public void setDeliveryCoupon(CouponBean deliveryCoupon) {
        this.deliveryCoupon = deliveryCoupon;
    }

    public DeliveryDiscountBean getDeliveryDiscount() {
        return deliveryDiscount;
    }

    public void setDeliveryDiscount(DeliveryDiscountBean deliveryDiscount) {
        this.deliveryDiscount = deliveryDiscount;
    }

    public MemberShopCouponBean getMemberShopCoupon() {
        return memberShopCoupon;
    }

    public void setMemberShopCoupon(MemberShopCouponBean memberShopCoupon) {
        this.memberShopCoupon = memberShopCoupon;
    }

    public CouponBean getMemberSuperCoupon() {
        return memberSuperCoupon;
    }

    public void setMemberSuperCoupon(CouponBean memberSuperCoupon) {
        this.memberSuperCoupon = memberSuperCoupon;
    }

    public CouponBean getPlatformCoupon() {
        return platformCoupon;
    }

    public void setPlatformCoupon(CouponBean platformCoupon) {
        this.platformCoupon = platformCoupon;
    }

    public PlatformFeeReduceBean getPlatformFeeReduce() {
        return platformFeeReduce;
    }

    public void setPlatformFeeReduce(PlatformFeeReduceBean platformFeeReduce) {
        this.platformFeeReduce = platformFeeReduce;
    }

    public CouponBean getShopAllianceCoupon() {
        return shopAllianceCoupon;
    }

    public void setShopAllianceCoupon(CouponBean shopAllianceCoupon) {
        this.shopAllianceCoupon = shopAllianceCoupon;
    }

    public List<MemberBenefitIconBean> getMemberDetailBenefitDescList() {
        return memberDetailBenefitDescList;
    }

    public void setMemberDetailBenefitDescList(List<MemberBenefitIconBean> memberDetailBenefitDescList) {
        this.memberDetailBenefitDescList = memberDetailBenefitDescList;
    }

    public List<OpenVipBenefitDetail> getMemberCenterBenefitList() {
        return memberCenterBenefitList;
    }

    public void setMemberCenterBenefitList(List<OpenVipBenefitDetail> memberCenterBenefitList) {
        this.memberCenterBenefitList = memberCenterBenefitList;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isMember);
        dest.writeString(this.memberDeadline);
        dest.writeInt(this.autoRenew);
        dest.writeInt(this.onLineState);
        dest.writeInt(this.thriftAmount);
        dest.writeLong(this.addressConfigId);
        dest.writeString(this.memberCityName);
        dest.writeString(this.bulletin);
        dest.writeString(this.memberPrivilegeDescUrl);
        dest.writeParcelable(this.collectOrderBenefit, flags);
        dest.writeParcelable(this.deliveryCoupon, flags);
        dest.writeParcelable(this.deliveryDiscount, flags);
        dest.writeParcelable(this.memberShopCoupon, flags);
        dest.writeParcelable(this.memberSuperCoupon, flags);
        dest.writeParcelable(this.platformCoupon, flags);
        dest.writeParcelable(this.platformFeeReduce, flags);
        dest.writeParcelable(this.shopAllianceCoupon, flags);
        dest.writeTypedList(this.memberDetailBenefitDescList);
        dest.writeTypedList(this.memberCenterBenefitList);
        dest.writeString(this.protocolUrl);
    }

    protected MemberDetailDataBean(Parcel in) {
        super(in);
        this.isMember = in.readInt();
        this.memberDeadline = in.readString();
        this.autoRenew = in.readInt();
        this.onLineState = in.readInt();
        this.thriftAmount = in.readInt();
        this.addressConfigId = in.readLong();
        this.memberCityName = in.readString();
        this.bulletin = in.readString();
        this.memberPrivilegeDescUrl = in.readString();
        this.collectOrderBenefit = in.readParcelable(CollectOrderBenefitBean.class.getClassLoader());
        this.deliveryCoupon = in.readParcelable(CouponBean.class.getClassLoader());
        this.deliveryDiscount = in.readParcelable(DeliveryDiscountBean.class.getClassLoader());
        this.memberShopCoupon = in.readParcelable(MemberShopCouponBean.class.getClassLoader());
        this.memberSuperCoupon = in.readParcelable(CouponBean.class.getClassLoader());
        this.platformCoupon = in.readParcelable(CouponBean.class.getClassLoader());
        this.platformFeeReduce = in.readParcelable(PlatformFeeReduceBean.class.getClassLoader());
        this.shopAllianceCoupon = in.readParcelable(CouponBean.class.getClassLoader());
        this.memberDetailBenefitDescList = in.createTypedArrayList(MemberBenefitIconBean.CREATOR);
        this.memberCenterBenefitList = in.createTypedArrayList(OpenVipBenefitDetail.CREATOR);
        this.protocolUrl = in.readString();
    }

    public static final Parcelable.Creator<MemberDetailDataBean> CREATOR = new Parcelable.Creator<MemberDetailDataBean>() {
        @Override
        public MemberDetailDataBean createFromParcel(Parcel source) {
            return new MemberDetailDataBean(source);
        }

        @Override
        public MemberDetailDataBean[] newArray(int size) {
            return new MemberDetailDataBean[size];
        }
    };
}
