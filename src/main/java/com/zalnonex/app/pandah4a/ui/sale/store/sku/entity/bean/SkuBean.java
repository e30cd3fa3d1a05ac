/*
 * Describes one spec group of a SKU (its id, its name and its list of selectable spec values) and
 * carries it through a Parcel. writeToParcel writes the id, the name and then the typed list. The
 * protected constructor, which CREATOR calls, reads them back in that order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

public class SkuBean extends BaseCurrencyBean  {

    private long specGroupId;
    private String specGroupName;
    private List<SpecValueBean> specValues;

    public long getSpecGroupId() {
        return specGroupId;
    }

    public String getSpecGroupName() {
        return specGroupName;
    }

    public List<SpecValueBean> getSpecValues() {
        return specValues;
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.specGroupId);
        dest.writeString(this.specGroupName);
        // Each element writes itself through its own writeToParcel. A null list is written as a
        // count of -1, so it reads back as null rather than as an empty list.
        dest.writeTypedList(this.specValues);
    }

    public SkuBean() {
    }

    protected SkuBean(Parcel in) {
        this.specGroupId = in.readLong();
        this.specGroupName = in.readString();
        // SpecValueBean.CREATOR rebuilds every element from the count written above.
        this.specValues = in.createTypedArrayList(SpecValueBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SkuBean> CREATOR = new Parcelable.Creator<SkuBean>() {
        @Override
        public SkuBean createFromParcel(Parcel source) {
            return new SkuBean(source);
        }

        @Override
        public SkuBean[] newArray(int size) {
            return new SkuBean[size];
        }
    };
}
