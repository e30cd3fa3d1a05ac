/*
 * Extends FreshCouponBean with an expiry count in seconds and an int coupon type, and parcels them
 * after the parent's fields. HomeNewUserThirdCouponBean stores a list of these and rebuilds each
 * one through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.FreshCouponBean;

public class NewUserCouponBean extends FreshCouponBean {

    /**
     * 过期时间，秒
     */
    private long overdueSeconds;

    /**
     * Stored and parcelled as a plain int; this class checks no range and gives no meaning to its
     * values.
     */
    private int orderRedPacketType;

    public long getOverdueSeconds() {
        return overdueSeconds;
    }

    public void setOverdueSeconds(long overdueSeconds) {
        this.overdueSeconds = overdueSeconds;
    }

    public int getOrderRedPacketType() {
        return orderRedPacketType;
    }

    public void setOrderRedPacketType(int orderRedPacketType) {
        this.orderRedPacketType = orderRedPacketType;
    }

    public NewUserCouponBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after super.writeToParcel to match the constructor, which reads the parent's
        // data through super(in) and only then the long and the int. Both sides must keep this
        // type and order.
        dest.writeLong(this.overdueSeconds);
        dest.writeInt(this.orderRedPacketType);
    }

    /**
     * Called by CREATOR and by HomeNewUserThirdCouponBean's createTypedArrayList, each time with
     * the Parcel positioned at the start of one coupon.
     */
    protected NewUserCouponBean(Parcel in) {
        super(in);
        this.overdueSeconds = in.readLong();
        this.orderRedPacketType = in.readInt();
    }

    public static final Parcelable.Creator<NewUserCouponBean> CREATOR = new Parcelable.Creator<NewUserCouponBean>() {
        @Override
        public NewUserCouponBean createFromParcel(Parcel source) {
            return new NewUserCouponBean(source);
        }

        @Override
        public NewUserCouponBean[] newArray(int size) {
            return new NewUserCouponBean[size];
        }
    };
}
