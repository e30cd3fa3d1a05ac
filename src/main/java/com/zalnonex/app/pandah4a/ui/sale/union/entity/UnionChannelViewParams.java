/*
 * View parameters for the union channel screen. They carry a claim-code id, a bought coupon
 * package and its id, the channel red-packet data, and a flag that asks for the opening animation.
 * Fields are set through setters or the one-argument constructor and are parcelled for screen
 * navigation.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class UnionChannelViewParams extends BaseViewParams {

	/**
	 * 拉新用户的领取码ID
	 */
	private String swellUserCdKeyId;
	/**
	 * 购买的省钱红包包id
	 */
	private long buySaveCouponPackageId;
	/**
	 * 购买的省钱红包包
	 */
	private UnionSaveMoneyRedContainerBean buySaveCouponPackage;
	/**
	 * This field can be null. writeParcelable accepts null, and readParcelable then returns null.
	 */
	private UnionChannelRedDataBean channelRedDataBean;
	/**
	 * true  执行拆开动画
	 */
	private boolean isDoOpenAction;

	public UnionChannelViewParams() {
	}

	/**
	 * Only the channel data is set here; every other field keeps its default of null, 0 or false.
	 */
	public UnionChannelViewParams(UnionChannelRedDataBean channelRedDataBean) {
		this.channelRedDataBean = channelRedDataBean;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public UnionSaveMoneyRedContainerBean getBuySaveCouponPackage() {
		return buySaveCouponPackage;
	}

	/**
	 * The primitive field is autoboxed, so this getter never returns null even though its return
	 * type is Long.
	 */
	public Long getBuySaveCouponPackageId() {
		return buySaveCouponPackageId;
	}

	public UnionChannelRedDataBean getChannelRedDataBean() {
		return channelRedDataBean;
	}

	public String getSwellUserCdKeyId() {
		return swellUserCdKeyId;
	}

	public boolean isDoOpenAction() {
		return isDoOpenAction;
	}

	public void setBuySaveCouponPackage(UnionSaveMoneyRedContainerBean buySaveCouponPackage) {
		this.buySaveCouponPackage = buySaveCouponPackage;
	}

	public void setBuySaveCouponPackageId(long buySaveCouponPackageId) {
		this.buySaveCouponPackageId = buySaveCouponPackageId;
	}

	public void setChannelRedDataBean(UnionChannelRedDataBean channelRedDataBean) {
		this.channelRedDataBean = channelRedDataBean;
	}

	public void setDoOpenAction(boolean doOpenAction) {
		isDoOpenAction = doOpenAction;
	}

	public void setSwellUserCdKeyId(String swellUserCdKeyId) {
		this.swellUserCdKeyId = swellUserCdKeyId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.swellUserCdKeyId);
		dest.writeLong(this.buySaveCouponPackageId);
		dest.writeParcelable(this.buySaveCouponPackage, flags);
		dest.writeParcelable(this.channelRedDataBean, flags);
		// The boolean travels as one byte. The constructor treats any non-zero byte as true.
		dest.writeByte(this.isDoOpenAction ? (byte) 1 : (byte) 0);
	}

	protected UnionChannelViewParams(Parcel in) {
		this.swellUserCdKeyId = in.readString();
		this.buySaveCouponPackageId = in.readLong();
		// The nested bean's class loader is passed so the Parcel can instantiate that Parcelable
		// type.
		this.buySaveCouponPackage = in.readParcelable(UnionSaveMoneyRedContainerBean.class.getClassLoader());
		this.channelRedDataBean = in.readParcelable(UnionChannelRedDataBean.class.getClassLoader());
		this.isDoOpenAction = in.readByte() != 0;
	}

	public static final Parcelable.Creator<UnionChannelViewParams> CREATOR = new Parcelable.Creator<UnionChannelViewParams>() {
		@Override
		public UnionChannelViewParams createFromParcel(Parcel source) {
			return new UnionChannelViewParams(source);
		}

		@Override
		public UnionChannelViewParams[] newArray(int size) {
			return new UnionChannelViewParams[size];
		}
	};
}
