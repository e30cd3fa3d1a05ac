/*
 * Holds the chat details of an order on top of BaseDataBean: a group-message status int plus group
 * and merchant id strings. It parcels them after the base fields.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class OrderDetailImInfoBean extends BaseDataBean {

    /**
     * groupMessageOpenStatus : 0
     * imGroupId : string
     * merchantImId : string
     */

    private int groupMessageOpenStatus;
    private String imGroupId;
    private String merchantImId;

    public int getGroupMessageOpenStatus() {
        return groupMessageOpenStatus;
    }

    public void setGroupMessageOpenStatus(int groupMessageOpenStatus) {
        this.groupMessageOpenStatus = groupMessageOpenStatus;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getMerchantImId() {
        return merchantImId;
    }

    public void setMerchantImId(String merchantImId) {
        this.merchantImId = merchantImId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields come first here, and super(in) runs first in the constructor, so the
        // three own values are read from the right position. The order groupMessageOpenStatus,
        // imGroupId, merchantImId must match on both sides.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.groupMessageOpenStatus);
        dest.writeString(this.imGroupId);
        dest.writeString(this.merchantImId);
    }

    public OrderDetailImInfoBean() {

    }

    /**
     * CREATOR rebuilds a new instance by calling this constructor. Either id string comes back
     * null if it was null when written.
     */
    protected OrderDetailImInfoBean(Parcel in) {
        super(in);
        this.groupMessageOpenStatus = in.readInt();
        this.imGroupId = in.readString();
        this.merchantImId = in.readString();
    }

    public static final Parcelable.Creator<OrderDetailImInfoBean> CREATOR = new Parcelable.Creator<OrderDetailImInfoBean>() {
        @Override
        public OrderDetailImInfoBean createFromParcel(Parcel source) {
            return new OrderDetailImInfoBean(source);
        }

        @Override
        public OrderDetailImInfoBean[] newArray(int size) {
            return new OrderDetailImInfoBean[size];
        }
    };
}
