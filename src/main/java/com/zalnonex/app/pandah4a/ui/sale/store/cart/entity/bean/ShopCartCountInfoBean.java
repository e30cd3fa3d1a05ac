/*
 * Carries a shop cart's price summary: original and current cart prices, estimated discount and
 * its flags, goods count and amount, and a list of discount detail beans. It is Parcelable so it
 * can move between Android components. writeToParcel and the Parcel constructor handle the same
 * nine fields in the same order. CREATOR connects that constructor to the framework's unparceling.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class ShopCartCountInfoBean extends BaseParcelableBean {
	private int orgCartPrice;
	private int estimatedDiscount;
	private int cartPrice;
	private int isEstimated;
	private int totalGoodsNum;
	/**
	 * Starts at -1 rather than 0, so a bean built with the no-arg constructor returns -1 from
	 * getPreCartPrice until a setter or a parcel read replaces it. The parcel round trip carries
	 * whatever value is stored, including -1.
	 */
	private int preCartPrice = -1;
	private List<ShopCartDiscountDetailBean> discountDetailList;
	private int totalGoodsAmount;
	private int cityOpenEstimateStatus;


	public int getCartPrice() {
		return cartPrice;
	}

	public int getCityOpenEstimateStatus() {
		return cityOpenEstimateStatus;
	}

	public List<ShopCartDiscountDetailBean> getDiscountDetailList() {
		return discountDetailList;
	}

	public int getEstimatedDiscount() {
		return estimatedDiscount;
	}

	public int getIsEstimated() {
		return isEstimated;
	}

	public int getOrgCartPrice() {
		return orgCartPrice;
	}

	public int getPreCartPrice() {
		return preCartPrice;
	}

	public int getTotalGoodsAmount() {
		return totalGoodsAmount;
	}

	public int getTotalGoodsNum() {
		return totalGoodsNum;
	}

	public void setCartPrice(int cartPrice) {
		this.cartPrice = cartPrice;
	}

	public void setCityOpenEstimateStatus(int cityOpenEstimateStatus) {
		this.cityOpenEstimateStatus = cityOpenEstimateStatus;
	}

	public void setDiscountDetailList(List<ShopCartDiscountDetailBean> discountDetailList) {
		this.discountDetailList = discountDetailList;
	}

	public void setEstimatedDiscount(int estimatedDiscount) {
		this.estimatedDiscount = estimatedDiscount;
	}

	public void setIsEstimated(int isEstimated) {
		this.isEstimated = isEstimated;
	}

	public void setOrgCartPrice(int orgCartPrice) {
		this.orgCartPrice = orgCartPrice;
	}

	public void setPreCartPrice(int preCartPrice) {
		this.preCartPrice = preCartPrice;
	}

	public void setTotalGoodsAmount(int totalGoodsAmount) {
		this.totalGoodsAmount = totalGoodsAmount;
	}

	public void setTotalGoodsNum(int totalGoodsNum) {
		this.totalGoodsNum = totalGoodsNum;
	}

	@Override
	public int describeContents() {
		// Returns 0 because nothing written by writeToParcel is a file descriptor.
		return 0;
	}

	/**
	 * The write order here is the read order of the Parcel constructor. Adding, removing or moving
	 * one field shifts every later read. For example, writing preCartPrice after the list would
	 * make the constructor read list data where it expects preCartPrice.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.orgCartPrice);
		dest.writeInt(this.estimatedDiscount);
		dest.writeInt(this.cartPrice);
		dest.writeInt(this.isEstimated);
		dest.writeInt(this.totalGoodsNum);
		dest.writeInt(this.preCartPrice);
		// Written as a typed list and rebuilt with ShopCartDiscountDetailBean.CREATOR, so that
		// bean must keep a matching Parcelable implementation.
		dest.writeTypedList(this.discountDetailList);
		dest.writeInt(this.totalGoodsAmount);
		dest.writeInt(this.cityOpenEstimateStatus);
	}

	/**
	 * Used by code that fills the bean through its setters. The list stays null and preCartPrice
	 * stays -1 until they are set.
	 */
	public ShopCartCountInfoBean() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them.
	 */
	protected ShopCartCountInfoBean(Parcel in) {
		this.orgCartPrice = in.readInt();
		this.estimatedDiscount = in.readInt();
		this.cartPrice = in.readInt();
		this.isEstimated = in.readInt();
		this.totalGoodsNum = in.readInt();
		this.preCartPrice = in.readInt();
		this.discountDetailList = in.createTypedArrayList(ShopCartDiscountDetailBean.CREATOR);
		this.totalGoodsAmount = in.readInt();
		this.cityOpenEstimateStatus = in.readInt();
	}

	/**
	 * Android finds this public static field by name when it rebuilds the bean. newArray only
	 * allocates the array and leaves each slot null.
	 */
	public static final Parcelable.Creator<ShopCartCountInfoBean> CREATOR = new Parcelable.Creator<ShopCartCountInfoBean>() {
		@Override
		public ShopCartCountInfoBean createFromParcel(Parcel source) {
			return new ShopCartCountInfoBean(source);
		}

		@Override
		public ShopCartCountInfoBean[] newArray(int size) {
			return new ShopCartCountInfoBean[size];
		}
	};
}
