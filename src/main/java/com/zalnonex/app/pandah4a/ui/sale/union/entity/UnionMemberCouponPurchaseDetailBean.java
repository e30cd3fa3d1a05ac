/*
 * Parcelable purchase details for a coupon package: ids and types, prices, the member monthly
 * saving, a stated total benefit and the purchase action. It also holds the protocol URL, the
 * coupon list and the member card pricing. getTotalBenefitPrice derives a total when the stated
 * one is missing. Parcelling writes the base class first, then the fields, then the nested coupon
 * list and card info, and reads them back in that sequence.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

public class UnionMemberCouponPurchaseDetailBean extends BaseDataBean {
	private long couponPackageId;
	private int groupType;
	private int collectType;
	private int couponPackagePrice;
	private int sellingPrice;
	private int memberMonthlySaveAmount;
	private int benefitTotalValue;
	/**
	 * 购买操作
	 * 1：直接购买
	 * 2：非会员提示开通，并展现会员开通选择层，会员提示充值，进入会员展示
	 */
	private int purchaseAction;
	private String protocolUrl;
	/**
	 * Both of these start non-null. The setters, and reading a null back from a Parcel, can still
	 * leave them null.
	 */
	private List<UnionMemberCouponDetailBean> couponList = new ArrayList<>();
	private MemberCardInfoBean memberCardInfo = new MemberCardInfoBean();

	public int getBenefitTotalValue() {
		return benefitTotalValue;
	}

	public int getCollectType() {
		return collectType;
	}

	public List<UnionMemberCouponDetailBean> getCouponList() {
		return couponList;
	}

	public long getCouponPackageId() {
		return couponPackageId;
	}

	public int getCouponPackagePrice() {
		return couponPackagePrice;
	}

	public int getGroupType() {
		return groupType;
	}

	public MemberCardInfoBean getMemberCardInfo() {
		return memberCardInfo;
	}

	public int getMemberMonthlySaveAmount() {
		return memberMonthlySaveAmount;
	}

	/**
	 * This returns the same field as getMemberMonthlySaveAmount.
	 */
	public int getMonthlySavingPrice() {
		return memberMonthlySaveAmount;
	}

	public String getProtocolUrl() {
		return protocolUrl;
	}

	public int getPurchaseAction() {
		return purchaseAction;
	}

	public int getSellingPrice() {
		return sellingPrice;
	}

	/**
	 * A stated benefitTotalValue above zero wins. Otherwise the package price and the monthly
	 * saving are added. With benefitTotalValue=0, couponPackagePrice=500 and
	 * memberMonthlySaveAmount=300, the result is 800. With benefitTotalValue=1200, the result is
	 * 1200 whatever the other two hold.
	 */
	public int getTotalBenefitPrice() {
		return benefitTotalValue > 0 ? benefitTotalValue : (couponPackagePrice + memberMonthlySaveAmount);
	}

	public void setBenefitTotalValue(int benefitTotalValue) {
		this.benefitTotalValue = benefitTotalValue;
	}

	public void setCollectType(int collectType) {
		this.collectType = collectType;
	}

	public void setCouponList(List<UnionMemberCouponDetailBean> couponList) {
		this.couponList = couponList;
	}

	public void setCouponPackageId(long couponPackageId) {
		this.couponPackageId = couponPackageId;
	}

	public void setCouponPackagePrice(int couponPackagePrice) {
		this.couponPackagePrice = couponPackagePrice;
	}

	public void setGroupType(int groupType) {
		this.groupType = groupType;
	}

	public void setMemberCardInfo(MemberCardInfoBean memberCardInfo) {
		this.memberCardInfo = memberCardInfo;
	}

	public void setMemberMonthlySaveAmount(int memberMonthlySaveAmount) {
		this.memberMonthlySaveAmount = memberMonthlySaveAmount;
	}

	public void setProtocolUrl(String protocolUrl) {
		this.protocolUrl = protocolUrl;
	}

	public void setPurchaseAction(int purchaseAction) {
		this.purchaseAction = purchaseAction;
	}

	public void setSellingPrice(int sellingPrice) {
		this.sellingPrice = sellingPrice;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base class must write first to match super(in) in the Parcel constructor.
		super.writeToParcel(dest, flags);
		dest.writeLong(this.couponPackageId);
		dest.writeInt(this.groupType);
		dest.writeInt(this.collectType);
		dest.writeInt(this.couponPackagePrice);
		dest.writeInt(this.sellingPrice);
		dest.writeInt(this.memberMonthlySaveAmount);
		dest.writeInt(this.benefitTotalValue);
		dest.writeInt(this.purchaseAction);
		dest.writeString(this.protocolUrl);
		// writeTypedList writes each coupon with the coupon's own writeToParcel. A null list is
		// written as a marker that createTypedArrayList turns back into null.
		dest.writeTypedList(this.couponList);
		dest.writeParcelable(this.memberCardInfo, flags);
	}

	public UnionMemberCouponPurchaseDetailBean() {
	}

	protected UnionMemberCouponPurchaseDetailBean(Parcel in) {
		super(in);
		this.couponPackageId = in.readLong();
		this.groupType = in.readInt();
		this.collectType = in.readInt();
		this.couponPackagePrice = in.readInt();
		this.sellingPrice = in.readInt();
		this.memberMonthlySaveAmount = in.readInt();
		this.benefitTotalValue = in.readInt();
		this.purchaseAction = in.readInt();
		this.protocolUrl = in.readString();
		// This uses the coupon creator, so it depends on that bean's read order matching its write
		// order.
		this.couponList = in.createTypedArrayList(UnionMemberCouponDetailBean.CREATOR);
		// The nested card info comes last and is read with its own class loader. It is null if
		// null was written.
		this.memberCardInfo = in.readParcelable(MemberCardInfoBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<UnionMemberCouponPurchaseDetailBean> CREATOR = new Parcelable.Creator<UnionMemberCouponPurchaseDetailBean>() {
		@Override
		public UnionMemberCouponPurchaseDetailBean createFromParcel(Parcel source) {
			return new UnionMemberCouponPurchaseDetailBean(source);
		}

		@Override
		public UnionMemberCouponPurchaseDetailBean[] newArray(int size) {
			return new UnionMemberCouponPurchaseDetailBean[size];
		}
	};
}
