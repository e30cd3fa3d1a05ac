/*
 * Holds a menu entry's numeric id and name and carries them between Android components as a
 * Parcelable. CREATOR rebuilds an instance through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class MarketWelsaLiaMenuBean extends BaseParcelableBean {

    private long menuId;
    private String menuName;

    public MarketWelsaLiaMenuBean() {    }

    public long getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuId(long menuId) {
        this.menuId = menuId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format. The Parcel constructor reads menuId and then
        // menuName, so any added or reordered field must change both places.
        dest.writeLong(this.menuId);
        dest.writeString(this.menuName);
    }

    protected MarketWelsaLiaMenuBean(Parcel in) {
        this.menuId = in.readLong();
        this.menuName = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<MarketWelsaLiaMenuBean> CREATOR = new Creator<MarketWelsaLiaMenuBean>() {
        @Override
        public MarketWelsaLiaMenuBean createFromParcel(Parcel parcel) {
            return new MarketWelsaLiaMenuBean(parcel);
        }

        @Override
        public MarketWelsaLiaMenuBean[] newArray(int size) {
            return new MarketWelsaLiaMenuBean[size];
        }
    };
}
