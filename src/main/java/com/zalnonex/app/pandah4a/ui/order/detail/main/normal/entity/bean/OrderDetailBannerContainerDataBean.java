/*
 * Wraps a list of OrderDetailBannerBean items on top of BaseDataBean and parcels the list after
 * whatever the base class writes.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class OrderDetailBannerContainerDataBean extends BaseDataBean {

    private List<OrderDetailBannerBean> banners;

    public List<OrderDetailBannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<OrderDetailBannerBean> banners) {
        this.banners = banners;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first here, and the constructor also calls super(in) first, so the
        // Parcel cursor sits at the banner list when createTypedArrayList runs. Reversing either
        // side would misread both parts.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.banners);
    }

    public OrderDetailBannerContainerDataBean() {

    }

    protected OrderDetailBannerContainerDataBean(Parcel in) {
        super(in);
        // Each banner is rebuilt by OrderDetailBannerBean's Parcel constructor, and a list that
        // was null when written comes back as null.
        this.banners = in.createTypedArrayList(OrderDetailBannerBean.CREATOR);
    }

    public static final Parcelable.Creator<OrderDetailBannerContainerDataBean> CREATOR = new Parcelable.Creator<OrderDetailBannerContainerDataBean>() {
        @Override
        public OrderDetailBannerContainerDataBean createFromParcel(Parcel source) {
            return new OrderDetailBannerContainerDataBean(source);
        }

        @Override
        public OrderDetailBannerContainerDataBean[] newArray(int size) {
            return new OrderDetailBannerContainerDataBean[size];
        }
    };
}
