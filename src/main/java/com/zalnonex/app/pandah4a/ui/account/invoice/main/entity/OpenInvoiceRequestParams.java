/*
 * Holds the input for issuing invoices: a customer name and email, an all-orders flag and a list
 * of order numbers. It copies them through a Parcel in one fixed order.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class OpenInvoiceRequestParams extends BaseParcelableBean {

	private String customerName;
	private String userEmail;
	/**
	 * Stays 0 unless setIsAllOrder is called, since neither constructor sets it.
	 */
	private int isAllOrder;
	/**
	 * May be null when never set. writeStringList then writes a -1 length, and
	 * createStringArrayList rebuilds null rather than an empty list.
	 */
	private List<String> orderSns;

	public OpenInvoiceRequestParams(String customerName, String userEmail) {
		this.customerName = customerName;
		this.userEmail = userEmail;
	}

	public String getCustomerName() {
		return customerName;
	}

	public int getIsAllOrder() {
		return isAllOrder;
	}

	public List<String> getOrderSns() {
		return orderSns;
	}

	public String getUserEmail() {
		return userEmail;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setIsAllOrder(int isAllOrder) {
		this.isAllOrder = isAllOrder;
	}

	public void setOrderSns(List<String> orderSns) {
		this.orderSns = orderSns;
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// No super.writeToParcel call comes first here, and the Parcel constructor reads no base
		// state either, so writer and reader stay matched field for field.
		dest.writeString(this.customerName);
		dest.writeString(this.userEmail);
		dest.writeInt(this.isAllOrder);
		dest.writeStringList(this.orderSns);
	}

	public OpenInvoiceRequestParams() {
	}

	protected OpenInvoiceRequestParams(Parcel in) {
		this.customerName = in.readString();
		this.userEmail = in.readString();
		this.isAllOrder = in.readInt();
		this.orderSns = in.createStringArrayList();
	}

	public static final Parcelable.Creator<OpenInvoiceRequestParams> CREATOR = new Parcelable.Creator<OpenInvoiceRequestParams>() {
		@Override
		public OpenInvoiceRequestParams createFromParcel(Parcel source) {
			return new OpenInvoiceRequestParams(source);
		}

		@Override
		public OpenInvoiceRequestParams[] newArray(int size) {
			return new OpenInvoiceRequestParams[size];
		}
	};
}
