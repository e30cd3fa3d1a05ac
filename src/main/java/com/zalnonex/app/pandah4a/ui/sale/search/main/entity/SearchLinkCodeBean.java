/*
 * Carries one suggestion response, made of a list of suggestion items and a list of stores, and
 * moves it between components as a Parcelable. The parent's fields are written and read first,
 * then suggests, then shopList. writeToParcel and the Parcel constructor must keep that same
 * order, or every later value is read into the wrong field.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.word.entity.SearchWordStoreBean;

import java.util.List;

/**
 * 联想词实体对象
 */
public class SearchLinkCodeBean extends BaseDataBean {
    private List<SearchLinkCodeItemBean> suggests;
    private List<SearchWordStoreBean> shopList;

    public List<SearchWordStoreBean> getShopList() {
        return shopList;
    }

    public List<SearchLinkCodeItemBean> getSuggests() {
        return suggests;
    }

    public void setShopList(List<SearchWordStoreBean> shopList) {
        this.shopList = shopList;
    }

    public void setSuggests(List<SearchLinkCodeItemBean> suggests) {
        this.suggests = suggests;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList records a null list as a null marker, which createTypedArrayList turns
        // back into null, so either list may be null after unparceling.
        dest.writeTypedList(this.suggests);
        dest.writeTypedList(this.shopList);
    }

    public SearchLinkCodeBean() {
    }

    protected SearchLinkCodeBean(Parcel in) {
        super(in);
        // Each list is rebuilt with its element type's CREATOR, so both element classes must stay
        // Parcelable.
        this.suggests = in.createTypedArrayList(SearchLinkCodeItemBean.CREATOR);
        this.shopList = in.createTypedArrayList(SearchWordStoreBean.CREATOR);
    }

    /**
     * Android uses this to rebuild the bean from a Parcel and to size arrays of it.
     */
    public static final Parcelable.Creator<SearchLinkCodeBean> CREATOR = new Parcelable.Creator<SearchLinkCodeBean>() {
        @Override
        public SearchLinkCodeBean createFromParcel(Parcel source) {
            return new SearchLinkCodeBean(source);
        }

        @Override
        public SearchLinkCodeBean[] newArray(int size) {
            return new SearchLinkCodeBean[size];
        }
    };
}
