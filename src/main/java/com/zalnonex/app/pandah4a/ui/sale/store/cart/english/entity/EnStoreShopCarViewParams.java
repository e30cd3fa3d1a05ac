/*
 * Bundles a shop's cart-screen settings, such as id, name, open state, promotions, currency,
 * category and delivery type, into a Parcelable so they can pass between screens. Lombok generates
 * the accessors. writeToParcel and the Parcel constructor must keep the same field order, and
 * CREATOR rebuilds instances from a parcel.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromoteBean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EnStoreShopCarViewParams extends BaseViewParams {
    private long shopId;
    private String shopName;
    /**
     * For a boolean field named with an is prefix, Lombok generates isShopOpen() and
     * setShopOpen(), not getIsShopOpen.
     */
    private boolean isShopOpen;
    private List<StorePromoteBean> promoteBeanList;
    private String currency;
    private String merchantCategoryName;
    private long merchantCategoryId;
    /**
     * This is an int rather than a boolean, so Lombok's accessors are
     * getIsShowSelfCollection4Order and setIsShowSelfCollection4Order.
     */
    private int isShowSelfCollection4Order;
    private int mandatoryMenuId;
    private String shopStatusTimeStr;
    private int shopDeliveryType;



    public EnStoreShopCarViewParams() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopId);
        dest.writeString(this.shopName);
        // Open state travels as one byte and is read back as true for any non-zero value.
        dest.writeByte(this.isShopOpen ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.promoteBeanList);
        dest.writeString(this.currency);
        dest.writeString(this.merchantCategoryName);
        dest.writeLong(this.merchantCategoryId);
        dest.writeInt(this.isShowSelfCollection4Order);
        dest.writeInt(this.mandatoryMenuId);
        dest.writeString(this.shopStatusTimeStr);
        dest.writeInt(this.shopDeliveryType);
    }

    /**
     * Reads the eleven fields with the same order and types that writeToParcel uses; reordering
     * either side shifts every later value.
     */
    protected EnStoreShopCarViewParams(Parcel in) {
        this.shopId = in.readLong();
        this.shopName = in.readString();
        this.isShopOpen = in.readByte() != 0;
        this.promoteBeanList = in.createTypedArrayList(StorePromoteBean.CREATOR);
        this.currency = in.readString();
        this.merchantCategoryName = in.readString();
        this.merchantCategoryId = in.readLong();
        this.isShowSelfCollection4Order = in.readInt();
        this.mandatoryMenuId = in.readInt();
        this.shopStatusTimeStr = in.readString();
        this.shopDeliveryType = in.readInt();
    }

    public static final Parcelable.Creator<EnStoreShopCarViewParams> CREATOR = new Parcelable.Creator<EnStoreShopCarViewParams>() {
        @Override
        public EnStoreShopCarViewParams createFromParcel(Parcel source) {
            return new EnStoreShopCarViewParams(source);
        }

        @Override
        public EnStoreShopCarViewParams[] newArray(int size) {
            return new EnStoreShopCarViewParams[size];
        }
    };
}
