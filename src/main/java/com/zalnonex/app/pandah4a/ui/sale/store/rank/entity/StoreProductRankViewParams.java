/*
 * Parcelable parameters for opening a store product ranking view: a shop id, a ranking type, a
 * merchant category name and id, and a shop name. Two constants name the ranking type codes, but
 * the constructor and setter accept any int. writeToParcel writes the BaseViewParams part first
 * and then the five fields, and the Parcel constructor reads the five fields in the same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.rank.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class StoreProductRankViewParams extends BaseViewParams {
    /**
     *榜单类型:1销量，2复购
     */
    public static final int RANK_TYPE_SALES = 1;
    public static final int RANK_TYPE_REPURCHASE = 2;

    private long shopId;
    /**
     * Compare against RANK_TYPE_SALES or RANK_TYPE_REPURCHASE, because any other int is stored
     * unchanged.
     */
    private int rankingType;
    private String merchantCategoryName;
    private long merchantCategoryId;
    private String shopName;

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public int getRankingType() {
        return rankingType;
    }

    public void setRankingType(int rankingType) {
        this.rankingType = rankingType;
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

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public StoreProductRankViewParams() {
    }

    /**
     * Only the shop id and ranking type are set. The category name, category id and shop name keep
     * their defaults of null, 0 and null until their setters run.
     */
    public StoreProductRankViewParams(long shopId, int rankingType) {
        this.shopId = shopId;
        this.rankingType = rankingType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The five fields follow the base part in the order long, int, String, long, String, and
        // any change here must be mirrored in the Parcel constructor.
        dest.writeLong(this.shopId);
        dest.writeInt(this.rankingType);
        dest.writeString(this.merchantCategoryName);
        dest.writeLong(this.merchantCategoryId);
        dest.writeString(this.shopName);
    }

    protected StoreProductRankViewParams(Parcel in) {
        // Reads the fields in the same order and with the same types as writeToParcel writes them,
        // because a mismatch would misread every value after it.
        this.shopId = in.readLong();
        this.rankingType = in.readInt();
        this.merchantCategoryName = in.readString();
        this.merchantCategoryId = in.readLong();
        this.shopName = in.readString();
    }

    public static final Parcelable.Creator<StoreProductRankViewParams> CREATOR = new Parcelable.Creator<StoreProductRankViewParams>() {
        @Override
        public StoreProductRankViewParams createFromParcel(Parcel source) {
            return new StoreProductRankViewParams(source);
        }

        @Override
        public StoreProductRankViewParams[] newArray(int size) {
            return new StoreProductRankViewParams[size];
        }
    };
}
