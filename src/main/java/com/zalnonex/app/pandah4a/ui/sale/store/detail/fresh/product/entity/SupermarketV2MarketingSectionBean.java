/*
 * Describes one marketing section: a tab key, menu type, name, display style, end timestamp,
 * nested groups and a flat list of products. Sections arrive inside ProductDisplayBean and are
 * parceled field by field. writeToParcel writes tabKey, menuType, name, displayStyle,
 * endTimestamp, groups and items, and the Parcel constructor reads the same seven values in that
 * order. Nested groups are rebuilt through SupermarketV2SecSkillGroupBean.CREATOR and products
 * through ProductBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

public class SupermarketV2MarketingSectionBean extends BaseParcelableBean {
    private String tabKey;
    private int menuType;
    private String name;
    private int displayStyle;
    /**
     * Kept as a raw long with no unit or time-zone conversion in this class; an unset value reads
     * as 0.
     */
    private long endTimestamp;
    /**
     * A section can carry both nested groups, each with its own items, and a direct items list;
     * this class never fills one from the other.
     */
    private List<SupermarketV2SecSkillGroupBean> groups;
    private List<ProductBean> items;

    public SupermarketV2MarketingSectionBean() {
    }

    public int getDisplayStyle() {
        return displayStyle;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public List<SupermarketV2SecSkillGroupBean> getGroups() {
        return groups;
    }

    public List<ProductBean> getItems() {
        return items;
    }

    public int getMenuType() {
        return menuType;
    }

    public String getName() {
        return name;
    }

    public String getTabKey() {
        return tabKey;
    }

    public void setDisplayStyle(int displayStyle) {
        this.displayStyle = displayStyle;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setGroups(List<SupermarketV2SecSkillGroupBean> groups) {
        this.groups = groups;
    }

    public void setItems(List<ProductBean> items) {
        this.items = items;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTabKey(String tabKey) {
        this.tabKey = tabKey;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven values in a fixed order. Adding a field means putting its write here and its
        // matching read in the constructor at the same position.
        dest.writeString(this.tabKey);
        dest.writeInt(this.menuType);
        dest.writeString(this.name);
        dest.writeInt(this.displayStyle);
        dest.writeLong(this.endTimestamp);
        dest.writeTypedList(this.groups);
        dest.writeTypedList(this.items);
    }

    protected SupermarketV2MarketingSectionBean(Parcel in) {
        this.tabKey = in.readString();
        this.menuType = in.readInt();
        this.name = in.readString();
        this.displayStyle = in.readInt();
        this.endTimestamp = in.readLong();
        this.groups = in.createTypedArrayList(SupermarketV2SecSkillGroupBean.CREATOR);
        this.items = in.createTypedArrayList(ProductBean.CREATOR);
    }

    public static final Parcelable.Creator<SupermarketV2MarketingSectionBean> CREATOR =
            new Parcelable.Creator<SupermarketV2MarketingSectionBean>() {
                @Override
                public SupermarketV2MarketingSectionBean createFromParcel(Parcel source) {
                    return new SupermarketV2MarketingSectionBean(source);
                }

                @Override
                public SupermarketV2MarketingSectionBean[] newArray(int size) {
                    return new SupermarketV2MarketingSectionBean[size];
                }
            };
}
