/*
 * Holds a tag group's title, its minimum and maximum buy counts and the number already selected,
 * and carries them across Parcels. The count setters return this for chaining, while setTagTitle
 * returns nothing. writeToParcel writes the title and then the three ints, and readFromParcel and
 * the Parcel constructor read them back in that order.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class TagTitleModel extends BaseParcelableBean {

	private String tagTitle;
	/**
	 * 标签组最小可买数量
	 */
	private int buyLimitMin;
	/**
	 * 标签组最大可买数量
	 */
	private int buyLimitMax;
	/**
	 * 标签组已选数量
	 */
	private int selectedCount;

	/**
	 * Sets only the title, so the three counts start at 0.
	 */
	public TagTitleModel(String tagTitle) {
		this.tagTitle = tagTitle;
	}

	public int getBuyLimitMax() {
		return buyLimitMax;
	}

	public int getBuyLimitMin() {
		return buyLimitMin;
	}

	public int getSelectedCount() {
		return selectedCount;
	}

	public String getTagTitle() {
		return tagTitle;
	}

	public void readFromParcel(Parcel in) {
		this.tagTitle = in.readString();
		this.buyLimitMin = in.readInt();
		this.buyLimitMax = in.readInt();
		this.selectedCount = in.readInt();
	}

	/**
	 * Min and max are stored as given. Nothing here checks them against selectedCount or against
	 * each other.
	 */
	public TagTitleModel setBuyLimitMax(int buyLimitMax) {
		this.buyLimitMax = buyLimitMax;
		return this;
	}

	public TagTitleModel setBuyLimitMin(int buyLimitMin) {
		this.buyLimitMin = buyLimitMin;
		return this;
	}

	public TagTitleModel setSelectedCount(int selectedCount) {
		this.selectedCount = selectedCount;
		return this;
	}

	public void setTagTitle(String tagTitle) {
		this.tagTitle = tagTitle;
	}

	/**
	 * The order title, min, max, selected is the Parcel layout that both readers depend on.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.tagTitle);
		dest.writeInt(this.buyLimitMin);
		dest.writeInt(this.buyLimitMax);
		dest.writeInt(this.selectedCount);
	}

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

	@Override
	public int describeContents() {
		return 0;
	}
}
