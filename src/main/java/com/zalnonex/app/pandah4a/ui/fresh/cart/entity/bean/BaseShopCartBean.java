/*
 * Adds per-cart-line data to the goods fields of BaseGoodsBean: a cart id, a count, a check flag,
 * a pre-sell status and delivery time text. It parcels these after the superclass's own fields.
 * Subclasses such as NormalShopCartBean append their fields after these, so each layer's write
 * order must mirror its read order exactly.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean;

/**
 * 购物车-商品
 */
public class BaseShopCartBean extends BaseGoodsBean {

    private long shopCartId;
    private int goodsCount;
    private int isCheck;
    private int preSellActualStatus;

    /**
     * 配送时间描述
     */
    private String deliveryTimeText;

    public long getShopCartId() {
        return shopCartId;
    }

    public void setShopCartId(long shopCartId) {
        this.shopCartId = shopCartId;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getPreSellActualStatus() {
        return preSellActualStatus;
    }

    public void setPreSellActualStatus(int preSellActualStatus) {
        this.preSellActualStatus = preSellActualStatus;
    }

    public String getDeliveryTimeText() {
        return deliveryTimeText;
    }

    public void setDeliveryTimeText(String deliveryTimeText) {
        this.deliveryTimeText = deliveryTimeText;
    }

    public BaseShopCartBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, and the Parcel constructor calls super(in) first, so the
        // start of the stream belongs to BaseGoodsBean and these five values follow it.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopCartId);
        dest.writeInt(this.goodsCount);
        dest.writeInt(this.isCheck);
        dest.writeInt(this.preSellActualStatus);
        dest.writeString(this.deliveryTimeText);
    }

    protected BaseShopCartBean(Parcel in) {
        super(in);
        this.shopCartId = in.readLong();
        this.goodsCount = in.readInt();
        this.isCheck = in.readInt();
        this.preSellActualStatus = in.readInt();
        this.deliveryTimeText = in.readString();
    }

    /**
     * This rebuilds only a plain BaseShopCartBean. A subclass instance carries extra fields in the
     * stream and is rebuilt through that subclass's own CREATOR.
     */
    public static final Parcelable.Creator<BaseShopCartBean> CREATOR = new Parcelable.Creator<BaseShopCartBean>() {
        @Override
        public BaseShopCartBean createFromParcel(Parcel source) {
            return new BaseShopCartBean(source);
        }

        @Override
        public BaseShopCartBean[] newArray(int size) {
            return new BaseShopCartBean[size];
        }
    };
}
