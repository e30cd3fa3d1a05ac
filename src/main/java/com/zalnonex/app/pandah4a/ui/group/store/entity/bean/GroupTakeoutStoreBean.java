/*
 * Carries the link from a group-buy shop to a related takeout shop: that shop's id, a deep link
 * string and a delivery time. The fields are parcelled in the order id, link, time, and the Parcel
 * constructor reads them back in that order.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/*
 * @desc takeout store information
 */
public class GroupTakeoutStoreBean extends BaseParcelableBean {


    /**
     * Holds 0 when the bean comes from the no-argument constructor and no setter is called.
     */
    private long relationShopId;
    private String deepLinkUrl;
    private long deliveryTime;

    public long getRelationShopId() {
        return relationShopId;
    }

    public void setRelationShopId(long relationShopId) {
        this.relationShopId = relationShopId;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A string sits between two longs here. The constructor must read long, string, long in
        // this order, or deliveryTime and the link would be read from the wrong positions.
        dest.writeLong(this.relationShopId);
        dest.writeString(this.deepLinkUrl);
        dest.writeLong(this.deliveryTime);
    }

    public GroupTakeoutStoreBean() {
    }

    protected GroupTakeoutStoreBean(Parcel in) {
        this.relationShopId = in.readLong();
        this.deepLinkUrl = in.readString();
        this.deliveryTime = in.readLong();
    }

    public static final Parcelable.Creator<GroupTakeoutStoreBean> CREATOR = new Parcelable.Creator<GroupTakeoutStoreBean>() {
        @Override
        public GroupTakeoutStoreBean createFromParcel(Parcel source) {
            return new GroupTakeoutStoreBean(source);
        }

        @Override
        public GroupTakeoutStoreBean[] newArray(int size) {
            return new GroupTakeoutStoreBean[size];
        }
    };
}
