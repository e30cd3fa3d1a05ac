/*
 * Simple value object pairing an int type code with a text label, written to and rebuilt from an
 * Android Parcel in int-then-string order.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class GroupStoreLabelTagBean extends BaseParcelableBean {
    private int labelType;
    private String label;

    public GroupStoreLabelTagBean() {
    }

    /**
     * Reads labelType then label, the order writeToParcel uses; reversing them would misread both
     * values.
     */
    protected GroupStoreLabelTagBean(Parcel source) {
        this.labelType = source.readInt();
        this.label = source.readString();
    }

    public int getLabelType() {
        return labelType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Applies the same reads as the Parcel constructor to an instance that already exists; change
     * the two together.
     */
    public void readFromParcel(Parcel source) {
        this.labelType = source.readInt();
        this.label = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.labelType);
        dest.writeString(this.label);
    }

    /**
     * GroupStoreDataBean passes this creator to createTypedArrayList to rebuild each entry of its
     * tagList.
     */
    public static final Parcelable.Creator<GroupStoreLabelTagBean> CREATOR = new Parcelable.Creator<GroupStoreLabelTagBean>() {
        @Override
        public GroupStoreLabelTagBean createFromParcel(Parcel source) {
            return new GroupStoreLabelTagBean(source);
        }

        @Override
        public GroupStoreLabelTagBean[] newArray(int size) {
            return new GroupStoreLabelTagBean[size];
        }
    };
}
