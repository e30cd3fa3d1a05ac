/*
 * Response data for one page of exchange goods: total, pageNo and pageSize as integers, plus the
 * goods list. It parcels the base data through super, then the three integers and the list, and
 * the Parcel constructor reads them back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.exchange.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicGoodsBean;

import java.util.List;

/**
 * @description: 兑换商品列表 data
 */
public class ExchangeGoodsListDataBean extends BaseDataBean {
	private int total;
	private int pageNo;
	private int pageSize;
	private List<ExchangeTopicGoodsBean> goodsList;

	public ExchangeGoodsListDataBean() {
	}

	public List<ExchangeTopicGoodsBean> getGoodsList() {
		return goodsList;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getTotal() {
		return total;
	}

	public void setGoodsList(List<ExchangeTopicGoodsBean> goodsList) {
		this.goodsList = goodsList;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public static final Creator<ExchangeGoodsListDataBean> CREATOR = new Creator<ExchangeGoodsListDataBean>() {
		@Override
		public ExchangeGoodsListDataBean createFromParcel(Parcel in) {
			return new ExchangeGoodsListDataBean(in);
		}

		@Override
		public ExchangeGoodsListDataBean[] newArray(int size) {
			return new ExchangeGoodsListDataBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.total);
		dest.writeInt(this.pageNo);
		dest.writeInt(this.pageSize);
		// writeTypedList stores a null list as a -1 length, which createTypedArrayList below turns
		// back into null rather than an empty list.
		dest.writeTypedList(this.goodsList);
	}

	protected ExchangeGoodsListDataBean(Parcel in) {
		super(in);
		this.total = in.readInt();
		this.pageNo = in.readInt();
		this.pageSize = in.readInt();
		// Elements are rebuilt through ExchangeTopicGoodsBean.CREATOR, so each one comes back as
		// that exact type even if a subclass was written.
		this.goodsList = in.createTypedArrayList(ExchangeTopicGoodsBean.CREATOR);
	}
}
