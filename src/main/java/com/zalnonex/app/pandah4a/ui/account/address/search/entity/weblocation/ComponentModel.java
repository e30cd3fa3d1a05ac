/*
 * Holds one named part of a location result, which is a long name, a short name and a list of type
 * tags, and carries it across Android Parcel boundaries. writeToParcel writes the three fields in
 * a fixed order. The protected Parcel constructor, used by CREATOR, and readFromParcel read them
 * back in that same order, so adding or reordering a field means changing all three together.
 */
package com.zalnonex.app.pandah4a.ui.account.address.search.entity.weblocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.List;

public class ComponentModel extends BaseParcelableModel {

    private String long_name;
    private String short_name;
    private List<String> types;

    public ComponentModel() {
    }

    public String getLong_name() {
        return long_name;
    }

    public String getShort_name() {
        return short_name;
    }

    public List<String> getTypes() {
        return types;
    }

    /**
     * Refills an existing instance from a parcel, in writeToParcel order, since parcel values
     * carry no field names.
     */
    public void readFromParcel(Parcel in) {
        this.long_name = in.readString();
        this.short_name = in.readString();
        this.types = in.createStringArrayList();
    }

    public void setLong_name(String long_name) {
        this.long_name = long_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.long_name);
        dest.writeString(this.short_name);
        // A null types list is written as a length marker and read back as null, not as an empty
        // list.
        dest.writeStringList(this.types);
    }

    protected ComponentModel(Parcel in) {
        this.long_name = in.readString();
        this.short_name = in.readString();
        this.types = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<ComponentModel> CREATOR = new Parcelable.Creator<ComponentModel>() {
        @Override
        public ComponentModel createFromParcel(Parcel source) {
            return new ComponentModel(source);
        }

        @Override
        public ComponentModel[] newArray(int size) {
            return new ComponentModel[size];
        }
    };
}
