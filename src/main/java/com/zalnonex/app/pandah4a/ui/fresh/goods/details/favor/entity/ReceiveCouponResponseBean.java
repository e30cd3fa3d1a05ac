/*
 * Holds the single coupon returned after a coupon is received, and lets it cross Android component
 * boundaries as a Parcelable after the base class's own fields.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.FreshCouponBean;

public class ReceiveCouponResponseBean extends BaseDataBean {
    private FreshCouponBean redPacket;

    public FreshCouponBean getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(FreshCouponBean redPacket) {
        this.redPacket = redPacket;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The coupon follows the base class data in the parcel. The Parcel constructor reads it
        // back in the same position, so the two methods must change together.
        dest.writeParcelable(this.redPacket, flags);
    }

    public ReceiveCouponResponseBean() {
    }

    protected ReceiveCouponResponseBean(Parcel in) {
        super(in);
        // FreshCouponBean's class loader lets the concrete Parcelable type be resolved. A null
        // coupon written above comes back as null.
        this.redPacket = in.readParcelable(FreshCouponBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReceiveCouponResponseBean> CREATOR = new Parcelable.Creator<ReceiveCouponResponseBean>() {
        @Override
        public ReceiveCouponResponseBean createFromParcel(Parcel source) {
            return new ReceiveCouponResponseBean(source);
        }

        @Override
        public ReceiveCouponResponseBean[] newArray(int size) {
            return new ReceiveCouponResponseBean[size];
        }
    };
}
