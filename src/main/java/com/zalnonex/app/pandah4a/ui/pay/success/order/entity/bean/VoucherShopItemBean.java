/*
 * Describes one voucher offered by a shop and is typed as a BasePaySuccessModel. It holds voucher
 * and shop identifiers, prices, an image, three int flags, distance as text and as a number, and a
 * purchase status. All fifteen fields are written to a parcel in declaration order and read back
 * in that same order by the Parcel constructor. No base-class data is written or read. CREATOR is
 * what VoucherShopListBean uses to rebuild each element of its list.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.BasePaySuccessModel;

public class VoucherShopItemBean extends BasePaySuccessModel {

    private String voucherSn;
    private String voucherShopName;
    private long shopId;
    /**
     * Both prices stay as strings and are only stored and returned here; no arithmetic is done on
     * them in this class.
     */
    private String salePrice;
    private String originalPrice;
    private String goodsImage;
    /**
     * These three flags are ints rather than booleans. Whatever value arrives is kept and
     * parcelled unchanged.
     */
    private int isOverdueReturn;
    private int isAnyTimeReturn;
    private int isReservation;
    private String currency;
    private String rebate;
    private String voucherName;
    /**
     * distanceStr is the text form and distanceD a separate int. Neither is derived from the other
     * in this class, so each must be set on its own.
     */
    private String distanceStr;
    private int distanceD;
    private int voucherBuyStatus;

    public String getVoucherSn() {
        return voucherSn;
    }

    public void setVoucherSn(String voucherSn) {
        this.voucherSn = voucherSn;
    }

    public String getVoucherShopName() {
        return voucherShopName;
    }

    public void setVoucherShopName(String voucherShopName) {
        this.voucherShopName = voucherShopName;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public int getIsOverdueReturn() {
        return isOverdueReturn;
    }

    public void setIsOverdueReturn(int isOverdueReturn) {
        this.isOverdueReturn = isOverdueReturn;
    }

    public int getIsAnyTimeReturn() {
        return isAnyTimeReturn;
    }

    public void setIsAnyTimeReturn(int isAnyTimeReturn) {
        this.isAnyTimeReturn = isAnyTimeReturn;
    }

    public int getIsReservation() {
        return isReservation;
    }

    public void setIsReservation(int isReservation) {
        this.isReservation = isReservation;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public int getDistanceD() {
        return distanceD;
    }

    public void setDistanceD(int distanceD) {
        this.distanceD = distanceD;
    }

    public int getVoucherBuyStatus() {
        return voucherBuyStatus;
    }

    public void setVoucherBuyStatus(int voucherBuyStatus) {
        this.voucherBuyStatus = voucherBuyStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added or moved here must be placed at the same position in the Parcel
        // constructor, because the parcel stores only the values in sequence.
        dest.writeString(this.voucherSn);
        dest.writeString(this.voucherShopName);
        // shopId is a long and takes eight bytes. If it were read back with readInt, salePrice and
        // every field after it would be read from the wrong offset.
        dest.writeLong(this.shopId);
        dest.writeString(this.salePrice);
        dest.writeString(this.originalPrice);
        dest.writeString(this.goodsImage);
        dest.writeInt(this.isOverdueReturn);
        dest.writeInt(this.isAnyTimeReturn);
        dest.writeInt(this.isReservation);
        dest.writeString(this.currency);
        dest.writeString(this.rebate);
        dest.writeString(this.voucherName);
        dest.writeString(this.distanceStr);
        dest.writeInt(this.distanceD);
        dest.writeInt(this.voucherBuyStatus);
    }

    /**
     * Leaves all strings null and all numbers 0 until the setters are called.
     */
    public VoucherShopItemBean() {
    }

    /**
     * Reads strings, then a long, strings, three ints, four strings and two ints, mirroring
     * writeToParcel exactly.
     */
    protected VoucherShopItemBean(Parcel in) {
        this.voucherSn = in.readString();
        this.voucherShopName = in.readString();
        this.shopId = in.readLong();
        this.salePrice = in.readString();
        this.originalPrice = in.readString();
        this.goodsImage = in.readString();
        this.isOverdueReturn = in.readInt();
        this.isAnyTimeReturn = in.readInt();
        this.isReservation = in.readInt();
        this.currency = in.readString();
        this.rebate = in.readString();
        this.voucherName = in.readString();
        this.distanceStr = in.readString();
        this.distanceD = in.readInt();
        this.voucherBuyStatus = in.readInt();
    }

    /**
     * Called once per element when VoucherShopListBean rebuilds its list with
     * createTypedArrayList.
     */
    public static final Parcelable.Creator<VoucherShopItemBean> CREATOR = new Parcelable.Creator<VoucherShopItemBean>() {
        @Override
        public VoucherShopItemBean createFromParcel(Parcel source) {
            return new VoucherShopItemBean(source);
        }

        @Override
        public VoucherShopItemBean[] newArray(int size) {
            return new VoucherShopItemBean[size];
        }
    };
}
