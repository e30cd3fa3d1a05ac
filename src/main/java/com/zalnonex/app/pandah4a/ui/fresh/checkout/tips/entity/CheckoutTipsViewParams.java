/*
 * Bundles the selectable tip percentages with the current tip, the goods amount and the currency
 * symbol for the checkout tips screen, and carries them across a Parcel. The list goes first as a
 * typed list rebuilt through TipsPercentBean.CREATOR. The two amounts follow as doubles, then the
 * currency string. The Parcel constructor reads them back in that exact order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.tips.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.List;

public class CheckoutTipsViewParams extends BaseViewParams {

	/**
	 * Each entry is parcelled by TipsPercentBean itself, so its fields ride inside this object's
	 * parcel.
	 */
	private List<TipsPercentBean> tipsPercentBeanList;
	/**
	 * 当前小费
	 */
	private double tips;
	/**
	 * 商品金额
	 */
	private double goodsAmount;
	/**
	 * 货币符号
	 */
	private String currency;

	public List<TipsPercentBean> getTipsPercentBeanList() {
		return tipsPercentBeanList;
	}

	public CheckoutTipsViewParams setTipsPercentBeanList(List<TipsPercentBean> tipsPercentBeanList) {
		this.tipsPercentBeanList = tipsPercentBeanList;
		return this;
	}

	public double getTips() {
		return tips;
	}

	public CheckoutTipsViewParams setTips(double tips) {
		this.tips = tips;
		return this;
	}

	public double getGoodsAmount() {
		return goodsAmount;
	}

	public CheckoutTipsViewParams setGoodsAmount(double goodsAmount) {
		this.goodsAmount = goodsAmount;
		return this;
	}

	public String getCurrency() {
		return currency;
	}

	public CheckoutTipsViewParams setCurrency(String currency) {
		this.currency = currency;
		return this;
	}

	public CheckoutTipsViewParams() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.tipsPercentBeanList);
		// Both amounts are written and read as raw doubles, so a tip of 1.5 comes back as exactly
		// 1.5.
		dest.writeDouble(this.tips);
		dest.writeDouble(this.goodsAmount);
		dest.writeString(this.currency);
	}

	protected CheckoutTipsViewParams(Parcel in) {
		this.tipsPercentBeanList = in.createTypedArrayList(TipsPercentBean.CREATOR);
		this.tips = in.readDouble();
		this.goodsAmount = in.readDouble();
		this.currency = in.readString();
	}

	public static final Parcelable.Creator<CheckoutTipsViewParams> CREATOR = new Parcelable.Creator<CheckoutTipsViewParams>() {
		@Override
		public CheckoutTipsViewParams createFromParcel(Parcel source) {
			return new CheckoutTipsViewParams(source);
		}

		@Override
		public CheckoutTipsViewParams[] newArray(int size) {
			return new CheckoutTipsViewParams[size];
		}
	};
}
