/*
 * Describes a tag group's header: its title, its minimum and maximum purchase limits, and how many
 * items are currently selected. The limit and count setters return this for chaining, while
 * setTagTitle does not. It parcels only its own four fields in a fixed order, without calling the
 * parent's writeToParcel.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class TagTitleModel extends BaseParcelableBean {

	/**
	 * tag 标题
	 */
	private String tagTitle;
	/**
	 * 最小限购数量
	 */
	private int buyLimitMin;
	/**
	 * 最大限购数量
	 */
	private int buyLimitMax;

	/**
	 * 已选择数量
	 */
	private int selectedCount;

	/**
	 * The limits and selected count start at 0 until the chained setters are applied.
	 */
	public TagTitleModel(String tagTitle) {
		this.tagTitle = tagTitle;
	}

	public String getTagTitle() {
		return tagTitle;
	}

	public void setTagTitle(String tagTitle) {
		this.tagTitle = tagTitle;
	}

	public int getBuyLimitMin() {
		return buyLimitMin;
	}

	public TagTitleModel setBuyLimitMin(int buyLimitMin) {
		this.buyLimitMin = buyLimitMin;
		return this;
	}

	public int getBuyLimitMax() {
		return buyLimitMax;
	}

	public TagTitleModel setBuyLimitMax(int buyLimitMax) {
		this.buyLimitMax = buyLimitMax;
		return this;
	}

	public int getSelectedCount() {
		return selectedCount;
	}

	public TagTitleModel setSelectedCount(int selectedCount) {
		this.selectedCount = selectedCount;
		return this;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.tagTitle);
		dest.writeInt(this.buyLimitMin);
		dest.writeInt(this.buyLimitMax);
		dest.writeInt(this.selectedCount);
	}

	/**
	 * Refills this instance in the same order writeToParcel wrote: title, minimum, maximum,
	 * selected count.
	 */
	public void readFromParcel(Parcel source) {
		this.tagTitle = source.readString();
		this.buyLimitMin = source.readInt();
		this.buyLimitMax = source.readInt();
		this.selectedCount = source.readInt();
	}

	/**
	 * There is no no-argument constructor, so instances come either from a title or from a parcel
	 * via CREATOR.
	 */
	protected TagTitleModel(Parcel in) {
		this.tagTitle = in.readString();
		this.buyLimitMin = in.readInt();
		this.buyLimitMax = in.readInt();
		this.selectedCount = in.readInt();
	}

	public static final Parcelable.Creator<TagTitleModel> CREATOR = new Parcelable.Creator<TagTitleModel>() {
		@Override
		public TagTitleModel createFromParcel(Parcel source) {
			return new TagTitleModel(source);
		}

		@Override
		public TagTitleModel[] newArray(int size) {
			return new TagTitleModel[size];
		}
	};
}
