/*
 * Holds one filter option together with the group it belongs to (group index, type and name, plus
 * the option's id and name) so it can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the five fields in the same order, because
 * Parcel reads are positional. CREATOR rebuilds instances through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class CalsaTecFilterModel extends BaseParcelableModel {

    private int groupIndex;
    private int groupType;
    private String groupName;
    private int filterId;
    private String filterName;

    /**
     * Android looks up this static CREATOR field to unpack the model. newArray supplies typed
     * arrays for parcelled lists.
     */
    public static final Parcelable.Creator<CalsaTecFilterModel> CREATOR = new Parcelable.Creator<CalsaTecFilterModel>() {
        @Override
        public CalsaTecFilterModel createFromParcel(Parcel source) {
            return new CalsaTecFilterModel(source);
        }

        @Override
        public CalsaTecFilterModel[] newArray(int size) {
            return new CalsaTecFilterModel[size];
        }
    };

    public int getFilterId() {
        return filterId;
    }

    public String getFilterName() {
        return filterName;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setFilterId(int filterId) {
        this.filterId = filterId;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    /**
     * Fills all five fields at once. The no-argument constructor below leaves the ints at 0 and
     * the strings null until the setters run.
     */
    public CalsaTecFilterModel(int groupIndex, int groupType, String groupName, int filterId, String filterName) {
        this.groupIndex = groupIndex;
        this.groupType = groupType;
        this.groupName = groupName;
        this.filterId = filterId;
        this.filterName = filterName;
    }

    public CalsaTecFilterModel() {
    }

    /**
     * Writes the fields as int, int, string, int, string. Changing the order or adding a field
     * here without the same change in the Parcel constructor shifts every later read onto the
     * wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.groupIndex);
        dest.writeInt(this.groupType);
        dest.writeString(this.groupName);
        dest.writeInt(this.filterId);
        dest.writeString(this.filterName);
    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them. A null string written
     * there comes back as null.
     */
    protected CalsaTecFilterModel(Parcel in) {
        this.groupIndex = in.readInt();
        this.groupType = in.readInt();
        this.groupName = in.readString();
        this.filterId = in.readInt();
        this.filterName = in.readString();
    }

    /**
     * Returns 0 because the parcel carries no file descriptors, only ints and strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
