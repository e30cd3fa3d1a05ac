/*
 * Holds a list of advert beans together with a currency string and a top-sales flag, and carries
 * them across Android Parcel boundaries. writeToParcel and the protected Parcel constructor have
 * to stay in lockstep: the list goes first, then the currency, then the flag as one byte, and the
 * constructor reads them back in that same order when CREATOR rebuilds the object.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.List;

public class MarketStoreAdvertGoodsListModel extends BaseParcelableModel {

    private List<MarketStoreAdvertBean> adList;

    private String currency;

    private boolean showTopSales;

    public MarketStoreAdvertGoodsListModel(List<MarketStoreAdvertBean> adList, String currency) {
        this.adList = adList;
        this.currency = currency;
    }

    /**
     * Leaves currency null and showTopSales false; use the two-argument constructor or setCurrency
     * when a currency is needed.
     */
    public MarketStoreAdvertGoodsListModel(List<MarketStoreAdvertBean> adList) {
        this.adList = adList;
    }

    public List<MarketStoreAdvertBean> getAdList() {
        return adList;
    }

    public void setAdList(List<MarketStoreAdvertBean> adList) {
        this.adList = adList;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isShowTopSales() {
        return showTopSales;
    }

    public void setShowTopSales(boolean showTopSales) {
        this.showTopSales = showTopSales;
    }

    public MarketStoreAdvertGoodsListModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.adList);
        dest.writeString(this.currency);
        // The boolean travels as a single byte, 1 for true and 0 for false, and the reader treats
        // any non-zero byte as true.
        dest.writeByte(this.showTopSales ? (byte) 1 : (byte) 0);
    }

    protected MarketStoreAdvertGoodsListModel(Parcel in) {
        // createTypedArrayList rebuilds each element through MarketStoreAdvertBean.CREATOR, and a
        // null list written by writeTypedList comes back as null rather than empty.
        this.adList = in.createTypedArrayList(MarketStoreAdvertBean.CREATOR);
        this.currency = in.readString();
        this.showTopSales = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MarketStoreAdvertGoodsListModel> CREATOR = new Parcelable.Creator<MarketStoreAdvertGoodsListModel>() {
        @Override
        public MarketStoreAdvertGoodsListModel createFromParcel(Parcel source) {
            return new MarketStoreAdvertGoodsListModel(source);
        }

        @Override
        public MarketStoreAdvertGoodsListModel[] newArray(int size) {
            return new MarketStoreAdvertGoodsListModel[size];
        }
    };
}
