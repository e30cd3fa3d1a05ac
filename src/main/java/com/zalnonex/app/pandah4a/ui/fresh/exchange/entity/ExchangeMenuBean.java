/*
 * Parcelable entry for one exchange menu: its id, name, sortNum and goodsCount.
 * ExchangeMenuListBean rebuilds a list of these through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.fresh.exchange.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class ExchangeMenuBean extends BaseParcelableBean {
	private long   menuId;
	private String menuName;
	private int    sortNum;
	private int    goodsCount;

	public ExchangeMenuBean() {
	}

	public int getGoodsCount() {
		return goodsCount;
	}

	public long getMenuId() {
		return menuId;
	}

	public String getMenuName() {
		return menuName;
	}

	public int getSortNum() {
		return sortNum;
	}

	public void setGoodsCount(int goodsCount) {
		this.goodsCount = goodsCount;
	}

	public void setMenuId(long menuId) {
		this.menuId = menuId;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public void setSortNum(int sortNum) {
		this.sortNum = sortNum;
	}


	/**
	 * createTypedArrayList calls this for each element, so every menu in a parcelled list is
	 * rebuilt through the Parcel constructor below.
	 */
	public static final Creator<ExchangeMenuBean> CREATOR = new Creator<ExchangeMenuBean>() {
		@Override
		public ExchangeMenuBean createFromParcel(Parcel in) {
			return new ExchangeMenuBean(in);
		}

		@Override
		public ExchangeMenuBean[] newArray(int size) {
			return new ExchangeMenuBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order is id, name, sortNum, then goodsCount, and the constructor reads in the same
		// order. Since sortNum and goodsCount are both ints, a swap would mix them up without any
		// error.
		dest.writeLong(this.menuId);
		dest.writeString(this.menuName);
		dest.writeInt(this.sortNum);
		dest.writeInt(this.goodsCount);
	}

	protected ExchangeMenuBean(Parcel in) {
		this.menuId = in.readLong();
		this.menuName = in.readString();
		this.sortNum = in.readInt();
		this.goodsCount = in.readInt();
	}
}
