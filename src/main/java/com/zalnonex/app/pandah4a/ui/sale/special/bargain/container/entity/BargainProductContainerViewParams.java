/*
 * Carries the special and theme identifiers, a product id, a theme time id and an ordered list of
 * product ids into the bargain product container screen, and flattens them into a Parcel alongside
 * the base view parameters. writeToParcel writes the superclass state first, then the five fields
 * in a fixed order. The Parcel constructor reads the five fields in that same field order, and
 * CREATOR builds instances through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.ArrayList;
import java.util.List;

public class BargainProductContainerViewParams extends BaseViewParams {
    /**
     * 专场编号
     */
    private String specialSn;

    /**
     * 专题编号
     */
    private String themeSn;

    /**
     * 商品id
     */
    private long productId;

    /**
     * 专题时间id
     */
    private long themeTimeId;

    /**
     * 商品id排序
     */
    private List<Long> sortProductIds;

    public BargainProductContainerViewParams() {
    }

    public long getProductId() {
        return productId;
    }

    public List<Long> getSortProductIds() {
        return sortProductIds;
    }

    public String getSpecialSn() {
        return specialSn;
    }

    public String getThemeSn() {
        return themeSn;
    }

    public long getThemeTimeId() {
        return themeTimeId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setSortProductIds(List<Long> sortProductIds) {
        this.sortProductIds = sortProductIds;
    }

    public void setSpecialSn(String specialSn) {
        this.specialSn = specialSn;
    }

    public void setThemeSn(String themeSn) {
        this.themeSn = themeSn;
    }

    public void setThemeTimeId(long themeTimeId) {
        this.themeTimeId = themeTimeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        // Superclass data goes first. Parcel values are read back purely by position, so any field
        // added here must be read at the matching position in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.specialSn);
        dest.writeString(this.themeSn);
        dest.writeLong(this.productId);
        dest.writeLong(this.themeTimeId);
        // writeList stores each Long with a type tag, and a null list is written as length -1.
        dest.writeList(this.sortProductIds);
    }

    protected BargainProductContainerViewParams(Parcel in) {
        this.specialSn = in.readString();
        this.themeSn = in.readString();
        this.productId = in.readLong();
        this.themeTimeId = in.readLong();
        // The list is pre-filled with an empty ArrayList because readList adds nothing when the
        // stored length is -1. A null list written by writeList therefore comes back as an empty
        // list, not null.
        this.sortProductIds = new ArrayList<Long>();
        in.readList(this.sortProductIds, Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<BargainProductContainerViewParams> CREATOR = new Parcelable.Creator<BargainProductContainerViewParams>() {
        @Override
        public BargainProductContainerViewParams createFromParcel(Parcel source) {
            return new BargainProductContainerViewParams(source);
        }

        @Override
        public BargainProductContainerViewParams[] newArray(int size) {
            return new BargainProductContainerViewParams[size];
        }
    };
}
