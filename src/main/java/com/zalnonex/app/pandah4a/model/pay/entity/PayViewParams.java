/*
 * Bundles the parameters for a payment view: an order number and a source type fixed at
 * construction, plus an order time and a voucher order number that may be set afterwards. The
 * JUMP_IN_TYPE constants are named int codes 0 through 8 for how the view is entered or where it
 * leads after payment, per their comments; nothing in this class reads them. writeToParcel writes
 * the parent's data before this class's four fields, and CREATOR rebuilds through the Parcel
 * constructor.
 */
package com.zalnonex.app.pandah4a.model.pay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class PayViewParams extends BaseViewParams {

    /**
     * 正常进入
     */
    public static final int JUMP_IN_TYPE_NORMAL = 0;
    /**
     * 需要重新回到首页。
     */
    public static final int JUMP_IN_TYPE_NEED_GO_HOME = 1;
    public static final int JUMP_IN_TYPE_ORDER_DETAILS = 2;
    public static final int JUMP_IN_TYPE_CREATE_VIRTUAL_ORDER = 3;
    public static final int JUMP_IN_TYPE_POINT_ORDER_DETAILS = 4;
    public static final int JUMP_IN_TYPE_VOUCHER_ORDER_LIST = 5;
    public static final int JUMP_IN_TYPE_VOUCHER_ORDER_DETAIL = 6;
    /**
     * 支付成功跳转到券包详情
     */
    public static final int JUMP_IN_TYPE_VOUCHER_DETAIL = 7;
    public static final int JUMP_IN_TYPE_VOUCHER_ORDER_CHECKOUT = 8;
    public static final Parcelable.Creator<PayViewParams> CREATOR = new Parcelable.Creator<PayViewParams>() {
        @Override
        public PayViewParams createFromParcel(Parcel source) {
            return new PayViewParams(source);
        }

        @Override
        public PayViewParams[] newArray(int size) {
            return new PayViewParams[size];
        }
    };
    /**
     * 支付的订单号
     */
    private String orderSn;
    /**
     * 订单下单时间
     */
    private long orderTime;
    /**
     * 订单支付来源
     */
    private int sourceType;

    /**
     * 券包订单号
     */
    private String voucherOrderSn;

    /**
     * orderTime stays 0 and voucherOrderSn null until their setters run; orderSn and sourceType
     * have no setters, so their values are fixed here.
     */
    public PayViewParams(String orderSn, int sourceType) {
        this.orderSn = orderSn;
        this.sourceType = sourceType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getVoucherOrderSn() {
        return voucherOrderSn;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setVoucherOrderSn(String voucherOrderSn) {
        this.voucherOrderSn = voucherOrderSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This class's values go out in the order orderSn, sourceType, orderTime, voucherOrderSn.
        dest.writeString(this.orderSn);
        dest.writeInt(this.sourceType);
        dest.writeLong(this.orderTime);
        dest.writeString(this.voucherOrderSn);
    }

    /**
     * Reads orderSn, sourceType, orderTime and voucherOrderSn in the same sequence as this class's
     * own writes; since a Parcel carries no field names, reordering either side would put values
     * into the wrong fields.
     */
    protected PayViewParams(Parcel in) {
        this.orderSn = in.readString();
        this.sourceType = in.readInt();
        this.orderTime = in.readLong();
        this.voucherOrderSn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
