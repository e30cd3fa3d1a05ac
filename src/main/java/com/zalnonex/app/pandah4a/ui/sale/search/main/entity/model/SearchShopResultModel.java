/*
 * Holds the result of a shop search and moves it between components as a Parcelable. That result
 * is the shop list with its member-shop flag and total count, plus the keyword, the currency, the
 * close info and the brand zone. writeToParcel and the Parcel constructor use the same sequence,
 * which differs from the field declaration order: the list, the two ints, currency, keyword, close
 * info, brand zone.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.SearchBrandZoneBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchCloseInfoModel;

import java.util.ArrayList;
import java.util.List;

public class SearchShopResultModel extends BaseParcelableModel {
    // 店铺/会员店数据
    private List<Object> shopList;
    // 是否有会员
    private int hasMemberShop;
    // 关键字
    private String keyword;
    // 店铺 总数据
    private int totalShopCount;
    // 品牌zone数据
    private SearchBrandZoneBean brandZone;
    // 货币
    protected String currency;
    private MainSearchCloseInfoModel searchCloseInfoModel;

    public SearchBrandZoneBean getBrandZone() {
        return brandZone;
    }

    public String getCurrency() {
        return currency;
    }

    public int getHasMemberShop() {
        return hasMemberShop;
    }

    public String getKeyword() {
        return keyword;
    }

    public MainSearchCloseInfoModel getSearchCloseInfoModel() {
        return searchCloseInfoModel;
    }

    public List<Object> getShopList() {
        return shopList;
    }

    public int getTotalShopCount() {
        return totalShopCount;
    }

    public void setBrandZone(SearchBrandZoneBean brandZone) {
        this.brandZone = brandZone;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setHasMemberShop(int hasMemberShop) {
        this.hasMemberShop = hasMemberShop;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSearchCloseInfoModel(MainSearchCloseInfoModel searchCloseInfoModel) {
        this.searchCloseInfoModel = searchCloseInfoModel;
    }

    public void setShopList(List<Object> shopList) {
        this.shopList = shopList;
    }

    public void setTotalShopCount(int totalShopCount) {
        this.totalShopCount = totalShopCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // shopList is typed as Object so it can hold elements of different types. writeList tags
        // each element with its type, and an element of a type Parcel cannot write makes this call
        // throw.
        dest.writeList(this.shopList);
        dest.writeInt(this.hasMemberShop);
        dest.writeInt(this.totalShopCount);
        dest.writeString(this.currency);
        dest.writeString(this.keyword);
        // Nested models go through writeParcelable, which also accepts null, and are given the
        // same flags this call received.
        dest.writeParcelable(this.searchCloseInfoModel, flags);
        dest.writeParcelable(this.brandZone, flags);
    }

    public SearchShopResultModel() {
    }

    protected SearchShopResultModel(Parcel in) {
        // readList adds into an existing list, so a fresh ArrayList is created first. Parcelable
        // elements are resolved with this class's class loader.
        this.shopList = new ArrayList<Object>();
        in.readList(this.shopList, SearchShopResultModel.class.getClassLoader());
        this.hasMemberShop = in.readInt();
        this.totalShopCount = in.readInt();
        this.currency = in.readString();
        this.keyword = in.readString();
        // Each nested model is read with its own class's loader, at the same position where it was
        // written.
        this.searchCloseInfoModel = in.readParcelable(MainSearchCloseInfoModel.class.getClassLoader());
        this.brandZone = in.readParcelable(SearchBrandZoneBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SearchShopResultModel> CREATOR = new Parcelable.Creator<SearchShopResultModel>() {
        @Override
        public SearchShopResultModel createFromParcel(Parcel source) {
            return new SearchShopResultModel(source);
        }

        @Override
        public SearchShopResultModel[] newArray(int size) {
            return new SearchShopResultModel[size];
        }
    };
}
