/*
 * Maps one row of CART_BAG_CACHE_V2, keyed by shop, product, spec combination, SKU and menu ids
 * and carrying a cartJson string, and lets it pass between Android components as a Parcelable. Its
 * columns are those created in the 26→27 migration plus MENU_ID from 27→28, so any field added
 * here needs its own migration step. writeToParcel and the Parcel constructor share one field
 * order, with menuId placed between skuId and addTime, and the two must stay in step.
 */
package com.zalnonex.app.pandah4a.base.local.db.cart;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

@Entity(tableName = "CART_BAG_CACHE_V2")
public class ShopCartCacheModel extends BaseParcelableModel {

    /**
     * A null id lets SQLite assign the value on insert, since _id is INTEGER PRIMARY KEY in the
     * migration that created this table.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private Long rowId;
    /**
     * 店铺id
     */
    @ColumnInfo(name = "SHOP_ID")
    private Long shopId;

    /**
     * 产品ID
     */
    @ColumnInfo(name = "PRODUCT_ID")
    private Long productId;
    /**
     * 规格组合ID
     */
    @ColumnInfo(name = "TAG_ID")
    private String tagId;

    @ColumnInfo(name = "SKU_ID")
    private Long skuId;
    /**
     * 时间
     */
    @ColumnInfo(name = "ADD_TIME")
    private Long addTime;

    /**
     * 当前的版本名字
     */
    @ColumnInfo(name = "VERSION_NAME")
    private String versionName;

    /**
     * Kept as a String to match the TEXT type of USER_ID in this table, unlike the INTEGER user
     * ids in PAY_CACHE and FRESH_USER_CART.
     */
    @ColumnInfo(name = "USER_ID")
    private String userId;

    @ColumnInfo(name = "CART_JSON")
    private String cartJson;

    /**
     * Nullable because the column was added by ALTER TABLE with no default, so rows stored before
     * that step read back as null.
     */
    @ColumnInfo(name = "MENU_ID")
    private Long menuId;

    public ShopCartCacheModel(){}

    public Long getAddTime() {
        return addTime;
    }

    public String getCartJson() {
        return cartJson;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Long getRowId() {
        return rowId;
    }

    public Long getMenuId() {
        return menuId;
    }

    public String getTagId() {
        return tagId;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getShopId() {
        return shopId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public void setCartJson(String cartJson) {
        this.cartJson = cartJson;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is rowId, shopId, productId, tagId, skuId, menuId, addTime, versionName,
        // userId, cartJson, and the Parcel constructor must read the same sequence.
        dest.writeValue(this.rowId);
        dest.writeValue(this.shopId);
        dest.writeValue(this.productId);
        dest.writeString(this.tagId);
        dest.writeValue(this.skuId);
        dest.writeValue(this.menuId);
        dest.writeValue(this.addTime);
        dest.writeString(this.versionName);
        dest.writeString(this.userId);
        dest.writeString(this.cartJson);
    }

    /**
     * Mirrors writeToParcel field by field; adding a field in only one of the two places would
     * make every later read take the wrong value.
     */
    protected ShopCartCacheModel(Parcel in) {
        this.rowId = (Long) in.readValue(Long.class.getClassLoader());
        this.shopId = (Long) in.readValue(Long.class.getClassLoader());
        this.productId = (Long) in.readValue(Long.class.getClassLoader());
        this.tagId = in.readString();
        this.skuId = (Long) in.readValue(Long.class.getClassLoader());
        this.menuId = (Long) in.readValue(Long.class.getClassLoader());
        this.addTime = (Long) in.readValue(Long.class.getClassLoader());
        this.versionName = in.readString();
        this.userId = in.readString();
        this.cartJson = in.readString();
    }

    public static final Parcelable.Creator<ShopCartCacheModel> CREATOR = new Parcelable.Creator<ShopCartCacheModel>() {
        @Override
        public ShopCartCacheModel createFromParcel(Parcel source) {
            return new ShopCartCacheModel(source);
        }

        @Override
        public ShopCartCacheModel[] newArray(int size) {
            return new ShopCartCacheModel[size];
        }
    };
}
