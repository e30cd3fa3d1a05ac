/*
 * Carries one product line of an order summary (name, image, ids, quantity, long-valued prices,
 * voucher, tag, pick-up and combo data) and moves it between Android components as a Parcelable.
 * Callers fill it through the no-arg constructor and setters. The CREATOR rebuilds it through the
 * protected Parcel constructor, which must read the fields in exactly the order writeToParcel
 * writes them. Combo items travel as a typed list through ComboItemInputBean's own CREATOR, so
 * their layout inside the parcel is set by that class.
 */
package com.zalnonex.app.pandah4a.ui.order.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.ComboItemInputBean;

import java.util.List;

/**
 * 功能：外卖摘要订单ProductDetailBean
 */
public class ProductDetailBean extends BaseParcelableBean {

    /**
     * Android calls this to unparcel the bean. createFromParcel delegates to the Parcel
     * constructor, while newArray only allocates an array of the requested size whose slots are
     * all null.
     */
    public static final Parcelable.Creator<ProductDetailBean> CREATOR = new Parcelable.Creator<ProductDetailBean>() {
        @Override
        public ProductDetailBean createFromParcel(Parcel in) {
            return new ProductDetailBean(in);
        }

        @Override
        public ProductDetailBean[] newArray(int size) {
            return new ProductDetailBean[size];
        }
    };
    private String productImg;
    private String productName;
    /**
     * 优惠券类型 1满减 2折扣券
     */
    private int voucherType;
    /**
     * 代金券金额
     */
    private int voucherPrice;
    /**
     * Both ids are written and read as longs, and a bean that was never given ids carries 0 for
     * each.
     */
    private long productId;
    private long productSkuId;
    /**
     * 商品拓展属性
     */
    private String productTagIdExt;
    /**
     * 购买数量
     */
    private int productCount;
    /**
     * 原价(单位：分)
     */
    private long totalOriginalPrice;
    /**
     * 总计
     */
    private long totalProductPrice;
    /**
     * 标签名
     */
    private String tagName;
    /**
     * 满减券门槛
     */
    private String voucherThresholdDesc;
    /**
     * 最低起送价
     */
    private long minProductPrice;
    /**
     * 优惠券有效期
     */
    private String expireDate;
    /**
     * 是否显示预售标签
     */
    private boolean showPreSaleTag;
    /**
     * 1=选中门店自取；2=平台自取；0=非自取；
     */
    private int pickUpType;
    /**
     * 秒杀购买数量
     */
    private int secKillCount;
    /**
     * 是否有sku
     */
    private boolean hasSku;
    /**
     * 套餐信息
     */
    private List<ComboItemInputBean> comboItems;

    /**
     * Every field keeps its Java default (null strings and list, 0 numbers, false flags) until a
     * setter runs.
     */
    public ProductDetailBean() {
    }

    /**
     * Returns 0 because none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public List<ComboItemInputBean> getComboItems() {
        return comboItems;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public long getMinProductPrice() {
        return minProductPrice;
    }

    public int getPickUpType() {
        return pickUpType;
    }

    public int getProductCount() {
        return productCount;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public long getProductSkuId() {
        return productSkuId;
    }

    public String getProductTagIdExt() {
        return productTagIdExt;
    }

    public int getSecKillCount() {
        return secKillCount;
    }

    public String getTagName() {
        return tagName;
    }

    /**
     * Per the unit noted on the field, an amount of 12.50 is held here as 1250, so any display
     * code has to divide by 100.
     */
    public long getTotalOriginalPrice() {
        return totalOriginalPrice;
    }

    public long getTotalProductPrice() {
        return totalProductPrice;
    }

    public int getVoucherPrice() {
        return voucherPrice;
    }

    public String getVoucherThresholdDesc() {
        return voucherThresholdDesc;
    }

    public int getVoucherType() {
        return voucherType;
    }

    public boolean isHasSku() {
        return hasSku;
    }

    public boolean isShowPreSaleTag() {
        return showPreSaleTag;
    }

    public void setComboItems(List<ComboItemInputBean> comboItems) {
        this.comboItems = comboItems;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setHasSku(boolean hasSku) {
        this.hasSku = hasSku;
    }

    public void setMinProductPrice(long minProductPrice) {
        this.minProductPrice = minProductPrice;
    }

    public void setPickUpType(int pickUpType) {
        this.pickUpType = pickUpType;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSkuId(long productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setProductTagIdExt(String productTagIdExt) {
        this.productTagIdExt = productTagIdExt;
    }

    public void setSecKillCount(int secKillCount) {
        this.secKillCount = secKillCount;
    }

    public void setShowPreSaleTag(boolean showPreSaleTag) {
        this.showPreSaleTag = showPreSaleTag;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTotalOriginalPrice(long totalOriginalPrice) {
        this.totalOriginalPrice = totalOriginalPrice;
    }

    public void setTotalProductPrice(long totalProductPrice) {
        this.totalProductPrice = totalProductPrice;
    }

    public void setVoucherPrice(int voucherPrice) {
        this.voucherPrice = voucherPrice;
    }

    public void setVoucherThresholdDesc(String voucherThresholdDesc) {
        this.voucherThresholdDesc = voucherThresholdDesc;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    /**
     * Writes all 19 fields in a fixed sequence that the Parcel constructor mirrors. Adding,
     * removing or reordering a field here without the same change there shifts every later read
     * into the wrong field. The two booleans go out as a single byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productImg);
        dest.writeString(this.productName);
        dest.writeInt(this.voucherType);
        dest.writeInt(this.voucherPrice);
        dest.writeLong(this.productId);
        dest.writeLong(this.productSkuId);
        dest.writeString(this.productTagIdExt);
        dest.writeInt(this.productCount);
        dest.writeLong(this.totalOriginalPrice);
        dest.writeLong(this.totalProductPrice);
        dest.writeString(this.tagName);
        dest.writeString(this.voucherThresholdDesc);
        dest.writeLong(this.minProductPrice);
        dest.writeString(this.expireDate);
        dest.writeByte(this.showPreSaleTag ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pickUpType);
        dest.writeInt(this.secKillCount);
        dest.writeByte(this.hasSku ? (byte) 1 : (byte) 0);
        // A null comboItems list is written as a -1 length marker and an empty list as length 0,
        // so the reader can tell the two cases apart.
        dest.writeTypedList(this.comboItems);
    }

    /**
     * Restores the bean from a parcel produced by writeToParcel, reading in the same order. If the
     * order or the types differ, values land in the wrong fields instead of raising an error.
     */
    protected ProductDetailBean(Parcel in) {
        this.productImg = in.readString();
        this.productName = in.readString();
        this.voucherType = in.readInt();
        this.voucherPrice = in.readInt();
        this.productId = in.readLong();
        this.productSkuId = in.readLong();
        this.productTagIdExt = in.readString();
        this.productCount = in.readInt();
        this.totalOriginalPrice = in.readLong();
        this.totalProductPrice = in.readLong();
        this.tagName = in.readString();
        this.voucherThresholdDesc = in.readString();
        this.minProductPrice = in.readLong();
        this.expireDate = in.readString();
        // Any non-zero byte maps to true, which matches the 1/0 encoding used when writing.
        this.showPreSaleTag = in.readByte() != 0;
        this.pickUpType = in.readInt();
        this.secKillCount = in.readInt();
        this.hasSku = in.readByte() != 0;
        // Yields null when the written list was null. Otherwise it yields a new ArrayList whose
        // items are rebuilt by ComboItemInputBean.CREATOR.
        this.comboItems = in.createTypedArrayList(ComboItemInputBean.CREATOR);
    }
}
