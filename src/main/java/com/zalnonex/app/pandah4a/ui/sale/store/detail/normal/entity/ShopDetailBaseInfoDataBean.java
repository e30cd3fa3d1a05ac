/*
 * Holds a shop's header and ordering details as a plain bean with one getter and one setter per
 * field, and is Parcelable so it can travel in a Bundle or Intent. writeToParcel first lets
 * BaseDataBean write its own data, then writes every field in a fixed order. The Parcel
 * constructor calls the base constructor and reads the fields back in exactly that order, and
 * CREATOR connects that constructor to the framework. The nested fee, quality-label and delivery
 * beans are written through their own Parcelable code, so a change to any of them also changes
 * this bean's parcel layout.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The flags and codes are plain ints or strings with no checks here. Fields left unset keep their
 * Java defaults (0, false or null), and the getters return them unchanged.
 */
public class ShopDetailBaseInfoDataBean extends BaseDataBean {
    private String bgImage;
    private String boomOrderBgImage;
    private String shopMonthlySales;
    private String farawayDeliveryStr;
    private String preorderInfo;
    private long shopId;
    private String composite;
    private String metricUnit;
    private long merchantCategoryId;
    private String merchantCategoryName;
    private String nextOpenTime;
    private String shopLogo;
    private String shopName;
    private String shopNotice;
    /**
     * The getter and setter pass this list by reference; the parcel round trip rebuilds it with
     * ShopDeliveryInfoBean.CREATOR.
     */
    private List<ShopDeliveryInfoBean> deliveryInfoList;
    private int menuStyleType;
    private String selfCollectionOfferText;
    private long minSelfThreshold;
    private int preorderClosedSupport;
    private String shopStatusTimeStr;
    private int shopStatus;
    private int hasShopStory;
    private int showShopEvaluation;
    private int showShopEvaluationNum;
    private int shopEvaluationNum;
    private int isCollect;
    private int shopType;
    private int startSendMoney;
    private int deliveryPrice;
    private int exclusiveDiscountType;
    private String evaluation;
    /**
     * Stored as a double. In the parcel, longitude is written just before latitude. Because both
     * are doubles, a swap in only one of the two parcel methods would raise no error but would
     * silently exchange the coordinates.
     */
    private double longitude;
    private int isOutDeliveryRange;
    private double latitude;
    private int isFaraway;
    private int crowdType;
    private int discountOn;
    private String discountRate;
    private int ageLimit;
    private int imShopIndexSwitch;
    private int overAffordOrderLimit;
    /**
     * Boxed Long ids, parcelled with writeList and readList rather than as a typed list, because
     * Long is not Parcelable.
     */
    private List<Long> mustBuyProductIdList;
    /**
     * Nested Parcelable beans; either may be null, and writeParcelable and readParcelable carry
     * that null through.
     */
    private ShopFeeDescriptionBean feeDescription;
    private ShopQualityLabelBean shopQualityLabel;
    /**
     * The only boolean field; the parcel stores it as one byte.
     */
    private boolean homePageV2Enable;


    public int getAgeLimit() {
        return ageLimit;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getBoomOrderBgImage() {
        return boomOrderBgImage;
    }

    public String getComposite() {
        return composite;
    }

    public int getCrowdType() {
        return crowdType;
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect this bean.
     */
    public List<ShopDeliveryInfoBean> getDeliveryInfoList() {
        return deliveryInfoList;
    }

    public int getDeliveryPrice() {
        return deliveryPrice;
    }

    public int getDiscountOn() {
        return discountOn;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public int getExclusiveDiscountType() {
        return exclusiveDiscountType;
    }

    public String getFarawayDeliveryStr() {
        return farawayDeliveryStr;
    }

    /**
     * Null unless set or restored from a parcel that held a non-null value.
     */
    public ShopFeeDescriptionBean getFeeDescription() {
        return feeDescription;
    }

    public int getHasShopStory() {
        return hasShopStory;
    }

    public int getImShopIndexSwitch() {
        return imShopIndexSwitch;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsFaraway() {
        return isFaraway;
    }

    public int getIsOutDeliveryRange() {
        return isOutDeliveryRange;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMenuStyleType() {
        return menuStyleType;
    }

    public long getMerchantCategoryId() {
        return merchantCategoryId;
    }

    public String getMerchantCategoryName() {
        return merchantCategoryName;
    }

    public String getMetricUnit() {
        return metricUnit;
    }

    public long getMinSelfThreshold() {
        return minSelfThreshold;
    }

    /**
     * Returns the live list. After unparcelling it is never null: it is a fresh ArrayList,
     * possibly empty.
     */
    public List<Long> getMustBuyProductIdList() {
        return mustBuyProductIdList;
    }

    public String getNextOpenTime() {
        return nextOpenTime;
    }

    public int getOverAffordOrderLimit() {
        return overAffordOrderLimit;
    }

    public int getPreorderClosedSupport() {
        return preorderClosedSupport;
    }

    public String getPreorderInfo() {
        return preorderInfo;
    }

    public String getSelfCollectionOfferText() {
        return selfCollectionOfferText;
    }

    public int getShopEvaluationNum() {
        return shopEvaluationNum;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopMonthlySales() {
        return shopMonthlySales;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopNotice() {
        return shopNotice;
    }

    public ShopQualityLabelBean getShopQualityLabel() {
        return shopQualityLabel;
    }

    public int getShopStatus() {
        return shopStatus;
    }

    public String getShopStatusTimeStr() {
        return shopStatusTimeStr;
    }

    public int getShopType() {
        return shopType;
    }

    public int getShowShopEvaluation() {
        return showShopEvaluation;
    }

    public int getShowShopEvaluationNum() {
        return showShopEvaluationNum;
    }

    public int getStartSendMoney() {
        return startSendMoney;
    }

    public boolean isHomePageV2Enable() {
        return homePageV2Enable;
    }


    public void setAgeLimit(int ageLimit) {
        this.ageLimit = ageLimit;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setBoomOrderBgImage(String boomOrderBgImage) {
        this.boomOrderBgImage = boomOrderBgImage;
    }

    public void setComposite(String composite) {
        this.composite = composite;
    }

    public void setCrowdType(int crowdType) {
        this.crowdType = crowdType;
    }

    public void setDeliveryInfoList(List<ShopDeliveryInfoBean> deliveryInfoList) {
        this.deliveryInfoList = deliveryInfoList;
    }

    public void setDeliveryPrice(int deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setDiscountOn(int discountOn) {
        this.discountOn = discountOn;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public void setExclusiveDiscountType(int exclusiveDiscountType) {
        this.exclusiveDiscountType = exclusiveDiscountType;
    }

    public void setFarawayDeliveryStr(String farawayDeliveryStr) {
        this.farawayDeliveryStr = farawayDeliveryStr;
    }

    public void setFeeDescription(ShopFeeDescriptionBean feeDescription) {
        this.feeDescription = feeDescription;
    }

    public void setHasShopStory(int hasShopStory) {
        this.hasShopStory = hasShopStory;
    }

    public void setHomePageV2Enable(boolean homePageV2Enable) {
        this.homePageV2Enable = homePageV2Enable;
    }

    public void setImShopIndexSwitch(int imShopIndexSwitch) {
        this.imShopIndexSwitch = imShopIndexSwitch;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsFaraway(int isFaraway) {
        this.isFaraway = isFaraway;
    }

    public void setIsOutDeliveryRange(int isOutDeliveryRange) {
        this.isOutDeliveryRange = isOutDeliveryRange;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMenuStyleType(int menuStyleType) {
        this.menuStyleType = menuStyleType;
    }

    public void setMerchantCategoryId(long merchantCategoryId) {
        this.merchantCategoryId = merchantCategoryId;
    }

    public void setMerchantCategoryName(String merchantCategoryName) {
        this.merchantCategoryName = merchantCategoryName;
    }

    public void setMetricUnit(String metricUnit) {
        this.metricUnit = metricUnit;
    }

    public void setMinSelfThreshold(long minSelfThreshold) {
        this.minSelfThreshold = minSelfThreshold;
    }

    /**
     * Stores the given list as is; a null set here is read back from a parcel as an empty list.
     */
    public void setMustBuyProductIdList(List<Long> mustBuyProductIdList) {
        this.mustBuyProductIdList = mustBuyProductIdList;
    }

    public void setNextOpenTime(String nextOpenTime) {
        this.nextOpenTime = nextOpenTime;
    }

    public void setOverAffordOrderLimit(int overAffordOrderLimit) {
        this.overAffordOrderLimit = overAffordOrderLimit;
    }

    public void setPreorderClosedSupport(int preorderClosedSupport) {
        this.preorderClosedSupport = preorderClosedSupport;
    }

    public void setPreorderInfo(String preorderInfo) {
        this.preorderInfo = preorderInfo;
    }

    public void setSelfCollectionOfferText(String selfCollectionOfferText) {
        this.selfCollectionOfferText = selfCollectionOfferText;
    }

    public void setShopEvaluationNum(int shopEvaluationNum) {
        this.shopEvaluationNum = shopEvaluationNum;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopMonthlySales(String shopMonthlySales) {
        this.shopMonthlySales = shopMonthlySales;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopNotice(String shopNotice) {
        this.shopNotice = shopNotice;
    }

    public void setShopQualityLabel(ShopQualityLabelBean shopQualityLabel) {
        this.shopQualityLabel = shopQualityLabel;
    }

    public void setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
    }

    public void setShopStatusTimeStr(String shopStatusTimeStr) {
        this.shopStatusTimeStr = shopStatusTimeStr;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public void setShowShopEvaluation(int showShopEvaluation) {
        this.showShopEvaluation = showShopEvaluation;
    }

    public void setShowShopEvaluationNum(int showShopEvaluationNum) {
        this.showShopEvaluationNum = showShopEvaluationNum;
    }

    public void setStartSendMoney(int startSendMoney) {
        this.startSendMoney = startSendMoney;
    }







    /**
     * Returns 0 because no field holds a file descriptor, which is the only content flag
     * Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes in a fixed order that the Parcel constructor must mirror one for one. A Parcel
     * has no field names, so adding, removing or reordering a write without the matching read
     * shifts every later value. For example, writing shopId with writeLong but reading it with
     * readInt would consume only half of it, and every field after it would read misaligned bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, so its data sits at the front of the parcel, and super(in)
        // must consume it before any field here is read.
        super.writeToParcel(dest, flags);
        // The order from here on is not declaration order; keep it identical to the reads in the
        // Parcel constructor.
        dest.writeString(this.metricUnit);
        dest.writeInt(this.ageLimit);
        dest.writeInt(this.discountOn);
        dest.writeString(this.discountRate);
        dest.writeString(this.evaluation);
        dest.writeString(this.farawayDeliveryStr);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.isFaraway);
        dest.writeLong(this.shopId);
        dest.writeString(this.shopLogo);
        dest.writeString(this.shopName);
        dest.writeString(this.shopNotice);
        dest.writeInt(this.shopType);
        dest.writeInt(this.startSendMoney);
        dest.writeString(this.composite);
        dest.writeString(this.nextOpenTime);
        dest.writeInt(this.hasShopStory);
        dest.writeString(this.bgImage);
        dest.writeInt(this.deliveryPrice);
        dest.writeString(this.preorderInfo);
        dest.writeInt(this.showShopEvaluation);
        dest.writeInt(this.showShopEvaluationNum);
        dest.writeInt(this.shopEvaluationNum);
        dest.writeString(this.merchantCategoryName);
        dest.writeLong(this.merchantCategoryId);
        // writeTypedList writes a count, then each element through its own writeToParcel. A null
        // list is written as -1 and comes back null from createTypedArrayList.
        dest.writeTypedList(this.deliveryInfoList);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeInt(this.exclusiveDiscountType);
        dest.writeInt(this.imShopIndexSwitch);
        dest.writeInt(this.overAffordOrderLimit);
        dest.writeInt(this.crowdType);
        dest.writeInt(this.shopStatus);
        dest.writeInt(this.isOutDeliveryRange);
        // writeList tags each element with its type. The read side fills a fresh ArrayList, so a
        // null list written here comes back as an empty list.
        dest.writeList(this.mustBuyProductIdList);
        dest.writeInt(this.menuStyleType);
        dest.writeString(this.selfCollectionOfferText);
        dest.writeLong(this.minSelfThreshold);
        dest.writeInt(this.preorderClosedSupport);
        dest.writeString(this.shopStatusTimeStr);
        dest.writeString(this.shopMonthlySales);
        // writeParcelable stores the class name before the contents so readParcelable can find the
        // class with the given loader. Null is written as a null name and read back as null.
        dest.writeParcelable(this.feeDescription, flags);
        dest.writeString(this.boomOrderBgImage);
        dest.writeParcelable(this.shopQualityLabel, flags);
        // Booleans go out as one byte: true becomes 1 and false becomes 0. The read treats any
        // non-zero byte as true.
        dest.writeByte(this.homePageV2Enable ? (byte) 1 : (byte) 0);
    }

    /**
     * Used when the bean is built by hand; every field starts at its Java default.
     */
    public ShopDetailBaseInfoDataBean() {
    }

    /**
     * Rebuilds the bean from a parcel written by writeToParcel; the reads must stay in the same
     * order and use the same types as the writes.
     */
    protected ShopDetailBaseInfoDataBean(Parcel in) {
        // Must run first, to consume the base class data that writeToParcel put at the front.
        super(in);
        this.metricUnit = in.readString();
        this.ageLimit = in.readInt();
        this.discountOn = in.readInt();
        this.discountRate = in.readString();
        this.evaluation = in.readString();
        this.farawayDeliveryStr = in.readString();
        this.isCollect = in.readInt();
        this.isFaraway = in.readInt();
        this.shopId = in.readLong();
        this.shopLogo = in.readString();
        this.shopName = in.readString();
        this.shopNotice = in.readString();
        this.shopType = in.readInt();
        this.startSendMoney = in.readInt();
        this.composite = in.readString();
        this.nextOpenTime = in.readString();
        this.hasShopStory = in.readInt();
        this.bgImage = in.readString();
        this.deliveryPrice = in.readInt();
        this.preorderInfo = in.readString();
        this.showShopEvaluation = in.readInt();
        this.showShopEvaluationNum = in.readInt();
        this.shopEvaluationNum = in.readInt();
        this.merchantCategoryName = in.readString();
        this.merchantCategoryId = in.readLong();
        // Uses the nested bean's CREATOR, matching writeTypedList on the write side.
        this.deliveryInfoList = in.createTypedArrayList(ShopDeliveryInfoBean.CREATOR);
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.exclusiveDiscountType = in.readInt();
        this.imShopIndexSwitch = in.readInt();
        this.overAffordOrderLimit = in.readInt();
        this.crowdType = in.readInt();
        this.shopStatus = in.readInt();
        this.isOutDeliveryRange = in.readInt();
        // readList appends into an existing list, so one is created first; this also means the
        // field is never null after unparcelling.
        this.mustBuyProductIdList = new ArrayList<Long>();
        // Long's class loader is enough here because the elements are boxed Long values written by
        // writeList.
        in.readList(this.mustBuyProductIdList, Long.class.getClassLoader());
        this.menuStyleType = in.readInt();
        this.selfCollectionOfferText = in.readString();
        this.minSelfThreshold = in.readLong();
        this.preorderClosedSupport = in.readInt();
        this.shopStatusTimeStr = in.readString();
        this.shopMonthlySales = in.readString();
        // The nested type's class loader lets readParcelable resolve the class name written by
        // writeParcelable.
        this.feeDescription = in.readParcelable(ShopFeeDescriptionBean.class.getClassLoader());
        this.boomOrderBgImage = in.readString();
        this.shopQualityLabel = in.readParcelable(ShopQualityLabelBean.class.getClassLoader());
        // Any non-zero byte is true; writeToParcel only ever writes 1 or 0.
        this.homePageV2Enable = in.readByte() != 0;
    }

    /**
     * Parcelable requires this public static field named CREATOR; the framework calls it to
     * rebuild instances from a parcel and to size arrays.
     */
    public static final Parcelable.Creator<ShopDetailBaseInfoDataBean> CREATOR = new Parcelable.Creator<ShopDetailBaseInfoDataBean>() {
        @Override
        public ShopDetailBaseInfoDataBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor so the read order lives in one place.
            return new ShopDetailBaseInfoDataBean(source);
        }

        @Override
        public ShopDetailBaseInfoDataBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new ShopDetailBaseInfoDataBean[size];
        }
    };
}
