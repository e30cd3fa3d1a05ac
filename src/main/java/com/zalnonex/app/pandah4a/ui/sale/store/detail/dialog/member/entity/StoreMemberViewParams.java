/*
 * Wraps a single FetchStoreRedDataBean in a Parcelable params object so it can be handed to
 * another component. CREATOR rebuilds it from a Parcel through the protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.FetchStoreRedDataBean;

public class StoreMemberViewParams extends BaseViewParams {
	private FetchStoreRedDataBean fetchStoreRedDataBean;

	public StoreMemberViewParams(FetchStoreRedDataBean fetchStoreRedDataBean) {
		this.fetchStoreRedDataBean = fetchStoreRedDataBean;
	}

	public FetchStoreRedDataBean getFetchStoreRedDataBean() {
		return fetchStoreRedDataBean;
	}

	public void setFetchStoreRedDataBean(FetchStoreRedDataBean fetchStoreRedDataBean) {
		this.fetchStoreRedDataBean = fetchStoreRedDataBean;
	}

	public StoreMemberViewParams() {
	}

	public static final Parcelable.Creator<StoreMemberViewParams> CREATOR = new Parcelable.Creator<StoreMemberViewParams>() {
		@Override
		public StoreMemberViewParams createFromParcel(Parcel source) {
			return new StoreMemberViewParams(source);
		}

		@Override
		public StoreMemberViewParams[] newArray(int size) {
			return new StoreMemberViewParams[size];
		}
	};

	@Override public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The bean is the only field this class adds, and it is written after whatever the
		// superclass writes. A null bean is written as a null marker.
		dest.writeParcelable(this.fetchStoreRedDataBean, flags);
	}

	protected StoreMemberViewParams(Parcel in) {
		// The bean's own class loader lets the Parcel find and instantiate FetchStoreRedDataBean.
		// A bean that was written as null reads back as null.
		this.fetchStoreRedDataBean = in.readParcelable(FetchStoreRedDataBean.class.getClassLoader());
	}
}
