/*
 * Carries the red-packet choices for a checkout: three RedItemBean slots, an available count, a
 * tips bean, a numeric maximum and two display strings. It travels as one Parcelable. The
 * accessors only store and return fields. writeToParcel and the protected constructor agree on one
 * field order, with nested beans written alongside their class names so that any of them may be
 * null.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;

public class RedPacketBean extends BaseParcelableBean {
    /**
     * 推荐红包
     */
    private RedItemBean optRedPacket;
    /**
     * 可用红包数量
     */
    private int redPacketNum;
    /**
     * A nested bean written with writeParcelable. It may be null, and a null tips value stays null
     * after a round trip.
     */
    private RedPkgTipsBean tips;
    /**
     * 最大红包
     */
    private RedItemBean maxRedPacket;
    /**
     * 最大可用满减
     */
    private double maxAvailableAmount;
    /**
     * 非首单可用最大红包
     */
    private RedItemBean unFirstMaxRedPacket;
    /**
     * 最高可用文案
     */
    private String maxAvailableRedPacketTip;
    /**
     * 最高可用文案discountRate
     */
    private String maxAvailableDiscountRate;

    public RedItemBean getOptRedPacket() {
        return optRedPacket;
    }

    public void setOptRedPacket(RedItemBean optRedPacket) {
        this.optRedPacket = optRedPacket;
    }

    public int getRedPacketNum() {
        return redPacketNum;
    }

    public void setRedPacketNum(int redPacketNum) {
        this.redPacketNum = redPacketNum;
    }

    public RedPkgTipsBean getTips() {
        return tips;
    }

    public void setTips(RedPkgTipsBean tips) {
        this.tips = tips;
    }

    public RedItemBean getMaxRedPacket() {
        return maxRedPacket;
    }

    public void setMaxRedPacket(RedItemBean maxRedPacket) {
        this.maxRedPacket = maxRedPacket;
    }

    public double getMaxAvailableAmount() {
        return maxAvailableAmount;
    }

    public void setMaxAvailableAmount(double maxAvailableAmount) {
        this.maxAvailableAmount = maxAvailableAmount;
    }

    public RedItemBean getUnFirstMaxRedPacket() {
        return unFirstMaxRedPacket;
    }

    public void setUnFirstMaxRedPacket(RedItemBean unFirstMaxRedPacket) {
        this.unFirstMaxRedPacket = unFirstMaxRedPacket;
    }

    public String getMaxAvailableRedPacketTip() {
        return maxAvailableRedPacketTip;
    }

    public void setMaxAvailableRedPacketTip(String maxAvailableRedPacketTip) {
        this.maxAvailableRedPacketTip = maxAvailableRedPacketTip;
    }

    public String getMaxAvailableDiscountRate() {
        return maxAvailableDiscountRate;
    }

    public void setMaxAvailableDiscountRate(String maxAvailableDiscountRate) {
        this.maxAvailableDiscountRate = maxAvailableDiscountRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three RedItemBean fields use writeParcelable, each at its own position. Reordering
        // any two of them would swap their values on read without any error, because they share a
        // type.
        dest.writeParcelable(this.optRedPacket, flags);
        dest.writeInt(this.redPacketNum);
        dest.writeParcelable(this.tips, flags);
        dest.writeParcelable(this.maxRedPacket, flags);
        // Stored as an eight-byte double, so the constructor must read it with readDouble at this
        // same position.
        dest.writeDouble(this.maxAvailableAmount);
        dest.writeParcelable(this.unFirstMaxRedPacket, flags);
        dest.writeString(this.maxAvailableRedPacketTip);
        dest.writeString(this.maxAvailableDiscountRate);
    }

    public RedPacketBean() {

    }

    /**
     * Reads the fields back in written order. The same RedItemBean class loader serves all three
     * red-packet fields, and each returns null if null was written.
     */
    protected RedPacketBean(Parcel in) {
        this.optRedPacket = in.readParcelable(RedItemBean.class.getClassLoader());
        this.redPacketNum = in.readInt();
        this.tips = in.readParcelable(RedPkgTipsBean.class.getClassLoader());
        this.maxRedPacket = in.readParcelable(RedItemBean.class.getClassLoader());
        this.maxAvailableAmount = in.readDouble();
        this.unFirstMaxRedPacket = in.readParcelable(RedItemBean.class.getClassLoader());
        this.maxAvailableRedPacketTip = in.readString();
        this.maxAvailableDiscountRate = in.readString();
    }

    /**
     * Android locates this static field to rebuild instances. It delegates to the protected
     * constructor, and newArray returns an array whose slots start as null.
     */
    public static final Creator<RedPacketBean> CREATOR = new Creator<RedPacketBean>() {
        @Override
        public RedPacketBean createFromParcel(Parcel source) {
            return new RedPacketBean(source);
        }

        @Override
        public RedPacketBean[] newArray(int size) {
            return new RedPacketBean[size];
        }
    };
}
