/*
 * Carries the outcome of a card recharge request: an order number, an int kycStatus and an int
 * amount, on top of the BaseDataBean fields. The values pass between components as a Parcelable,
 * and writeToParcel and the Parcel constructor handle the fields in the same order.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * Description: Recharge Card 结果实例化对象
 *
 */
public class RechargeCardResultBean extends BaseDataBean {

    private String orderSn;
    private int kycStatus;
    /**
     * Held as a whole int and passed through the parcel unchanged; no unit or scaling is applied
     * here.
     */
    private int amount;



    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getKycStatus() {
        return kycStatus;
    }

    public void setKycStatus(int kycStatus) {
        this.kycStatus = kycStatus;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        dest.writeInt(this.kycStatus);
        dest.writeInt(this.amount);
    }

    public RechargeCardResultBean() {
    }

    /**
     * Both ints are read with readInt after the order string, matching writeToParcel. Swapping
     * kycStatus and amount would still compile and run, but each would get the other's value.
     */
    protected RechargeCardResultBean(Parcel in) {
        super(in);
        this.orderSn = in.readString();
        this.kycStatus = in.readInt();
        this.amount = in.readInt();
    }

    public static final Parcelable.Creator<RechargeCardResultBean> CREATOR = new Parcelable.Creator<RechargeCardResultBean>() {
        @Override
        public RechargeCardResultBean createFromParcel(Parcel source) {
            return new RechargeCardResultBean(source);
        }

        @Override
        public RechargeCardResultBean[] newArray(int size) {
            return new RechargeCardResultBean[size];
        }
    };
}
