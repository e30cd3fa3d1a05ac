/*
 * Represents one selectable spec value inside a SKU group, carrying the group id and name, the
 * SpecValueBean and two display flags. It is Parcelable. writeToParcel writes five fields in a
 * fixed order. Both the Parcel constructor used by CREATOR and readFromParcel, which refills an
 * existing instance, read them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.BaseProductDetailBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SpecValueBean;

public class SkuItemModel extends BaseProductDetailBinderModel implements Parcelable {

    private long skuGroupId;
    private String skuGroupName;
    private SpecValueBean specValueBean;
    private boolean isSelected;
    private boolean isEnable;

    public long getSkuGroupId() {
        return skuGroupId;
    }

    public SkuItemModel setSkuGroupId(long skuGroupId) {
        this.skuGroupId = skuGroupId;
        return this;
    }

    public String getSkuGroupName() {
        return skuGroupName;
    }

    public SkuItemModel setSkuGroupName(String skuGroupName) {
        this.skuGroupName = skuGroupName;
        return this;
    }

    public SpecValueBean getSpecValueBean() {
        return specValueBean;
    }

    public SkuItemModel setSpecValueBean(SpecValueBean specValueBean) {
        this.specValueBean = specValueBean;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Unlike the id, name and spec setters, the two flag setters return void, so they cannot be
     * chained.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public SkuItemModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.skuGroupId);
        dest.writeString(this.skuGroupName);
        dest.writeParcelable(this.specValueBean, flags);
        // Booleans travel as one byte, 1 for true and 0 for false, and readers treat any nonzero
        // byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEnable ? (byte) 1 : (byte) 0);
    }

    @Override
    public void readFromParcel(Parcel source) {
        this.skuGroupId = source.readLong();
        this.skuGroupName = source.readString();
        // The SpecValueBean class loader is passed so the nested parcelable can be rebuilt, and a
        // null bean written by writeParcelable comes back as null.
        this.specValueBean = source.readParcelable(SpecValueBean.class.getClassLoader());
        this.isSelected = source.readByte() != 0;
        this.isEnable = source.readByte() != 0;
    }

    protected SkuItemModel(Parcel in) {
        this.skuGroupId = in.readLong();
        this.skuGroupName = in.readString();
        this.specValueBean = in.readParcelable(SpecValueBean.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
        this.isEnable = in.readByte() != 0;
    }

    public static final Creator<SkuItemModel> CREATOR = new Creator<SkuItemModel>() {
        @Override
        public SkuItemModel createFromParcel(Parcel source) {
            return new SkuItemModel(source);
        }

        @Override
        public SkuItemModel[] newArray(int size) {
            return new SkuItemModel[size];
        }
    };
}
