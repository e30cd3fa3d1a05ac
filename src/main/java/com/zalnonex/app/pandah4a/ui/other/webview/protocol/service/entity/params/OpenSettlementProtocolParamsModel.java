/*
 * Carries the details for opening a settlement page from H5: order type, shop id, a product list
 * string, activity and group serial numbers, a red-packet flag and a delivery type. All seven
 * values go through a Parcel in one fixed order, which differs from the declaration order:
 * deliveryType is written before openRedpacket. writeToParcel and the protected Parcel constructor
 * must keep the same sequence and the same value types. CREATOR rebuilds instances through that
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class OpenSettlementProtocolParamsModel extends BaseParcelableModel {

    /**
     *  打开账单类型
     */
    private int orderType;

    /**
     * 门店
     */
    private long shopId;

    /**
     * 成员格式：商品id_数量
     */
    private String productList;

    /**
     * 	活动sn
     */
    private String activitySn;

    /**
     * 组合sn
     */
    private String groupSn;

    /**
     * 备注：是否开红包 1:是 0：否
     */
    private int openRedpacket;

    /**
     * 	配送方式
     */
    private int deliveryType;

    public OpenSettlementProtocolParamsModel() {
    }

    public int getOrderType() {
        return orderType;
    }

    public long getShopId() {
        return shopId;
    }

    public String getProductList() {
        return productList;
    }

    public String getActivitySn() {
        return activitySn;
    }

    public String getGroupSn() {
        return groupSn;
    }

    public int getOpenRedpacket() {
        return openRedpacket;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setProductList(String productList) {
        this.productList = productList;
    }

    public void setActivitySn(String activitySn) {
        this.activitySn = activitySn;
    }

    public void setGroupSn(String groupSn) {
        this.groupSn = groupSn;
    }

    public void setOpenRedpacket(int openRedpacket) {
        this.openRedpacket = openRedpacket;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // shopId is written as a long, so reading it back with readInt would misalign every later
        // field. Types must match the constructor as well as order.
        dest.writeInt(this.orderType);
        dest.writeLong(this.shopId);
        dest.writeString(this.productList);
        dest.writeString(this.activitySn);
        dest.writeString(this.groupSn);
        // deliveryType comes before openRedpacket in the parcel even though it is declared after
        // it. For example, deliveryType 1 and openRedpacket 0 are written as 1 then 0, and the
        // constructor reads them back in that order.
        dest.writeInt(this.deliveryType);
        dest.writeInt(this.openRedpacket);
    }

    protected OpenSettlementProtocolParamsModel(Parcel in) {
        this.orderType = in.readInt();
        this.shopId = in.readLong();
        this.productList = in.readString();
        this.activitySn = in.readString();
        this.groupSn = in.readString();
        // Mirrors writeToParcel; reading openRedpacket here first would swap the two ints.
        this.deliveryType = in.readInt();
        this.openRedpacket = in.readInt();
    }

    public static final Parcelable.Creator<OpenSettlementProtocolParamsModel> CREATOR = new Parcelable.Creator<OpenSettlementProtocolParamsModel>() {
        @Override
        public OpenSettlementProtocolParamsModel createFromParcel(Parcel source) {
            return new OpenSettlementProtocolParamsModel(source);
        }

        @Override
        public OpenSettlementProtocolParamsModel[] newArray(int size) {
            return new OpenSettlementProtocolParamsModel[size];
        }
    };
}
