/*
 * Holds one specification group of a product (a numeric group id, a display name and its list of
 * SpecValueBean options) and carries it across an Android Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order, long, then string, then typed list, because the
 * Parcel carries no field names. CREATOR rebuilds instances through the protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

import lombok.Setter;

@Setter
public class SkuBean extends BaseCurrencyBean {

    private long specGroupId;
    private String specGroupName;
    private List<SpecValueBean> specValues;

    public SkuBean(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.specGroupId);
        dest.writeString(this.specGroupName);
        // writeTypedList hands each SpecValueBean to its own writeToParcel; a null list is
        // recorded as such, and createTypedArrayList reads it back as null.
        dest.writeTypedList(this.specValues);
    }

    protected SkuBean(Parcel in) {
        this.specGroupId = in.readLong();
        this.specGroupName = in.readString();
        this.specValues = in.createTypedArrayList(SpecValueBean.CREATOR);
    }

    public static final Creator<SkuBean> CREATOR = new Creator<SkuBean>() {
        @Override
        public SkuBean createFromParcel(Parcel source) {
            return new SkuBean(source);
        }

        @Override
        public SkuBean[] newArray(int size) {
            return new SkuBean[size];
        }
    };

    public List<SpecValueBean> getSpecValues() {
        return specValues;
    }

    public long getSpecGroupId() {
        return specGroupId;
    }

    public String getSpecGroupName() {
        return specGroupName;
    }

    public void setSpecGroupId(long specGroupId) {
        this.specGroupId = specGroupId;
    }

    public void setSpecGroupName(String specGroupName) {
        this.specGroupName = specGroupName;
    }

    public void setSpecValues(List<SpecValueBean> specValues) {
        this.specValues = specValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
