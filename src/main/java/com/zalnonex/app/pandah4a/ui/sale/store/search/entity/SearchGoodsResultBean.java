/*
 * Holds the product list returned by a product search and lets it be passed between Android
 * components as a Parcelable. The parent's fields are written first and the product list after
 * them. The Parcel constructor reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.remote.old.OldRemoteBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

/**
 * 搜索商品数据.
 *
 */
public class SearchGoodsResultBean extends OldRemoteBean {

	public static final Parcelable.Creator<SearchGoodsResultBean> CREATOR = new Parcelable.Creator<SearchGoodsResultBean>() {
		@Override
		public SearchGoodsResultBean createFromParcel(Parcel source) {
			return new SearchGoodsResultBean(source);
		}

		@Override
		public SearchGoodsResultBean[] newArray(int size) {
			return new SearchGoodsResultBean[size];
		}
	};
	/**
	 * 商品列表.
	 */
	private List<ProductBean> result;

	public List<ProductBean> getResult() {
		return result;
	}

	public void setResult(List<ProductBean> result) {
		this.result = result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Must stay after super.writeToParcel, because the Parcel constructor calls super(in)
		// before it reads this list.
		dest.writeTypedList(this.result);
	}

	public SearchGoodsResultBean() {
	}

	protected SearchGoodsResultBean(Parcel in) {
		super(in);
		this.result = in.createTypedArrayList(ProductBean.CREATOR);
	}
}
