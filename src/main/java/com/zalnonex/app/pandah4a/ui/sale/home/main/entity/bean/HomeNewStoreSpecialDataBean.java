/*
 * New-store special bean holding the base activity ints, a url, a minimum price and a list of
 * ProductBean, carried through a Parcel by a CREATOR and the protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

/**
 * 新店特惠
 *
 */
public class HomeNewStoreSpecialDataBean extends BaseActivityDataBean {

    private String url;
    /**
     * An int, stored and parcelled as given; no unit or range is applied here.
     */
    private int minPrice;
    private List<ProductBean> indexShopProductForNewUserVOList;

    public List<ProductBean> getIndexShopProductForNewUserVOList() {
        return indexShopProductForNewUserVOList;
    }

    public void setIndexShopProductForNewUserVOList(List<ProductBean> indexShopProductForNewUserVOList) {
        this.indexShopProductForNewUserVOList = indexShopProductForNewUserVOList;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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
        super.writeToParcel(dest, flags);
        // The parcel order is list, url, minPrice, not the field declaration order; the
        // constructor follows this write order, and reading in declaration order would decode the
        // list's bytes as a string.
        dest.writeTypedList(this.indexShopProductForNewUserVOList);
        dest.writeString(this.url);
        dest.writeInt(this.minPrice);
    }

    public HomeNewStoreSpecialDataBean() {
    }

    protected HomeNewStoreSpecialDataBean(Parcel in) {
        super(in);
        // A null list, written as -1, reads back as null.
        this.indexShopProductForNewUserVOList = in.createTypedArrayList(ProductBean.CREATOR);
        this.url = in.readString();
        // Read last, after the string, mirroring the final writeInt.
        this.minPrice = in.readInt();
    }

    public static final Parcelable.Creator<HomeNewStoreSpecialDataBean> CREATOR = new Parcelable.Creator<HomeNewStoreSpecialDataBean>() {
        @Override
        public HomeNewStoreSpecialDataBean createFromParcel(Parcel source) {
            return new HomeNewStoreSpecialDataBean(source);
        }

        @Override
        public HomeNewStoreSpecialDataBean[] newArray(int size) {
            return new HomeNewStoreSpecialDataBean[size];
        }
    };
}
