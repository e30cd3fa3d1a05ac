/*
 * Holds one newcomer free-shipping entry (sequence, status, saved delivery fee in cents and
 * remaining days) and moves it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, since the ints are read back purely by position.
 * CREATOR builds instances through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class NewUserFreeShippingBean extends BaseParcelableBean {

    /**
     * Only two status codes are named here; status holds whatever int was set or parceled.
     */
    public static final int STATUS_LOCKED = 0;
    public static final int STATUS_USED = 3;
    private int seq;
    private int status;
    /**
     * Whole cents in an int, for example 250 for a fee of 2.50 in the major unit.
     */
    private int savedDeliveryFeeCent;
    private int remainingDays;

    /**
     * Every field starts at 0, which for status equals STATUS_LOCKED.
     */
    public NewUserFreeShippingBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public int getSavedDeliveryFeeCent() {
        return savedDeliveryFeeCent;
    }

    public int getSeq() {
        return seq;
    }

    public int getStatus() {
        return status;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setSavedDeliveryFeeCent(int savedDeliveryFeeCent) {
        this.savedDeliveryFeeCent = savedDeliveryFeeCent;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(seq);
        parcel.writeInt(status);
        parcel.writeInt(savedDeliveryFeeCent);
        parcel.writeInt(remainingDays);
    }

    protected NewUserFreeShippingBean(Parcel in) {
        // Reads in the exact order writeToParcel writes: seq, status, savedDeliveryFeeCent,
        // remainingDays.
        seq = in.readInt();
        status = in.readInt();
        savedDeliveryFeeCent = in.readInt();
        remainingDays = in.readInt();
    }

    public static final Parcelable.Creator<NewUserFreeShippingBean> CREATOR = new Parcelable.Creator<NewUserFreeShippingBean>() {
        public NewUserFreeShippingBean createFromParcel(Parcel source) {
            return new NewUserFreeShippingBean(source);
        }

        public NewUserFreeShippingBean[] newArray(int size) {
            return new NewUserFreeShippingBean[size];
        }
    };

}
