/*
 * Describes one voucher: its number, image, name, sale and original price, product type and
 * discount text. Values travel through Parcel. writeToParcel and the protected constructor must
 * list the seven fields in the same order and with matching types: long for the two prices, int
 * for the type and string for the rest. CREATOR ties the constructor to the framework.
 */
package com.zalnonex.app.pandah4a.ui.group.search.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class GroupSimpleVoucherBean extends BaseParcelableBean {
    /**
     * 代金券编号
     */
    private String voucherSn;


    /**
     * 代金券图片地址
     */
    private String voucherImg;

    /**
     * 代金券名称
     */
    private String voucherName;

    /**
     * 售价
     */
    private long salePrice;

    /**
     * 原价
     */
    private long originalPrice;

    /**
     * 产品类型 1 代金券 2 套餐券
     */
    private int productType;

    /**
     * 折扣描述
     */
    private String discountDesc;

    public String getVoucherSn() {
        return voucherSn;
    }

    public void setVoucherSn(String voucherSn) {
        this.voucherSn = voucherSn;
    }

    public String getVoucherImg() {
        return voucherImg;
    }

    public void setVoucherImg(String voucherImg) {
        this.voucherImg = voucherImg;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    /**
     * Returned raw, with no conversion or formatting. salePrice and originalPrice use the same
     * long form, so they can be compared directly.
     */
    public long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice = salePrice;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * Returns the raw type code. The field comment lists 1 and 2, the same values as
     * GroupSearchProductType, but nothing here checks the range, so any int passes.
     */
    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is string, string, string, long, long, int, string. Inserting a new field in the
     * middle here but appending it in the constructor would shift every later read by one slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.voucherSn);
        dest.writeString(this.voucherImg);
        dest.writeString(this.voucherName);
        dest.writeLong(this.salePrice);
        dest.writeLong(this.originalPrice);
        dest.writeInt(this.productType);
        dest.writeString(this.discountDesc);
    }

    public GroupSimpleVoucherBean() {
    }

    /**
     * Mirrors the write order field for field. A bean made with the no-argument constructor
     * instead starts with zero prices, type 0 and null strings.
     */
    protected GroupSimpleVoucherBean(Parcel in) {
        this.voucherSn = in.readString();
        this.voucherImg = in.readString();
        this.voucherName = in.readString();
        this.salePrice = in.readLong();
        this.originalPrice = in.readLong();
        this.productType = in.readInt();
        this.discountDesc = in.readString();
    }

    public static final Parcelable.Creator<GroupSimpleVoucherBean> CREATOR =
            new Parcelable.Creator<GroupSimpleVoucherBean>() {
                @Override
                public GroupSimpleVoucherBean createFromParcel(Parcel source) {
                    return new GroupSimpleVoucherBean(source);
                }

                @Override
                public GroupSimpleVoucherBean[] newArray(int size) {
                    return new GroupSimpleVoucherBean[size];
                }
            };
}
