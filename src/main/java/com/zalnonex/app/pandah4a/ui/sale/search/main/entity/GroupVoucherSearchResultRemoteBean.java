/*
 * Response data for a group-buy voucher search: a total count plus one page of voucher items, each
 * pairing product info with shop info. It is parcelable so the result can move between Android
 * components. The base data fields are written first, then the count, then the item list, and the
 * Parcel constructor reads them in that order.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 团购搜索结果接口
 */
public class GroupVoucherSearchResultRemoteBean extends BaseDataBean {
	/**
	 * totalCount : 3
	 * voucherProductOfShopList : [{"voucherProductInfo":{"productName":"medailene #001","productCount":"2","realPrice":"43"},
	 * "voucherShopInfo":{"shopId":"767656438286600192","score":"0.0","saleNum":"5"}}]
	 */

	private int totalCount;
	/**
	 * When read from a Parcel, each element is rebuilt through GroupVoucherItemBean.CREATOR.
	 */
	private List<GroupVoucherItemBean> voucherProductOfShopList;

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public List<GroupVoucherItemBean> getVoucherProductOfShopList() {
		return voucherProductOfShopList;
	}

	public void setVoucherProductOfShopList(List<GroupVoucherItemBean> voucherProductOfShopList) {
		this.voucherProductOfShopList = voucherProductOfShopList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The count comes before the list here and in both readers. Swapping these two lines alone
		// would make a reader take the list's length marker as the count.
		dest.writeInt(this.totalCount);
		dest.writeTypedList(this.voucherProductOfShopList);
	}

	public void readFromParcel(Parcel source) {
		this.totalCount = source.readInt();
		this.voucherProductOfShopList = source.createTypedArrayList(GroupVoucherItemBean.CREATOR);
	}

	public GroupVoucherSearchResultRemoteBean() {
	}

	protected GroupVoucherSearchResultRemoteBean(Parcel in) {
		super(in);
		this.totalCount = in.readInt();
		this.voucherProductOfShopList = in.createTypedArrayList(GroupVoucherItemBean.CREATOR);
	}

	public static final Parcelable.Creator<GroupVoucherSearchResultRemoteBean> CREATOR = new Parcelable.Creator<GroupVoucherSearchResultRemoteBean>() {
		@Override
		public GroupVoucherSearchResultRemoteBean createFromParcel(Parcel source) {
			return new GroupVoucherSearchResultRemoteBean(source);
		}

		@Override
		public GroupVoucherSearchResultRemoteBean[] newArray(int size) {
			return new GroupVoucherSearchResultRemoteBean[size];
		}
	};
}
