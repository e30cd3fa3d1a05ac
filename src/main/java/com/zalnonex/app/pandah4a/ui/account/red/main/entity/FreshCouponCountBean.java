/*
 * Holds the PF red-packet summary: an overall count, coupon and red-packet counts, a shop logo and
 * a display text. RedContainerDataBean nests it as pfRedPacketInfo. It passes through a Parcel
 * field by field, so writeToParcel and the Parcel constructor must list the fields in the same
 * order.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class FreshCouponCountBean extends BaseParcelableBean {

    /**
     * The counts are boxed Integer rather than int, so each can stay null when the data leaves it
     * out, and readers must check for null before unboxing.
     */
    private Integer allCount;
    private Integer couponsCount;
    private Integer redPacketCount;
    private String shopLogo;
    private String redPacketText;

    public Integer getAllCount() {
        return allCount;
    }

    public void setAllCount(Integer allCount) {
        this.allCount = allCount;
    }

    public Integer getCouponsCount() {
        return couponsCount;
    }

    public void setCouponsCount(Integer couponsCount) {
        this.couponsCount = couponsCount;
    }

    public Integer getRedPacketCount() {
        return redPacketCount;
    }

    public void setRedPacketCount(Integer redPacketCount) {
        this.redPacketCount = redPacketCount;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getRedPacketText() {
        return redPacketText;
    }

    public void setRedPacketText(String redPacketText) {
        this.redPacketText = redPacketText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeInt because it records a type tag that can also
        // represent null; writeInt would throw when unboxing a null count.
        dest.writeValue(this.allCount);
        dest.writeValue(this.couponsCount);
        dest.writeValue(this.redPacketCount);
        dest.writeString(this.shopLogo);
        dest.writeString(this.redPacketText);
    }

    public FreshCouponCountBean() {
    }

    protected FreshCouponCountBean(Parcel in) {
        // readValue returns the tagged value (or null), which is cast back to Integer; the three
        // counts are read in the order allCount, couponsCount, redPacketCount to match the writes.
        this.allCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.couponsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.redPacketCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // The strings follow the counts: shopLogo, then redPacketText, the same order
        // writeToParcel uses.
        this.shopLogo = in.readString();
        this.redPacketText = in.readString();
    }

    /**
     * Delegates to the protected Parcel constructor; newArray only sizes an empty array for the
     * framework.
     */
    public static final Parcelable.Creator<FreshCouponCountBean> CREATOR = new Parcelable.Creator<FreshCouponCountBean>() {
        @Override
        public FreshCouponCountBean createFromParcel(Parcel source) {
            return new FreshCouponCountBean(source);
        }

        @Override
        public FreshCouponCountBean[] newArray(int size) {
            return new FreshCouponCountBean[size];
        }
    };
}
