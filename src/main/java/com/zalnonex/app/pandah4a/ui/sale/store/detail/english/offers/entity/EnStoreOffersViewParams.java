/*
 * Bundles a store's promotion list, discount rate text, discount limit text, store id and shop
 * name as view parameters for an offers screen. writeToParcel lets the base class write first and
 * then writes these five fields in a fixed order. The protected constructor reads them back in
 * that order, and the CREATOR uses it to rebuild instances.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromoteBean;

import java.util.List;

public class EnStoreOffersViewParams extends BaseViewParams {

    /**
     * Parceled as a typed list, so every element must be a StorePromoteBean; it is read back
     * through that class's CREATOR into an ArrayList.
     */
    private List<StorePromoteBean> promoteBeanList;
    private String discountRate;
    private String discountLimitText;
    /**
     * Stays 0 when setStoreId is never called, and that 0 is written to and read from the Parcel
     * like any other id.
     */
    private long storeId;
    private String shopName;

    public List<StorePromoteBean> getPromoteBeanList() {
        return promoteBeanList;
    }

    public void setPromoteBeanList(List<StorePromoteBean> promoteBeanList) {
        this.promoteBeanList = promoteBeanList;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getDiscountLimitText() {
        return discountLimitText;
    }

    public void setDiscountLimitText(String discountLimitText) {
        this.discountLimitText = discountLimitText;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList stores no class name per element, which is why reading needs
        // StorePromoteBean.CREATOR. A null list is written as a null marker and comes back as null
        // from createTypedArrayList.
        dest.writeTypedList(this.promoteBeanList);
        dest.writeString(this.discountRate);
        dest.writeString(this.discountLimitText);
        dest.writeLong(this.storeId);
        dest.writeString(this.shopName);
    }

    public EnStoreOffersViewParams() {
    }

    protected EnStoreOffersViewParams(Parcel in) {
        // Reads the list, the rate, the limit text, the id and the name, which mirrors the write
        // order; changing one side means changing the other.
        this.promoteBeanList = in.createTypedArrayList(StorePromoteBean.CREATOR);
        this.discountRate = in.readString();
        this.discountLimitText = in.readString();
        this.storeId = in.readLong();
        this.shopName = in.readString();
    }

    public static final Parcelable.Creator<EnStoreOffersViewParams> CREATOR = new Parcelable.Creator<EnStoreOffersViewParams>() {
        @Override
        public EnStoreOffersViewParams createFromParcel(Parcel source) {
            return new EnStoreOffersViewParams(source);
        }

        @Override
        public EnStoreOffersViewParams[] newArray(int size) {
            return new EnStoreOffersViewParams[size];
        }
    };
}
