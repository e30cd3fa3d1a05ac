/*
 * Carries the figures for a tax and tip dialog: tax and platform-fee amounts, each as a long and
 * as a string, tax and excise text, a list of OrderAmountItemBean rows and a currency. A caller
 * fills a Builder and calls builder() to get an instance, which can then travel in a Parcel.
 * writeToParcel and the Parcel-reading code must handle the fields in one fixed order so that each
 * value lands back in its own field.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.taxtip.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.OrderAmountItemBean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class OrderTaxTipViewParams extends BaseViewParams {

	/**
	 * When unbundling, Android calls createFromParcel, which hands the Parcel to the protected
	 * constructor below; newArray only sizes an empty array.
	 */
	public static final Parcelable.Creator<OrderTaxTipViewParams> CREATOR = new Parcelable.Creator<OrderTaxTipViewParams>() {
		@Override
		public OrderTaxTipViewParams createFromParcel(Parcel source) {
			return new OrderTaxTipViewParams(source);
		}

		@Override
		public OrderTaxTipViewParams[] newArray(int size) {
			return new OrderTaxTipViewParams[size];
		}
	};
	@Getter
	@Setter
	private String taxRatePriceStr;
	@Getter
	@Setter
	private String platformFeeStr;
	@Getter
	@Setter
	private String taxContent;
	@Getter
	@Setter
	private long   taxRatePrice;
	@Getter
	@Setter
	private long   platformFee;
	@Getter
	@Setter
	private String exciseTaxContent;
	@Getter
	@Setter
	private List<OrderAmountItemBean> taxChargeMergeList;
	@Getter
	@Setter
	private String                    currency;

	public OrderTaxTipViewParams() {
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The superclass writes its own data first. The eight fields then follow in an order that both
	 * readers below repeat exactly, so a new field has to go at the same position in all three
	 * places.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.taxRatePriceStr);
		dest.writeString(this.platformFeeStr);
		dest.writeString(this.taxContent);
		dest.writeLong(this.taxRatePrice);
		dest.writeLong(this.platformFee);
		dest.writeString(this.exciseTaxContent);
		// A null list is written as a marker, so createTypedArrayList gives back null rather than
		// an empty list.
		dest.writeTypedList(this.taxChargeMergeList);
		dest.writeString(this.currency);
	}


	/**
	 * Reads the same sequence as the Parcel constructor, but into an already existing instance.
	 */
	public void readFromParcel(Parcel source) {
		this.taxRatePriceStr = source.readString();
		this.platformFeeStr = source.readString();
		this.taxContent = source.readString();
		this.taxRatePrice = source.readLong();
		this.platformFee = source.readLong();
		this.exciseTaxContent = source.readString();
		this.taxChargeMergeList = source.createTypedArrayList(OrderAmountItemBean.CREATOR);
		this.currency = source.readString();
	}

	/**
	 * Copies the builder's values one by one. The list reference is shared, not copied, so later
	 * changes to that list show through both the builder and this object.
	 */
	public OrderTaxTipViewParams(Builder builder) {
		this.taxRatePriceStr = Builder.getTaxRatePriceStr2(builder);
		this.platformFeeStr = Builder.getPlatformFeeStr2(builder);
		this.platformFee = Builder.getPlatformFee2(builder);
		this.taxContent = Builder.getTaxContent2(builder);
		this.taxRatePrice = Builder.getTaxRatePrice2(builder);
		this.exciseTaxContent = Builder.getExciseTaxContent2(builder);
		this.taxChargeMergeList = Builder.getTaxChargeMergeList2(builder);
		this.currency = Builder.getCurrency2(builder);
	}

	protected OrderTaxTipViewParams(Parcel in) {
		this.taxRatePriceStr = in.readString();
		this.platformFeeStr = in.readString();
		this.taxContent = in.readString();
		this.taxRatePrice = in.readLong();
		this.platformFee = in.readLong();
		this.exciseTaxContent = in.readString();
		this.taxChargeMergeList = in.createTypedArrayList(OrderAmountItemBean.CREATOR);
		this.currency = in.readString();
	}

	/**
	 * Fields left unset stay null, or 0 for the two longs, and are passed through unchanged into
	 * the built object and the Parcel.
	 */
	public static class Builder {
		private String                    platformFeeStr;
		private String                    taxContent;
		private String                    taxRatePriceStr;
		private String                    exciseTaxContent;
		private List<OrderAmountItemBean> taxChargeMergeList;
		private long                      taxRatePrice;
		private long                      platformFee;
		private String                    currency;

		public Builder() {
		}

		/**
		 * Each call makes a new instance from the values set so far, so one Builder can produce
		 * several instances, and each of them shares the same list.
		 */
		public OrderTaxTipViewParams builder() {
			return new OrderTaxTipViewParams(this);
		}

		public Builder setTaxRatePriceStr(String value) {
			this.taxRatePriceStr = value;
			return this;
		}

		public Builder setPlatformFeeStr(String value) {
			this.platformFeeStr = value;
			return this;
		}

		public Builder setTaxContent(String value) {
			this.taxContent = value;
			return this;
		}

		public Builder setTaxRatePrice(long value) {
			this.taxRatePrice = value;
			return this;
		}

		public Builder setPlatformFee(long value) {
			this.platformFee = value;
			return this;
		}

		public Builder setExciseTaxContent(String value) {
			this.exciseTaxContent = value;
			return this;
		}

		public Builder setTaxChargeMergeList(List<OrderAmountItemBean> value) {
			this.taxChargeMergeList = value;
			return this;
		}

		public Builder setCurrency(String value) {
			this.currency = value;
			return this;
		}

		/**
		 * The outer constructor pulls each value out through these static readers; each of the
		 * eight setters above has a matching reader here.
		 */
		static String getTaxRatePriceStr2(Builder builder) {
			return builder.taxRatePriceStr;
		}

		static String getPlatformFeeStr2(Builder builder) {
			return builder.platformFeeStr;
		}

		static String getTaxContent2(Builder builder) {
			return builder.taxContent;
		}

		static long getTaxRatePrice2(Builder builder) {
			return builder.taxRatePrice;
		}

		static long getPlatformFee2(Builder builder) {
			return builder.platformFee;
		}

		static String getExciseTaxContent2(Builder builder) {
			return builder.exciseTaxContent;
		}

		static List getTaxChargeMergeList2(Builder builder) {
			return builder.taxChargeMergeList;
		}

		static String getCurrency2(Builder builder) {
			return builder.currency;
		}
	}

}
