/*
 * Describes one tag on a search-result store as an integer labelType plus its label text. It
 * parcels itself as labelType followed by label. GroupSearchStoreBean writes and reads lists of
 * these tags through writeTypedList and this class's CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.group.search.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class GroupSearchStoreTagBean extends BaseParcelableBean {
    /**
     * These are the named labelType values; any other integer is carried unchanged, since nothing
     * here checks the type.
     */
    public final static int TYPE_RED_BOOK = 2;
    public final static int TYPE_GOOGLE = 3;

    private int labelType;
    private String label;

    public String getLabel() {
        return label;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these two fields are written, and the Parcel constructor reads them back in the
        // same order.
        dest.writeInt(this.labelType);
        dest.writeString(this.label);
    }

    public GroupSearchStoreTagBean() {
    }

    protected GroupSearchStoreTagBean(Parcel in) {
        this.labelType = in.readInt();
        this.label = in.readString();
    }

    /**
     * Used by createTypedArrayList in GroupSearchStoreBean to rebuild each tag from the stream.
     */
    public static final Parcelable.Creator<GroupSearchStoreTagBean> CREATOR = new Parcelable.Creator<GroupSearchStoreTagBean>() {
        @Override
        public GroupSearchStoreTagBean createFromParcel(Parcel source) {
            return new GroupSearchStoreTagBean(source);
        }

        @Override
        public GroupSearchStoreTagBean[] newArray(int size) {
            return new GroupSearchStoreTagBean[size];
        }
    };
}
