/*
 * Response data holding the list of exchange menus. It parcels the base data through super and
 * then the menu list, and the Parcel constructor reads them back in that order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.exchange.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class ExchangeMenuListBean extends BaseDataBean {
	private List<ExchangeMenuBean> menuList;

	public ExchangeMenuListBean() {
	}

	public List<ExchangeMenuBean> getMenuList() {
		return menuList;
	}

	public void setMenuList(List<ExchangeMenuBean> menuList) {
		this.menuList = menuList;
	}

	public static final Creator<ExchangeMenuListBean> CREATOR = new Creator<ExchangeMenuListBean>() {
		@Override
		public ExchangeMenuListBean createFromParcel(Parcel in) {
			return new ExchangeMenuListBean(in);
		}

		@Override
		public ExchangeMenuListBean[] newArray(int size) {
			return new ExchangeMenuListBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// A null list is written as length -1 and read back as null, so callers get null rather
		// than an empty list when no menus were sent.
		dest.writeTypedList(this.menuList);
	}

	protected ExchangeMenuListBean(Parcel in) {
		super(in);
		this.menuList = in.createTypedArrayList(ExchangeMenuBean.CREATOR);
	}
}
