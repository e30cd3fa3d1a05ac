/*
 * Holds a search-result store's promotion label as a labelType integer plus text. It uses the same
 * parcel layout as GroupSearchStoreTagBean, labelType then label, but defines no type constants.
 * GroupSearchStoreBean stores a single instance of it through writeParcelable and readParcelable.
 */
package com.zalnonex.app.pandah4a.ui.group.search.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class GroupStorePromotionLabelBean extends BaseParcelableBean {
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
        // The write order must match the reads in the Parcel constructor: labelType first, then
        // label.
        dest.writeInt(this.labelType);
        dest.writeString(this.label);
    }

    public GroupStorePromotionLabelBean() {
    }

    protected GroupStorePromotionLabelBean(Parcel in) {
        this.labelType = in.readInt();
        this.label = in.readString();
    }

    /**
     * Parcel calls this when GroupSearchStoreBean's readParcelable finds this class's name in the
     * stream.
     */
    public static final Parcelable.Creator<GroupStorePromotionLabelBean> CREATOR = new Parcelable.Creator<GroupStorePromotionLabelBean>() {
        @Override
        public GroupStorePromotionLabelBean createFromParcel(Parcel source) {
            return new GroupStorePromotionLabelBean(source);
        }

        @Override
        public GroupStorePromotionLabelBean[] newArray(int size) {
            return new GroupStorePromotionLabelBean[size];
        }
    };
}
