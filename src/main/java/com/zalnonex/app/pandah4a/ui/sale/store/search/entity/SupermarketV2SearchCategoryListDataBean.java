/*
 * Wraps the list of supermarket category groups returned by a category search as a BaseDataBean
 * that can also travel through a Parcel. writeToParcel and the Parcel constructor both handle the
 * superclass part first and the typed list second, which keeps the two aligned. CREATOR rebuilds
 * instances, and each list element is recreated through SupermarketV2CategoryGroupBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.SupermarketV2CategoryGroupBean;

import java.util.List;

public class SupermarketV2SearchCategoryListDataBean extends BaseDataBean {
    /**
     * Null until setList runs; it is also null again after a null list goes through a parcel round
     * trip.
     */
    private List<SupermarketV2CategoryGroupBean> list;

    public List<SupermarketV2CategoryGroupBean> getList() {
        return list;
    }

    public void setList(List<SupermarketV2CategoryGroupBean> list) {
        this.list = list;
    }

    public SupermarketV2SearchCategoryListDataBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the element count, then each group bean's own parcel output.
        dest.writeTypedList(this.list);
    }

    protected SupermarketV2SearchCategoryListDataBean(Parcel in) {
        // super(in) must come before the list read. Otherwise the list read would start on the
        // superclass bytes.
        super(in);
        this.list = in.createTypedArrayList(SupermarketV2CategoryGroupBean.CREATOR);
    }

    /**
     * The platform uses this to rebuild instances and to allocate arrays of the right type.
     */
    public static final Parcelable.Creator<SupermarketV2SearchCategoryListDataBean> CREATOR = new Parcelable.Creator<SupermarketV2SearchCategoryListDataBean>() {
        @Override
        public SupermarketV2SearchCategoryListDataBean createFromParcel(Parcel source) {
            return new SupermarketV2SearchCategoryListDataBean(source);
        }

        @Override
        public SupermarketV2SearchCategoryListDataBean[] newArray(int size) {
            return new SupermarketV2SearchCategoryListDataBean[size];
        }
    };
}
