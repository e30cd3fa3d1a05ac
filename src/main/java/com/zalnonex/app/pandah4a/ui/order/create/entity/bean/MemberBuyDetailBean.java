/*
 * Collects the membership purchase figures shown while an order is being created. These are the
 * card type; the discount, price and savings amounts as doubles; a list of benefit descriptions;
 * the red packet applied to this order; a city id; and a currency. writeToParcel parcels it field
 * by field, and the protected Parcel constructor rebuilds it in the same order through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitTypeBean;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;

import java.util.List;

public class MemberBuyDetailBean extends BaseParcelableBean {
	private int memberCardType;
	private double memberDiscountPrice;//会员优惠
	private double memberPrice;
	private double thriftAmount;//购物车节省
	/**
	 * Sent with writeTypedList and read with createTypedArrayList using
	 * OpenVipBenefitTypeBean.CREATOR, so its elements must be of that type. A null list comes back
	 * as null, not as an empty list.
	 */
	private List<OpenVipBenefitTypeBean> benefitDescList;//所有的好处
	private double currentOrderThriftAmount;
	private double orderThriftAmount;
	/**
	 * A nested Parcelable written together with its class name, so a null packet survives the
	 * round trip as null.
	 */
	private RedItemBean currentOrderRedPacket;
	private String memberCityId;
	/**
	 * Protected rather than private, so subclasses can read or set it directly without the getter.
	 */
	protected String currency;

	public int getMemberCardType() {
		return memberCardType;
	}

	public void setMemberCardType(int memberCardType) {
		this.memberCardType = memberCardType;
	}

	public double getMemberDiscountPrice() {
		return memberDiscountPrice;
	}

	public void setMemberDiscountPrice(double memberDiscountPrice) {
		this.memberDiscountPrice = memberDiscountPrice;
	}

	public double getMemberPrice() {
		return memberPrice;
	}

	public void setMemberPrice(double memberPrice) {
		this.memberPrice = memberPrice;
	}

	public double getThriftAmount() {
		return thriftAmount;
	}

	public void setThriftAmount(double thriftAmount) {
		this.thriftAmount = thriftAmount;
	}

	public List<OpenVipBenefitTypeBean> getBenefitDescList() {
		return benefitDescList;
	}

	public void setBenefitDescList(List<OpenVipBenefitTypeBean> benefitDescList) {
		this.benefitDescList = benefitDescList;
	}

	public double getCurrentOrderThriftAmount() {
		return currentOrderThriftAmount;
	}

	public void setCurrentOrderThriftAmount(double currentOrderThriftAmount) {
		this.currentOrderThriftAmount = currentOrderThriftAmount;
	}

	public double getOrderThriftAmount() {
		return orderThriftAmount;
	}

	public void setOrderThriftAmount(double orderThriftAmount) {
		this.orderThriftAmount = orderThriftAmount;
	}

	public RedItemBean getCurrentOrderRedPacket() {
		return currentOrderRedPacket;
	}

	public void setCurrentOrderRedPacket(RedItemBean currentOrderRedPacket) {
		this.currentOrderRedPacket = currentOrderRedPacket;
	}

	public String getMemberCityId() {
		return memberCityId;
	}

	public void setMemberCityId(String memberCityId) {
		this.memberCityId = memberCityId;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.memberCardType);
		dest.writeDouble(this.memberDiscountPrice);
		dest.writeDouble(this.memberPrice);
		dest.writeDouble(this.thriftAmount);
		dest.writeTypedList(this.benefitDescList);
		dest.writeDouble(this.currentOrderThriftAmount);
		dest.writeDouble(this.orderThriftAmount);
		// flags is passed on so the nested red packet is written in the same mode as this bean.
		dest.writeParcelable(this.currentOrderRedPacket, flags);
		dest.writeString(this.memberCityId);
		dest.writeString(this.currency);
	}

	public MemberBuyDetailBean() {
	}

	protected MemberBuyDetailBean(Parcel in) {
		this.memberCardType = in.readInt();
		this.memberDiscountPrice = in.readDouble();
		this.memberPrice = in.readDouble();
		this.thriftAmount = in.readDouble();
		this.benefitDescList = in.createTypedArrayList(OpenVipBenefitTypeBean.CREATOR);
		this.currentOrderThriftAmount = in.readDouble();
		this.orderThriftAmount = in.readDouble();
		// The given class loader is used to find the packet's class from the name that
		// writeParcelable stored.
		this.currentOrderRedPacket = in.readParcelable(RedItemBean.class.getClassLoader());
		this.memberCityId = in.readString();
		this.currency = in.readString();
	}

	public static final Parcelable.Creator<MemberBuyDetailBean> CREATOR = new Parcelable.Creator<MemberBuyDetailBean>() {
		@Override
		public MemberBuyDetailBean createFromParcel(Parcel source) {
			return new MemberBuyDetailBean(source);
		}

		@Override
		public MemberBuyDetailBean[] newArray(int size) {
			return new MemberBuyDetailBean[size];
		}
	};
}
