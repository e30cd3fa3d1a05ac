/*
 * Network response data for the daily special list: theme header, product items, raw sort beans, a
 * second product list and two integers. After the base class's own data, the fields are parcelled
 * in a fixed order. The Parcel constructor calls super(in) first and then reads in that same
 * order, so both sides must change together. The sort list holds plain TelviVexSortItemBean
 * entries, while TelviVexModel keeps TelviVexSortItemModel wrappers, whose constructor
 * takes one such bean.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class TelviVexBean extends BaseDataBean {

    private TelviVexThemeBean headerVO;
    private List<TelviVexProductItemBean> productList;
    private List<TelviVexSortItemBean> sortList;
    private int themeEndFlag;
    /**
     * Second product list of the same item type as productList, parcelled with the same CREATOR;
     * in the stream it sits between themeEndFlag and minPrice.
     */
    private List<TelviVexProductItemBean> indexShopProductForNewUserVOList;
    private int minPrice;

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

    public List<TelviVexSortItemBean> getSortList() {
        return sortList;
    }

    public void setSortList(List<TelviVexSortItemBean> sortList) {
        this.sortList = sortList;
    }

    public int getThemeEndFlag() {
        return themeEndFlag;
    }

    public void setThemeEndFlag(int themeEndFlag) {
        this.themeEndFlag = themeEndFlag;
    }

    public List<TelviVexProductItemBean> getIndexShopProductForNewUserVOList() {
        return indexShopProductForNewUserVOList;
    }

    public void setIndexShopProductForNewUserVOList(List<TelviVexProductItemBean> indexShopProductForNewUserVOList) {
        this.indexShopProductForNewUserVOList = indexShopProductForNewUserVOList;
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
        // Base data is written before any field here, so the Parcel constructor's super(in) must
        // run first to stay aligned.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.headerVO, flags);
        dest.writeTypedList(this.productList);
        dest.writeTypedList(this.sortList);
        dest.writeInt(this.themeEndFlag);
        dest.writeTypedList(this.indexShopProductForNewUserVOList);
        dest.writeInt(this.minPrice);
    }

    public TelviVexBean() {
    }

    protected TelviVexBean(Parcel in) {
        // Consumes exactly what super.writeToParcel produced; leaving it out would make every
        // later read start on the wrong bytes.
        super(in);
        this.headerVO = in.readParcelable(TelviVexThemeBean.class.getClassLoader());
        this.productList = in.createTypedArrayList(TelviVexProductItemBean.CREATOR);
        this.sortList = in.createTypedArrayList(TelviVexSortItemBean.CREATOR);
        this.themeEndFlag = in.readInt();
        // Read order mirrors the write: this list comes after themeEndFlag and before minPrice.
        this.indexShopProductForNewUserVOList = in.createTypedArrayList(TelviVexProductItemBean.CREATOR);
        this.minPrice = in.readInt();
    }

    public static final Parcelable.Creator<TelviVexBean> CREATOR = new Parcelable.Creator<TelviVexBean>() {
        @Override
        public TelviVexBean createFromParcel(Parcel source) {
            return new TelviVexBean(source);
        }

        @Override
        public TelviVexBean[] newArray(int size) {
            return new TelviVexBean[size];
        }
    };
}
