/*
 * Holds what is needed to continue a virtual order for one shop: the create-order request, shop
 * id, source type, order number, pickup point and pickup time ids, plus two int flags. Instances
 * come from the Builder, from setters, or from a Parcel. The Builder never sets orderVirtualParam,
 * so callers must add it with setOrderVirtualParam afterwards. writeToParcel, readFromParcel and
 * the Parcel constructor all use one field order. reset clears the order-specific state but keeps
 * shopId, so one instance can be reused for the same shop.
 */
package com.zalnonex.app.pandah4a.ui.account.order.create.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam;

public class ShopOrderVirtualParamsModel extends BaseParcelableModel {

    /**
     * 虚拟订单参数.
     */
    private CreateOrderRequestParam orderVirtualParam;

    /**
     * 店铺ID.
     */
    private long shopId;

    /**
     * 虚拟订单来源类型.
     */
    private int sourceType;

    /**
     * 虚拟订单编号.
     */
    private String orderSn;

    /**
     * 取餐点.
     */
    private String fixPointId;

    /**
     * 取餐点时间.
     */
    private String fixPointTimeId;

    /**
     * 是否明日达.
     */
    private int isTomorrow;

    /**
     * 用于判断是否展示自提选项
     */
    private int isShowSelfCollection4Order;

    public String getFixPointId() {
        return fixPointId;
    }

    public String getFixPointTimeId() {
        return fixPointTimeId;
    }

    public int getIsShowSelfCollection4Order() {
        return isShowSelfCollection4Order;
    }

    public int getIsTomorrow() {
        return isTomorrow;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public CreateOrderRequestParam getOrderVirtualParam() {
        return orderVirtualParam;
    }

    public long getShopId() {
        return shopId;
    }

    public int getSourceType() {
        return sourceType;
    }

    /**
     * Refills an existing instance in place, reading in the same order writeToParcel writes. Any
     * field added to writeToParcel must also be added here and to the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        // The class loader of CreateOrderRequestParam is passed so the nested Parcelable can be
        // instantiated while reading.
        this.orderVirtualParam = in.readParcelable(CreateOrderRequestParam.class.getClassLoader());
        shopId = in.readLong();
        sourceType = in.readInt();
        orderSn = in.readString();
        fixPointId = in.readString();
        fixPointTimeId = in.readString();
        isTomorrow = in.readInt();
        isShowSelfCollection4Order = in.readInt();
    }

    /**
     * shopId is deliberately left untouched. The strings become "" rather than null, so after
     * reset the getters return empty strings, while a freshly built or default instance returns
     * null for strings never set.
     */
    public void reset() {
        this.orderVirtualParam = null;
        sourceType = 0;
        orderSn = "";
        fixPointId = "";
        fixPointTimeId = "";
        isTomorrow = 0;
        isShowSelfCollection4Order = 0;
    }

    public void setFixPointId(String fixPointId) {
        this.fixPointId = fixPointId;
    }

    public void setFixPointTimeId(String fixPointTimeId) {
        this.fixPointTimeId = fixPointTimeId;
    }

    public void setIsShowSelfCollection4Order(int isShowSelfCollection4Order) {
        this.isShowSelfCollection4Order = isShowSelfCollection4Order;
    }

    public void setIsTomorrow(int isTomorrow) {
        this.isTomorrow = isTomorrow;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderVirtualParam(CreateOrderRequestParam orderVirtualParam) {
        this.orderVirtualParam = orderVirtualParam;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * writeParcelable records a null marker when orderVirtualParam is null, so readParcelable
     * gives null back on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(orderVirtualParam, flags);
        dest.writeLong(shopId);
        dest.writeInt(sourceType);
        dest.writeString(orderSn);
        dest.writeString(fixPointId);
        dest.writeString(fixPointTimeId);
        dest.writeInt(isTomorrow);
        dest.writeInt(isShowSelfCollection4Order);
    }

    public ShopOrderVirtualParamsModel() {
    }

    /**
     * Has no field for orderVirtualParam; models built here carry a null request until
     * setOrderVirtualParam is called.
     */
    public static class Builder {

        private long shopId;

        private int sourceType;

        private String orderSn;

        private String fixPointId;

        private String fixPointTimeId;

        private int isTomorrow;

        private int isShowSelfCollection4Order;

        public Builder setShopId(long shopId) {
            this.shopId = shopId;
            return this;
        }

        public Builder setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setOrderSn(String orderSn) {
            this.orderSn = orderSn;
            return this;
        }

        public Builder setFixPointId(String fixPointId) {
            this.fixPointId = fixPointId;
            return this;
        }

        public Builder setFixPointTimeId(String fixPointTimeId) {
            this.fixPointTimeId = fixPointTimeId;
            return this;
        }

        public Builder setIsTomorrow(int isTomorrow) {
            this.isTomorrow = isTomorrow;
            return this;
        }

        public Builder setIsShowSelfCollection4Order(int isShowSelfCollection4Order) {
            this.isShowSelfCollection4Order = isShowSelfCollection4Order;
            return this;
        }

        /**
         * Creates a new model on every call and assigns the private fields directly, bypassing the
         * setters.
         */
        public ShopOrderVirtualParamsModel build(){
            ShopOrderVirtualParamsModel model = new ShopOrderVirtualParamsModel();
            model.shopId = shopId;
            model.sourceType = sourceType;
            model.orderSn = orderSn;
            model.fixPointId = fixPointId;
            model.fixPointTimeId = fixPointTimeId;
            model.isTomorrow = isTomorrow;
            model.isShowSelfCollection4Order = isShowSelfCollection4Order;
            return model;
        }
    }

    /**
     * Mirrors readFromParcel field by field; the two must stay identical in order.
     */
    protected ShopOrderVirtualParamsModel(Parcel in) {
        orderVirtualParam = in.readParcelable(CreateOrderRequestParam.class.getClassLoader());
        shopId = in.readLong();
        sourceType = in.readInt();
        orderSn = in.readString();
        fixPointId = in.readString();
        fixPointTimeId = in.readString();
        isTomorrow = in.readInt();
        isShowSelfCollection4Order = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild the model when it is unmarshalled.
     */
    public static final Parcelable.Creator<ShopOrderVirtualParamsModel> CREATOR = new Parcelable.Creator<ShopOrderVirtualParamsModel>() {
        @Override
        public ShopOrderVirtualParamsModel createFromParcel(Parcel in) {
            return new ShopOrderVirtualParamsModel(in);
        }

        @Override
        public ShopOrderVirtualParamsModel[] newArray(int size) {
            return new ShopOrderVirtualParamsModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }
}
