/*
 * Wraps the list of VenueBrandCardItemBean entries for a recommended brand card; that list is its
 * only state and its only parcelled content.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class RecommendBrandCardBean extends BaseParcelableBean {
    /**
     * May be null. writeTypedList writes a null marker for it and createTypedArrayList turns that
     * back into null, so check it before iterating.
     */
    private List<VenueBrandCardItemBean> items;

    public RecommendBrandCardBean() {
        // default constructor
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<VenueBrandCardItemBean> getItems() {
        return items;
    }

    public void setItems(List<VenueBrandCardItemBean> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.items);
    }

    protected RecommendBrandCardBean(Parcel in) {
        // Each item is rebuilt through VenueBrandCardItemBean.CREATOR, which reads the
        // BaseCurrencyBean part first and then the item's own fields.
        this.items = in.createTypedArrayList(VenueBrandCardItemBean.CREATOR);
    }

    public static final Parcelable.Creator<RecommendBrandCardBean> CREATOR = new Parcelable.Creator<RecommendBrandCardBean>() {
        @Override
        public RecommendBrandCardBean createFromParcel(Parcel source) {
            return new RecommendBrandCardBean(source);
        }

        @Override
        public RecommendBrandCardBean[] newArray(int size) {
            return new RecommendBrandCardBean[size];
        }
    };
}
