/*
 * Describes a coupon that cannot be used at checkout. It adds two fields to those of
 * SybeZaBean: text on the condition the coupon fails to meet, and a flag saying whether it
 * is no longer effective. Its getters and setters override the SybeZaBean ones and work on
 * this class's own fields. For parceling, the parent's data is written and read first, then the
 * text, then the flag.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.entity.SybeZaBean;

/**
 * 不可用优惠券实体类
 */
public class CheckoutInvalidCouponBean extends SybeZaBean {

    /**
     * 红包使用不满足情况描述
     */
    private String redPacketDesc;

    /**
     * 是否失效红包
     */
    private boolean unEffective;

    /**
     * Code that calls getRedPacketDesc through a SybeZaBean reference still reaches this
     * class's field when the object is a CheckoutInvalidCouponBean.
     */
    @Override
    public String getRedPacketDesc() {
        return redPacketDesc;
    }

    @Override
    public void setRedPacketDesc(String redPacketDesc) {
        this.redPacketDesc = redPacketDesc;
    }

    @Override
    public boolean isUnEffective() {
        return unEffective;
    }

    @Override
    public void setUnEffective(boolean unEffective) {
        this.unEffective = unEffective;
    }

    public CheckoutInvalidCouponBean() {
    }

    public static final Creator<CheckoutInvalidCouponBean> CREATOR = new Creator<CheckoutInvalidCouponBean>() {
        @Override
        public CheckoutInvalidCouponBean createFromParcel(Parcel source) {
            return new CheckoutInvalidCouponBean(source);
        }

        @Override
        public CheckoutInvalidCouponBean[] newArray(int size) {
            return new CheckoutInvalidCouponBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.redPacketDesc);
        // The flag travels as one byte, 1 for true and 0 for false; on reading, any non-zero byte
        // counts as true.
        dest.writeByte(this.unEffective ? (byte) 1 : (byte) 0);
    }

    protected CheckoutInvalidCouponBean(Parcel in) {
        super(in);
        this.redPacketDesc = in.readString();
        this.unEffective = in.readByte() != 0;
    }
}
