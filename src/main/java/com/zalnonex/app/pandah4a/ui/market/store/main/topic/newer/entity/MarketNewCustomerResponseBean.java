/*
 * Holds a new-customer response: goods groups with their products and a list of store red packets.
 * Both lists travel through a Parcel after the data BaseDataBean writes.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreGoodsGroupBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean;

import java.util.List;

public class MarketNewCustomerResponseBean extends BaseDataBean {

	private List<MarketStoreGoodsGroupBean> groupProductList;

	private List<StoreRedPacketBean> redPacketList;

	public List<MarketStoreGoodsGroupBean> getGroupProductList() {
		return groupProductList;
	}

	public void setGroupProductList(List<MarketStoreGoodsGroupBean> groupProductList) {
		this.groupProductList = groupProductList;
	}

	public List<StoreRedPacketBean> getRedPacketList() {
		return redPacketList;
	}

	public void setRedPacketList(List<StoreRedPacketBean> redPacketList) {
		this.redPacketList = redPacketList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order is base data, then groupProductList, then redPacketList; the Parcel constructor
		// reads in that same order, so the two lists must never be swapped on only one side.
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.groupProductList);
		dest.writeTypedList(this.redPacketList);
	}

	public MarketNewCustomerResponseBean() {
	}

	protected MarketNewCustomerResponseBean(Parcel in) {
		super(in);
		// Each list is rebuilt with its element type's CREATOR. A list written as null comes back
		// as null, so callers still need a null check before iterating.
		this.groupProductList = in.createTypedArrayList(MarketStoreGoodsGroupBean.CREATOR);
		this.redPacketList = in.createTypedArrayList(StoreRedPacketBean.CREATOR);
	}

	public static final Parcelable.Creator<MarketNewCustomerResponseBean> CREATOR = new Parcelable.Creator<MarketNewCustomerResponseBean>() {
		@Override
		public MarketNewCustomerResponseBean createFromParcel(Parcel source) {
			return new MarketNewCustomerResponseBean(source);
		}

		@Override
		public MarketNewCustomerResponseBean[] newArray(int size) {
			return new MarketNewCustomerResponseBean[size];
		}
	};
}
