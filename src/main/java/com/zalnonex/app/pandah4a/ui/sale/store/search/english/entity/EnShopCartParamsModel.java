/*
 * Carries the shop data a cart needs between Android components as a Parcelable: shop id, open
 * flag, currency, promotions, name, merchant category, ordering flags, status time text and
 * delivery type. Callers fill it through the four-argument constructor plus setters, or through
 * the no-argument constructor and setters, and nothing checks the values. A Parcel is read by
 * position, so writeToParcel and the Parcel constructor must move the fields in one fixed
 * sequence. CREATOR is how the platform rebuilds an instance from that stream.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.english.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromoteBean;

import java.util.List;

public class EnShopCartParamsModel extends BaseParcelableModel {
    private long shopId;
    /**
     * This field has package access, unlike the private fields around it. It is written to the
     * parcel as one byte: 1 for true, 0 for false.
     */
    boolean isShopOpen;

    private String currency;

    private List<StorePromoteBean> promoteBeanList;
    private String shopName;
    private String merchantCategoryName;
    private long merchantCategoryId;
    /**
     * Kept as an int and copied through unchanged. This class gives no meaning to its values.
     */
    private int isShowSelfCollection4Order;
    private int mandatoryMenuId;
    private String shopStatusTimeStr;

    private int shopDeliveryType;

    /**
     * Sets only the id, open flag, currency and promotion list. The other fields keep Java
     * defaults (null strings, zero numbers) until their setters run. The list reference is stored
     * as given, so later changes the caller makes to that list show up here.
     */
    public EnShopCartParamsModel(long shopId, boolean enShopOpen, String currency,
                                 List<StorePromoteBean> promoteBeanList
    ) {
        this.shopId = shopId;
        this.isShopOpen = enShopOpen;
        this.currency = currency;
        this.promoteBeanList = promoteBeanList;
    }

    public String getCurrency() {
        return currency;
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

    public int getShopDeliveryType() {
        return shopDeliveryType;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopStatusTimeStr() {
        return shopStatusTimeStr;
    }

    public boolean isShopOpen() {
        return isShopOpen;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setIsShowSelfCollection4Order(int isShowSelfCollection4Order) {
        this.isShowSelfCollection4Order = isShowSelfCollection4Order;
    }

    public void setMandatoryMenuId(int mandatoryMenuId) {
        this.mandatoryMenuId = mandatoryMenuId;
    }

    public void setMerchantCategoryId(long merchantCategoryId) {
        this.merchantCategoryId = merchantCategoryId;
    }

    public void setMerchantCategoryName(String merchantCategoryName) {
        this.merchantCategoryName = merchantCategoryName;
    }

    public void setPromoteBeanList(List<StorePromoteBean> promoteBeanList) {
        this.promoteBeanList = promoteBeanList;
    }

    public void setShopDeliveryType(int shopDeliveryType) {
        this.shopDeliveryType = shopDeliveryType;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopOpen(boolean shopOpen) {
        isShopOpen = shopOpen;
    }

    public void setShopStatusTimeStr(String shopStatusTimeStr) {
        this.shopStatusTimeStr = shopStatusTimeStr;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.shopId);
        dest.writeByte(this.isShopOpen ? (byte) 1 : (byte) 0);
        dest.writeString(this.currency);
        // writeTypedList writes an element count, then each bean. A null list is written as count
        // -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.promoteBeanList);
        dest.writeString(this.shopName);
        dest.writeString(this.merchantCategoryName);
        dest.writeLong(this.merchantCategoryId);
        dest.writeInt(this.isShowSelfCollection4Order);
        dest.writeInt(this.mandatoryMenuId);
        dest.writeString(this.shopStatusTimeStr);
        dest.writeInt(this.shopDeliveryType);
    }


    /**
     * Leaves every field at its default, for callers that fill the object only through setters.
     */
    public EnShopCartParamsModel() {
    }

    /**
     * Reads the values back in the exact order writeToParcel wrote them. Any byte other than 0
     * restores isShopOpen as true.
     */
    protected EnShopCartParamsModel(Parcel in) {
        this.shopId = in.readLong();
        this.isShopOpen = in.readByte() != 0;
        this.currency = in.readString();
        this.promoteBeanList = in.createTypedArrayList(StorePromoteBean.CREATOR);
        this.shopName = in.readString();
        this.merchantCategoryName = in.readString();
        this.merchantCategoryId = in.readLong();
        this.isShowSelfCollection4Order = in.readInt();
        this.mandatoryMenuId = in.readInt();
        this.shopStatusTimeStr = in.readString();
        this.shopDeliveryType = in.readInt();
    }

    /**
     * The platform calls createFromParcel to rebuild a single instance and newArray to allocate
     * typed arrays of null slots.
     */
    public static final Parcelable.Creator<EnShopCartParamsModel> CREATOR = new Parcelable.Creator<EnShopCartParamsModel>() {
        @Override
        public EnShopCartParamsModel createFromParcel(Parcel source) {
            return new EnShopCartParamsModel(source);
        }

        @Override
        public EnShopCartParamsModel[] newArray(int size) {
            return new EnShopCartParamsModel[size];
        }
    };
}
