/*
 * Describes a Room row in the FRESH_USER_CART table, identified by the four-column key of user,
 * goods, SKU and special topic, that carries a cart count and a special topic type. The same
 * fields travel between components as a Parcel. writeToParcel emits them in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that order. The getters and
 * setters are the only other access, and none of them checks its values.
 */
package com.zalnonex.app.pandah4a.base.local.db.fresh;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * All four columns form the key, so two rows for the same goods and SKU can exist side by side
 * when their special topic ids differ, for example topic 0 and topic 5.
 */
@Entity(tableName = "FRESH_USER_CART", primaryKeys = {"user_id", "goods_id", "goods_sku_id", "special_topic_id"})
public class LanvaRioGoodsModel extends BaseParcelableModel {

    @ColumnInfo(name = "user_id")
    private long userId;

    @ColumnInfo(name = "goods_id")
    private long goodsId;

    @ColumnInfo(name = "goods_sku_id")
    private long goodsSkuId;

    /**
     * 这里需要给一个默认值0，因为room数据库需要给默认值
     * 组合主键不能为null
     */
    @ColumnInfo(name = "special_topic_id", defaultValue = "0")
    private long specialTopicId;

    // The defaultValue applies to the SQL column. A Java instance built with the no-arg
    // constructor already holds 0 here because the field is a primitive int.
    @ColumnInfo(name = "special_topic_type", defaultValue = "0")
    private int specialTopicType;

    @ColumnInfo(name = "cart_count")
    private int cartCount;

    public int getCartCount() {
        return cartCount;
    }

    public int getSpecialTopicType() {
        return specialTopicType;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public void setSpecialTopicType(int specialTopicType) {
        this.specialTopicType = specialTopicType;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public long getGoodsSkuId() {
        return goodsSkuId;
    }

    public long getSpecialTopicId() {
        return specialTopicId;
    }

    public long getUserId() {
        return userId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsSkuId(long goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public void setSpecialTopicId(long specialTopicId) {
        this.specialTopicId = specialTopicId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is userId, goodsId, goodsSkuId and specialTopicId as longs, then
        // specialTopicType and cartCount as ints. The Parcel constructor must read in exactly this
        // order, or values land in the wrong fields.
        dest.writeLong(this.userId);
        dest.writeLong(this.goodsId);
        dest.writeLong(this.goodsSkuId);
        dest.writeLong(this.specialTopicId);
        dest.writeInt(this.specialTopicType);
        dest.writeInt(this.cartCount);
    }

    public LanvaRioGoodsModel() {
    }

    protected LanvaRioGoodsModel(Parcel in) {
        this.userId = in.readLong();
        this.goodsId = in.readLong();
        this.goodsSkuId = in.readLong();
        this.specialTopicId = in.readLong();
        this.specialTopicType = in.readInt();
        this.cartCount = in.readInt();
    }

    public static final Parcelable.Creator<LanvaRioGoodsModel> CREATOR = new Parcelable.Creator<LanvaRioGoodsModel>() {
        @Override
        public LanvaRioGoodsModel createFromParcel(Parcel source) {
            return new LanvaRioGoodsModel(source);
        }

        @Override
        public LanvaRioGoodsModel[] newArray(int size) {
            return new LanvaRioGoodsModel[size];
        }
    };
}
