/*
 * Holds one group of search filters (a type code, a display name, whether several items may be
 * picked, the item list and one chosen item) and carries it between Android components in a
 * Parcel. writeToParcel writes the five fields in a fixed order, and both readFromParcel and the
 * Parcel constructor read them back in that same order, so a new field must go at the same
 * position in all three.
 */
package com.zalnonex.app.pandah4a.widget.search.panel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.List;

/**
 * 筛选组
 */

public class FilterGroupModel extends BaseParcelableModel {
    private int groupType;
    private String groupName;
    /**
     * 是否多选
     */
    private boolean multiSelect;
    /**
     * 筛选项
     */
    private List<FilterItemModel> filterList;
    /**
     * 选中项
     */
    private FilterItemModel selectedSingleFilter;

    public FilterGroupModel() {
    }

    public List<FilterItemModel> getFilterList() {
        return filterList;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupType() {
        return groupType;
    }

    public FilterItemModel getSelectedSingleFilter() {
        return selectedSingleFilter;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setFilterList(List<FilterItemModel> filterList) {
        this.filterList = filterList;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setSelectedSingleFilter(FilterItemModel selectedSingleFilter) {
        this.selectedSingleFilter = selectedSingleFilter;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.groupType);
        dest.writeString(this.groupName);
        // A boolean is stored as one byte, 1 or 0; reading treats any nonzero byte as true.
        dest.writeByte(this.multiSelect ? (byte) 1 : (byte) 0);
        // A null list is written as a marker, so createTypedArrayList returns null rather than an
        // empty list.
        dest.writeTypedList(this.filterList);
        // Writes the item's class name too, which is why reading needs a class loader; null is
        // allowed.
        dest.writeParcelable(this.selectedSingleFilter, flags);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are in the Parcel.
        return 0;
    }

    /**
     * Overwrites all fields in place; the Parcel must be positioned where this group's data
     * starts.
     */
    public void readFromParcel(Parcel source) {
        this.groupType = source.readInt();
        this.groupName = source.readString();
        this.multiSelect = source.readByte() != 0;
        this.filterList = source.createTypedArrayList(FilterItemModel.CREATOR);
        this.selectedSingleFilter = source.readParcelable(FilterItemModel.class.getClassLoader());
    }

    protected FilterGroupModel(Parcel in) {
        this.groupType = in.readInt();
        this.groupName = in.readString();
        this.multiSelect = in.readByte() != 0;
        this.filterList = in.createTypedArrayList(FilterItemModel.CREATOR);
        this.selectedSingleFilter = in.readParcelable(FilterItemModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<FilterGroupModel> CREATOR = new Parcelable.Creator<FilterGroupModel>() {
        public FilterGroupModel createFromParcel(Parcel source) {
            return new FilterGroupModel(source);
        }

        // Returns an array of the given size with every slot null.
        public FilterGroupModel[] newArray(int size) {
            return new FilterGroupModel[size];
        }
    };
}
