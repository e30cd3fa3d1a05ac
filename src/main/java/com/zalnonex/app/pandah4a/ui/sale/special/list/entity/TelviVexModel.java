/*
 * Holds one daily special page's data in view-model form: currency, a theme header, product items,
 * sort entries that each carry a selected flag, the current sort, and two integers. Fields are
 * written to a Parcel and read back in the same fixed order. Lists go through their element types'
 * CREATORs, and the header and current sort go as single parcelables. Any new field has to be
 * added at the same position on both sides. Unlike TelviVexBean, the sort list here holds
 * TelviVexSortItemModel wrappers rather than raw sort beans.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.bean.TelviVexProductItemBean;
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.bean.TelviVexThemeBean;

import java.util.List;

public class TelviVexModel extends BaseParcelableModel {
    private String currency;
    private TelviVexThemeBean headerVO;
    private List<TelviVexProductItemBean> productList;
    private List<TelviVexSortItemModel> sortList;
    /**
     * Separate reference to the active sort entry; nothing in this class keeps it in step with the
     * isSelected flags inside sortList.
     */
    private TelviVexSortItemModel currentSort;
    private int themeEndFlag;
    private int minPrice;


    public TelviVexModel() {
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public TelviVexThemeBean getHeaderVO() {
        return headerVO;
    }

    public void setHeaderVO(TelviVexThemeBean headerVO) {
        this.headerVO = headerVO;
    }

    public List<TelviVexProductItemBean> getProductList() {
        return productList;
    }

    public void setProductList(List<TelviVexProductItemBean> productList) {
        this.productList = productList;
    }

    public List<TelviVexSortItemModel> getSortList() {
        return sortList;
    }

    public void setSortList(List<TelviVexSortItemModel> sortList) {
        this.sortList = sortList;
    }

    public TelviVexSortItemModel getCurrentSort() {
        return currentSort;
    }

    public void setCurrentSort(TelviVexSortItemModel currentSort) {
        this.currentSort = currentSort;
    }

    public int getThemeEndFlag() {
        return themeEndFlag;
    }

    public void setThemeEndFlag(int themeEndFlag) {
        this.themeEndFlag = themeEndFlag;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currency);
        dest.writeParcelable(this.headerVO, flags);
        // writeTypedList also accepts a null list, and createTypedArrayList then gives back null,
        // so an unset list stays null after a round trip rather than becoming empty.
        dest.writeTypedList(this.productList);
        dest.writeTypedList(this.sortList);
        dest.writeParcelable(this.currentSort, flags);
        dest.writeInt(this.themeEndFlag);
        dest.writeInt(this.minPrice);
    }

    protected TelviVexModel(Parcel in) {
        this.currency = in.readString();
        // Class loaders come from the concrete types so readParcelable can locate their CREATORs
        // when rebuilding the header and current sort.
        this.headerVO = in.readParcelable(TelviVexThemeBean.class.getClassLoader());
        this.productList = in.createTypedArrayList(TelviVexProductItemBean.CREATOR);
        this.sortList = in.createTypedArrayList(TelviVexSortItemModel.CREATOR);
        // Read after both lists, matching the write order; moving any read shifts every value
        // after it.
        this.currentSort = in.readParcelable(TelviVexSortItemModel.class.getClassLoader());
        this.themeEndFlag = in.readInt();
        this.minPrice = in.readInt();
    }

    public static final Parcelable.Creator<TelviVexModel> CREATOR = new Parcelable.Creator<TelviVexModel>() {
        @Override
        public TelviVexModel createFromParcel(Parcel source) {
            return new TelviVexModel(source);
        }

        @Override
        public TelviVexModel[] newArray(int size) {
            return new TelviVexModel[size];
        }
    };
}
