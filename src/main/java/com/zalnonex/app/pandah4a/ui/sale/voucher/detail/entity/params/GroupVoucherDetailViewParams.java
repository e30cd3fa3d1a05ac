/*
 * Carries the arguments for opening a group voucher detail screen and lets them travel inside an
 * Android Parcel. Callers either use the no-argument constructor with setters, or use the Builder,
 * which requires a voucher serial and copies jump-in type, shop id and voucher type. writeToParcel
 * and the Parcel constructor must handle voucherSn, shopId, jumpInType, voucherType and
 * isFromShopStore in the same order, because a Parcel reads values back by position.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * <p>the details of the coupon parameters of the entity class</p>
 *
 */
public class GroupVoucherDetailViewParams extends BaseViewParams {

	/**
	 * Jump In Type From Normal
	 */
	public static final int JUMP_IN_TYPE_FROM_NORMAL = 0;
	/**
	 * Jump In Type From Web
	 */
	public static final int JUMP_IN_TYPE_FROM_WEB = 1;
	/**
	 * Jump In Type From Order
	 */
	public static final int JUMP_IN_TYPE_FROM_ORDER = 2;
	/**
	 * Jump In Type From Group Buy
	 */
	public static final int JUMP_IN_TYPE_FROM_GROUP_BUY = 3;
	/**
	 * Jump In Type From Web by old voucher, without tab
	 */
	public static final int JUMP_IN_TYPE_FROM_WEB_BY_VOUCHER_OLD_NO_TAB = 4;

	/**
	 * Jump In Type From Web by old voucher
	 */
	public static final int JUMP_IN_TYPE_FROM_WEB_BY_VOUCHER_OLD = 5;
	/**
	 * Android uses CREATOR to rebuild instances from a Parcel; newArray returns an array of nulls
	 * of the requested size.
	 */
	public static final Parcelable.Creator<GroupVoucherDetailViewParams> CREATOR = new Parcelable.Creator<GroupVoucherDetailViewParams>() {
		@Override
		public GroupVoucherDetailViewParams createFromParcel(Parcel source) {
			return new GroupVoucherDetailViewParams(source);
		}

		@Override
		public GroupVoucherDetailViewParams[] newArray(int size) {
			return new GroupVoucherDetailViewParams[size];
		}
	};
	private String voucherSn;
	private long shopId;
	/**
	 * Holds one of the JUMP_IN_TYPE_ constants; an unset value of 0 reads as
	 * JUMP_IN_TYPE_FROM_NORMAL.
	 */
	private int jumpInType;
	private int voucherType;
	/**
	 * This field is neither written to nor read from the Parcel, so an instance rebuilt from a
	 * Parcel has 0 here.
	 */
	private int viewPagerPosition;
	private int isFromShopStore;

	public GroupVoucherDetailViewParams() {

	}

	protected GroupVoucherDetailViewParams(Parcel in) {
		this.voucherSn = in.readString();
		this.shopId = in.readLong();
		this.jumpInType = in.readInt();
		this.voucherType = in.readInt();
		this.isFromShopStore = in.readInt();
	}

	/**
	 * Copies only the four builder fields, so viewPagerPosition and isFromShopStore stay 0 until
	 * they are set.
	 */
	private GroupVoucherDetailViewParams(Builder builder) {
		this.jumpInType = Builder.getJumpInType(builder);
		this.shopId = Builder.getShopId(builder);
		this.voucherSn = Builder.getVoucherSn(builder);
		this.voucherType = Builder.getVoucherType(builder);
	}

	public int getIsFromShopStore() {
		return isFromShopStore;
	}

	/**
	 * Returns this so the call can be chained, unlike the other setters here, which return void.
	 */
	public GroupVoucherDetailViewParams setIsFromShopStore(int isFromShopStore) {
		this.isFromShopStore = isFromShopStore;
		return this;
	}

	public int getJumpInType() {
		return jumpInType;
	}

	public long getShopId() {
		return shopId;
	}

	public int getViewPagerPosition() {
		return viewPagerPosition;
	}

	public String getVoucherSn() {
		return voucherSn;
	}

	public int getVoucherType() {
		return voucherType;
	}

	public void setJumpInType(int jumpInType) {
		this.jumpInType = jumpInType;
	}

	public void setShopId(long shopId) {
		this.shopId = shopId;
	}

	public void setViewPagerPosition(int viewPagerPosition) {
		this.viewPagerPosition = viewPagerPosition;
	}

	public void setVoucherSn(String voucherSn) {
		this.voucherSn = voucherSn;
	}

	public void setVoucherType(int voucherType) {
		this.voucherType = voucherType;
	}

	@Override
	public int describeContents() {
		// 0 means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.voucherSn);
		dest.writeLong(this.shopId);
		dest.writeInt(this.jumpInType);
		dest.writeInt(this.voucherType);
		dest.writeInt(this.isFromShopStore);
	}

	public static class Builder {

		private String voucherSn;
		private long shopId;
		private int jumpInType;
		private int voucherType;

		/**
		 * The serial is the only value this constructor requires; the other builder fields default
		 * to 0.
		 */
		public Builder(String voucherSn) {
			this.voucherSn = voucherSn;
		}

		public GroupVoucherDetailViewParams builder() {
			return new GroupVoucherDetailViewParams(this);
		}

		public Builder setJumpInType(int jumpInType) {
			this.jumpInType = jumpInType;
			return this;
		}

		public Builder setShopId(long shopId) {
			this.shopId = shopId;
			return this;
		}

		public Builder setVoucherType(int voucherType) {
			this.voucherType = voucherType;
			return this;
		}

		static String getVoucherSn(Builder builder) {
			return builder.voucherSn;
		}

		static int getJumpInType(Builder builder) {
			return builder.jumpInType;
		}

		static long getShopId(Builder builder) {
			return builder.shopId;
		}

		static int getVoucherType(Builder builder) {
			return builder.voucherType;
		}
	}
}
