package com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * One voucher packet of "my vouchers": the shop, the price in cents, the counts, the validity
 * text, the status (4 is about to expire) and the voucher type (3 is used in the shop).
 */
public class PacketListBean extends BaseCurrencyBean {
    private int status;
    private int totalNum;
    private int remainNum;
    private String timeStr;
    private double goodsPrice;
    private String shopLogo;
    private String shopName;
    private String voucherThresholdStr;
    private int voucherType;
    private String orderSn;
    private String shopDeepLinkUrl;

    public PacketListBean() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getVoucherThresholdStr() {
        return voucherThresholdStr;
    }

    public void setVoucherThresholdStr(String voucherThresholdStr) {
        this.voucherThresholdStr = voucherThresholdStr;
    }

    public int getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getShopDeepLinkUrl() {
        return shopDeepLinkUrl;
    }

    public void setShopDeepLinkUrl(String shopDeepLinkUrl) {
        this.shopDeepLinkUrl = shopDeepLinkUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.status);
        dest.writeInt(this.totalNum);
        dest.writeInt(this.remainNum);
        dest.writeString(this.timeStr);
        dest.writeDouble(this.goodsPrice);
        dest.writeString(this.shopLogo);
        dest.writeString(this.shopName);
        dest.writeString(this.voucherThresholdStr);
        dest.writeInt(this.voucherType);
        dest.writeString(this.orderSn);
        dest.writeString(this.shopDeepLinkUrl);
    }

    protected PacketListBean(Parcel in) {
        super(in);
        this.status = in.readInt();
        this.totalNum = in.readInt();
        this.remainNum = in.readInt();
        this.timeStr = in.readString();
        this.goodsPrice = in.readDouble();
        this.shopLogo = in.readString();
        this.shopName = in.readString();
        this.voucherThresholdStr = in.readString();
        this.voucherType = in.readInt();
        this.orderSn = in.readString();
        this.shopDeepLinkUrl = in.readString();
    }

    public static final Parcelable.Creator<PacketListBean> CREATOR = new Parcelable.Creator<PacketListBean>() {
        @Override
        public PacketListBean createFromParcel(Parcel source) {
            return new PacketListBean(source);
        }

        @Override
        public PacketListBean[] newArray(int size) {
            return new PacketListBean[size];
        }
    };
}
