/*
 * Holds one page of the local-life store list response: the stores, a total match count, an
 * optional pay-entry banner, filter groups, cashback account data and filter icons. It extends
 * BaseDataBean, so the parent's fields are written and read first. The six fields here follow in a
 * fixed order that writeToParcel and the Parcel constructor must share. Nested beans travel either
 * as typed lists rebuilt through each element type's CREATOR or as single Parcelables.
 */
package com.zalnonex.app.pandah4a.ui.group.local.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterGroupBean;

import java.util.List;

public class LocalLifeStoreListDataBean extends BaseDataBean {

    private List<GroupSearchStoreBean> dataList;
    private int totalCount;
    private LocalLifePayEntryBannerBean paymentShopDataBanner;
    /**
     * Filter group data
     */
    private List<FilterGroupBean> filterGroup;
    /**
     * Cash back data
     */
    private LocalLifeCashbackAccountBean cashbackAccount;
    /**
     * Filter icons shown as chips above the store list
     */
    private List<LocalLifeFilterBean> filterIconList;

    public LocalLifeStoreListDataBean() {}

    public LocalLifeCashbackAccountBean getCashbackAccount() {
        return cashbackAccount;
    }

    public List<LocalLifeFilterBean> getFilterIconList() {
        return filterIconList;
    }

    public List<GroupSearchStoreBean> getDataList() {
        return dataList;
    }

    public List<FilterGroupBean> getFilterGroup() {
        return filterGroup;
    }

    public LocalLifePayEntryBannerBean getPaymentShopDataBanner() {
        return paymentShopDataBanner;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCashbackAccount(LocalLifeCashbackAccountBean cashbackAccount) {
        this.cashbackAccount = cashbackAccount;
    }

    public void setDataList(List<GroupSearchStoreBean> dataList) {
        this.dataList = dataList;
    }

    public void setFilterGroup(List<FilterGroupBean> filterGroup) {
        this.filterGroup = filterGroup;
    }

    public void setPaymentShopDataBanner(LocalLifePayEntryBannerBean paymentShopDataBanner) {
        this.paymentShopDataBanner = paymentShopDataBanner;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes its own fields first, and super(in) reads them back at the same point.
        // Both calls must therefore stay first.
        super.writeToParcel(dest, flags);
        // writeTypedList writes each element through its own writeToParcel without a class name,
        // so reading it back needs GroupSearchStoreBean.CREATOR.
        dest.writeTypedList(this.dataList);
        dest.writeInt(this.totalCount);
        // writeParcelable stores the banner's class name before its data, so readParcelable can
        // find that class through the given class loader. A null banner is written and read back
        // as null, and so is a null cashback account.
        dest.writeParcelable(this.paymentShopDataBanner, flags);
        dest.writeTypedList(this.filterGroup);
        dest.writeParcelable(this.cashbackAccount, flags);
        dest.writeTypedList(this.filterIconList);
    }

    protected LocalLifeStoreListDataBean(Parcel in) {
        super(in);
        // createTypedArrayList returns null when a null list was written, so dataList, filterGroup
        // and filterIconList may each be null after a round trip.
        this.dataList = in.createTypedArrayList(GroupSearchStoreBean.CREATOR);
        this.totalCount = in.readInt();
        this.paymentShopDataBanner = in.readParcelable(LocalLifePayEntryBannerBean.class.getClassLoader());
        this.filterGroup = in.createTypedArrayList(FilterGroupBean.CREATOR);
        this.cashbackAccount = in.readParcelable(LocalLifeCashbackAccountBean.class.getClassLoader());
        this.filterIconList = in.createTypedArrayList(LocalLifeFilterBean.CREATOR);
    }

    public static final Creator<LocalLifeStoreListDataBean> CREATOR = new Creator<LocalLifeStoreListDataBean>() {
        @Override
        public LocalLifeStoreListDataBean createFromParcel(Parcel source) {
            return new LocalLifeStoreListDataBean(source);
        }

        @Override
        public LocalLifeStoreListDataBean[] newArray(int size) {
            return new LocalLifeStoreListDataBean[size];
        }
    };

}
