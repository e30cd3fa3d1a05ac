/*
 * Wraps a list of advert beans so it can be parcelled, writing and reading only that list, with
 * each element rebuilt through MarketStoreAdvertBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class MarketStoreAdvertListBean extends BaseParcelableBean {

    private List<MarketStoreAdvertBean> adList;

    public List<MarketStoreAdvertBean> getAdList() {
        return adList;
    }

    public void setAdList(List<MarketStoreAdvertBean> adList) {
        this.adList = adList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.adList);
    }

    /**
     * Refills an existing instance using the same single-list layout as writeToParcel and the
     * Parcel constructor; it replaces adList outright instead of appending to it.
     */
    public void readFromParcel(Parcel source) {
        this.adList = source.createTypedArrayList(MarketStoreAdvertBean.CREATOR);
    }

    public MarketStoreAdvertListBean() {
    }

    /**
     * A null list written by writeTypedList is read back as null, so getAdList can return null
     * after a round trip.
     */
    protected MarketStoreAdvertListBean(Parcel in) {
        this.adList = in.createTypedArrayList(MarketStoreAdvertBean.CREATOR);
    }

    public static final Parcelable.Creator<MarketStoreAdvertListBean> CREATOR = new Parcelable.Creator<MarketStoreAdvertListBean>() {
        @Override
        public MarketStoreAdvertListBean createFromParcel(Parcel source) {
            return new MarketStoreAdvertListBean(source);
        }

        @Override
        public MarketStoreAdvertListBean[] newArray(int size) {
            return new MarketStoreAdvertListBean[size];
        }
    };
}
