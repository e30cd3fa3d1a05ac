/*
 * Carries the arguments for the checkout address dialog: the shop id and the chosen address id,
 * the order type, an activity SN, the checkout product ids and an address container bean handed on
 * to the next page. Callers fill it through the two-id constructor or the setters. Android then
 * moves it between components as a Parcel. writeToParcel flattens the fields in a fixed order, and
 * the CREATOR rebuilds an instance through the protected Parcel constructor, which reads them back
 * in that same order.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 地址弹窗
 **/
public class CheckOutAddressDialogViewParams extends BaseViewParams {

    private long addressId;
    private long shopId;
    /**
     * 携带到下一页
     */
    private DeliveryAddressContainerDataBean addressContainerBean;

    private int orderType;
    /**
     * 选中秒杀商品所属活动SN
     */
    private String activitySn;
    private List<Long> checkoutProductIdList;

    public CheckOutAddressDialogViewParams() {
    }

    /**
     * Arguments are shop id first, then address id; both are longs, so swapping them at a call
     * site still compiles.
     */
    public CheckOutAddressDialogViewParams(long shopId, long addressId) {
        this.shopId = shopId;
        this.addressId = addressId;
    }

    public String getActivitySn() {
        return activitySn;
    }

    public DeliveryAddressContainerDataBean getAddressContainerBean() {
        return addressContainerBean;
    }

    public long getAddressId() {
        return addressId;
    }

    public List<Long> getCheckoutProductIdList() {
        return checkoutProductIdList;
    }

    public int getOrderType() {
        return orderType;
    }

    public long getShopId() {
        return shopId;
    }

    public void setActivitySn(String activitySn) {
        this.activitySn = activitySn;
    }

    public void setAddressContainerBean(DeliveryAddressContainerDataBean addressContainerBean) {
        this.addressContainerBean = addressContainerBean;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setCheckoutProductIdList(List<Long> checkoutProductIdList) {
        this.checkoutProductIdList = checkoutProductIdList;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopId);
        dest.writeLong(this.addressId);
        // writeParcelable records the bean's class name before its contents, so the reading side
        // can find the matching CREATOR through the class loader it is given.
        dest.writeParcelable(this.addressContainerBean, flags);
        dest.writeInt(this.orderType);
        dest.writeString(this.activitySn);
        dest.writeList(this.checkoutProductIdList);
    }

    /**
     * Reads shopId, addressId, the container bean, orderType, activitySn and the product ids in
     * exactly the order writeToParcel writes them; reordering only one side shifts every later
     * value.
     */
    protected CheckOutAddressDialogViewParams(Parcel in) {
        this.shopId = in.readLong();
        this.addressId = in.readLong();
        this.addressContainerBean = in.readParcelable(DeliveryAddressContainerDataBean.class.getClassLoader());
        this.orderType = in.readInt();
        this.activitySn = in.readString();
        // readList appends into an existing list, so one is created first; a list written as null
        // therefore comes back as an empty list rather than null.
        this.checkoutProductIdList = new ArrayList<>();
        in.readList(this.checkoutProductIdList, Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckOutAddressDialogViewParams> CREATOR = new Parcelable.Creator<CheckOutAddressDialogViewParams>() {
        @Override
        public CheckOutAddressDialogViewParams createFromParcel(Parcel source) {
            return new CheckOutAddressDialogViewParams(source);
        }

        @Override
        public CheckOutAddressDialogViewParams[] newArray(int size) {
            return new CheckOutAddressDialogViewParams[size];
        }
    };
}
