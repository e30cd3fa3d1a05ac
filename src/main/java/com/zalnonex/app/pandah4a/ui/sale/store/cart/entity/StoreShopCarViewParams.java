/*
 * Holds the values the store cart screen is opened with: shop identity, open or closed state,
 * minimum amounts, promotions, currency and the mandatory product ids. It is a Parcelable so it
 * can travel with the navigator into the cart fragment. writeToParcel writes the superclass part
 * first and then these fields in a fixed sequence. The Parcel constructor reads the fields back in
 * that same sequence, so any new field must go into both at matching positions. Most setters
 * return this for chaining; setShopId, setCurrency and setCrowdType return void and end a chain.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromoteBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商店购物车界面参数
 */
public class StoreShopCarViewParams extends BaseViewParams {
    /**
     * Key for all per-shop maps in StoreShopCarManager.
     */
    private long shopId;
    private String shopName;
    private boolean isOpenMenu;
    /**
     * Kept as a String, so no numeric parsing happens here.
     */
    private String startMoney;
    private List<StorePromoteBean> promoteBeanList;
    private String nextOpenTime;
    private String currency;
    /**
     * StoreShopCarManager.resetMandatory4Params replaces this whole list rather than merging into
     * it.
     */
    private List<Long> mandatoryProductIdList;
    private String merchantCategoryName;
    private long merchantCategoryId;
    private String startBusinessInfo;
    /**
     * StoreShopCarManager.resetOpenedStatus4Params writes the inverse of its openedStatus argument
     * here.
     */
    private boolean isClosed;
    private int crowdType;
    /**
     * Unlike startMoney, this amount is a long and is serialized as one.
     */
    private long minSelfThreshold;

    public int getCrowdType() {
        return crowdType;
    }

    public void setCrowdType(int crowdType) {
        this.crowdType = crowdType;
    }

    public long getShopId() {
        return shopId;
    }

    /**
     * Returns void, unlike most setters here, so it cannot sit in the middle of a setter chain.
     */
    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Returns this so calls can be chained, for example new
     * StoreShopCarViewParams().setShopName(n).setStartMoney(m).
     */
    public StoreShopCarViewParams setShopName(String shopName) {
        this.shopName = shopName;
        return this;
    }

    public boolean isOpenMenu() {
        return isOpenMenu;
    }

    public StoreShopCarViewParams setOpenMenu(boolean openMenu) {
        isOpenMenu = openMenu;
        return this;
    }

    public String getStartMoney() {
        return startMoney;
    }

    public StoreShopCarViewParams setStartMoney(String startMoney) {
        this.startMoney = startMoney;
        return this;
    }

    public List<StorePromoteBean> getPromoteBeanList() {
        return promoteBeanList;
    }

    public StoreShopCarViewParams setPromoteBeanList(List<StorePromoteBean> promoteBeanList) {
        this.promoteBeanList = promoteBeanList;
        return this;
    }

    public String getNextOpenTime() {
        return nextOpenTime;
    }

    public StoreShopCarViewParams setNextOpenTime(String nextOpenTime) {
        this.nextOpenTime = nextOpenTime;
        return this;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<Long> getMandatoryProductIdList() {
        return mandatoryProductIdList;
    }

    public StoreShopCarViewParams setMandatoryProductIdList(List<Long> mandatoryProductIdList) {
        this.mandatoryProductIdList = mandatoryProductIdList;
        return this;
    }

    public String getMerchantCategoryName() {
        return merchantCategoryName;
    }

    public StoreShopCarViewParams setMerchantCategoryName(String merchantCategoryName) {
        this.merchantCategoryName = merchantCategoryName;
        return this;
    }

    public long getMerchantCategoryId() {
        return merchantCategoryId;
    }

    public StoreShopCarViewParams setMerchantCategoryId(long merchantCategoryId) {
        this.merchantCategoryId = merchantCategoryId;
        return this;
    }

    public String getStartBusinessInfo() {
        return startBusinessInfo;
    }

    public StoreShopCarViewParams setStartBusinessInfo(String startBusinessInfo) {
        this.startBusinessInfo = startBusinessInfo;
        return this;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public StoreShopCarViewParams setClosed(boolean closed) {
        isClosed = closed;
        return this;
    }

    public long getMinSelfThreshold() {
        return minSelfThreshold;
    }

    public StoreShopCarViewParams setMinSelfThreshold(long minSelfThreshold) {
        this.minSelfThreshold = minSelfThreshold;
        return this;
    }

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state goes first, ahead of every field of this class.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopId);
        dest.writeString(this.shopName);
        // A boolean is stored as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.isOpenMenu ? (byte) 1 : (byte) 0);
        dest.writeString(this.startMoney);
        // Each promotion is written through its own Parcelable, and the reader rebuilds it with
        // StorePromoteBean.CREATOR.
        dest.writeTypedList(this.promoteBeanList);
        dest.writeString(this.nextOpenTime);
        dest.writeString(this.currency);
        // A generic list write; the reader needs Long's class loader to turn the elements back
        // into Long values.
        dest.writeList(this.mandatoryProductIdList);
        dest.writeString(this.merchantCategoryName);
        dest.writeLong(this.merchantCategoryId);
        dest.writeString(this.startBusinessInfo);
        // crowdType comes before isClosed here, unlike the field declaration order, and the
        // constructor reads them in this written order.
        dest.writeInt(this.crowdType);
        dest.writeByte(this.isClosed ? (byte) 1 : (byte) 0);
        dest.writeLong(this.minSelfThreshold);
    }

    public StoreShopCarViewParams() {
    }

    protected StoreShopCarViewParams(Parcel in) {
        this.shopId = in.readLong();
        this.shopName = in.readString();
        this.isOpenMenu = in.readByte() != 0;
        this.startMoney = in.readString();
        // Returns null when a null list was written, so the getter can still yield null after a
        // round trip.
        this.promoteBeanList = in.createTypedArrayList(StorePromoteBean.CREATOR);
        this.nextOpenTime = in.readString();
        this.currency = in.readString();
        // A fresh list is filled in place, so after a round trip this field is never null: a null
        // that was written comes back as an empty list.
        this.mandatoryProductIdList = new ArrayList<>();
        in.readList(this.mandatoryProductIdList, Long.class.getClassLoader());
        this.merchantCategoryName = in.readString();
        this.merchantCategoryId = in.readLong();
        this.startBusinessInfo = in.readString();
        this.crowdType = in.readInt();
        this.isClosed = in.readByte() != 0;
        this.minSelfThreshold = in.readLong();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to size typed arrays.
     */
    public static final Parcelable.Creator<StoreShopCarViewParams> CREATOR = new Parcelable.Creator<StoreShopCarViewParams>() {
        @Override
        public StoreShopCarViewParams createFromParcel(Parcel source) {
            return new StoreShopCarViewParams(source);
        }

        @Override
        public StoreShopCarViewParams[] newArray(int size) {
            return new StoreShopCarViewParams[size];
        }
    };
}
