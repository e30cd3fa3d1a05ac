/*
 * Represents one group of specification tags: its id and name, the tags in it, and the minimum and
 * maximum number that may be bought from the group. It also keeps two values used during
 * selection: how many tags are chosen so far and the index of the group's first tag. Because the
 * group is Parcelable and both selection values are written, a rebuilt group keeps its current
 * selection count.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

public class TagGroupBean extends BaseCurrencyBean {

	public static final Parcelable.Creator<TagGroupBean> CREATOR = new Parcelable.Creator<TagGroupBean>() {
		@Override
		public TagGroupBean createFromParcel(Parcel source) {
			return new TagGroupBean(source);
		}

		@Override
		public TagGroupBean[] newArray(int size) {
			return new TagGroupBean[size];
		}
	};
	/**
	 * 分组Id.
	 */
	private long tagGroupId;
	/**
	 * 分组名称.
	 */
	private String tagGroupName;
	/**
	 * tag集合.
	 */
	private List<TagBean> tagValues;
	/**
	 * 组-达到购买最小限制数量.
	 */
	private int buyLimitMin;
	/**
	 * 组-达到购买最大限制数量.
	 */
	private int buyLimitMax;
	/**
	 * 当前组、已选tag的总数量.
	 */
	private int selectedCount;
	/**
	 * 组别的第一个tagIndex.
	 */
	private int tagStartIndex;

	public long getTagGroupId() {
		return tagGroupId;
	}

	public void setTagGroupId(long tagGroupId) {
		this.tagGroupId = tagGroupId;
	}

	public String getTagGroupName() {
		return tagGroupName;
	}

	public void setTagGroupName(String tagGroupName) {
		this.tagGroupName = tagGroupName;
	}

	public List<TagBean> getTagValues() {
		return tagValues;
	}

	public void setTagValues(List<TagBean> tagValues) {
		this.tagValues = tagValues;
	}

	public int getBuyLimitMin() {
		return buyLimitMin;
	}

	public void setBuyLimitMin(int buyLimitMin) {
		this.buyLimitMin = buyLimitMin;
	}

	public int getBuyLimitMax() {
		return buyLimitMax;
	}

	public void setBuyLimitMax(int buyLimitMax) {
		this.buyLimitMax = buyLimitMax;
	}

	public int getSelectedCount() {
		return selectedCount;
	}

	public void setSelectedCount(int selectedCount) {
		this.selectedCount = selectedCount;
	}

	public int getTagStartIndex() {
		return tagStartIndex;
	}

	public void setTagStartIndex(int tagStartIndex) {
		this.tagStartIndex = tagStartIndex;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written in declared order. The Parcel constructor and readFromParcel both
		// read them in that same order, so any field change must touch all three places.
		dest.writeLong(this.tagGroupId);
		dest.writeString(this.tagGroupName);
		// A null tag list is written as a marker and is read back as null.
		dest.writeTypedList(this.tagValues);
		dest.writeInt(this.buyLimitMin);
		dest.writeInt(this.buyLimitMax);
		dest.writeInt(this.selectedCount);
		dest.writeInt(this.tagStartIndex);
	}

	/**
	 * Refills an existing instance from a Parcel instead of creating a new one, replacing every
	 * field including the tag list.
	 */
	public void readFromParcel(Parcel source) {
		this.tagGroupId = source.readLong();
		this.tagGroupName = source.readString();
		this.tagValues = source.createTypedArrayList(TagBean.CREATOR);
		this.buyLimitMin = source.readInt();
		this.buyLimitMax = source.readInt();
		this.selectedCount = source.readInt();
		this.tagStartIndex = source.readInt();
	}

	public TagGroupBean() {
	}

	/**
	 * Reads the same sequence as readFromParcel; the two must stay alike line for line.
	 */
	protected TagGroupBean(Parcel in) {
		this.tagGroupId = in.readLong();
		this.tagGroupName = in.readString();
		this.tagValues = in.createTypedArrayList(TagBean.CREATOR);
		this.buyLimitMin = in.readInt();
		this.buyLimitMax = in.readInt();
		this.selectedCount = in.readInt();
		this.tagStartIndex = in.readInt();
	}

}
