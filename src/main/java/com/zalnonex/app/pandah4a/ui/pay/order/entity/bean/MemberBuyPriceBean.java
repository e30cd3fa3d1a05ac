/*
 * Holds membership purchase pricing for checkout: a renewal price, a first-purchase price and an
 * auto-renew flag, parcelled as long, long, int. CheckStandCombinedBean nests this object, so its
 * layout becomes part of that parent's parcel.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class MemberBuyPriceBean extends BaseParcelableBean {

    /**
     * 会员续费价格
     */
    private long memberBuyPriceRenew;

    /**
     * 会员开通价格
     */
    private long memberBuyPrice;

    //是否自动续费
    private int autoRenewOpenFlag;

    public long getMemberBuyPriceRenew() {
        return memberBuyPriceRenew;
    }

    public void setMemberBuyPriceRenew(long memberBuyPriceRenew) {
        this.memberBuyPriceRenew = memberBuyPriceRenew;
    }

    public long getMemberBuyPrice() {
        return memberBuyPrice;
    }

    public void setMemberBuyPrice(long memberBuyPrice) {
        this.memberBuyPrice = memberBuyPrice;
    }

    public int getAutoRenewOpenFlag() {
        return autoRenewOpenFlag;
    }

    public void setAutoRenewOpenFlag(int autoRenewOpenFlag) {
        this.autoRenewOpenFlag = autoRenewOpenFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The renewal price is written before the purchase price, and the constructor reads them
        // back in that order. Both are longs, so swapping either side would not fail: it would
        // silently exchange the two prices.
        dest.writeLong(this.memberBuyPriceRenew);
        dest.writeLong(this.memberBuyPrice);
        dest.writeInt(this.autoRenewOpenFlag);
    }

    public MemberBuyPriceBean() {
    }

    protected MemberBuyPriceBean(Parcel in) {
        this.memberBuyPriceRenew = in.readLong();
        this.memberBuyPrice = in.readLong();
        this.autoRenewOpenFlag = in.readInt();
    }

    public static final Parcelable.Creator<MemberBuyPriceBean> CREATOR = new Parcelable.Creator<MemberBuyPriceBean>() {
        @Override
        public MemberBuyPriceBean createFromParcel(Parcel source) {
            return new MemberBuyPriceBean(source);
        }

        @Override
        public MemberBuyPriceBean[] newArray(int size) {
            return new MemberBuyPriceBean[size];
        }
    };
}
