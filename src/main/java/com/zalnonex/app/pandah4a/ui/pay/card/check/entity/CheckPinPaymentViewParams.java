/*
 * Carries a card payment's details (pay type, card number, email, expiry, CVC, cardholder name and
 * billing address) as view parameters, built through the nested Builder and passed between screens
 * as a Parcelable. The Builder collects values through chained setters, and the Builder-taking
 * constructor copies each one in through the Builder's static accessors. For parcelling,
 * writeToParcel writes the base class's data first and then the eleven fields in a fixed order.
 * The Parcel constructor used by CREATOR and readFromParcel read those fields back in the same
 * order.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.check.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class CheckPinPaymentViewParams extends BaseViewParams {

	private int payType;
	private String number;
	private String email;
	private String expiryMonth;
	private String expiryYear;
	private String cvc;
	private String name;
	private String addressLine1;
	private String addressCity;
	private String addressPostcode;
	private String addressCountry;

	/**
	 * Copies every Builder value through the static accessors. Any setter that was never called
	 * leaves its string null and payType at 0.
	 */
	public CheckPinPaymentViewParams(Builder builder) {
		this.payType = Builder.getPayType2(builder);
		this.number = Builder.getNumber2(builder);
		this.email = Builder.getEmail2(builder);
		this.expiryMonth = Builder.getExpiryMonth2(builder);
		this.expiryYear = Builder.getExpiryYear2(builder);
		this.cvc = Builder.getCvc2(builder);
		this.name = Builder.getName2(builder);
		this.addressLine1 = Builder.getAddressLine12(builder);
		this.addressCity = Builder.getAddressCity2(builder);
		this.addressPostcode = Builder.getAddressPostcode2(builder);
		this.addressCountry = Builder.getAddressCountry2(builder);
	}

	/**
	 * No file descriptors are written, so the content flags are 0.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String getAddressCity() {
		return addressCity;
	}

	public String getAddressCountry() {
		return addressCountry;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public String getAddressPostcode() {
		return addressPostcode;
	}

	public String getCvc() {
		return cvc;
	}

	public String getEmail() {
		return email;
	}

	public String getExpiryMonth() {
		return expiryMonth;
	}

	public String getExpiryYear() {
		return expiryYear;
	}

	public String getName() {
		return name;
	}

	public String getNumber() {
		return number;
	}

	public int getPayType() {
		return payType;
	}

	/**
	 * Reads the fields in the same order as the Parcel constructor and writeToParcel. Adding a
	 * field means updating all three in step, or later reads land on the wrong values.
	 */
	public void readFromParcel(Parcel parcel) {
		this.payType = parcel.readInt();
		this.number = parcel.readString();
		this.email = parcel.readString();
		this.expiryMonth = parcel.readString();
		this.expiryYear = parcel.readString();
		this.cvc = parcel.readString();
		this.name = parcel.readString();
		this.addressLine1 = parcel.readString();
		this.addressCity = parcel.readString();
		this.addressPostcode = parcel.readString();
		this.addressCountry = parcel.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.payType);
		dest.writeString(this.number);
		dest.writeString(this.email);
		dest.writeString(this.expiryMonth);
		dest.writeString(this.expiryYear);
		dest.writeString(this.cvc);
		dest.writeString(this.name);
		dest.writeString(this.addressLine1);
		dest.writeString(this.addressCity);
		dest.writeString(this.addressPostcode);
		dest.writeString(this.addressCountry);
	}

	/**
	 * Used only by CREATOR. Reads payType as an int and then the ten strings, in write order.
	 */
	protected CheckPinPaymentViewParams(Parcel in) {
		this.payType = in.readInt();
		this.number = in.readString();
		this.email = in.readString();
		this.expiryMonth = in.readString();
		this.expiryYear = in.readString();
		this.cvc = in.readString();
		this.name = in.readString();
		this.addressLine1 = in.readString();
		this.addressCity = in.readString();
		this.addressPostcode = in.readString();
		this.addressCountry = in.readString();
	}

	/**
	 * Android looks up this static field by name to rebuild instances when a parcel is
	 * unmarshalled, so it has to stay public, static and named CREATOR.
	 */
	public static final Parcelable.Creator<CheckPinPaymentViewParams> CREATOR = new Parcelable.Creator<CheckPinPaymentViewParams>() {
		@Override
		public CheckPinPaymentViewParams createFromParcel(Parcel source) {
			return new CheckPinPaymentViewParams(source);
		}

		@Override
		public CheckPinPaymentViewParams[] newArray(int size) {
			return new CheckPinPaymentViewParams[size];
		}
	};

	/**
	 * Collects values before construction. Each setter returns this so calls can be chained, and
	 * build() can be called any number of times, each call giving a new params object from the
	 * current values.
	 */
	public static class Builder {
		private int payType;
		private String number;
		private String email;
		private String expiryMonth;
		private String expiryYear;
		private String cvc;
		private String name;
		private String addressLine1;
		private String addressCity;
		private String addressPostcode;
		private String addressCountry;

		/**
		 * These package-level static getters are the constructor's only way to read the Builder's
		 * private fields. There is one per field, and each returns the raw value with no
		 * defaulting.
		 */
		static String getAddressCity2(Builder b) {
			return b.addressCity;
		}

		static String getAddressCountry2(Builder b) {
			return b.addressCountry;
		}

		static String getAddressLine12(Builder b) {
			return b.addressLine1;
		}

		static String getAddressPostcode2(Builder b) {
			return b.addressPostcode;
		}

		static String getCvc2(Builder b) {
			return b.cvc;
		}

		static String getEmail2(Builder b) {
			return b.email;
		}

		static String getExpiryMonth2(Builder b) {
			return b.expiryMonth;
		}

		static String getExpiryYear2(Builder b) {
			return b.expiryYear;
		}

		static String getName2(Builder b) {
			return b.name;
		}

		static String getNumber2(Builder b) {
			return b.number;
		}

		static int getPayType2(Builder b) {
			return b.payType;
		}

		/**
		 * Validates nothing. Missing card or address values pass through as null.
		 */
		public CheckPinPaymentViewParams build() {
			return new CheckPinPaymentViewParams(this);
		}

		public Builder setAddressCity(String val) {
			addressCity = val;
			return this;
		}

		public Builder setAddressCountry(String val) {
			addressCountry = val;
			return this;
		}

		public Builder setAddressLine1(String val) {
			addressLine1 = val;
			return this;
		}

		public Builder setAddressPostcode(String val) {
			addressPostcode = val;
			return this;
		}

		public Builder setCvc(String val) {
			cvc = val;
			return this;
		}

		public Builder setEmail(String val) {
			email = val;
			return this;
		}

		public Builder setExpiryMonth(String val) {
			expiryMonth = val;
			return this;
		}

		public Builder setExpiryYear(String val) {
			expiryYear = val;
			return this;
		}

		public Builder setName(String val) {
			name = val;
			return this;
		}

		public Builder setNumber(String val) {
			number = val;
			return this;
		}

		public Builder setPayType(int val) {
			payType = val;
			return this;
		}
	}
}
