/*
 * Holds one store-search response: the store models, the total store count, a currency and a
 * member-shop flag. It travels as a Parcelable, and each store goes through
 * RecommendStoreModel.CREATOR. writeToParcel writes shopList, hasMemberShop, totalShopCount, then
 * currency. readFromParcel and the parcel constructor read in exactly that order, so changing one
 * of the three means changing all of them.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.List;

public class SearchShopResultModel extends BaseParcelableModel {

    public static final Parcelable.Creator<SearchShopResultModel> CREATOR = new Parcelable.Creator<SearchShopResultModel>() {
        @Override
        public SearchShopResultModel createFromParcel(Parcel in) {
            return new SearchShopResultModel(in);
        }

        @Override
        public SearchShopResultModel[] newArray(int size) {
            return new SearchShopResultModel[size];
        }
    };
    private List<RecommendStoreModel> shopList;

    private int totalShopCount;
    protected String currency;
    private int hasMemberShop;

    public String getCurrency() {
        return currency;
    }

    public int getHasMemberShop() {
        return hasMemberShop;
    }

    public List<RecommendStoreModel> getShopList() {
        return shopList;
    }

    public int getTotalShopCount() {
        return totalShopCount;
    }

    public void readFromParcel(Parcel in) {
        shopList = in.createTypedArrayList(RecommendStoreModel.CREATOR);
        hasMemberShop = in.readInt();
        totalShopCount = in.readInt();
        currency = in.readString();
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setHasMemberShop(int hasMemberShop) {
        this.hasMemberShop = hasMemberShop;
    }

    public void setShopList(List<RecommendStoreModel> shopList) {
        this.shopList = shopList;
    }

    public void setTotalShopCount(int totalShopCount) {
        this.totalShopCount = totalShopCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeTypedList pairs with createTypedArrayList on the read side, so a null shop list
        // comes back as null.
        dest.writeTypedList(this.shopList);
        dest.writeInt(this.hasMemberShop);
        dest.writeInt(this.totalShopCount);
        dest.writeString(this.currency);
    }

    /**
     * Leaves shopList and currency null and both ints at 0 until the setters fill them.
     */
    public SearchShopResultModel() {
    }

    protected SearchShopResultModel(Parcel in) {

        this.shopList = in.createTypedArrayList(RecommendStoreModel.CREATOR);
        this.hasMemberShop = in.readInt();
        this.totalShopCount = in.readInt();
        this.currency = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
