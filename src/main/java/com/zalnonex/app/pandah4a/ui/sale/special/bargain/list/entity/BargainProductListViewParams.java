/*
 * Bundles the values handed to the bargain product list view: a special identifier, tab info, a
 * product id, a theme time id and a list of product ids used for sorting. Its five fields are
 * written to a Parcel one by one and read back by a Parcel constructor that CREATOR calls.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BargainProductTabInfoBean;

import java.util.ArrayList;
import java.util.List;

public class BargainProductListViewParams extends BaseViewParams {

	/**
	 * 专场ID
	 */
	private String specialSn;

	private BargainProductTabInfoBean tabInfoBean;
	/**
	 * 商品ID
	 */
	private long productId;
	/**
	 * 主题时间信息
	 */
	private long themeTimeId;
	/**
	 * 排序的商品ID
	 */
	private List<Long> sortProductIds;

	/**
	 * Unlike the request params, productId and themeTimeId are primitive longs here, so an unset
	 * value reads as 0, never null.
	 */
	public long getProductId() {
		return productId;
	}

	public List<Long> getSortProductIds() {
		return sortProductIds;
	}

	public String getSpecialSn() {
		return specialSn;
	}

	public BargainProductTabInfoBean getTabInfoBean() {
		return tabInfoBean;
	}

	public long getThemeTimeId() {
		return themeTimeId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public void setSortProductIds(List<Long> sortProductIds) {
		this.sortProductIds = sortProductIds;
	}

	public void setSpecialSn(String specialSn) {
		this.specialSn = specialSn;
	}

	public void setTabInfoBean(BargainProductTabInfoBean tabInfoBean) {
		this.tabInfoBean = tabInfoBean;
	}

	public void setThemeTimeId(long themeTimeId) {
		this.themeTimeId = themeTimeId;
	}

	public BargainProductListViewParams() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.specialSn);
		// writeParcelable writes the tab info together with its class name, so the reader passes
		// BargainProductTabInfoBean's class loader to find that class again.
		dest.writeParcelable(this.tabInfoBean, flags);
		dest.writeLong(this.productId);
		dest.writeLong(this.themeTimeId);
		// writeList writes each Long together with a type tag, which is why the reading side
		// supplies a class loader even for Long.
		dest.writeList(this.sortProductIds);
	}

	protected BargainProductListViewParams(Parcel in) {
		this.specialSn = in.readString();
		this.tabInfoBean = in.readParcelable(BargainProductTabInfoBean.class.getClassLoader());
		this.productId = in.readLong();
		this.themeTimeId = in.readLong();
		// A new ArrayList is created before readList fills it, so sortProductIds always holds a
		// list object after this constructor.
		this.sortProductIds = new ArrayList<Long>();
		in.readList(this.sortProductIds, Long.class.getClassLoader());
	}

	public static final Parcelable.Creator<BargainProductListViewParams> CREATOR = new Parcelable.Creator<BargainProductListViewParams>() {
		@Override
		public BargainProductListViewParams createFromParcel(Parcel source) {
			return new BargainProductListViewParams(source);
		}

		@Override
		public BargainProductListViewParams[] newArray(int size) {
			return new BargainProductListViewParams[size];
		}
	};
}
