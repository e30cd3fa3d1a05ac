/*
 * Pairs an InvoiceBean with a selection flag, so a list row keeps its checked state. The flag and
 * the invoice it belongs to pass through a Parcel together.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class InvoiceModel extends BaseParcelableModel {

	private InvoiceBean invoiceBean;
	private boolean isSelect;

	public InvoiceModel(InvoiceBean invoiceBean, boolean isSelect) {
		this.invoiceBean = invoiceBean;
		this.isSelect = isSelect;
	}

	public InvoiceBean getInvoiceBean() {
		return invoiceBean;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setInvoiceBean(InvoiceBean invoiceBean) {
		this.invoiceBean = invoiceBean;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The nested bean is written with its class name so it can be rebuilt through
		// InvoiceBean's CREATOR. A null bean is written as null and read back as null.
		dest.writeParcelable(this.invoiceBean, flags);
		// The boolean is stored as one byte, 1 for true and 0 for false, and the reader treats any
		// nonzero byte as true.
		dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
	}

	public InvoiceModel() {
	}

	protected InvoiceModel(Parcel in) {
		this.invoiceBean = in.readParcelable(InvoiceBean.class.getClassLoader());
		this.isSelect = in.readByte() != 0;
	}

	public static final Parcelable.Creator<InvoiceModel> CREATOR = new Parcelable.Creator<InvoiceModel>() {
		@Override
		public InvoiceModel createFromParcel(Parcel source) {
			return new InvoiceModel(source);
		}

		@Override
		public InvoiceModel[] newArray(int size) {
			return new InvoiceModel[size];
		}
	};

}
