/*
 * Built either from its Builder, where base setters and these setters chain on one builder and
 * builder() passes it to the constructor, or from a Parcel. In the parcel, super(in) reads the
 * base card part first, and six own values follow: four strings, a selection byte and the token
 * string. writeToParcel and readFromParcel use that same order for the own part.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Elvavel card model. It adds holder name, security code, email, post code and payment token to
 * the base card fields.
 */
public class ElvavelPayTypeModel extends BasePayTypeModel{
    
	/**
	 * holderName：持卡人姓名
	 */
	private String holderName;
	/**
	 * cvc：3位数或4位数卡安全码
	 */
	private String cvc;
	/**
	 * email：邮箱
	 */
	private String email;
	/**
	 * postCode：邮编号码
	 */
	private String postCode;
	/**
	 * This flag is private to this class and separate from any selection state in the base class.
	 * Only parcel reads assign it, and in the parcel it sits between postCode and paymentToken.
	 */
	private boolean selected;
	private String paymentToken;
	
	/**
	 * Copies only the Elvavel-specific builder values. Both selected flags start false.
	 */
	public ElvavelPayTypeModel(Builder builder) {
		super(builder);
		this.holderName = builder.holderName;
		this.cvc = builder.cvc;
		this.email = builder.email;
		this.postCode = builder.postCode;
		this.paymentToken = builder.paymentToken;
	}
	
	public static class Builder extends BasePayTypeModel.Builder<ElvavelPayTypeModel.Builder> {
		
		/**
		 * Held until builder() runs; values never set stay null in the built model.
		 */
		private String holderName;
		private String cvc;
		private String email;
		private String postCode;
		private String paymentToken;
		
		
		public ElvavelPayTypeModel.Builder setHolderName(String holderName) {
			this.holderName = holderName;
			return this;
		}
		public ElvavelPayTypeModel.Builder setCvc(String cvc) {
			this.cvc = cvc;
			return this;
		}
		public ElvavelPayTypeModel.Builder setEmail(String email) {
			this.email = email;
			return this;
		}
		public ElvavelPayTypeModel.Builder setPostCode(String postCode) {
			this.postCode = postCode;
			return this;
		}
		
		public ElvavelPayTypeModel.Builder setPaymentToken(String paymentToken) {
			this.paymentToken = paymentToken;
			return this;
		}
		
		/**
		 * Each call creates a new model from the builder's current values, so one builder can
		 * produce several models.
		 */
		public ElvavelPayTypeModel builder() {
			return new ElvavelPayTypeModel(this);
		}
	}
	/**
	 * Leaves all own strings null and the own selection flag false.
	 */
	public ElvavelPayTypeModel() {
		super();
	}
	
	/**
	 * get...set方法
	 */
	public String getHolderName() { return holderName; }
	
	public void setHolderName(String holderName) { this.holderName = holderName; }
	
	public String getCvc() { return cvc; }
	
	public void setCvc(String cvc) { this.cvc = cvc; }
	
	public String getEmail() { return email; }
	
	public void setEmail(String email) { this.email = email; }
	
	public String getPostCode() { return postCode; }
	
	public void setPostCode(String postCode) { this.postCode = postCode; }
	public String getPaymentToken() { return paymentToken; }
	public void setPaymentToken(String paymentToken) { this.paymentToken = paymentToken; }
	
	/**
	 * Refills the six own values in place, in the same order as the own part of writeToParcel;
	 * base fields keep their values.
	 */
	public void readFromParcel(Parcel in) {
		holderName = in.readString();
		cvc = in.readString();
		email = in.readString();
		postCode = in.readString();
		selected = in.readByte() != 0;
		paymentToken = in.readString();
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.holderName);
		dest.writeString(this.cvc);
		dest.writeString(this.email);
		dest.writeString(this.postCode);
		// True is written as byte 1 and false as 0; every read treats any non-zero byte as true.
		dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
		dest.writeString(this.paymentToken);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Base part first through super(in), then the own values in write order; CREATOR calls this.
	 */
	protected ElvavelPayTypeModel(Parcel in) {
		super(in);
		this.holderName = in.readString();
		this.cvc = in.readString();
		this.email = in.readString();
		this.postCode = in.readString();
		this.selected = in.readByte() != 0;
		this.paymentToken = in.readString();
	}
	
	public static final Parcelable.Creator<ElvavelPayTypeModel> CREATOR = new Parcelable.Creator<ElvavelPayTypeModel>() {
		@Override
		public ElvavelPayTypeModel createFromParcel(Parcel source) {
			return new ElvavelPayTypeModel(source);
		}
		
		@Override
		public ElvavelPayTypeModel[] newArray(int size) {
			return new ElvavelPayTypeModel[size];
		}
	};
}
