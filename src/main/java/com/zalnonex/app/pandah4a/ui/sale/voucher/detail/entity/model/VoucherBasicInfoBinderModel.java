/*
 * Carries the voucher fields shared by the detail models: currency, original and sale price,
 * rebate, name, recent sales count and three int flags. Subclass models pass their own Builder up
 * through super, and this constructor copies each builder field into the model once. After that,
 * the model's own setters change it without touching the builder. Any field never set on the
 * builder stays null for strings and 0 for ints.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model;

public class VoucherBasicInfoBinderModel extends BaseVoucherBinderModel {

	private String currency;
	private String originalPrice;
	/**
	 * Kept as an int rather than a boolean, so any value is stored as given; nothing here checks
	 * its range.
	 */
	private int isAnyTimeReturn;
	private int isOverdueReturn;
	private int isReservation;
	private String rebate;
	private int recentSales;
	private String salePrice;
	private String voucherName;

	/**
	 * Reads every field through the builder's static accessors, so a null builder throws
	 * NullPointerException on the first read.
	 */
	public <T extends Builder> VoucherBasicInfoBinderModel(Builder builder) {
		this.currency = Builder.getCurrency(builder);
		this.originalPrice = Builder.getOriginalPrice(builder);
		this.isAnyTimeReturn = Builder.getIsAnyTimeReturn(builder);
		this.isOverdueReturn = Builder.getIsOverdueReturn(builder);
		this.isReservation = Builder.getIsReservation(builder);
		this.rebate = Builder.getRebate(builder);
		this.voucherName = Builder.getVoucherName(builder);
		this.salePrice = Builder.getSalePrice(builder);
		this.recentSales = Builder.getRecentSales(builder);
	}


	public String getCurrency() {
		return currency;
	}

	public int getIsAnyTimeReturn() {
		return isAnyTimeReturn;
	}

	public int getIsOverdueReturn() {
		return isOverdueReturn;
	}

	public int getIsReservation() {
		return isReservation;
	}

	public String getOriginalPrice() {
		return originalPrice;
	}

	public String getRebate() {
		return rebate;
	}

	public int getRecentSales() {
		return recentSales;
	}

	public String getSalePrice() {
		return salePrice;
	}

	public String getVoucherName() {
		return voucherName;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setIsAnyTimeReturn(int isAnyTimeReturn) {
		this.isAnyTimeReturn = isAnyTimeReturn;
	}

	public void setIsOverdueReturn(int isOverdueReturn) {
		this.isOverdueReturn = isOverdueReturn;
	}

	public void setIsReservation(int isReservation) {
		this.isReservation = isReservation;
	}

	public void setOriginalPrice(String originalPrice) {
		this.originalPrice = originalPrice;
	}

	public void setRebate(String rebate) {
		this.rebate = rebate;
	}

	public void setRecentSales(int recentSales) {
		this.recentSales = recentSales;
	}

	public void setSalePrice(String salePrice) {
		this.salePrice = salePrice;
	}

	public void setVoucherName(String voucherName) {
		this.voucherName = voucherName;
	}

	/**
	 * T is the concrete builder type that each setter returns. Subclasses declare it as
	 * themselves, for example Builder extends
	 * VoucherBasicInfoBinderModel.Builder<VoucherGroupBinderModel.Builder>, so a chain such as
	 * setCurrency(...).setShopName(...) compiles.
	 */
	public static class Builder<T> {

		private String currency;
		private String originalPrice;
		private int isAnyTimeReturn;
		private int isOverdueReturn;
		private int isReservation;
		private String rebate;
		private int recentSales;
		private String salePrice;
		private String voucherName;


		public T setCurrency(String currency) {
			this.currency = currency;
			// This cast is unchecked and holds only when T is this object's own class; with any
			// other T, the call site fails with ClassCastException.
			return (T) this;
		}

		public T setIsAnyTimeReturn(int isAnyTimeReturn) {
			this.isAnyTimeReturn = isAnyTimeReturn;
			return (T) this;
		}

		public T setIsOverdueReturn(int isOverdueReturn) {
			this.isOverdueReturn = isOverdueReturn;
			return (T) this;
		}

		public T setIsReservation(int isReservation) {
			this.isReservation = isReservation;
			return (T) this;
		}

		public T setOriginalPrice(String originalPrice) {
			this.originalPrice = originalPrice;
			return (T) this;
		}

		public T setRebate(String rebate) {
			this.rebate = rebate;
			return (T) this;
		}

		public T setRecentSales(int recentSales) {
			this.recentSales = recentSales;
			return (T) this;
		}

		public T setSalePrice(String salePrice) {
			this.salePrice = salePrice;
			return (T) this;
		}

		public T setVoucherName(String voucherName) {
			this.voucherName = voucherName;
			return (T) this;
		}

		/**
		 * These static accessors let the model constructor read the builder's private fields; each
		 * returns the stored value without checks.
		 */
		static String getCurrency(Builder builder) {
			return builder.currency;
		}

		static String getOriginalPrice(Builder builder) {
			return builder.originalPrice;
		}

		static int getIsAnyTimeReturn(Builder builder) {
			return builder.isAnyTimeReturn;
		}

		static int getIsOverdueReturn(Builder builder) {
			return builder.isOverdueReturn;
		}

		static int getIsReservation(Builder builder) {
			return builder.isReservation;
		}

		static String getRebate(Builder builder) {
			return builder.rebate;
		}

		static String getVoucherName(Builder builder) {
			return builder.voucherName;
		}

		static int getRecentSales(Builder builder) {
			return builder.recentSales;
		}

		static String getSalePrice(Builder builder) {
			return builder.salePrice;
		}
	}
}
