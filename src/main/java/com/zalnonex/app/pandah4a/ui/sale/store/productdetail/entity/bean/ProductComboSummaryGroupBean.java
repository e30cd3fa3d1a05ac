/*
 * Describes one selection group inside a combo summary: an id, a display name, a type code, a
 * required flag, the minimum and maximum selection counts, a repeat flag and the list of offered
 * items. The class only stores these values and checks none of them against each other, so a
 * caller reading minSelect and maxSelect gets exactly what was set or parceled. Its Parcel form is
 * a fixed field order shared by writeToParcel and the protected constructor, and items are nested
 * through ProductComboSummaryItemBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class ProductComboSummaryGroupBean extends BaseParcelableBean {

    private String groupId;

    private String name;

    private int groupType;

    private boolean required;

    private int minSelect;

    private int maxSelect;

    private boolean allowRepeat;

    private List<ProductComboSummaryItemBean> items;

    public ProductComboSummaryGroupBean() {
    }

    public String getGroupId() {
        return groupId;
    }

    public int getGroupType() {
        return groupType;
    }

    public List<ProductComboSummaryItemBean> getItems() {
        return items;
    }

    public int getMaxSelect() {
        return maxSelect;
    }

    public int getMinSelect() {
        return minSelect;
    }

    public String getName() {
        return name;
    }

    public boolean isAllowRepeat() {
        return allowRepeat;
    }

    public boolean isRequired() {
        return required;
    }

    public void setAllowRepeat(boolean allowRepeat) {
        this.allowRepeat = allowRepeat;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setItems(List<ProductComboSummaryItemBean> items) {
        this.items = items;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setMinSelect(int minSelect) {
        this.minSelect = minSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupId);
        dest.writeString(this.name);
        dest.writeInt(this.groupType);
        // Booleans travel as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.required ? (byte) 1 : (byte) 0);
        dest.writeInt(this.minSelect);
        dest.writeInt(this.maxSelect);
        dest.writeByte(this.allowRepeat ? (byte) 1 : (byte) 0);
        // Items go last. A null list is written as a null marker, and an empty list is written
        // with a count of 0.
        dest.writeTypedList(this.items);
    }

    protected ProductComboSummaryGroupBean(Parcel in) {
        this.groupId = in.readString();
        this.name = in.readString();
        this.groupType = in.readInt();
        this.required = in.readByte() != 0;
        this.minSelect = in.readInt();
        this.maxSelect = in.readInt();
        this.allowRepeat = in.readByte() != 0;
        // createTypedArrayList returns null for a list written as null and an empty ArrayList for
        // a list written with zero items, so both cases reach getItems.
        this.items = in.createTypedArrayList(ProductComboSummaryItemBean.CREATOR);
    }

    public static final Parcelable.Creator<ProductComboSummaryGroupBean> CREATOR = new Parcelable.Creator<ProductComboSummaryGroupBean>() {
        @Override
        public ProductComboSummaryGroupBean createFromParcel(Parcel source) {
            return new ProductComboSummaryGroupBean(source);
        }

        @Override
        public ProductComboSummaryGroupBean[] newArray(int size) {
            return new ProductComboSummaryGroupBean[size];
        }
    };
}
