/*
 * Carries the parameters of a market store coupon screen through Android's Parcel mechanism.
 * Callers fill it through the setters, two of which return the instance so they can be chained. On
 * the receiving side, CREATOR rebuilds the object through the protected Parcel constructor. The
 * two lists are sent as typed lists, so their element classes supply their own CREATOR objects,
 * which the reading side passes in.
 */
package com.zalnonex.app.pandah4a.ui.market.store.coupon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreInvestmentPromotionBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromoteBean;

import java.util.List;

public class MarketStoreCouponViewParams extends BaseViewParams {
    //店铺id
    private long storeId;
    /**
     * Sent with writeTypedList and read back with createTypedArrayList, so a null list comes back
     * as null rather than as an empty list. Each element is flattened by its own Parcelable code.
     */
    private List<StorePromoteBean> promoteBeanList;

    //店铺通知
    private String shopNotice;
    private String shopName;
    private String sendRecordSn;
    private int redPacketId;
    private int deliveryType;
    private String metricUnit;
    //满减列表
    private List<StoreInvestmentPromotionBean> shopDiscountTagList;

    //店铺logo
    private String shopLogo;

    /**
     * Used by callers that fill the params one field at a time through the setters. Fields that
     * are never set stay null or zero.
     */
    public MarketStoreCouponViewParams() {
    }

    @Override
    public int describeContents() {
        // Reports no special contents, such as file descriptors, in the written data.
        return 0;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public String getMetricUnit() {
        return metricUnit;
    }

    public List<StorePromoteBean> getPromoteBeanList() {
        return promoteBeanList;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public String getSendRecordSn() {
        return sendRecordSn;
    }

    public List<StoreInvestmentPromotionBean> getShopDiscountTagList() {
        return shopDiscountTagList;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopNotice() {
        return shopNotice;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setMetricUnit(String metricUnit) {
        this.metricUnit = metricUnit;
    }

    public void setPromoteBeanList(List<StorePromoteBean> promoteBeanList) {
        this.promoteBeanList = promoteBeanList;
    }

    /**
     * Returns this so the call can be chained with setSendRecordSn while the params are built.
     */
    public MarketStoreCouponViewParams setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
        return this;
    }

    public MarketStoreCouponViewParams setSendRecordSn(String sendRecordSn) {
        this.sendRecordSn = sendRecordSn;
        return this;
    }

    public void setShopDiscountTagList(List<StoreInvestmentPromotionBean> shopDiscountTagList) {
        this.shopDiscountTagList = shopDiscountTagList;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopNotice(String shopNotice) {
        this.shopNotice = shopNotice;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    /**
     * After the superclass data, the ten fields are written in a fixed sequence, and the Parcel
     * constructor reads them in the same sequence. Reordering only one side would hand every later
     * value to the wrong field, for example shopName would be read into shopNotice.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.storeId);
        dest.writeTypedList(this.promoteBeanList);
        dest.writeString(this.shopNotice);
        dest.writeString(this.shopName);
        dest.writeString(this.sendRecordSn);
        dest.writeInt(this.redPacketId);
        dest.writeInt(this.deliveryType);
        dest.writeString(this.metricUnit);
        dest.writeTypedList(this.shopDiscountTagList);
        dest.writeString(this.shopLogo);
    }

    /**
     * Lists are rebuilt from the element CREATOR objects. The typed reads and the string reads
     * must stay in the order that writeToParcel uses.
     */
    protected MarketStoreCouponViewParams(Parcel in) {
        this.storeId = in.readLong();
        this.promoteBeanList = in.createTypedArrayList(StorePromoteBean.CREATOR);
        this.shopNotice = in.readString();
        this.shopName = in.readString();
        this.sendRecordSn = in.readString();
        this.redPacketId = in.readInt();
        this.deliveryType = in.readInt();
        this.metricUnit = in.readString();
        this.shopDiscountTagList = in.createTypedArrayList(StoreInvestmentPromotionBean.CREATOR);
        this.shopLogo = in.readString();
    }

    /**
     * The framework uses this entry point to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray sizes the arrays used when a Parcel reads an array of these
     * params.
     */
    public static final Parcelable.Creator<MarketStoreCouponViewParams> CREATOR = new Parcelable.Creator<MarketStoreCouponViewParams>() {
        @Override
        public MarketStoreCouponViewParams createFromParcel(Parcel source) {
            return new MarketStoreCouponViewParams(source);
        }

        @Override
        public MarketStoreCouponViewParams[] newArray(int size) {
            return new MarketStoreCouponViewParams[size];
        }
    };
}
