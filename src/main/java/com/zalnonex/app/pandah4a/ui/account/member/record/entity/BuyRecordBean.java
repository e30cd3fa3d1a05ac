package com.zalnonex.app.pandah4a.ui.account.member.record.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * 会员购买记录
 */
public class BuyRecordBean extends BaseCurrencyBean {
    // 固定描述
    private String recordDesc;
    // 购买日期
    private String buyTime;
    // 购买金额
    private int buyAmount;
    // 订单号
    private String memberOrderSn;
    // 是否展示退款入口 1:展示，其他:不展示
    private int showRefund;

    public BuyRecordBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBuyAmount() {
        return buyAmount;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getMemberOrderSn() {
        return memberOrderSn;
    }

    public String getRecordDesc() {
        return recordDesc;
    }

    public int getShowRefund() {
        return showRefund;
    }

    /**
     * Reads the inherited currency and the same five fields, in the same order, as writeToParcel and
     * the Parcel constructor. All three must change together when a field is added or reordered.
     */
    public void readFromParcel(Parcel source) {
        this.currency = source.readString();
        this.recordDesc = source.readString();
        this.buyTime = source.readString();
        this.buyAmount = source.readInt();
        this.memberOrderSn = source.readString();
        this.showRefund = source.readInt();
    }

    public void setBuyAmount(int buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setMemberOrderSn(String memberOrderSn) {
        this.memberOrderSn = memberOrderSn;
    }

    public void setRecordDesc(String recordDesc) {
        this.recordDesc = recordDesc;
    }

    public void setShowRefund(int showRefund) {
        this.showRefund = showRefund;
    }


    /**
     * The inherited currency is written first, then this class's five fields, in an order the
     * readers depend on: desc, time, amount, order number, refund flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.recordDesc);
        dest.writeString(this.buyTime);
        dest.writeInt(this.buyAmount);
        dest.writeString(this.memberOrderSn);
        dest.writeInt(this.showRefund);
    }

    /**
     * Mirrors writeToParcel field by field. If any read is moved, the strings and ints that follow
     * are read misaligned.
     */
    protected BuyRecordBean(Parcel in) {
        super(in);
        this.recordDesc = in.readString();
        this.buyTime = in.readString();
        this.buyAmount = in.readInt();
        this.memberOrderSn = in.readString();
        this.showRefund = in.readInt();
    }

    /**
     * Builds each record through the Parcel constructor, so readFromParcel is not used on this
     * path.
     */
    public static final Parcelable.Creator<BuyRecordBean> CREATOR = new Parcelable.Creator<BuyRecordBean>() {
        @Override
        public BuyRecordBean createFromParcel(Parcel source) {
            return new BuyRecordBean(source);
        }

        @Override
        public BuyRecordBean[] newArray(int size) {
            return new BuyRecordBean[size];
        }
    };
}
