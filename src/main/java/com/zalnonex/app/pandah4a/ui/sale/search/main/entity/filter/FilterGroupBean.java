/*
 * Holds one named group of filter items plus a flag for whether several items in it may be chosen
 * together. It moves through an Android Parcel: writeToParcel writes the base class data first,
 * then the group type, name, item list and the flag as a byte. The Parcel constructor and
 * readFromParcel read the same four fields in that same order, and CREATOR builds instances from a
 * parcel through the constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 过滤分组.
 *
 */
public class FilterGroupBean extends BaseDataBean {

    private int groupType;

    private String groupName;

    /**
     * Each element is parcelled with FilterItemBean's own writeToParcel and rebuilt through
     * FilterItemBean.CREATOR.
     */
    private List<FilterItemBean> filters;

    /**
     * 是否多选
     */
    private boolean multiSelect;

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<FilterItemBean> getFilters() {
        return filters;
    }

    /**
     * Takes an ArrayList, while the getter returns the field as a List.
     */
    public void setFilters(ArrayList<FilterItemBean> filters) {
        this.filters = filters;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /* Parcelable methods */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class data must come first, because the Parcel constructor calls super(in)
        // before it reads this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.groupType);
        dest.writeString(this.groupName);
        dest.writeTypedList(this.filters);
        // Parcel has no boolean writer here, so the flag goes out as 1 or 0 and is read back as
        // "any non-zero byte is true".
        dest.writeByte(this.multiSelect ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        FilterGroupBean read = new FilterGroupBean(source);
        this.groupType = read.groupType;
        this.groupName = read.groupName;
        this.filters = read.filters;
        this.multiSelect = read.multiSelect;
    }

    public FilterGroupBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote, so adding a field means changing both places
     * at the same position.
     */
    protected FilterGroupBean(Parcel in) {
        super(in);
        this.groupType = in.readInt();
        this.groupName = in.readString();
        this.filters = in.createTypedArrayList(FilterItemBean.CREATOR);
        this.multiSelect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FilterGroupBean> CREATOR = new Parcelable.Creator<FilterGroupBean>() {

        @Override
        public FilterGroupBean createFromParcel(Parcel source) {
            return new FilterGroupBean(source);
        }

        @Override
        public FilterGroupBean[] newArray(int size) {
            return new FilterGroupBean[size];
        }
    };
}
