/*
 * Describes a marketing tab with a key, a menu type, a display name and its list of second-level
 * tabs. CategoryTabItemModel returns this list when its marketing flag is set. The bean is written
 * to a parcel as four fields, with no base-class fields.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class MarketingTabBean extends BaseParcelableBean {
    private String tabKey;
    private int menuType;
    private String name;
    /**
     * Returned as is by getSecondTabs, so any caller that changes the list changes this bean too.
     */
    private List<SecondTabBean> secondTabs;

    public MarketingTabBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTabKey() {
        return tabKey;
    }

    public int getMenuType() {
        return menuType;
    }

    public String getName() {
        return name;
    }

    public List<SecondTabBean> getSecondTabs() {
        return secondTabs;
    }

    public void setTabKey(String tabKey) {
        this.tabKey = tabKey;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecondTabs(List<SecondTabBean> secondTabs) {
        this.secondTabs = secondTabs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tabKey);
        dest.writeInt(this.menuType);
        dest.writeString(this.name);
        // A null list is written as a null marker, and createTypedArrayList turns it back into
        // null.
        dest.writeTypedList(this.secondTabs);
    }

    /**
     * The read order is tab key, menu type, name, then the list. Each list element is rebuilt with
     * SecondTabBean.CREATOR.
     */
    protected MarketingTabBean(Parcel in) {
        this.tabKey = in.readString();
        this.menuType = in.readInt();
        this.name = in.readString();
        this.secondTabs = in.createTypedArrayList(SecondTabBean.CREATOR);
    }

    public static final Parcelable.Creator<MarketingTabBean> CREATOR = new Parcelable.Creator<MarketingTabBean>() {
        @Override
        public MarketingTabBean createFromParcel(Parcel source) {
            return new MarketingTabBean(source);
        }

        @Override
        public MarketingTabBean[] newArray(int size) {
            return new MarketingTabBean[size];
        }
    };
}
