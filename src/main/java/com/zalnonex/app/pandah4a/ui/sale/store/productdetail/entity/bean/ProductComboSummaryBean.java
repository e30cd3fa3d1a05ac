/*
 * Holds a combo product's summary as a type code plus a list of groups, each of which holds items,
 * and carries it between Android components as a Parcelable. hasContent walks the groups and their
 * items to decide whether any real item exists, which separates a missing or hollow summary from
 * one with entries. Serialization writes comboType and then the group list, and the Parcel
 * constructor reads them back in that same order, handing each group to
 * ProductComboSummaryGroupBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class ProductComboSummaryBean extends BaseParcelableBean {

    private int comboType;

    private List<ProductComboSummaryGroupBean> groups;

    public ProductComboSummaryBean() {
    }

    public int getComboType() {
        return comboType;
    }

    public List<ProductComboSummaryGroupBean> getGroups() {
        return groups;
    }

    /**
     * Returns true at the first non-null item in any group, skipping a null group list, null
     * groups, null item lists and null items. For example, groups [null, {items: []}, {items:
     * [null, x]}] yields true only because of x, and the same list without x yields false.
     */
    public boolean hasContent() {
        if (groups == null) {
            return false;
        }

        for (ProductComboSummaryGroupBean group : groups) {
            if (group == null || group.getItems() == null) {
                continue;
            }
            for (ProductComboSummaryItemBean item : group.getItems()) {
                if (item != null) {
                    return true;
                }
            }
        }

        return false;
    }

    public void setComboType(int comboType) {
        this.comboType = comboType;
    }

    public void setGroups(List<ProductComboSummaryGroupBean> groups) {
        this.groups = groups;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.comboType);
        // A null group list is written as a null marker and read back as null, not as an empty
        // list, so readers of getGroups must handle both.
        dest.writeTypedList(this.groups);
    }

    protected ProductComboSummaryBean(Parcel in) {
        this.comboType = in.readInt();
        // Must stay after readInt, matching the write order, because a Parcel carries no field
        // names and any shift misreads every later value.
        this.groups = in.createTypedArrayList(ProductComboSummaryGroupBean.CREATOR);
    }

    public static final Parcelable.Creator<ProductComboSummaryBean> CREATOR = new Parcelable.Creator<ProductComboSummaryBean>() {
        @Override
        public ProductComboSummaryBean createFromParcel(Parcel source) {
            return new ProductComboSummaryBean(source);
        }

        @Override
        public ProductComboSummaryBean[] newArray(int size) {
            return new ProductComboSummaryBean[size];
        }
    };
}
