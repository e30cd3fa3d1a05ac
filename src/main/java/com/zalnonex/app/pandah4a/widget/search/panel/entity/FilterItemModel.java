/*
 * Holds one selectable option of a search filter panel (labels, icon and image URLs, selection
 * flags, owning group and background colour) and carries it between Android components as a
 * Parcelable. Instances come from a FilterItemBean or from a Parcel through CREATOR. writeToParcel
 * must write fields in exactly the order the Parcel constructor reads them.
 */
package com.zalnonex.app.pandah4a.widget.search.panel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterItemBean;

import java.util.Objects;

public class FilterItemModel extends BaseParcelableModel {

	private int id;
	private String filterName;
	private String iconUrl;
	// 是否多选
	private boolean multiSelect;
	private FilterGroupModel filterGroup;
	private String iconActiveUrl;
	private int filterType;
	// 筛选前状态
	private boolean beforeStatus;
	private boolean isSelected;
	private String imgUrl;
	private String imgActiveUrl;
	private int itemBgColor;

	public FilterItemModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Equality looks only at id and itemBgColor. Two items with the same id and colour are equal
	 * even when their names, selection flags or group differ. hashCode hashes the same pair so the
	 * two stay consistent.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		FilterItemModel that = (FilterItemModel) o;
		return id == that.id && itemBgColor == that.itemBgColor;
	}

	public FilterGroupModel getFilterGroup() {
		return filterGroup;
	}

	public String getFilterName() {
		return filterName;
	}

	public int getFilterType() {
		return filterType;
	}

	public String getIconActiveUrl() {
		return iconActiveUrl;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public int getId() {
		return id;
	}

	public String getImgActiveUrl() {
		return imgActiveUrl;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public int getItemBgColor() {
		return itemBgColor;
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, itemBgColor);
	}

	public boolean isBeforeStatus() {
		return beforeStatus;
	}

	public boolean isMultiSelect() {
		return multiSelect;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setBeforeStatus(boolean beforeStatus) {
		this.beforeStatus = beforeStatus;
	}

	public void setFilterGroup(FilterGroupModel filterGroup) {
		this.filterGroup = filterGroup;
	}

	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}

	public void setFilterType(int filterType) {
		this.filterType = filterType;
	}

	public void setIconActiveUrl(String iconActiveUrl) {
		this.iconActiveUrl = iconActiveUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImgActiveUrl(String imgActiveUrl) {
		this.imgActiveUrl = imgActiveUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setItemBgColor(int itemBgColor) {
		this.itemBgColor = itemBgColor;
	}

	public void setMultiSelect(boolean multiSelect) {
		this.multiSelect = multiSelect;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	/**
	 * Field order here is a contract with the Parcel constructor: id, name, icon URLs, type, three
	 * flags, group, image URLs, colour. A new field must be appended at the same position in both
	 * places. Each boolean goes out as one byte, 1 or 0.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.filterName);
		dest.writeString(this.iconUrl);
		dest.writeString(this.iconActiveUrl);
		dest.writeInt(this.filterType);
		dest.writeByte(this.multiSelect ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
		dest.writeByte(this.beforeStatus ? (byte) 1 : (byte) 0);
		dest.writeParcelable(this.filterGroup, flags);
		dest.writeString(this.imgUrl);
		dest.writeString(this.imgActiveUrl);
		dest.writeInt(this.itemBgColor);
	}

	/**
	 * Copies only the name, icon URL, id and image URLs. The active icon URL, type, flags, group
	 * and colour keep their defaults (null, 0 or false) until their setters are called.
	 */
	public FilterItemModel(FilterItemBean filterItemBean) {
		filterName = filterItemBean.getFilterName();
		iconUrl = filterItemBean.getIconUrl();
		id = filterItemBean.getId();
		imgUrl = filterItemBean.getImgUrl();
		imgActiveUrl = filterItemBean.getImgActiveUrl();
	}

	protected FilterItemModel(Parcel in) {
		this.id = in.readInt();
		this.filterName = in.readString();
		this.iconUrl = in.readString();
		this.iconActiveUrl = in.readString();
		this.filterType = in.readInt();
		// Any nonzero byte reads back as true, matching the 1 or 0 written for each flag.
		this.multiSelect = in.readByte() != 0;
		this.isSelected = in.readByte() != 0;
		this.beforeStatus = in.readByte() != 0;
		// Reads the nested group with FilterGroupModel's class loader so it can be rebuilt. A
		// group written as null reads back as null.
		this.filterGroup = in.readParcelable(FilterGroupModel.class.getClassLoader());
		this.imgUrl = in.readString();
		this.imgActiveUrl = in.readString();
		this.itemBgColor = in.readInt();
	}

	/**
	 * Android calls this to rebuild single items, and arrays of them, from a Parcel.
	 */
	public static final Parcelable.Creator<FilterItemModel> CREATOR = new Parcelable.Creator<FilterItemModel>() {
		@Override
		public FilterItemModel createFromParcel(Parcel source) {
			return new FilterItemModel(source);
		}

		@Override
		public FilterItemModel[] newArray(int size) {
			return new FilterItemModel[size];
		}
	};
}
