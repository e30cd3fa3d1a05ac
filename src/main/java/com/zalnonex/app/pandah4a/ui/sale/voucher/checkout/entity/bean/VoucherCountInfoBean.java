/*
 * Holds the checkout summary figures: goods count, goods original and sale totals, tax, amount to
 * pay and original order amount. All are ints starting at 0, so a bean that was never filled
 * reports zero for every figure. writeToParcel sends them in declaration order. The Parcel
 * constructor and readFromParcel read them back in that same order and must stay in step with it.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class VoucherCountInfoBean extends BaseParcelableBean {
    /**
     * Unlike the string prices in GoodsInfoBean, these totals are held as ints, and this class
     * applies no unit or scaling to them.
     */
    private int totalGoodsNum = 0;    // 购买数量
    private int totalGoodsPrice = 0;  // 购买商品原价
    private int totalSalePrice = 0;   // 购买商品优惠价
    private int totalTaxAmount = 0;   // 税费
    private int orderAmount = 0;      // 实际支付金额
    private int orgOrderAmount = 0;   // 订单原价

    public VoucherCountInfoBean() {}

    /**
     * Called through CREATOR, which VoucherCheckoutBean reaches via readParcelable. The six reads
     * mirror writeToParcel exactly.
     */
    protected VoucherCountInfoBean(Parcel in) {
        totalGoodsNum = in.readInt();
        totalGoodsPrice = in.readInt();
        totalSalePrice = in.readInt();
        totalTaxAmount = in.readInt();
        orderAmount = in.readInt();
        orgOrderAmount = in.readInt();
    }

    /**
     * Required by Parcelable so the class can be rebuilt from the class name that writeParcelable
     * records.
     */
    public static final Parcelable.Creator<VoucherCountInfoBean> CREATOR = new Parcelable.Creator<VoucherCountInfoBean>() {
        @Override
        public VoucherCountInfoBean createFromParcel(Parcel in) {
            return new VoucherCountInfoBean(in);
        }

        @Override
        public VoucherCountInfoBean[] newArray(int size) {
            return new VoucherCountInfoBean[size];
        }
    };

    public int getTotalGoodsNum() {
        return totalGoodsNum;
    }

    public void setTotalGoodsNum(int totalGoodsNum) {
        this.totalGoodsNum = totalGoodsNum;
    }

    public int getTotalGoodsPrice() {
        return totalGoodsPrice;
    }

    public void setTotalGoodsPrice(int totalGoodsPrice) {
        this.totalGoodsPrice = totalGoodsPrice;
    }

    public int getTotalSalePrice() {
        return totalSalePrice;
    }

    public void setTotalSalePrice(int totalSalePrice) {
        this.totalSalePrice = totalSalePrice;
    }

    public int getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public void setTotalTaxAmount(int totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getOrgOrderAmount() {
        return orgOrderAmount;
    }

    public void setOrgOrderAmount(int orgOrderAmount) {
        this.orgOrderAmount = orgOrderAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalGoodsNum);
        dest.writeInt(this.totalGoodsPrice);
        dest.writeInt(this.totalSalePrice);
        dest.writeInt(this.totalTaxAmount);
        dest.writeInt(this.orderAmount);
        dest.writeInt(this.orgOrderAmount);
    }

    /**
     * Overwrites all six fields of an existing instance from the current parcel position, in the
     * writeToParcel order.
     */
    public void readFromParcel(Parcel source) {
        this.totalGoodsNum = source.readInt();
        this.totalGoodsPrice = source.readInt();
        this.totalSalePrice = source.readInt();
        this.totalTaxAmount = source.readInt();
        this.orderAmount = source.readInt();
        this.orgOrderAmount = source.readInt();
    }
}
