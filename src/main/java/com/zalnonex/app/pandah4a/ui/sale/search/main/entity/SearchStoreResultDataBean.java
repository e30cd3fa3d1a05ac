/*
 * Store search data that adds only the hasMemberShop int to the base data fields. The writer puts
 * the base fields first, and the Parcel constructor reads them with super(in) before reading the
 * int.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class SearchStoreResultDataBean extends BaseDataBean {
	/**
	 * "hasMemberShop": 0
	 */
	public int hasMemberShop;

	/**
	 * hasMemberShop is public as well as reachable through the getter and setter, so it can be
	 * changed without going through setHasMemberShop.
	 */
	public int getHasMemberShop() {
		return hasMemberShop;
	}

	public void setHasMemberShop(int hasMemberShop) {
		this.hasMemberShop = hasMemberShop;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.hasMemberShop);
	}

	public SearchStoreResultDataBean() {
	}

	protected SearchStoreResultDataBean(Parcel in) {
		super(in);
		this.hasMemberShop = in.readInt();
	}

	public static final Parcelable.Creator<SearchStoreResultDataBean> CREATOR = new Parcelable.Creator<SearchStoreResultDataBean>() {
		@Override
		public SearchStoreResultDataBean createFromParcel(Parcel source) {
			return new SearchStoreResultDataBean(source);
		}

		@Override
		public SearchStoreResultDataBean[] newArray(int size) {
			return new SearchStoreResultDataBean[size];
		}
	};
}
