/*
 * Holds the store detail data for one shop as plain fields with getters and setters, and moves it
 * across Android Parcel boundaries. writeToParcel first lets BaseCurrencyBean write its part, then
 * writes every field here in a fixed sequence; the Parcel constructor, reached through CREATOR,
 * calls the parent first and then reads the same sequence back. A Parcel is read strictly in order
 * with no field names, so the write and read sequences must match in order and type. A field added
 * to one must be added at the same position in the other. Flags, counts and status codes are kept
 * as raw ints with no conversion in this class.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopFeeDescriptionBean;

public class StoreDetailInfoBean extends BaseCurrencyBean {

    /**
     * Fixed values exposed for callers; this class does no comparison with them itself, and
     * setPreorderOpenType accepts any int.
     */
    public static final int PRE_ORDER_OPEN_TYPE_ONLY_RESERVE = 2;
    public static final int PRE_ORDER_OPEN_TYPE_ONLY_SEND = 3;

    /**
     * The Android Parcel machinery looks up this public static field by name to rebuild the bean,
     * for example from an Intent extra or from readParcelable in an enclosing bean; renaming or
     * removing it makes unparcelling fail at run time.
     */
    public static final Parcelable.Creator<StoreDetailInfoBean> CREATOR = new Parcelable.Creator<StoreDetailInfoBean>() {
        @Override
        public StoreDetailInfoBean createFromParcel(Parcel source) {
            return new StoreDetailInfoBean(source);
        }

        @Override
        public StoreDetailInfoBean[] newArray(int size) {
            // Only allocates the array; every slot starts as null until the Parcel fills it.
            return new StoreDetailInfoBean[size];
        }
    };
    /**
     * Field declaration order has no effect on the parcel layout; only the sequence in
     * writeToParcel and in the Parcel constructor decides it.
     */
    private int ageLimit;
    private String country;
    private int discountOn;
    private String discountRate;
    /**
     * discountLimit is the only floating-point field and travels as a double, while the discount
     * rate beside it is kept as text.
     */
    private double discountLimit;
    private int eatInFlag;
    private String evaluation;
    private String farawayDeliveryStr;
    private String farawayInfo;
    private int isCollect;
    private int isFaraway;
    /**
     * shopId is a long and is parceled with writeLong and readLong, which take 8 bytes where an
     * int takes 4.
     */
    private long shopId;
    private String shopLogo;
    private String shopName;
    private String shopNotice;
    private int shopType;
    private int shopStatus;
    private int startSendMoney;
    private String composite;
    private int isUserPack;
    private int predictDeliveryTime;
    private String startBusinessInfo;
    private int isOnlinePay;
    private int hasShopStory;
    private String bgImage;
    private int deliveryPrice;
    private String preorderInfo;
    private int preorderOpenType;
    private int preorderClosedSupport;
    private int deliveryType;
    private int showShopEvaluation;
    private int showShopEvaluationNum;
    private int shopEvaluationNum;
    private String merchantCategoryName;
    private long merchantCategoryId;
    private int crowdType;
    private String shopStatusTimeStr;
    /**
     * Nested Parcelable that may stay null; writeParcelable and readParcelable carry a null
     * through unchanged.
     */
    private ShopFeeDescriptionBean feeDescription;

    /**
     * Leaves every int, long and double at 0 and every reference at null, so getters return those
     * defaults until setters or a parcel fill them.
     */
    public StoreDetailInfoBean() {
        // empty method
    }

    /**
     * Rebuilds the bean from a Parcel written by writeToParcel and must follow that method's order
     * exactly. If one readInt were swapped for readLong, the 8-byte read would also consume the
     * next 4-byte field, and every later value would come out shifted.
     */
    protected StoreDetailInfoBean(Parcel in) {
        // The parent's data sits first in the parcel because writeToParcel calls
        // super.writeToParcel before writing anything here, so this call must stay at the top.
        super(in);
        this.ageLimit = in.readInt();
        // readString returns null when null was written, so every String field may be null after
        // unparcelling.
        this.country = in.readString();
        this.discountOn = in.readInt();
        this.discountRate = in.readString();
        this.discountLimit = in.readDouble();
        this.eatInFlag = in.readInt();
        this.evaluation = in.readString();
        this.farawayDeliveryStr = in.readString();
        this.farawayInfo = in.readString();
        this.isCollect = in.readInt();
        this.isFaraway = in.readInt();
        this.shopId = in.readLong();
        this.shopLogo = in.readString();
        this.shopName = in.readString();
        this.shopNotice = in.readString();
        this.shopType = in.readInt();
        this.shopStatus = in.readInt();
        this.startSendMoney = in.readInt();
        this.composite = in.readString();
        this.isUserPack = in.readInt();
        this.predictDeliveryTime = in.readInt();
        this.startBusinessInfo = in.readString();
        this.isOnlinePay = in.readInt();
        this.hasShopStory = in.readInt();
        this.bgImage = in.readString();
        this.deliveryPrice = in.readInt();
        this.preorderInfo = in.readString();
        this.preorderOpenType = in.readInt();
        this.preorderClosedSupport = in.readInt();
        this.deliveryType = in.readInt();
        this.showShopEvaluation = in.readInt();
        this.showShopEvaluationNum = in.readInt();
        this.shopEvaluationNum = in.readInt();
        this.merchantCategoryName = in.readString();
        this.merchantCategoryId = in.readLong();
        this.crowdType = in.readInt();
        this.shopStatusTimeStr = in.readString();
        // The class loader lets the Parcel find ShopFeeDescriptionBean's creator; a null
        // feeDescription written by writeParcelable is read back as null.
        this.feeDescription = in.readParcelable(ShopFeeDescriptionBean.class.getClassLoader());
    }

    public int getAgeLimit() {
        return ageLimit;
    }

    public void setAgeLimit(int ageLimit) {
        this.ageLimit = ageLimit;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getDiscountOn() {
        return discountOn;
    }

    public void setDiscountOn(int discountOn) {
        this.discountOn = discountOn;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public double getDiscountLimit() {
        return discountLimit;
    }

    public void setDiscountLimit(double discountLimit) {
        this.discountLimit = discountLimit;
    }

    public int getEatInFlag() {
        return eatInFlag;
    }

    public void setEatInFlag(int eatInFlag) {
        this.eatInFlag = eatInFlag;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getFarawayDeliveryStr() {
        return farawayDeliveryStr;
    }

    public void setFarawayDeliveryStr(String farawayDeliveryStr) {
        this.farawayDeliveryStr = farawayDeliveryStr;
    }

    public String getFarawayInfo() {
        return farawayInfo;
    }

    public void setFarawayInfo(String farawayInfo) {
        this.farawayInfo = farawayInfo;
    }

    /**
     * isCollect and the other is-prefixed fields are ints, not booleans; callers compare the
     * number themselves.
     */
    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsFaraway() {
        return isFaraway;
    }

    public void setIsFaraway(int isFaraway) {
        this.isFaraway = isFaraway;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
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

    public String getShopNotice() {
        return shopNotice;
    }

    public void setShopNotice(String shopNotice) {
        this.shopNotice = shopNotice;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public int getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
    }

    public int getStartSendMoney() {
        return startSendMoney;
    }

    public void setStartSendMoney(int startSendMoney) {
        this.startSendMoney = startSendMoney;
    }

    public String getComposite() {
        return composite;
    }

    public void setComposite(String composite) {
        this.composite = composite;
    }

    public int getIsUserPack() {
        return isUserPack;
    }

    public void setIsUserPack(int isUserPack) {
        this.isUserPack = isUserPack;
    }

    public int getPredictDeliveryTime() {
        return predictDeliveryTime;
    }

    public void setPredictDeliveryTime(int predictDeliveryTime) {
        this.predictDeliveryTime = predictDeliveryTime;
    }

    public String getStartBusinessInfo() {
        return startBusinessInfo;
    }

    public void setStartBusinessInfo(String startBusinessInfo) {
        this.startBusinessInfo = startBusinessInfo;
    }

    public int getIsOnlinePay() {
        return isOnlinePay;
    }

    public void setIsOnlinePay(int isOnlinePay) {
        this.isOnlinePay = isOnlinePay;
    }

    public int getHasShopStory() {
        return hasShopStory;
    }

    public void setHasShopStory(int hasShopStory) {
        this.hasShopStory = hasShopStory;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public int getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(int deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public String getPreorderInfo() {
        return preorderInfo;
    }

    public void setPreorderInfo(String preorderInfo) {
        this.preorderInfo = preorderInfo;
    }

    /**
     * Returns whatever int was set or parceled, which need not equal either PRE_ORDER_OPEN_TYPE
     * constant.
     */
    public int getPreorderOpenType() {
        return preorderOpenType;
    }

    public void setPreorderOpenType(int preorderOpenType) {
        this.preorderOpenType = preorderOpenType;
    }

    public int getPreorderClosedSupport() {
        return preorderClosedSupport;
    }

    public void setPreorderClosedSupport(int preorderClosedSupport) {
        this.preorderClosedSupport = preorderClosedSupport;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public int getShowShopEvaluation() {
        return showShopEvaluation;
    }

    public void setShowShopEvaluation(int showShopEvaluation) {
        this.showShopEvaluation = showShopEvaluation;
    }

    public int getShowShopEvaluationNum() {
        return showShopEvaluationNum;
    }

    public void setShowShopEvaluationNum(int showShopEvaluationNum) {
        this.showShopEvaluationNum = showShopEvaluationNum;
    }

    public int getShopEvaluationNum() {
        return shopEvaluationNum;
    }

    public void setShopEvaluationNum(int shopEvaluationNum) {
        this.shopEvaluationNum = shopEvaluationNum;
    }

    public String getMerchantCategoryName() {
        return merchantCategoryName;
    }

    public void setMerchantCategoryName(String merchantCategoryName) {
        this.merchantCategoryName = merchantCategoryName;
    }

    public long getMerchantCategoryId() {
        return merchantCategoryId;
    }

    public void setMerchantCategoryId(long merchantCategoryId) {
        this.merchantCategoryId = merchantCategoryId;
    }

    public int getCrowdType() {
        return crowdType;
    }

    public void setCrowdType(int crowdType) {
        this.crowdType = crowdType;
    }

    public String getShopStatusTimeStr() {
        return shopStatusTimeStr;
    }

    public void setShopStatusTimeStr(String shopStatusTimeStr) {
        this.shopStatusTimeStr = shopStatusTimeStr;
    }

    /**
     * Returns null when no fee description was set or parceled.
     */
    public ShopFeeDescriptionBean getFeeDescription() {
        return feeDescription;
    }

    public void setFeeDescription(ShopFeeDescriptionBean feeDescription) {
        this.feeDescription = feeDescription;
    }

    /**
     * Returning 0 tells Android the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parent's data, then this class's fields in the exact order the Parcel constructor
     * reads them; flags is passed on to the parent and to the nested feeDescription.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.ageLimit);
        dest.writeString(this.country);
        dest.writeInt(this.discountOn);
        dest.writeString(this.discountRate);
        // writeDouble here pairs with readDouble in the constructor; writing it as an int or float
        // would misalign every field after it.
        dest.writeDouble(this.discountLimit);
        dest.writeInt(this.eatInFlag);
        dest.writeString(this.evaluation);
        dest.writeString(this.farawayDeliveryStr);
        dest.writeString(this.farawayInfo);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.isFaraway);
        // writeLong pairs with readLong for shopId, and the same pairing holds for
        // merchantCategoryId further down.
        dest.writeLong(this.shopId);
        dest.writeString(this.shopLogo);
        dest.writeString(this.shopName);
        dest.writeString(this.shopNotice);
        dest.writeInt(this.shopType);
        dest.writeInt(this.shopStatus);
        dest.writeInt(this.startSendMoney);
        dest.writeString(this.composite);
        dest.writeInt(this.isUserPack);
        dest.writeInt(this.predictDeliveryTime);
        dest.writeString(this.startBusinessInfo);
        dest.writeInt(this.isOnlinePay);
        dest.writeInt(this.hasShopStory);
        dest.writeString(this.bgImage);
        dest.writeInt(this.deliveryPrice);
        dest.writeString(this.preorderInfo);
        dest.writeInt(this.preorderOpenType);
        dest.writeInt(this.preorderClosedSupport);
        dest.writeInt(this.deliveryType);
        dest.writeInt(this.showShopEvaluation);
        dest.writeInt(this.showShopEvaluationNum);
        dest.writeInt(this.shopEvaluationNum);
        dest.writeString(this.merchantCategoryName);
        dest.writeLong(this.merchantCategoryId);
        dest.writeInt(this.crowdType);
        dest.writeString(this.shopStatusTimeStr);
        // Last item in the layout, matching the final readParcelable in the constructor; any field
        // appended after it must also be read after it.
        dest.writeParcelable(this.feeDescription, flags);
    }
}
