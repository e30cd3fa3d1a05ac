package com.zalnonex.app.pandah4a.ui.pay.balance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * One top-up option of the balance home page: its id (sent as the scheme id when it is paid), the
 * amount and the line of text shown under it.
 */
public class TopUpBean extends BaseParcelableBean {

    public static final Parcelable.Creator<TopUpBean> CREATOR = new Parcelable.Creator<TopUpBean>() {
        @Override
        public TopUpBean createFromParcel(Parcel source) {
            return new TopUpBean(source);
        }

        @Override
        public TopUpBean[] newArray(int size) {
            return new TopUpBean[size];
        }
    };

    private long id;
    private double amount;
    private String description;

    public TopUpBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Written as id, amount, description; the Parcel constructor reads them in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeDouble(this.amount);
        dest.writeString(this.description);
    }

    protected TopUpBean(Parcel in) {
        this.id = in.readLong();
        this.amount = in.readDouble();
        this.description = in.readString();
    }
}
