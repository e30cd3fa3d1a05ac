/*
 * Carries a response's first-level tab data: a list of marketing tabs and a list of category group
 * tabs, passed between components as a Parcelable. writeToParcel first lets the base class write
 * its own fields, then appends the two lists. The Parcel constructor reads them back in that same
 * order, so the base part, marketing tabs and group tabs must stay aligned on both sides.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.SupermarketV2CategoryGroupBean;

import java.util.List;

/**
 * 生鲜一级tab
 *
 */
public class SupermarketV2TabsDataBean extends BaseDataBean {
    private List<MarketingTabBean> marketingTabs;
    private List<SupermarketV2CategoryGroupBean> groupTabs;

    public SupermarketV2TabsDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<SupermarketV2CategoryGroupBean> getGroupTabs() {
        return groupTabs;
    }

    public List<MarketingTabBean> getMarketingTabs() {
        return marketingTabs;
    }

    public void setGroupTabs(List<SupermarketV2CategoryGroupBean> groupTabs) {
        this.groupTabs = groupTabs;
    }

    public void setMarketingTabs(List<MarketingTabBean> marketingTabs) {
        this.marketingTabs = marketingTabs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList accepts a null list and marks it, so createTypedArrayList gives null back
        // on the read side, while an empty list comes back empty.
        dest.writeTypedList(this.marketingTabs);
        dest.writeTypedList(this.groupTabs);
    }

    protected SupermarketV2TabsDataBean(Parcel in) {
        // Base fields are read first because writeToParcel wrote them first; reading the lists
        // earlier would shift every value.
        super(in);
        this.marketingTabs = in.createTypedArrayList(MarketingTabBean.CREATOR);
        this.groupTabs = in.createTypedArrayList(SupermarketV2CategoryGroupBean.CREATOR);
    }

    /**
     * The Parcelable machinery uses CREATOR to rebuild instances, and it simply delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<SupermarketV2TabsDataBean> CREATOR = new Parcelable.Creator<SupermarketV2TabsDataBean>() {
        @Override
        public SupermarketV2TabsDataBean createFromParcel(Parcel source) {
            return new SupermarketV2TabsDataBean(source);
        }

        @Override
        public SupermarketV2TabsDataBean[] newArray(int size) {
            return new SupermarketV2TabsDataBean[size];
        }
    };
}
