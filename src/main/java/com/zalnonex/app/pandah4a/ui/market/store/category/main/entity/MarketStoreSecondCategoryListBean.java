/*
 * Holds a second-level category list for a market store as SubMenuContainerBean items and passes
 * it through a Parcel. It writes the parent's fields first and then the typed list, and the Parcel
 * constructor reads them back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean;

import java.util.List;

public class MarketStoreSecondCategoryListBean extends BaseDataBean {
    private List<SubMenuContainerBean> subMenuList;

    public List<SubMenuContainerBean> getSubMenuList() {
        return subMenuList;
    }

    public void setSubMenuList(List<SubMenuContainerBean> subMenuList) {
        this.subMenuList = subMenuList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null subMenuList is written as length -1 and comes back null rather than as an empty
        // list.
        dest.writeTypedList(this.subMenuList);
    }

    public MarketStoreSecondCategoryListBean() {
    }

    protected MarketStoreSecondCategoryListBean(Parcel in) {
        super(in);
        // SubMenuContainerBean.CREATOR rebuilds the items, the same type written above.
        this.subMenuList = in.createTypedArrayList(SubMenuContainerBean.CREATOR);
    }

    public static final Parcelable.Creator<MarketStoreSecondCategoryListBean> CREATOR = new Parcelable.Creator<MarketStoreSecondCategoryListBean>() {
        @Override
        public MarketStoreSecondCategoryListBean createFromParcel(Parcel source) {
            return new MarketStoreSecondCategoryListBean(source);
        }

        @Override
        public MarketStoreSecondCategoryListBean[] newArray(int size) {
            return new MarketStoreSecondCategoryListBean[size];
        }
    };
}
