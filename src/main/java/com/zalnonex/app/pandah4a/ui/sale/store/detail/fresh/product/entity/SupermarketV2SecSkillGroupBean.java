/*
 * Describes one group inside a marketing section: a category id, a name, a sort number and its
 * product list. It is parceled as long, string, int, then typed list. The Parcel constructor reads
 * those four back in the same order and rebuilds the products through ProductBean.CREATOR. The
 * sort number is stored and returned as given, with no ordering applied here.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

public class SupermarketV2SecSkillGroupBean extends BaseParcelableBean {
    private long categoryId;
    private String name;
    private int sortNum;
    /**
     * Null until set; a null list is written as null and read back as null.
     */
    private List<ProductBean> items;

    public SupermarketV2SecSkillGroupBean() {
    }

    public long getCategoryId() {
        return categoryId;
    }

    public List<ProductBean> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setItems(List<ProductBean> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the constructor's reads exactly, because a Parcel keeps only a
        // sequence of values and no field names.
        dest.writeLong(this.categoryId);
        dest.writeString(this.name);
        dest.writeInt(this.sortNum);
        dest.writeTypedList(this.items);
    }

    protected SupermarketV2SecSkillGroupBean(Parcel in) {
        this.categoryId = in.readLong();
        this.name = in.readString();
        this.sortNum = in.readInt();
        this.items = in.createTypedArrayList(ProductBean.CREATOR);
    }

    /**
     * The parent section's createTypedArrayList call uses this to rebuild each group.
     */
    public static final Parcelable.Creator<SupermarketV2SecSkillGroupBean> CREATOR =
            new Parcelable.Creator<SupermarketV2SecSkillGroupBean>() {
                @Override
                public SupermarketV2SecSkillGroupBean createFromParcel(Parcel source) {
                    return new SupermarketV2SecSkillGroupBean(source);
                }

                @Override
                public SupermarketV2SecSkillGroupBean[] newArray(int size) {
                    return new SupermarketV2SecSkillGroupBean[size];
                }
            };
}
