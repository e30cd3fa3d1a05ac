/*
 * Describes one category group: its id, name, image, a sort number, the products in it and its
 * second-level tabs. It appears in tab data, index navigation and product display lists, and
 * travels between components as a Parcelable. writeToParcel emits id, name, image, sort number,
 * product list and second-tab list in that order. The Parcel constructor reads the same six values
 * in the same sequence, handing the two lists to ProductBean.CREATOR and SecondTabBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.SecondTabBean;

import java.util.List;

public class SupermarketV2CategoryGroupBean extends BaseParcelableBean {
    private long groupId;
    private String groupName;
    private String groupImage;
    /**
     * Carried exactly as given; this class never sorts by it, so ordering is left to whoever reads
     * the groups.
     */
    private int sortNo;
    /**
     * Either list may be null when unset, and it stays null after a Parcel round trip.
     */
    private List<ProductBean> items;
    private List<SecondTabBean> secondTabs;

    public SupermarketV2CategoryGroupBean() {
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupImage() {
        return groupImage;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<ProductBean> getItems() {
        return items;
    }

    public List<SecondTabBean> getSecondTabs() {
        return secondTabs;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupImage(String groupImage) {
        this.groupImage = groupImage;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setItems(List<ProductBean> items) {
        this.items = items;
    }

    public void setSecondTabs(List<SecondTabBean> secondTabs) {
        this.secondTabs = secondTabs;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Primitive and string fields come first, then the two lists. Any change to this sequence
        // needs the same change in the Parcel constructor.
        dest.writeLong(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.groupImage);
        dest.writeInt(this.sortNo);
        dest.writeTypedList(this.items);
        dest.writeTypedList(this.secondTabs);
    }

    protected SupermarketV2CategoryGroupBean(Parcel in) {
        this.groupId = in.readLong();
        this.groupName = in.readString();
        this.groupImage = in.readString();
        this.sortNo = in.readInt();
        this.items = in.createTypedArrayList(ProductBean.CREATOR);
        this.secondTabs = in.createTypedArrayList(SecondTabBean.CREATOR);
    }

    public static final Parcelable.Creator<SupermarketV2CategoryGroupBean> CREATOR =
            new Parcelable.Creator<SupermarketV2CategoryGroupBean>() {
                @Override
                public SupermarketV2CategoryGroupBean createFromParcel(Parcel source) {
                    return new SupermarketV2CategoryGroupBean(source);
                }

                @Override
                public SupermarketV2CategoryGroupBean[] newArray(int size) {
                    return new SupermarketV2CategoryGroupBean[size];
                }
            };
}
