/*
 * Bundles what the group checkout order screen is opened with: the shop name and id, the checkout
 * amount, and the GroupCheckoutModel that holds the checkout and payment data. It is a Parcelable
 * so it can be passed between screens. writeToParcel writes base data and then the four fields,
 * and the Parcel constructor restores those four fields in the same order.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class GroupCheckoutOrderViewParams extends BaseViewParams {

	private String shopName;
	private long shopId;
	/**
	 * A whole-number amount; no unit or scale is applied anywhere in this class.
	 */
	private int checkoutAmount;
	private GroupCheckoutModel groupCheckoutModel;

	public GroupCheckoutOrderViewParams(String shopName, long shopId, int checkoutAmount, GroupCheckoutModel groupCheckoutModel) {
		this.shopName = shopName;
		this.shopId = shopId;
		this.checkoutAmount = checkoutAmount;
		this.groupCheckoutModel = groupCheckoutModel;
	}

	public int getCheckoutAmount() {
		return checkoutAmount;
	}

	public GroupCheckoutModel getGroupCheckoutModel() {
		return groupCheckoutModel;
	}

	public long getShopId() {
		return shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public void setCheckoutAmount(int checkoutAmount) {
		this.checkoutAmount = checkoutAmount;
	}

	public void setGroupCheckoutModel(GroupCheckoutModel groupCheckoutModel) {
		this.groupCheckoutModel = groupCheckoutModel;
	}

	public void setShopId(long shopId) {
		this.shopId = shopId;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The order is shopName, shopId, checkoutAmount, then the model, which is the sequence the
		// Parcel constructor reads. A null shopName is written and read back as null.
		dest.writeString(this.shopName);
		dest.writeLong(this.shopId);
		dest.writeInt(this.checkoutAmount);
		dest.writeParcelable(this.groupCheckoutModel, flags);
	}

	/**
	 * Leaves shopName null; writeToParcel still works because Parcel writes and reads null
	 * strings.
	 */
	public GroupCheckoutOrderViewParams(long shopId, int checkoutAmount, GroupCheckoutModel groupCheckoutModel) {
		this.shopId = shopId;
		this.checkoutAmount = checkoutAmount;
		this.groupCheckoutModel = groupCheckoutModel;
	}

	/**
	 * Leaves every field at its default: null name and model, zero id and amount.
	 */
	public GroupCheckoutOrderViewParams() {
	}

	protected GroupCheckoutOrderViewParams(Parcel in) {
		this.shopName = in.readString();
		this.shopId = in.readLong();
		this.checkoutAmount = in.readInt();
		this.groupCheckoutModel = in.readParcelable(GroupCheckoutModel.class.getClassLoader());
	}

	public static final Parcelable.Creator<GroupCheckoutOrderViewParams> CREATOR = new Parcelable.Creator<GroupCheckoutOrderViewParams>() {
		@Override
		public GroupCheckoutOrderViewParams createFromParcel(Parcel source) {
			return new GroupCheckoutOrderViewParams(source);
		}

		@Override
		public GroupCheckoutOrderViewParams[] newArray(int size) {
			return new GroupCheckoutOrderViewParams[size];
		}
	};
}
