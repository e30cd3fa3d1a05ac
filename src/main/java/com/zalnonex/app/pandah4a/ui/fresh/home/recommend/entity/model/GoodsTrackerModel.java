/*
 * Ties one GoodsBean to the names and positions that describe where it was shown, plus a flag for
 * whether the add-to-cart recommendation has been shown for it, and moves all of it through a
 * Parcel. The constructor takes only the goods and the model name; the other fields start at null,
 * 0 or false and are set afterwards through setters that return this for chaining. Writing and
 * reading use the same seven-field order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean;

public class GoodsTrackerModel extends BaseParcelableModel {

	private GoodsBean goodsBean;

	private String modelName;

	private String pageName;

	private int offsetPosition;

	private String module;

	private int tabPosition;

	private boolean shownAddCartRecommend;

	public GoodsTrackerModel(GoodsBean goodsBean, String modelName) {
		this.goodsBean = goodsBean;
		this.modelName = modelName;
	}

	public GoodsBean getGoodsBean() {
		return goodsBean;
	}

	public GoodsTrackerModel setGoodsBean(GoodsBean goodsBean) {
		this.goodsBean = goodsBean;
		return this;
	}

	public String getModelName() {
		return modelName;
	}

	public GoodsTrackerModel setModelName(String modelName) {
		this.modelName = modelName;
		return this;
	}

	public String getPageName() {
		return pageName;
	}

	public GoodsTrackerModel setPageName(String pageName) {
		this.pageName = pageName;
		return this;
	}

	public int getOffsetPosition() {
		return offsetPosition;
	}

	public GoodsTrackerModel setOffsetPosition(int offsetPosition) {
		this.offsetPosition = offsetPosition;
		return this;
	}

	public String getModule() {
		return module;
	}

	public GoodsTrackerModel setModule(String module) {
		this.module = module;
		return this;
	}

	public int getTabPosition() {
		return tabPosition;
	}

	public GoodsTrackerModel setTabPosition(int tabPosition) {
		this.tabPosition = tabPosition;
		return this;
	}

	public boolean isShownAddCartRecommend() {
		return shownAddCartRecommend;
	}

	/**
	 * Unlike the other setters this one returns void, so it cannot sit in the middle of a setter
	 * chain and must be called as its own statement.
	 */
	public void setShownAddCartRecommend(boolean shownAddCartRecommend) {
		this.shownAddCartRecommend = shownAddCartRecommend;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.goodsBean, flags);
		dest.writeString(this.modelName);
		dest.writeString(this.pageName);
		dest.writeInt(this.offsetPosition);
		dest.writeString(this.module);
		dest.writeInt(this.tabPosition);
		// The flag is stored as a single byte, 1 for true and 0 for false.
		dest.writeByte(this.shownAddCartRecommend ? (byte) 1 : (byte) 0);
	}

	protected GoodsTrackerModel(Parcel in) {
		// The goods bean is rebuilt with GoodsBean's class loader and comes back null if null was
		// written.
		this.goodsBean = in.readParcelable(GoodsBean.class.getClassLoader());
		this.modelName = in.readString();
		this.pageName = in.readString();
		this.offsetPosition = in.readInt();
		this.module = in.readString();
		this.tabPosition = in.readInt();
		// Any non-zero byte reads as true, so the 1 written above comes back as true and the 0 as
		// false.
		this.shownAddCartRecommend = in.readByte() != 0;
	}

	public static final Parcelable.Creator<GoodsTrackerModel> CREATOR = new Parcelable.Creator<GoodsTrackerModel>() {
		@Override
		public GoodsTrackerModel createFromParcel(Parcel source) {
			return new GoodsTrackerModel(source);
		}

		@Override
		public GoodsTrackerModel[] newArray(int size) {
			return new GoodsTrackerModel[size];
		}
	};
}
