/*
 * Carries the page number and an optional start and end time range for an invoice list request.
 * These are parcelled as pageNo, startTime, endTime in that order.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InvoiceRequestParams implements Parcelable {

	private int pageNo;
	private String startTime;
	private String endTime;

	/**
	 * Only the page is set here, so startTime and endTime stay null until their setters run. Null
	 * strings survive the Parcel round trip.
	 */
	public InvoiceRequestParams(int pageNo) {
		this.pageNo = pageNo;
	}

	public String getEndTime() {
		return endTime;
	}

	public int getPageNo() {
		return pageNo;
	}

	public String getStartTime() {
		return startTime;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Refills this existing instance from a Parcel in the order writeToParcel used, as the Parcel
	 * constructor does for a new instance. Both readers must change together with the writer.
	 */
	public void readFromParcel(Parcel source) {
		this.pageNo = source.readInt();
		this.startTime = source.readString();
		this.endTime = source.readString();
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.pageNo);
		dest.writeString(this.startTime);
		dest.writeString(this.endTime);
	}

	public InvoiceRequestParams() {
	}

	protected InvoiceRequestParams(Parcel in) {
		this.pageNo = in.readInt();
		this.startTime = in.readString();
		this.endTime = in.readString();
	}

	public static final Parcelable.Creator<InvoiceRequestParams> CREATOR = new Parcelable.Creator<InvoiceRequestParams>() {
		@Override
		public InvoiceRequestParams createFromParcel(Parcel source) {
			return new InvoiceRequestParams(source);
		}

		@Override
		public InvoiceRequestParams[] newArray(int size) {
			return new InvoiceRequestParams[size];
		}
	};
}
