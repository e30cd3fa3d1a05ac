/*
 * Bundles a store id, a StoreBuyMemberDetailDataBean and a popup source string into a Parcelable
 * so they can be handed to another component. It is built either through the three-argument
 * constructor or through the empty constructor plus plain void setters. CREATOR restores it from a
 * Parcel through the protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class StoreBuyMemberViewParams extends BaseViewParams {
	/**
	 * createFromParcel delegates to the protected Parcel constructor. newArray returns an array
	 * whose slots are all null.
	 */
	public static final Parcelable.Creator<StoreBuyMemberViewParams> CREATOR = new Parcelable.Creator<StoreBuyMemberViewParams>() {
		@Override
		public StoreBuyMemberViewParams createFromParcel(Parcel source) {
			return new StoreBuyMemberViewParams(source);
		}

		@Override
		public StoreBuyMemberViewParams[] newArray(int size) {
			return new StoreBuyMemberViewParams[size];
		}
	};
	private long storeId;
	private StoreBuyMemberDetailDataBean memberBuyDetailBean;
	private String popupSource;

	public StoreBuyMemberViewParams(long storeId, StoreBuyMemberDetailDataBean memberBuyDetailBean,
			String popupSource) {
		this.storeId = storeId;
		this.memberBuyDetailBean = memberBuyDetailBean;
		this.popupSource = popupSource;
	}

	public long getStoreId() {
		return storeId;
	}

	public void setStoreId(long storeId) {
		this.storeId = storeId;
	}

	public StoreBuyMemberDetailDataBean getMemberBuyDetailBean() {
		return memberBuyDetailBean;
	}

	public void setMemberBuyDetailBean(StoreBuyMemberDetailDataBean memberBuyDetailBean) {
		this.memberBuyDetailBean = memberBuyDetailBean;
	}

	public String getPopupSource() {
		return popupSource;
	}

	public void setPopupSource(String popupSource) {
		this.popupSource = popupSource;
	}

	public StoreBuyMemberViewParams() {
	}

	@Override public int describeContents() {
		return 0;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(this.storeId);
		// The nested bean is written as a Parcelable together with its class name, so a null bean
		// is allowed and comes back as null on reading.
		dest.writeParcelable(this.memberBuyDetailBean, flags);
		dest.writeString(this.popupSource);
	}

	protected StoreBuyMemberViewParams(Parcel in) {
		this.storeId = in.readLong();
		// Passing the bean class's own loader lets the Parcel locate and instantiate
		// StoreBuyMemberDetailDataBean. storeId, the bean and popupSource are read in the same
		// relative order writeToParcel puts them.
		this.memberBuyDetailBean = in.readParcelable(
				StoreBuyMemberDetailDataBean.class.getClassLoader());
		this.popupSource = in.readString();
	}
}
