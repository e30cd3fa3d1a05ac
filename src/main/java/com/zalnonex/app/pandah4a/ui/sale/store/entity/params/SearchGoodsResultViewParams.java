/*
 * Passes a store's context to a goods search results screen through a Parcel: store id, open and
 * closed-but-buyable flags, shop name, currency, start money values and the store's promotion
 * list. An instance is made with one of the two constructors and completed with setters, some
 * chainable and some not. writeToParcel writes the superclass first and then this class's fields
 * in a fixed order. The Parcel constructor and readFromParcel read those fields in that same
 * order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromoteBean;

import java.util.List;

public class SearchGoodsResultViewParams extends BaseViewParams {

    private long storeId;
    private boolean isShopOpen;
    private boolean isCloseCanBuy;
    private String shopName;
    private String currency;
    private String startMoney;
    private int enStartMoney;
    /**
     * Package-private, unlike the other fields, so code in this package can reach it without the
     * getter.
     */
    List<StorePromoteBean> promoteBeanList;

    public long getStoreId() {
        return storeId;
    }

    public boolean isShopOpen() {
        return isShopOpen;
    }

    public boolean isCloseCanBuy() {
        return isCloseCanBuy;
    }

    public String getShopName() {
        return shopName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getStartMoney() {
        return startMoney;
    }

    public int getEnStartMoney() {
        return enStartMoney;
    }

    public List<StorePromoteBean> getPromoteBeanList() {
        return promoteBeanList;
    }

    /**
     * Leaves every other field at its default: false flags, null strings and list, and 0 for
     * enStartMoney.
     */
    public SearchGoodsResultViewParams(long storeId) {
        this.storeId = storeId;
    }

    /**
     * Keeps the promotion list itself, not a copy; shopName, startMoney and both flags still need
     * their setters.
     */
    public SearchGoodsResultViewParams(long storeId, String currency, int enStartMoney, List<StorePromoteBean> promoteBeanList) {
        this.storeId = storeId;
        this.currency = currency;
        this.enStartMoney = enStartMoney;
        this.promoteBeanList = promoteBeanList;
    }

    /**
     * Returns this so it chains with setCloseCanBuy and setShopName, e.g. new
     * SearchGoodsResultViewParams(7).setShopOpen(true).setShopName(name).
     */
    public SearchGoodsResultViewParams setShopOpen(boolean shopOpen) {
        isShopOpen = shopOpen;
        return this;
    }

    public SearchGoodsResultViewParams setCloseCanBuy(boolean closeCanBuy) {
        isCloseCanBuy = closeCanBuy;
        return this;
    }

    public SearchGoodsResultViewParams setShopName(String shopName) {
        this.shopName = shopName;
        return this;
    }

    /**
     * Unlike the three setters above, this one and the setters after it return void, so they
     * cannot be chained.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEnStartMoney(int enStartMoney) {
        this.enStartMoney = enStartMoney;
    }

    public void setPromoteBeanList(List<StorePromoteBean> promoteBeanList) {
        this.promoteBeanList = promoteBeanList;
    }

    public void setStartMoney(String startMoney) {
        this.startMoney = startMoney;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public static final Parcelable.Creator<SearchGoodsResultViewParams> CREATOR = new Parcelable.Creator<SearchGoodsResultViewParams>() {
        @Override
        public SearchGoodsResultViewParams createFromParcel(Parcel source) {
            return new SearchGoodsResultViewParams(source);
        }

        @Override
        public SearchGoodsResultViewParams[] newArray(int size) {
            return new SearchGoodsResultViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance in the same order the Parcel constructor reads.
     */
    public void readFromParcel(Parcel in) {
        this.storeId = in.readLong();
        this.isShopOpen = in.readByte() != 0;
        this.isCloseCanBuy = in.readByte() != 0;
        this.shopName = in.readString();
        this.currency = in.readString();
        this.startMoney = in.readString();
        // Rebuilds each StorePromoteBean through its CREATOR; the list sits between startMoney and
        // enStartMoney in both reading and writing, so moving it on one side only would shift
        // every later read.
        this.promoteBeanList = in.createTypedArrayList(StorePromoteBean.CREATOR);
        this.enStartMoney = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.storeId);
        dest.writeByte(this.isShopOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCloseCanBuy ? (byte) 1 : (byte) 0);
        dest.writeString(this.shopName);
        dest.writeString(this.currency);
        dest.writeString(this.startMoney);
        dest.writeTypedList(this.promoteBeanList);
        dest.writeInt(this.enStartMoney);
    }

    /**
     * CREATOR's entry point; it reads into a new object the same sequence that readFromParcel
     * reads into an existing one.
     */
    protected SearchGoodsResultViewParams(Parcel in) {
        this.storeId = in.readLong();
        this.isShopOpen = in.readByte() != 0;
        this.isCloseCanBuy = in.readByte() != 0;
        this.shopName = in.readString();
        this.currency = in.readString();
        this.startMoney = in.readString();
        this.promoteBeanList = in.createTypedArrayList(StorePromoteBean.CREATOR);
        this.enStartMoney = in.readInt();
    }

}
