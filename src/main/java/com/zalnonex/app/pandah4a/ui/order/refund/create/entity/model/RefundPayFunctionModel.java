/*
 * Holds the refund-method choices for the refund screen: whether the refund option is selected
 * (true by default), whether the balance option is selected, and the pay type. It is built from
 * those values or from a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class RefundPayFunctionModel extends BaseParcelableModel {
	/**
	 * 退款功能是否被选中
	 */
	private boolean isRefundFunSelected = true;
	/**
	 * 我的余额功能是否被选中
	 */
	private boolean isMyBalanceSelected;


	/**
	 * 支付方式
	 */
	private int payType;

	/**
	 * isRefundFunSelected is not passed in, so it keeps its initial value true.
	 */
	public RefundPayFunctionModel(boolean isMyBalanceSelected, int payType) {
		this.isMyBalanceSelected = isMyBalanceSelected;
		this.payType = payType;
	}

	public RefundPayFunctionModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getPayType() {
		return payType;
	}

	public boolean isMyBalanceSelected() {
		return isMyBalanceSelected;
	}

	public boolean isRefundFunSelected() {
		return isRefundFunSelected;
	}

	public void setMyBalanceSelected(boolean myBalanceSelected) {
		isMyBalanceSelected = myBalanceSelected;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public void setRefundFunSelected(boolean refundFunSelected) {
		isRefundFunSelected = refundFunSelected;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Written in a different order from the declarations (balance flag, pay type, refund
		// flag); the Parcel constructor reads in this same order.
		dest.writeByte(this.isMyBalanceSelected ? (byte) 1 : (byte) 0);
		dest.writeInt(this.payType);
		dest.writeByte(this.isRefundFunSelected ? (byte) 1 : (byte) 0);
	}

	/**
	 * The parceled refund flag overwrites the field initializer's true, so a false written earlier
	 * comes back as false.
	 */
	protected RefundPayFunctionModel(Parcel in) {
		this.isMyBalanceSelected = in.readByte() != 0;
		this.payType = in.readInt();
		this.isRefundFunSelected = in.readByte() != 0;
	}

	public static final Creator<RefundPayFunctionModel> CREATOR = new Creator<RefundPayFunctionModel>() {
		@Override
		public RefundPayFunctionModel createFromParcel(Parcel source) {
			return new RefundPayFunctionModel(source);
		}

		@Override
		public RefundPayFunctionModel[] newArray(int size) {
			return new RefundPayFunctionModel[size];
		}
	};
}
