/*
 * Carries one voucher line of a checkout: price strings, image, quantity, voucher identity and
 * type, package prices and the per-order voucher limit. Prices stay as strings exactly as set and
 * are never parsed here. The bean crosses component boundaries through Parcel. writeToParcel,
 * readFromParcel, the Parcel constructor and CREATOR must share one field order, and that order is
 * not the declaration order.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * A bean made with the no-argument constructor has null strings and zero counts until the setters
 * fill it.
 */
public class GoodsInfoBean extends BaseParcelableBean {
    /**
     * 价格
     */
    private String goodsPrice;
    /**
     * 商品图片
     */
    private String imageUrl;
    /**
     * 数量
     */
    private int buyNum;
    /**
     * 好券价格原价
     */
    private String originalPrice;    // 原价
    /**
     * 好券价格优惠价
     */
    private String salePrice;        // 优惠价
    /**
     * 好券名称
     */
    private String voucherName;
    /**
     * 好券所属店铺名称
     */
    private String voucherShopName;
    /**
     * 好券编码
     */
    private String voucherSn;
    /**
     * 好券类型
     */
    private int voucherType;
    /**
     * 包原价
     */
    private String couponPackageOriginalPrice;
    /**
     * 包优惠价
     */
    private String couponPackagePrice;
    /**
     * 每单可使用好券数量
     */
    private int perVoucherNum;

    /**
     * 价格
     */
    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    /**
     * 商品图片
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * 数量
     */
    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    /**
     * 好券价格优惠价
     */
    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * 好券名称
     */
    public String getVoucherName() {
        return voucherName;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    /**
     * 好券所属店铺名称
     */
    public String getVoucherShopName() {
        return voucherShopName;
    }

    public void setVoucherShopName(String voucherShopName) {
        this.voucherShopName = voucherShopName;
    }

    /**
     * 好券编码
     */
    public String getVoucherSn() {
        return voucherSn;
    }

    public void setVoucherSn(String voucherSn) {
        this.voucherSn = voucherSn;
    }

    /**
     * 好券类型
     */
    public int getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    /**
     * 好券价格原价
     */
    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }
    /**
     * 包优惠价
     */
    public String getCouponPackagePrice() {
        return couponPackagePrice;
    }

    public void setCouponPackagePrice(String couponPackagePrice) {
        this.couponPackagePrice = couponPackagePrice;
    }
    /**
     * 包原价
     */
    public String getCouponPackageOriginalPrice() {
        return couponPackageOriginalPrice;
    }

    public void setCouponPackageOriginalPrice(String couponPackageOriginalPrice) {
        this.couponPackageOriginalPrice = couponPackageOriginalPrice;
    }


    /**
     * 每单可使用好券数量
     */
    public int getPerVoucherNum() {
        return perVoucherNum;
    }

    public void setPerVoucherNum(int perVoucherNum) {
        this.perVoucherNum = perVoucherNum;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is goodsPrice, imageUrl, buyNum, salePrice, voucherName,
        // voucherShopName, voucherSn, voucherType, originalPrice, couponPackagePrice,
        // couponPackageOriginalPrice, perVoucherNum. Any change must be repeated in readFromParcel
        // and the Parcel constructor, or every later field lands in the wrong slot.
        dest.writeString(this.goodsPrice);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.buyNum);
        // salePrice is written before originalPrice even though it is declared after it, and both
        // readers follow this write order.
        dest.writeString(this.salePrice);
        dest.writeString(this.voucherName);
        dest.writeString(this.voucherShopName);
        dest.writeString(this.voucherSn);
        dest.writeInt(this.voucherType);
        dest.writeString(this.originalPrice);
        // The package sale price is written before the package original price, the reverse of
        // their declaration.
        dest.writeString(this.couponPackagePrice);
        dest.writeString(this.couponPackageOriginalPrice);
        dest.writeInt(this.perVoucherNum);
}

    /**
     * Overwrites every field of an existing instance in the writeToParcel sequence, so the parcel
     * must be positioned at the start of this bean's data.
     */
    public void readFromParcel(Parcel source) {
        this.goodsPrice = source.readString();
        this.imageUrl = source.readString();
        this.buyNum = source.readInt();
        this.salePrice = source.readString();
        this.voucherName = source.readString();
        this.voucherShopName = source.readString();
        this.voucherSn = source.readString();
        this.voucherType = source.readInt();
        this.originalPrice = source.readString();
        this.couponPackagePrice = source.readString();
        this.couponPackageOriginalPrice = source.readString();
        this.perVoucherNum = source.readInt();
    }

    public GoodsInfoBean() {
    }

    /**
     * Mirrors readFromParcel field for field and is the path CREATOR uses.
     */
    protected GoodsInfoBean(Parcel in) {
        this.goodsPrice = in.readString();
        this.imageUrl = in.readString();
        this.buyNum = in.readInt();
        this.salePrice = in.readString();
        this.voucherName = in.readString();
        this.voucherShopName = in.readString();
        this.voucherSn = in.readString();
        this.voucherType = in.readInt();
        this.originalPrice = in.readString();
        this.couponPackagePrice = in.readString();
        this.couponPackageOriginalPrice = in.readString();
        this.perVoucherNum = in.readInt();
    }

    /**
     * ShopOrderInfoBean passes this CREATOR to createTypedArrayList to rebuild its goods list.
     */
    public static final Parcelable.Creator<GoodsInfoBean> CREATOR = new Parcelable.Creator<GoodsInfoBean>() {
        @Override
        public GoodsInfoBean createFromParcel(Parcel source) {
            return new GoodsInfoBean(source);
        }

        @Override
        public GoodsInfoBean[] newArray(int size) {
            return new GoodsInfoBean[size];
        }
    };
}
