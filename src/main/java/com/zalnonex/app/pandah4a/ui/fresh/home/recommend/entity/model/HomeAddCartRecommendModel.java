/*
 * Pairs a GoodsTrackerModel with the AddCartRecommendBean shown for it, so the tracked goods and
 * its add-to-cart recommendation travel together, including through a Parcel where the tracker
 * model goes first and the recommendation second.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart.entity.AddCartRecommendBean;

public class HomeAddCartRecommendModel extends BaseParcelableModel {

	/**
	 * Despite its name this field holds a GoodsTrackerModel, not a GoodsBean; the goods itself is
	 * reached through getGoodsBean() on that model.
	 */
	private GoodsTrackerModel goodsBean;

	private AddCartRecommendBean addCartRecommendBean;

	public HomeAddCartRecommendModel(GoodsTrackerModel goodsBean, AddCartRecommendBean addCartRecommendBean) {
		this.goodsBean = goodsBean;
		this.addCartRecommendBean = addCartRecommendBean;
	}

	public GoodsTrackerModel getGoodsBean() {
		return goodsBean;
	}

	public void setGoodsBean(GoodsTrackerModel goodsBean) {
		this.goodsBean = goodsBean;
	}

	public AddCartRecommendBean getAddCartRecommendBean() {
		return addCartRecommendBean;
	}

	public void setAddCartRecommendBean(AddCartRecommendBean addCartRecommendBean) {
		this.addCartRecommendBean = addCartRecommendBean;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.goodsBean, flags);
		dest.writeParcelable(this.addCartRecommendBean, flags);
	}

	protected HomeAddCartRecommendModel(Parcel in) {
		// Each nested object is read with its own class's loader, in the same order writeToParcel
		// used; either one may be null if null was written.
		this.goodsBean = in.readParcelable(GoodsTrackerModel.class.getClassLoader());
		this.addCartRecommendBean = in.readParcelable(AddCartRecommendBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<HomeAddCartRecommendModel> CREATOR = new Parcelable.Creator<HomeAddCartRecommendModel>() {
		@Override
		public HomeAddCartRecommendModel createFromParcel(Parcel source) {
			return new HomeAddCartRecommendModel(source);
		}

		@Override
		public HomeAddCartRecommendModel[] newArray(int size) {
			return new HomeAddCartRecommendModel[size];
		}
	};
}
