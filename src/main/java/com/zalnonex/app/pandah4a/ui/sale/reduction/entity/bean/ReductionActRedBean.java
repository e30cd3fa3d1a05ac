/*
 * Describes one coupon offer attached to a store in the activity data: ids, a draw state, a face
 * price, a threshold price, a type and a discount-rate string. It extends BaseCurrencyBean, whose
 * fields are parceled first, followed by the seven fields here in a fixed order that the Parcel
 * constructor repeats. ReductionActStoreBean keeps two lists of these and parcels them with
 * writeTypedList, so each coupon is rebuilt through the CREATOR below.
 */
package com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * 商城首页-活动数据-店铺数据-优惠券数据
 */
public class ReductionActRedBean extends BaseCurrencyBean {
    public static final Parcelable.Creator<ReductionActRedBean> CREATOR = new Parcelable.Creator<ReductionActRedBean>() {
        @Override
        public ReductionActRedBean createFromParcel(Parcel source) {
            return new ReductionActRedBean(source);
        }

        @Override
        public ReductionActRedBean[] newArray(int size) {
            return new ReductionActRedBean[size];
        }
    };
    /**
     * drawState and type are plain ints, and this class defines no named values for them.
     */
    private int drawState;
    /**
     * Held as an int while shopId is a long. The Parcel reads and writes follow these widths, so
     * changing one field's type means changing both the constructor and writeToParcel.
     */
    private int redPacketId;
    /**
     * Both prices are doubles, written and read with writeDouble and readDouble, so they
     * round-trip bit for bit.
     */
    private double redPacketPrice;
    private long shopId;
    private double thresholdPrice;
    /**
     * 类型
     */
    private int type;
    private String discountRate;

    public int getDrawState() {
        return drawState;
    }

    public void setDrawState(int drawState) {
        this.drawState = drawState;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public double getRedPacketPrice() {
        return redPacketPrice;
    }

    public void setRedPacketPrice(double redPacketPrice) {
        this.redPacketPrice = redPacketPrice;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public double getThresholdPrice() {
        return thresholdPrice;
    }

    public void setThresholdPrice(double thresholdPrice) {
        this.thresholdPrice = thresholdPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public ReductionActRedBean() {
    }

    protected ReductionActRedBean(Parcel in) {
        // The BaseCurrencyBean fields come first in the stream, so this call must stay ahead of
        // the reads below.
        super(in);
        this.drawState = in.readInt();
        this.redPacketId = in.readInt();
        this.redPacketPrice = in.readDouble();
        this.shopId = in.readLong();
        this.thresholdPrice = in.readDouble();
        this.type = in.readInt();
        this.discountRate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each write matches a read in the constructor by position only. Because int, double and
        // long values have different widths, a mismatch misreads every later field, not just one.
        dest.writeInt(this.drawState);
        dest.writeInt(this.redPacketId);
        dest.writeDouble(this.redPacketPrice);
        dest.writeLong(this.shopId);
        dest.writeDouble(this.thresholdPrice);
        dest.writeInt(this.type);
        dest.writeString(this.discountRate);
    }
}
