/*
 * Passes a checkout goods list and a total count to the checkout list screen as a Parcelable. It
 * can be built through the two-argument constructor or through the no-argument constructor and the
 * setters. The platform rebuilds it from a parcel through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.List;

public class CheckoutListViewParams extends BaseViewParams {

	private List<CheckoutGoodsBean> checkoutGoodsList;
	/**
	 * The count is stored separately from the list, so nothing here makes it equal
	 * checkoutGoodsList.size().
	 */
	private int totalCount;

	/**
	 * Keeps the given list reference as is, so later changes to that list show through this object
	 * until it is parcelled.
	 */
	public CheckoutListViewParams(List<CheckoutGoodsBean> checkoutGoodsList, int totalCount) {
		this.checkoutGoodsList = checkoutGoodsList;
		this.totalCount = totalCount;
	}

	public List<CheckoutGoodsBean> getCheckoutGoodsList() {
		return checkoutGoodsList;
	}

	public void setCheckoutGoodsList(List<CheckoutGoodsBean> checkoutGoodsList) {
		this.checkoutGoodsList = checkoutGoodsList;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public CheckoutListViewParams() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.checkoutGoodsList);
		dest.writeInt(this.totalCount);
	}

	protected CheckoutListViewParams(Parcel in) {
		this.checkoutGoodsList = in.createTypedArrayList(CheckoutGoodsBean.CREATOR);
		this.totalCount = in.readInt();
	}

	public static final Parcelable.Creator<CheckoutListViewParams> CREATOR = new Parcelable.Creator<CheckoutListViewParams>() {
		@Override
		public CheckoutListViewParams createFromParcel(Parcel source) {
			return new CheckoutListViewParams(source);
		}

		@Override
		public CheckoutListViewParams[] newArray(int size) {
			return new CheckoutListViewParams[size];
		}
	};
}
