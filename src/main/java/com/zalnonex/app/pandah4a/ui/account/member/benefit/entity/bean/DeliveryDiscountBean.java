/*
 * Parcelable bean with eight numeric fields and two strings, built on BaseCurrencyBean. Parceling
 * is split across the hierarchy: super(in) and super.writeToParcel handle the parent's data first,
 * and this class then appends its own fields in a fixed order. Reading and writing must stay
 * mirrored field by field, including the type of each call, because a Parcel stores no field
 * names.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class DeliveryDiscountBean extends BaseCurrencyBean {

    public static final Parcelable.Creator<DeliveryDiscountBean> CREATOR = new Parcelable.Creator<DeliveryDiscountBean>() {
        @Override
        public DeliveryDiscountBean createFromParcel(Parcel source) {
            return new DeliveryDiscountBean(source);
        }

        @Override
        public DeliveryDiscountBean[] newArray(int size) {
            return new DeliveryDiscountBean[size];
        }
    };

    /**
     * The int fields are parceled with writeInt/readInt, and minDelivery and maxDelivery with
     * writeFloat/readFloat. Changing a field's type means changing both its read and its write
     * call.
     */
    private int deliveryUseNum;
    private int deliveryRemainNum;
    private int deliverySaveAmount;
    private int deratePrice;
    private int deliveryUseNumLimit;
    private float minDelivery;
    private float maxDelivery;
    private int deliveryRangeLimit;
    private String metricUnit;
    private String deliveryDesc;

    public DeliveryDiscountBean() {
    }

    /**
     * super(in) must come first because writeToParcel puts the parent's data first. Reading this
     * class's fields before it would make deliveryUseNum and every later field consume bytes the
     * parent wrote.
     */
    protected DeliveryDiscountBean(Parcel in) {
        super(in);
        this.deliveryUseNum = in.readInt();
        this.deliveryRemainNum = in.readInt();
        this.deliverySaveAmount = in.readInt();
        this.deratePrice = in.readInt();
        this.deliveryUseNumLimit = in.readInt();
        // These two float reads sit between the int reads of deliveryUseNumLimit and
        // deliveryRangeLimit. They must stay in this slot to line up with the writeFloat calls in
        // writeToParcel.
        this.minDelivery = in.readFloat();
        this.maxDelivery = in.readFloat();
        this.deliveryRangeLimit = in.readInt();
        this.metricUnit = in.readString();
        this.deliveryDesc = in.readString();
    }

    public int getDeliveryUseNum() {
        return deliveryUseNum;
    }

    public void setDeliveryUseNum(int deliveryUseNum) {
        this.deliveryUseNum = deliveryUseNum;
    }

    public int getDeliveryRemainNum() {
        return deliveryRemainNum;
    }

    public void setDeliveryRemainNum(int deliveryRemainNum) {
        this.deliveryRemainNum = deliveryRemainNum;
    }

    public int getDeliverySaveAmount() {
        return deliverySaveAmount;
    }

    public void setDeliverySaveAmount(int deliverySaveAmount) {
        this.deliverySaveAmount = deliverySaveAmount;
    }

    public int getDeratePrice() {
        return deratePrice;
    }

    public void setDeratePrice(int deratePrice) {
        this.deratePrice = deratePrice;
    }

    public int getDeliveryUseNumLimit() {
        return deliveryUseNumLimit;
    }

    public void setDeliveryUseNumLimit(int deliveryUseNumLimit) {
        this.deliveryUseNumLimit = deliveryUseNumLimit;
    }

    public float getMinDelivery() {
        return minDelivery;
    }

    public void setMinDelivery(float minDelivery) {
        this.minDelivery = minDelivery;
    }

    public float getMaxDelivery() {
        return maxDelivery;
    }

    public void setMaxDelivery(float maxDelivery) {
        this.maxDelivery = maxDelivery;
    }

    public int getDeliveryRangeLimit() {
        return deliveryRangeLimit;
    }

    public void setDeliveryRangeLimit(int deliveryRangeLimit) {
        this.deliveryRangeLimit = deliveryRangeLimit;
    }

    public String getMetricUnit() {
        return metricUnit;
    }

    public void setMetricUnit(String metricUnit) {
        this.metricUnit = metricUnit;
    }

    public String getDeliveryDesc() {
        return deliveryDesc;
    }

    public void setDeliveryDesc(String deliveryDesc) {
        this.deliveryDesc = deliveryDesc;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data goes first so that the constructor's super(in) call finds it at the start of
        // this object's data.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.deliveryUseNum);
        dest.writeInt(this.deliveryRemainNum);
        dest.writeInt(this.deliverySaveAmount);
        dest.writeInt(this.deratePrice);
        dest.writeInt(this.deliveryUseNumLimit);
        dest.writeFloat(this.minDelivery);
        dest.writeFloat(this.maxDelivery);
        dest.writeInt(this.deliveryRangeLimit);
        dest.writeString(this.metricUnit);
        dest.writeString(this.deliveryDesc);
    }

}
