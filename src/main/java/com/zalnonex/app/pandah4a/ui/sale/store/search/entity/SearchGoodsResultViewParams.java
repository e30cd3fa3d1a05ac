/*
 * Bundles the arguments for a store goods-search result screen: store id, open and closed-purchase
 * flags, currency, minimum-order amounts, promotions, merchant category, default search and hint
 * words, hot words and display flags. It extends BaseViewParams and travels as a Parcelable, so
 * writeToParcel lets the superclass write first and then appends this class's fields. Some setters
 * return this so calls can be chained after a constructor. The others return void and must be
 * called as separate statements.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromoteBean;

import java.util.List;

public class SearchGoodsResultViewParams extends BaseViewParams {

    /**
     * Set by both constructors and by setStoreId.
     */
    private long storeId;
    private boolean isShopOpen;
    private boolean isCloseCanBuy;

    private String shopName;
    // 币种
    private String currency;
    // 起送价
    private String startMoney;
    private List<StorePromoteBean> promoteBeanList;

    /**
     * An integer minimum-order value, kept apart from the string startMoney. Only the
     * four-argument constructor and setEnStartMoney set it, so it is 0 otherwise.
     */
    private int enStartMoney;
    private String merchantCategoryName;
    private long merchantCategoryId;

    /**
     * Kept as an int and copied through unchanged. This class gives no meaning to its values.
     */
    private int isShowSelfCollection4Order;
    private boolean isFromMarket;
    private int mandatoryMenuId;

    /**
     * Filled only through setDefaultSearchWords and stays null until that is called;
     * defaultHintWord below behaves the same way.
     */
    private String defaultSearchWords;

    private String shopStatusTimeStr;

    // 预计送达时间不可用类型
    private int unableDeliveryType;

    // 热搜词
    private List<String> hotWordList;

    private String defaultHintWord;

    /**
     * Written to the parcel as the last byte, so it is also the last value the Parcel constructor
     * reads.
     */
    private boolean isNewSupermarketShop;

    /**
     * Stores the id, currency, integer start money and promotion list reference. Every other field
     * stays false, 0 or null until a setter runs.
     */
    public SearchGoodsResultViewParams(long storeId, String currency, int enStartMoney, List<StorePromoteBean> promoteBeanList) {
        this.storeId = storeId;
        this.currency = currency;
        this.enStartMoney = enStartMoney;
        this.promoteBeanList = promoteBeanList;
    }

    /**
     * This form leaves enStartMoney at 0 and promoteBeanList null, so getPromoteBeanList returns
     * null unless setPromoteBeanList is called.
     */
    public SearchGoodsResultViewParams(long storeId, String currency
    ) {
        this.storeId = storeId;
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDefaultHintWord() {
        return defaultHintWord;
    }

    public String getDefaultSearchWords() {
        return defaultSearchWords;
    }

    public int getEnStartMoney() {
        return enStartMoney;
    }

    public List<String> getHotWordList() {
        return hotWordList;
    }

    public int getIsShowSelfCollection4Order() {
        return isShowSelfCollection4Order;
    }

    public int getMandatoryMenuId() {
        return mandatoryMenuId;
    }

    public long getMerchantCategoryId() {
        return merchantCategoryId;
    }

    public String getMerchantCategoryName() {
        return merchantCategoryName;
    }

    public List<StorePromoteBean> getPromoteBeanList() {
        return promoteBeanList;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopStatusTimeStr() {
        return shopStatusTimeStr;
    }

    public String getStartMoney() {
        return startMoney;
    }

    public long getStoreId() {
        return storeId;
    }

    public int getUnableDeliveryType() {
        return unableDeliveryType;
    }

    public boolean isCloseCanBuy() {
        return isCloseCanBuy;
    }

    public boolean isFromMarket() {
        return isFromMarket;
    }

    public boolean isNewSupermarketShop() {
        return isNewSupermarketShop;
    }

    public boolean isShopOpen() {
        return isShopOpen;
    }

    /**
     * Returns this so calls can be chained, for example new SearchGoodsResultViewParams(id,
     * cur).setCloseCanBuy(true).setShopName(name). A void setter such as setCurrency ends such a
     * chain.
     */
    public SearchGoodsResultViewParams setCloseCanBuy(boolean closeCanBuy) {
        isCloseCanBuy = closeCanBuy;
        return this;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDefaultHintWord(String defaultHintWord) {
        this.defaultHintWord = defaultHintWord;
    }

    public void setDefaultSearchWords(String defaultSearchWords) {
        this.defaultSearchWords = defaultSearchWords;
    }

    public void setEnStartMoney(int enStartMoney) {
        this.enStartMoney = enStartMoney;
    }

    public void setFromMarket(boolean fromMarket) {
        isFromMarket = fromMarket;
    }

    public void setHotWordList(List<String> hotWordList) {
        this.hotWordList = hotWordList;
    }

    public SearchGoodsResultViewParams setIsShowSelfCollection4Order(int isShowSelfCollection4Order) {
        this.isShowSelfCollection4Order = isShowSelfCollection4Order;
        return this;
    }

    public SearchGoodsResultViewParams setMandatoryMenuId(int mandatoryMenuId) {
        this.mandatoryMenuId = mandatoryMenuId;
        return this;
    }

    public SearchGoodsResultViewParams setMerchantCategoryId(long merchantCategoryId) {
        this.merchantCategoryId = merchantCategoryId;
        return this;
    }

    public SearchGoodsResultViewParams setMerchantCategoryName(String merchantCategoryName) {
        this.merchantCategoryName = merchantCategoryName;
        return this;
    }

    public SearchGoodsResultViewParams setNewSupermarketShop(boolean newSupermarketShop) {
        isNewSupermarketShop = newSupermarketShop;
        return this;
    }

    public void setPromoteBeanList(List<StorePromoteBean> promoteBeanList) {
        this.promoteBeanList = promoteBeanList;
    }

    public SearchGoodsResultViewParams setShopName(String shopName) {
        this.shopName = shopName;
        return this;
    }

    public SearchGoodsResultViewParams setShopOpen(boolean shopOpen) {
        isShopOpen = shopOpen;
        return this;
    }

    public SearchGoodsResultViewParams setShopStatusTimeStr(String shopStatusTimeStr) {
        this.shopStatusTimeStr = shopStatusTimeStr;
        return this;
    }

    public void setStartMoney(String startMoney) {
        this.startMoney = startMoney;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public SearchGoodsResultViewParams setUnableDeliveryType(int unableDeliveryType) {
        this.unableDeliveryType = unableDeliveryType;
        return this;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data goes first, then this class's fields in declaration order. The four
        // booleans are each written as a single byte of 1 or 0.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.storeId);
        dest.writeByte(this.isShopOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCloseCanBuy ? (byte) 1 : (byte) 0);
        dest.writeString(this.shopName);
        dest.writeString(this.currency);
        dest.writeString(this.startMoney);
        dest.writeTypedList(this.promoteBeanList);
        dest.writeInt(this.enStartMoney);
        dest.writeString(this.merchantCategoryName);
        dest.writeLong(this.merchantCategoryId);
        dest.writeInt(this.isShowSelfCollection4Order);
        dest.writeByte(this.isFromMarket ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mandatoryMenuId);
        dest.writeString(this.defaultSearchWords);
        dest.writeString(this.shopStatusTimeStr);
        dest.writeInt(this.unableDeliveryType);
        // writeStringList writes a count, then each string. A null list is written as -1, and
        // createStringArrayList returns null for it, so null survives the round trip.
        dest.writeStringList(this.hotWordList);
        dest.writeString(this.defaultHintWord);
        dest.writeByte(this.isNewSupermarketShop ? (byte) 1 : (byte) 0);
    }


    /**
     * Leaves every field at its default, for callers that set everything through setters.
     */
    public SearchGoodsResultViewParams() {
    }

    /**
     * The field reads follow the field writes in writeToParcel one for one: a long, two bytes,
     * three strings, the typed list, and so on down to the final byte for isNewSupermarketShop.
     * Adding a field to one method and not the other shifts every later value.
     */
    protected SearchGoodsResultViewParams(Parcel in) {
        this.storeId = in.readLong();
        this.isShopOpen = in.readByte() != 0;
        this.isCloseCanBuy = in.readByte() != 0;
        this.shopName = in.readString();
        this.currency = in.readString();
        this.startMoney = in.readString();
        this.promoteBeanList = in.createTypedArrayList(StorePromoteBean.CREATOR);
        this.enStartMoney = in.readInt();
        this.merchantCategoryName = in.readString();
        this.merchantCategoryId = in.readLong();
        this.isShowSelfCollection4Order = in.readInt();
        this.isFromMarket = in.readByte() != 0;
        this.mandatoryMenuId = in.readInt();
        this.defaultSearchWords = in.readString();
        this.shopStatusTimeStr = in.readString();
        this.unableDeliveryType = in.readInt();
        this.hotWordList = in.createStringArrayList();
        this.defaultHintWord = in.readString();
        this.isNewSupermarketShop = in.readByte() != 0;
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor above, and allocates
     * empty arrays for the platform.
     */
    public static final Parcelable.Creator<SearchGoodsResultViewParams> CREATOR = new Parcelable.Creator<SearchGoodsResultViewParams>() {
        @Override
        public SearchGoodsResultViewParams createFromParcel(Parcel source) {
            return new SearchGoodsResultViewParams(source);
        }

        @Override
        public SearchGoodsResultViewParams[] newArray(int size) {
            return new SearchGoodsResultViewParams[size];
        }
    };
}
