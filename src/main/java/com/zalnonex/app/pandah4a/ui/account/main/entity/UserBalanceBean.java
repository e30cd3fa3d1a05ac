/*
 * Carries an account balance, a cashback balance, ad text and the list of available top-up options
 * across an Android Parcel. writeToParcel and the Parcel constructor handle the superclass part
 * first and then the four fields in one shared order. The top-up list is nested through
 * TopUpsBean's own parcel code, so a change there changes this layout too.
 */
package com.zalnonex.app.pandah4a.ui.account.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class UserBalanceBean extends BaseDataBean {

    private List<TopUpsBean> topUps;
    /**
     * balance is a double, but cashbackBalance is an int, and each travels with its own Parcel
     * type.
     */
    private double           balance;
    private String           adInfo;
    private int              cashbackBalance;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdInfo() {
        return adInfo;
    }

    public double getBalance() {
        return balance;
    }

    public int getCashbackBalance() {
        return cashbackBalance;
    }

    public List<TopUpsBean> getTopUps() {
        return topUps;
    }

    public void setAdInfo(String adInfo) {
        this.adInfo = adInfo;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCashbackBalance(int cashbackBalance) {
        this.cashbackBalance = cashbackBalance;
    }

    public void setTopUps(List<TopUpsBean> topUps) {
        this.topUps = topUps;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the element count, then each element through TopUpsBean.writeToParcel. A null
        // list is written as a null marker and comes back as null, not as an empty list.
        dest.writeTypedList(this.topUps);
        dest.writeDouble(this.balance);
        dest.writeString(this.adInfo);
        dest.writeInt(this.cashbackBalance);
    }

    public UserBalanceBean() {
    }

    protected UserBalanceBean(Parcel in) {
        super(in);
        // Must be the first read after super so it lines up with writeTypedList.
        // TopUpsBean.CREATOR rebuilds each element, for example a count of 3 followed by three
        // TopUpsBean records.
        this.topUps = in.createTypedArrayList(TopUpsBean.CREATOR);
        this.balance = in.readDouble();
        this.adInfo = in.readString();
        this.cashbackBalance = in.readInt();
    }

    public static final Parcelable.Creator<UserBalanceBean> CREATOR = new Parcelable.Creator<UserBalanceBean>() {
        @Override
        public UserBalanceBean createFromParcel(Parcel source) {
            return new UserBalanceBean(source);
        }

        @Override
        public UserBalanceBean[] newArray(int size) {
            return new UserBalanceBean[size];
        }
    };
}
