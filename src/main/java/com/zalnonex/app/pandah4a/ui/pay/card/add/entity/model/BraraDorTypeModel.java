/*
 * Card payment model that adds a security code and a post code to the base card fields. It is
 * built either through its Builder, whose builder() passes the builder to the model constructor,
 * or from a Parcel. In the parcel, the base part comes first and cvc and postCode follow as two
 * strings.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;

import android.os.Parcel;
import android.os.Parcelable;

public class BraraDorTypeModel extends BasePayTypeModel{

	/**
	 * cvc：3位数或4位数卡安全码
	 */

	private String cvc;

	/**
	 * postCode：邮编号码
	 */
	private String postCode;
	

	public BraraDorTypeModel() {
	}

	
	/**
	 * get...set方法
	 */
	public String getCvc() { return cvc; }

	public void setCvc(String cvc) { this.cvc = cvc; }

	public String getPostCode() { return postCode; }

	public void setPostCode(String postCode) { this.postCode = postCode; }

	
	/**
	 * Refills only cvc and postCode by reading two consecutive strings from the parcel's current
	 * position; base fields keep their values.
	 */
	public void readFromParcel(Parcel in) {
		cvc = in.readString();
		postCode = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields first, then cvc and postCode, matching the read order of the Parcel
		// constructor.
		super.writeToParcel(dest, flags);
		dest.writeString(this.cvc);
		dest.writeString(this.postCode);
	}

	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * super(builder) copies the base card fields; cvc and postCode stay null if their setters were
	 * not called.
	 */
	public BraraDorTypeModel(BraraDorTypeModel.Builder builder) {
		super(builder);
		this.cvc = builder.cvc;
		this.postCode = builder.postCode;
	}
	protected BraraDorTypeModel(Parcel in) {
		super(in);
		this.cvc = in.readString();
		this.postCode = in.readString();
	}
	public static final Parcelable.Creator<BraraDorTypeModel> CREATOR = new Parcelable.Creator<BraraDorTypeModel>() {
		@Override
		public BraraDorTypeModel createFromParcel(Parcel source) {
			return new BraraDorTypeModel(source);
		}

		@Override
		public BraraDorTypeModel[] newArray(int size) {
			return new BraraDorTypeModel[size];
		}
	};

	public static class Builder extends BasePayTypeModel.Builder<BraraDorTypeModel.Builder> {

		private String cvc;
		private String postCode;



		public BraraDorTypeModel.Builder setCvc(String cvc) {
			this.cvc = cvc;
			return this;
		}

		public BraraDorTypeModel.Builder setPostCode(String postCode) {
			this.postCode = postCode;
			return this;
		}

		/**
		 * Each call creates a new model from the builder's current values, so one builder can
		 * produce several models.
		 */
		public BraraDorTypeModel builder() {
			return new BraraDorTypeModel(this);
		}
	}
}
