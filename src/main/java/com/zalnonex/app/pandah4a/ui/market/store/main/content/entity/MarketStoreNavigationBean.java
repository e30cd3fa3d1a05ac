/*
 * Describes one navigation entry on a market store page: a menu id and type, an image URL and a
 * display name, each with a getter and setter. writeToParcel writes the two ints and then the two
 * strings. The Parcel constructor reads them back in exactly that order, and CREATOR relies on
 * that constructor when Android rebuilds an instance.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class MarketStoreNavigationBean extends BaseParcelableBean {
    private int menuId;
    private int menuType;
    private String navImageUrl;
    private String navName;

    public int getMenuId() {
        return menuId;
    }

    public int getMenuType() {
        return menuType;
    }

    public String getNavImageUrl() {
        return navImageUrl;
    }

    public String getNavName() {
        return navName;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public void setNavImageUrl(String navImageUrl) {
        this.navImageUrl = navImageUrl;
    }

    public void setNavName(String navName) {
        this.navName = navName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.menuId);
        parcel.writeInt(this.menuType);
        parcel.writeString(this.navImageUrl);
        parcel.writeString(this.navName);
    }

    public MarketStoreNavigationBean() {
    }

    /**
     * Reads must mirror writeToParcel as int, int, string, string; a change to one order must be
     * made in the other.
     */
    protected MarketStoreNavigationBean(Parcel in) {
        this.menuId = in.readInt();
        this.menuType = in.readInt();
        this.navImageUrl = in.readString();
        this.navName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MarketStoreNavigationBean> CREATOR = new Parcelable.Creator<MarketStoreNavigationBean>() {
        @Override
        public MarketStoreNavigationBean createFromParcel(Parcel source) {
            return new MarketStoreNavigationBean(source);
        }

        @Override
        public MarketStoreNavigationBean[] newArray(int size) {
            return new MarketStoreNavigationBean[size];
        }
    };
}
