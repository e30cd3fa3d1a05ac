/*
 * Holds the view parameters for a second order, adding a fatherOrderSn string to the product JSON
 * and order data kept by CreateOrderViewParams. When parcelling, writeToParcel writes the parent's
 * fields and then fatherOrderSn. The Parcel constructor reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.CreateOrderBean;

/**
 * 创建新订单-第二单参数
 */
public class CreateSecondOrderViewParams extends CreateOrderViewParams {

    private String fatherOrderSn;

    public CreateSecondOrderViewParams() {
    }

    /**
     * Routes proJson and virtual through the parent's setters, because this class declares no
     * fields for them, and keeps only fatherOrderSn here.
     */
    public CreateSecondOrderViewParams(String proJson, CreateOrderBean virtual, String fatherOrderSn) {
        setGoodsJson(proJson);
        setOrderVirtual(virtual);
        this.fatherOrderSn = fatherOrderSn;
    }

    /**
     * Parent fields are read first to match the order in which writeToParcel writes them.
     */
    protected CreateSecondOrderViewParams(Parcel in) {
        super(in);
        this.fatherOrderSn = in.readString();
    }

    public String getFatherOrderSn() {
        return fatherOrderSn;
    }

    public void setFatherOrderSn(String fatherOrderSn) {
        this.fatherOrderSn = fatherOrderSn;
    }

    /**
     * Reads only fatherOrderSn, taking it from the Parcel's current read position.
     */
    @Override
    public void readFromParcel(Parcel in) {
        this.fatherOrderSn = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.fatherOrderSn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, which Android reaches through
     * this static CREATOR field.
     */
    public static final Parcelable.Creator<CreateSecondOrderViewParams> CREATOR = new Parcelable.Creator<CreateSecondOrderViewParams>() {
        @Override
        public CreateSecondOrderViewParams createFromParcel(Parcel source) {
            return new CreateSecondOrderViewParams(source);
        }

        @Override
        public CreateSecondOrderViewParams[] newArray(int size) {
            return new CreateSecondOrderViewParams[size];
        }
    };
}
