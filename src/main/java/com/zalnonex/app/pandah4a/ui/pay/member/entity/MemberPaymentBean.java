/*
 * Holds the choices for paying for a membership: a list of payment items, an int balance and an
 * int passwordNotSet flag, parcelled after the base class's data. The list is written with
 * writeTypedList and rebuilt with createTypedArrayList through PayItemBean.CREATOR, so every
 * element must be a PayItemBean.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;

import java.util.List;

public class MemberPaymentBean extends BaseDataBean {
    private List<PayItemBean> payList;
    private int balance;
    private int passwordNotSet;

    public List<PayItemBean> getPayList() {
        return payList;
    }

    public void setPayList(List<PayItemBean> payList) {
        this.payList = payList;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getPasswordNotSet() {
        return passwordNotSet;
    }

    public void setPasswordNotSet(int passwordNotSet) {
        this.passwordNotSet = passwordNotSet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is recorded as null and createTypedArrayList gives back null, so callers of
        // getPayList must handle null as well as an empty list.
        dest.writeTypedList(this.payList);
        dest.writeInt(this.balance);
        dest.writeInt(this.passwordNotSet);
    }

    public void readFromParcel(Parcel source) {
        this.payList = source.createTypedArrayList(PayItemBean.CREATOR);
        this.balance = source.readInt();
        this.passwordNotSet = source.readInt();
    }

    /**
     * All fields keep their defaults: payList is null, and balance and passwordNotSet are 0.
     */
    public MemberPaymentBean() {
    }

    protected MemberPaymentBean(Parcel in) {
        super(in);
        // The reads mirror writeToParcel: the list first, then balance, then passwordNotSet.
        this.payList = in.createTypedArrayList(PayItemBean.CREATOR);
        this.balance = in.readInt();
        this.passwordNotSet = in.readInt();
    }

    public static final Parcelable.Creator<MemberPaymentBean> CREATOR = new Parcelable.Creator<MemberPaymentBean>() {
        @Override
        public MemberPaymentBean createFromParcel(Parcel source) {
            return new MemberPaymentBean(source);
        }

        @Override
        public MemberPaymentBean[] newArray(int size) {
            return new MemberPaymentBean[size];
        }
    };
}
