/*
 * Describes one advertising floor placed inside the shop list: an int position, a single banner,
 * and two lists of HomeModuleBean, all carried across a Parcel. writeToParcel and the Parcel
 * constructor handle position, shopListBanner, bisectionList and trisectionList in that same
 * order. That order is the only contract between the two. No base class data is written or read
 * here.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * 商品列表间的广告楼层
 */
public class HomeShopListBannerBean extends BaseParcelableBean {
    /**
     * A plain int that is 0 until set. Nothing in this class checks its range.
     */
    private int position;
    private HomeModuleBean shopListBanner;
    private List<HomeModuleBean> bisectionList;
    private List<HomeModuleBean> trisectionList;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public HomeModuleBean getShopListBanner() {
        return shopListBanner;
    }

    public void setShopListBanner(HomeModuleBean shopListBanner) {
        this.shopListBanner = shopListBanner;
    }

    public List<HomeModuleBean> getBisectionList() {
        return bisectionList;
    }

    public void setBisectionList(List<HomeModuleBean> bisectionList) {
        this.bisectionList = bisectionList;
    }

    public List<HomeModuleBean> getTrisectionList() {
        return trisectionList;
    }

    public void setTrisectionList(List<HomeModuleBean> trisectionList) {
        this.trisectionList = trisectionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below reads these four values in this exact sequence. Reordering only
        // one side would misread every following field.
        dest.writeInt(this.position);
        dest.writeParcelable(this.shopListBanner, flags);
        dest.writeTypedList(this.bisectionList);
        dest.writeTypedList(this.trisectionList);
    }

    public HomeShopListBannerBean() {
    }

    protected HomeShopListBannerBean(Parcel in) {
        this.position = in.readInt();
        this.shopListBanner = in.readParcelable(HomeModuleBean.class.getClassLoader());
        // Both list reads return null when a null list was written, not an empty list.
        this.bisectionList = in.createTypedArrayList(HomeModuleBean.CREATOR);
        this.trisectionList = in.createTypedArrayList(HomeModuleBean.CREATOR);
    }

    public static final Parcelable.Creator<HomeShopListBannerBean> CREATOR = new Parcelable.Creator<HomeShopListBannerBean>() {
        @Override
        public HomeShopListBannerBean createFromParcel(Parcel source) {
            return new HomeShopListBannerBean(source);
        }

        @Override
        public HomeShopListBannerBean[] newArray(int size) {
            return new HomeShopListBannerBean[size];
        }
    };
}
