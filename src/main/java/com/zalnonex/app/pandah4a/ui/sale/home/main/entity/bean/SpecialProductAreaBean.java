/*
 * Extends ProductBean with the per-product data a themed home-screen area shows: price tip text
 * and type, member level, link, stock, shop status, source, theme type and image, recommend flag,
 * brand id, and preformatted special price, original price and sold-quantity strings. Parcelling
 * appends these fields after ProductBean's own, and writeToParcel and the Parcel constructor must
 * list them in the same order with matching read and write types. The int constants name values of
 * shopStatus, source and priceTipType. HomeProductSpecialAreaBean keeps a list of these and
 * rebuilds them through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

public class SpecialProductAreaBean extends ProductBean {

    /**
     * 店铺营业状态：=1 可以下单
     */
    public static final int SHOP_STATUS_CAN_RESERVE = 1;
    /**
     * 店铺营业状态：=2 店铺已打烊
     */
    public static final int SHOP_STATUS_CLOSED = 2;
    /**
     * 店铺营业状态：=3 只接受预订
     */
    public static final int SHOP_STATUS_ONLY_RESERVE = 3;
    /**
     * 商品来源：2 吃到饱
     */
    public static final int SOURCE_ONE_EAT = 2;
    /**
     * PriceTipType 折扣
     */
    public static final int PRICE_TIP_TYPE_DISCOUNT = 1;
    /**
     * Kept as text; priceTipType gives its kind, and PRICE_TIP_TYPE_DISCOUNT is the only kind
     * named here.
     */
    private String priceTip;
    private int priceTipType;
    /**
     * A bean built with the no-argument constructor keeps -1 until setMemberLevel is called. A
     * parcelled bean takes whatever value was written, -1 included.
     */
    private int memberLevel = -1;
    private String url;
    /**
     * 库存
     */
    private int stock;
    /**
     * Compared against SHOP_STATUS_CAN_RESERVE, SHOP_STATUS_CLOSED and SHOP_STATUS_ONLY_RESERVE
     * (1, 2, 3); other values have no name here.
     */
    private int shopStatus;
    /**
     * SOURCE_ONE_EAT names the value 2; other values have no name here.
     */
    private int source;
    private int themeType;
    private String themeTypeImg;
    private int isRecommend;
    private long brandId;
    /** Daily-specials price, original price and sold-quantity tip, shown as sent. */
    private String specialPrice;
    private String originalPrice;
    private String soldQuantityTip;

    protected SpecialProductAreaBean(Parcel in) {
        // Reads ProductBean's part first, matching super.writeToParcel. It then reads this class's
        // fields in write order: priceTip, priceTipType, memberLevel, url, stock, shopStatus,
        // source, themeType, themeTypeImg, isRecommend, brandId, specialPrice, originalPrice,
        // soldQuantityTip.
        super(in);
        priceTip = in.readString();
        priceTipType = in.readInt();
        memberLevel = in.readInt();
        url = in.readString();
        stock = in.readInt();
        shopStatus = in.readInt();
        source = in.readInt();
        themeType = in.readInt();
        themeTypeImg = in.readString();
        isRecommend = in.readInt();
        brandId = in.readLong();
        // The three display strings come last on both sides. A field inserted in the middle on one
        // side only shifts every later read; for example, soldQuantityTip would then be read from
        // originalPrice's slot.
        specialPrice = in.readString();
        originalPrice = in.readString();
        soldQuantityTip = in.readString();
    }

    public static final Parcelable.Creator<SpecialProductAreaBean> CREATOR = new Parcelable.Creator<SpecialProductAreaBean>() {
        @Override
        public SpecialProductAreaBean createFromParcel(Parcel in) {
            return new SpecialProductAreaBean(in);
        }

        @Override
        public SpecialProductAreaBean[] newArray(int size) {
            return new SpecialProductAreaBean[size];
        }
    };

    public SpecialProductAreaBean() {
        // default constructor
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getBrandId() {
        return brandId;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    /**
     * Overrides the ProductBean accessor, so code holding this object as a ProductBean reads this
     * class's memberLevel field, which defaults to -1.
     */
    @Override
    public int getMemberLevel() {
        return memberLevel;
    }

    public String getPriceTip() {
        return priceTip;
    }

    public int getPriceTipType() {
        return priceTipType;
    }

    public int getShopStatus() {
        return shopStatus;
    }

    public int getSource() {
        return source;
    }

    public int getStock() {
        return stock;
    }

    public int getThemeType() {
        return themeType;
    }

    public String getThemeTypeImg() {
        return themeTypeImg;
    }

    public String getUrl() {
        return url;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    @Override
    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setPriceTip(String priceTip) {
        this.priceTip = priceTip;
    }

    public void setPriceTipType(int priceTipType) {
        this.priceTipType = priceTipType;
    }

    public void setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public void setThemeTypeImg(String themeTypeImg) {
        this.themeTypeImg = themeTypeImg;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Keep this in step with the Parcel constructor. brandId is the only long written here, so
     * reading it with readInt would misplace the three strings after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(priceTip);
        dest.writeInt(priceTipType);
        dest.writeInt(memberLevel);
        dest.writeString(url);
        dest.writeInt(stock);
        dest.writeInt(shopStatus);
        dest.writeInt(source);
        dest.writeInt(themeType);
        dest.writeString(themeTypeImg);
        dest.writeInt(isRecommend);
        dest.writeLong(brandId);
        dest.writeString(specialPrice);
        dest.writeString(originalPrice);
        dest.writeString(soldQuantityTip);
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getSoldQuantityTip() {
        return soldQuantityTip;
    }

    public void setSoldQuantityTip(String soldQuantityTip) {
        this.soldQuantityTip = soldQuantityTip;
    }
}
