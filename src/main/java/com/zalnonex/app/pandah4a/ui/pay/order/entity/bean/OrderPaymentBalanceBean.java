/*
 * Holds a balance split in two: general balance and cashback balance, with the amount of each
 * taken for a payment and their total. It extends a currency bean and passes through a Parcel,
 * first the superclass data, then five ints in a fixed order.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class OrderPaymentBalanceBean extends BaseCurrencyBean {
    /**
     * The setters store each amount as given; nothing in this class ties useBalanceTotalAmount to
     * the sum of the two use amounts.
     */
    private int generalBalanceAmount;
    private int cashbackBalanceAmount;
    private int useBalanceTotalAmount;
    private int useGeneralBalanceAmount;
    private int useCashbackBalanceAmount;

    /**
     * Leaves all five amounts at 0 until the setters fill them in.
     */
    public OrderPaymentBalanceBean() {

    }

    public int getCashbackBalanceAmount() {
        return cashbackBalanceAmount;
    }

    public int getGeneralBalanceAmount() {
        return generalBalanceAmount;
    }

    public int getUseBalanceTotalAmount() {
        return useBalanceTotalAmount;
    }

    public int getUseCashbackBalanceAmount() {
        return useCashbackBalanceAmount;
    }

    public int getUseGeneralBalanceAmount() {
        return useGeneralBalanceAmount;
    }

    public void setCashbackBalanceAmount(int cashbackBalanceAmount) {
        this.cashbackBalanceAmount = cashbackBalanceAmount;
    }

    public void setGeneralBalanceAmount(int generalBalanceAmount) {
        this.generalBalanceAmount = generalBalanceAmount;
    }

    public void setUseBalanceTotalAmount(int useBalanceTotalAmount) {
        this.useBalanceTotalAmount = useBalanceTotalAmount;
    }

    public void setUseCashbackBalanceAmount(int useCashbackBalanceAmount) {
        this.useCashbackBalanceAmount = useCashbackBalanceAmount;
    }

    public void setUseGeneralBalanceAmount(int useGeneralBalanceAmount) {
        this.useGeneralBalanceAmount = useGeneralBalanceAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the superclass first, then the five amounts in declaration order; the Parcel
     * constructor depends on that exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.generalBalanceAmount);
        dest.writeInt(this.cashbackBalanceAmount);
        dest.writeInt(this.useBalanceTotalAmount);
        dest.writeInt(this.useGeneralBalanceAmount);
        dest.writeInt(this.useCashbackBalanceAmount);
    }

    /**
     * super(in) has to run first so it consumes the superclass data before the five ints are read
     * back in the order they were written.
     */
    protected OrderPaymentBalanceBean(Parcel in) {
        super(in);
        this.generalBalanceAmount = in.readInt();
        this.cashbackBalanceAmount = in.readInt();
        this.useBalanceTotalAmount = in.readInt();
        this.useGeneralBalanceAmount = in.readInt();
        this.useCashbackBalanceAmount = in.readInt();
    }

    /**
     * Rebuilds instances through the Parcel constructor and sizes arrays for typed reads of this
     * class.
     */
    public static final Parcelable.Creator<OrderPaymentBalanceBean> CREATOR = new Parcelable.Creator<OrderPaymentBalanceBean>() {
        @Override
        public OrderPaymentBalanceBean createFromParcel(Parcel source) {
            return new OrderPaymentBalanceBean(source);
        }

        @Override
        public OrderPaymentBalanceBean[] newArray(int size) {
            return new OrderPaymentBalanceBean[size];
        }
    };
}
