/*
 * Parcelable model of one recommended shop in a waterfall list. It holds identity, display text,
 * pricing, status and delivery figures plus a product list, on top of BaseCurrencyBean.
 * MarketRecommendStoreListBean rebuilds its shop list through this CREATOR. writeToParcel and the
 * Parcel constructor form one positional format: superclass data, then seventeen fields in an
 * order that differs from the declaration order, because productList is written right after
 * promotionDesc rather than last.
 */
package com.zalnonex.app.pandah4a.ui.market.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

/**
 * 描述：超市瀑布流推荐商家
 *
 */

public class MarketRecommendStoreBean extends BaseCurrencyBean {

    /**
     * Written with writeLong and read with readLong, so changing this to int means changing both
     * the write and the read.
     */
    private long shopId;
    private String shopLogoImageUrl;
    private String shopName;
    /**
     * deliveryPrice and distance are doubles, while startSendMoney is an int. Each is written with
     * the matching typed call, so changing a field's type means changing both sides of the parcel.
     */
    private double deliveryPrice;
    private String promotionDesc;
    /**
     * These ints are codes whose meanings are not defined in this class; any value passes through
     * the parcel unchanged.
     */
    private int preorderClosedSupport;
    private int shopStatus;
    private double distance;
    private int startSendMoney;
    private int shopType;
    private int composite;
    private int compositeManager;
    /**
     * Kept as a string rather than a number, and written with writeString.
     */
    private String praiseAverage;
    private int predictDeliveryTime;
    private int deliveryType;
    private int shopFirstDiscount;
    /**
     * Declared last but written sixth. Only the parcel order matters for the round trip, not the
     * declaration order.
     */
    private List<MarketRecommendProductBean> productList;

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopLogoImageUrl() {
        return shopLogoImageUrl;
    }

    public void setShopLogoImageUrl(String shopLogoImageUrl) {
        this.shopLogoImageUrl = shopLogoImageUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public String getPromotionDesc() {
        return promotionDesc;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    public List<MarketRecommendProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<MarketRecommendProductBean> productList) {
        this.productList = productList;
    }

    public int getPreorderClosedSupport() {
        return preorderClosedSupport;
    }

    public void setPreorderClosedSupport(int preorderClosedSupport) {
        this.preorderClosedSupport = preorderClosedSupport;
    }

    public int getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getStartSendMoney() {
        return startSendMoney;
    }

    public void setStartSendMoney(int startSendMoney) {
        this.startSendMoney = startSendMoney;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public int getComposite() {
        return composite;
    }

    public void setComposite(int composite) {
        this.composite = composite;
    }

    public int getCompositeManager() {
        return compositeManager;
    }

    public void setCompositeManager(int compositeManager) {
        this.compositeManager = compositeManager;
    }

    public String getPraiseAverage() {
        return praiseAverage;
    }

    public void setPraiseAverage(String praiseAverage) {
        this.praiseAverage = praiseAverage;
    }

    public int getPredictDeliveryTime() {
        return predictDeliveryTime;
    }

    public void setPredictDeliveryTime(int predictDeliveryTime) {
        this.predictDeliveryTime = predictDeliveryTime;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public int getShopFirstDiscount() {
        return shopFirstDiscount;
    }

    public void setShopFirstDiscount(int shopFirstDiscount) {
        this.shopFirstDiscount = shopFirstDiscount;
    }


    /**
     * The empty constructor leaves the numbers at zero and the references null until the setters
     * run.
     */
    public MarketRecommendStoreBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * super.writeToParcel must come first, because the Parcel constructor calls super(in) before
     * it reads any field of this class.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopId);
        dest.writeString(this.shopLogoImageUrl);
        dest.writeString(this.shopName);
        dest.writeDouble(this.deliveryPrice);
        dest.writeString(this.promotionDesc);
        // The product list sits between promotionDesc and preorderClosedSupport. The reader at the
        // same position uses MarketRecommendProductBean.CREATOR, so writing and reading the
        // elements are both handed to that class.
        dest.writeTypedList(this.productList);
        dest.writeInt(this.preorderClosedSupport);
        dest.writeInt(this.shopStatus);
        dest.writeDouble(this.distance);
        dest.writeInt(this.startSendMoney);
        dest.writeInt(this.shopType);
        dest.writeInt(this.composite);
        dest.writeInt(this.compositeManager);
        dest.writeString(this.praiseAverage);
        dest.writeInt(this.predictDeliveryTime);
        dest.writeInt(this.deliveryType);
        dest.writeInt(this.shopFirstDiscount);
    }

    /**
     * Each read must match the write at the same position and width. Reading shopId with readInt
     * instead of readLong, for example, would take only 4 of its 8 bytes and shift every field
     * after it.
     */
    protected MarketRecommendStoreBean(Parcel in) {
        super(in);
        this.shopId = in.readLong();
        this.shopLogoImageUrl = in.readString();
        this.shopName = in.readString();
        this.deliveryPrice = in.readDouble();
        this.promotionDesc = in.readString();
        // Returns null when productList was null on write, so getProductList can yield null after
        // a round trip.
        this.productList = in.createTypedArrayList(MarketRecommendProductBean.CREATOR);
        this.preorderClosedSupport = in.readInt();
        this.shopStatus = in.readInt();
        this.distance = in.readDouble();
        this.startSendMoney = in.readInt();
        this.shopType = in.readInt();
        this.composite = in.readInt();
        this.compositeManager = in.readInt();
        this.praiseAverage = in.readString();
        this.predictDeliveryTime = in.readInt();
        this.deliveryType = in.readInt();
        this.shopFirstDiscount = in.readInt();
    }

    public static final Parcelable.Creator<MarketRecommendStoreBean> CREATOR = new Parcelable.Creator<MarketRecommendStoreBean>() {
        @Override
        public MarketRecommendStoreBean createFromParcel(Parcel source) {return new MarketRecommendStoreBean(source);}

        @Override
        public MarketRecommendStoreBean[] newArray(int size) {return new MarketRecommendStoreBean[size];}
    };
}
