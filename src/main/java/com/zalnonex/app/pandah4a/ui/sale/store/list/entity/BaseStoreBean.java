/*
 * Holds one store's listing data as a Parcelable bean that extends a currency-carrying base and
 * can be used as an item binder model. Setters fill the fields and getters read them.
 * writeToParcel and the Parcel constructor carry the bean across Android component or process
 * boundaries, and the constructor must read every value back in the same order it was written,
 * after the superclass portion. The three formatting getters at the end combine a stored long
 * amount with the inherited currency through PriceFormatter to produce display strings.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;

import app.advert.PriceFormatter;

import java.util.List;

/**
 * The class is not final and has a protected Parcel constructor, so a subclass can extend the
 * parcel layout by calling super(in) and then appending its own fields after these.
 */
public class BaseStoreBean extends BaseCurrencyBean implements BaseItemBinderModel {

    private String shopName;
    private long shopId;
    private String shopLogo;
    private String praiseAverage;
    /**
     * The numeric and string forms of the predicted delivery time are stored independently, and
     * nothing in this bean keeps them consistent with each other.
     */
    private int predictDeliveryTime;
    private String predictDeliveryTimeStr;
    private int isShowDelivery;
    private int makeTime;
    /**
     * Amounts in this bean are kept as long values and passed unchanged to PriceFormatter; no
     * arithmetic on them happens here.
     */
    private long startSendMoney;
    private long sendMoney;
    private String sendMoneyMsg;
    private long deliveryFeeOrg;
    private long deliveryFee;
    private int shopStatus;
    /**
     * This may be null, and the parcel round trip keeps null as null: writeTypedList records a
     * null list as a marker that createTypedArrayList turns back into null.
     */
    private List<FullReductionBean> fullSubList;
    private long firstOrderDiscounts;
    private int onlinePay;
    private String takeRateStr;
    private long shopFirstDiscount;
    private int preorderClosedSupport;
    private String productDiscountTagDesc;
    private String merchantCategoryName;
    private long merchantCategoryId;
    private int hideBusinessName;
    private int deliveryStatus;
    private String shopStatusTimeStr;

    /**
     * Every field stays at its Java default (null or 0) until setters run, while super() still
     * initialises the inherited currency state the base class's way.
     */
    public BaseStoreBean() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getDeliveryFee() {
        return deliveryFee;
    }

    public long getDeliveryFeeOrg() {
        return deliveryFeeOrg;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public long getFirstOrderDiscounts() {
        return firstOrderDiscounts;
    }

    /**
     * This returns the live list, not a copy, so changes made by a caller are seen by this bean
     * and by anything that parcels it afterwards.
     */
    public List<FullReductionBean> getFullSubList() {
        return fullSubList;
    }

    public int getHideBusinessName() {
        return hideBusinessName;
    }

    public int getIsShowDelivery() {
        return isShowDelivery;
    }

    public int getMakeTime() {
        return makeTime;
    }

    public long getMerchantCategoryId() {
        return merchantCategoryId;
    }

    public String getMerchantCategoryName() {
        return merchantCategoryName;
    }

    public int getOnlinePay() {
        return onlinePay;
    }

    public String getPraiseAverage() {
        return praiseAverage;
    }

    public int getPredictDeliveryTime() {
        return predictDeliveryTime;
    }

    public String getPredictDeliveryTimeStr() {
        return predictDeliveryTimeStr;
    }

    public int getPreorderClosedSupport() {
        return preorderClosedSupport;
    }

    public String getProductDiscountTagDesc() {
        return productDiscountTagDesc;
    }

    public long getSendMoney() {
        return sendMoney;
    }

    public String getSendMoneyMsg() {
        return sendMoneyMsg;
    }

    public long getShopFirstDiscount() {
        return shopFirstDiscount;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public int getShopStatus() {
        return shopStatus;
    }

    public String getShopStatusTimeStr() {
        return shopStatusTimeStr;
    }

    public long getStartSendMoney() {
        return startSendMoney;
    }

    public String getTakeRateStr() {
        return takeRateStr;
    }

    public void setDeliveryFee(long deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDeliveryFeeOrg(long deliveryFeeOrg) {
        this.deliveryFeeOrg = deliveryFeeOrg;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setFirstOrderDiscounts(long firstOrderDiscounts) {
        this.firstOrderDiscounts = firstOrderDiscounts;
    }

    /**
     * The reference is stored as given; a null list is accepted and survives parcelling.
     */
    public void setFullSubList(List<FullReductionBean> fullSubList) {
        this.fullSubList = fullSubList;
    }

    public void setHideBusinessName(int hideBusinessName) {
        this.hideBusinessName = hideBusinessName;
    }

    public void setIsShowDelivery(int isShowDelivery) {
        this.isShowDelivery = isShowDelivery;
    }

    public void setMakeTime(int makeTime) {
        this.makeTime = makeTime;
    }

    public void setMerchantCategoryId(long merchantCategoryId) {
        this.merchantCategoryId = merchantCategoryId;
    }

    public void setMerchantCategoryName(String merchantCategoryName) {
        this.merchantCategoryName = merchantCategoryName;
    }

    public void setOnlinePay(int onlinePay) {
        this.onlinePay = onlinePay;
    }

    public void setPraiseAverage(String praiseAverage) {
        this.praiseAverage = praiseAverage;
    }

    public void setPredictDeliveryTime(int predictDeliveryTime) {
        this.predictDeliveryTime = predictDeliveryTime;
    }

    public void setPredictDeliveryTimeStr(String predictDeliveryTimeStr) {
        this.predictDeliveryTimeStr = predictDeliveryTimeStr;
    }

    public void setPreorderClosedSupport(int preorderClosedSupport) {
        this.preorderClosedSupport = preorderClosedSupport;
    }

    public void setProductDiscountTagDesc(String productDiscountTagDesc) {
        this.productDiscountTagDesc = productDiscountTagDesc;
    }

    public void setSendMoney(long sendMoney) {
        this.sendMoney = sendMoney;
    }

    public void setSendMoneyMsg(String sendMoneyMsg) {
        this.sendMoneyMsg = sendMoneyMsg;
    }

    public void setShopFirstDiscount(long shopFirstDiscount) {
        this.shopFirstDiscount = shopFirstDiscount;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
    }

    public void setShopStatusTimeStr(String shopStatusTimeStr) {
        this.shopStatusTimeStr = shopStatusTimeStr;
    }

    public void setStartSendMoney(long startSendMoney) {
        this.startSendMoney = startSendMoney;
    }

    public void setTakeRateStr(String takeRateStr) {
        this.takeRateStr = takeRateStr;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data goes first because the Parcel constructor calls super(in) before
        // reading these fields. Parcel data carries no field names, so any reorder, insertion or
        // type change here (for example writeInt instead of writeLong) must be mirrored line for
        // line in the constructor, or every later field reads misaligned bytes.
        super.writeToParcel(dest, flags);
        dest.writeString(this.shopName);
        dest.writeLong(this.shopId);
        dest.writeString(this.shopLogo);
        dest.writeString(this.praiseAverage);
        dest.writeInt(this.predictDeliveryTime);
        dest.writeString(this.predictDeliveryTimeStr);
        dest.writeInt(this.isShowDelivery);
        dest.writeInt(this.makeTime);
        dest.writeLong(this.startSendMoney);
        dest.writeLong(this.sendMoney);
        dest.writeString(this.sendMoneyMsg);
        dest.writeLong(this.deliveryFeeOrg);
        dest.writeLong(this.deliveryFee);
        dest.writeInt(this.shopStatus);
        // Each element is written through its own writeToParcel, so FullReductionBean's layout
        // becomes part of this bean's layout.
        dest.writeTypedList(this.fullSubList);
        dest.writeLong(this.firstOrderDiscounts);
        dest.writeInt(this.onlinePay);
        dest.writeString(this.takeRateStr);
        dest.writeLong(this.shopFirstDiscount);
        dest.writeInt(this.preorderClosedSupport);
        dest.writeString(this.productDiscountTagDesc);
        dest.writeString(this.merchantCategoryName);
        dest.writeLong(this.merchantCategoryId);
        dest.writeInt(this.hideBusinessName);
        dest.writeInt(this.deliveryStatus);
        dest.writeString(this.shopStatusTimeStr);
    }

    /**
     * Values are read in exactly the sequence writeToParcel emits them. For example, shopId is the
     * second value after the superclass data, so it must be read with readLong right after
     * shopName's readString.
     */
    protected BaseStoreBean(Parcel in) {
        super(in);
        this.shopName = in.readString();
        this.shopId = in.readLong();
        this.shopLogo = in.readString();
        this.praiseAverage = in.readString();
        this.predictDeliveryTime = in.readInt();
        this.predictDeliveryTimeStr = in.readString();
        this.isShowDelivery = in.readInt();
        this.makeTime = in.readInt();
        this.startSendMoney = in.readLong();
        this.sendMoney = in.readLong();
        this.sendMoneyMsg = in.readString();
        this.deliveryFeeOrg = in.readLong();
        this.deliveryFee = in.readLong();
        this.shopStatus = in.readInt();
        // FullReductionBean.CREATOR rebuilds each element, giving back an ArrayList, or null when
        // a null list was written.
        this.fullSubList = in.createTypedArrayList(FullReductionBean.CREATOR);
        this.firstOrderDiscounts = in.readLong();
        this.onlinePay = in.readInt();
        this.takeRateStr = in.readString();
        this.shopFirstDiscount = in.readLong();
        this.preorderClosedSupport = in.readInt();
        this.productDiscountTagDesc = in.readString();
        this.merchantCategoryName = in.readString();
        this.merchantCategoryId = in.readLong();
        this.hideBusinessName = in.readInt();
        this.deliveryStatus = in.readInt();
        this.shopStatusTimeStr = in.readString();
    }

    /**
     * This creator always builds a plain BaseStoreBean through this class's Parcel constructor, so
     * a subclass that appends fields needs its own CREATOR that calls its own Parcel constructor.
     */
    public static final Parcelable.Creator<BaseStoreBean> CREATOR = new Parcelable.Creator<BaseStoreBean>() {
        @Override
        public BaseStoreBean createFromParcel(Parcel source) {
            return new BaseStoreBean(source);
        }

        @Override
        public BaseStoreBean[] newArray(int size) {
            return new BaseStoreBean[size];
        }
    };

    /** The minimum order, in the store's currency (e.g. "£10"). */
    public String getStartSendMoneyStr() {
        // The inherited getCurrency() value and the raw startSendMoney go to PriceFormatter. The
        // result depends on the currency set through the base class at the time of the call, not
        // at the time the amount was set.
        return PriceFormatter.formatWithCurrency(getCurrency(), startSendMoney);
    }

    /** The delivery fee, in the store's currency. */
    public String getSendMoneyStr() {
        // This follows the same pattern with sendMoney. deliveryFee and deliveryFeeOrg have no
        // formatted getter here and are returned only as raw longs.
        return PriceFormatter.formatWithCurrency(getCurrency(), sendMoney);
    }

    /** The first-order discount, in the store's currency. */
    public String getFirstOrderDiscountsStr() {
        // Only firstOrderDiscounts is formatted here; shopFirstDiscount is a separate field that
        // this bean exposes only as a raw long.
        return PriceFormatter.formatWithCurrency(getCurrency(), firstOrderDiscounts);
    }
}
