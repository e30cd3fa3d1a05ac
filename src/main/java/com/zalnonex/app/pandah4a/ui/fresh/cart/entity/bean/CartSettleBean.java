/*
 * Holds the cart settle data: goods short of stock, the tip block with pre-sell and general goods,
 * and the total amount as a string. It extends BaseDataBean and parcels its own fields after the
 * superclass's. The Parcel constructor reads them back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 购物车结算数据
 */
public class CartSettleBean extends BaseDataBean {

    private List<ShortStockGoodsBean> shortStockGoodsList;

    private CartSettleTipBean shopCartTips;

    /**
     * 订单总金额
     */
    private String totalAmount;

    public List<ShortStockGoodsBean> getShortStockGoodsList() {
        return shortStockGoodsList;
    }

    public void setShortStockGoodsList(List<ShortStockGoodsBean> shortStockGoodsList) {
        this.shortStockGoodsList = shortStockGoodsList;
    }

    public CartSettleTipBean getShopCartTips() {
        return shopCartTips;
    }

    public void setShopCartTips(CartSettleTipBean shopCartTips) {
        this.shopCartTips = shopCartTips;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.shortStockGoodsList);
        // writeParcelable records the object's class before its data, so readParcelable below
        // needs a class loader that can load CartSettleTipBean. A null tips object is written and
        // read back as null.
        dest.writeParcelable(this.shopCartTips, flags);
        dest.writeString(this.totalAmount);
    }

    public CartSettleBean() {
    }

    protected CartSettleBean(Parcel in) {
        super(in);
        // Must use ShortStockGoodsBean.CREATOR to match the writeTypedList above. A list written
        // as null is read back as null.
        this.shortStockGoodsList = in.createTypedArrayList(ShortStockGoodsBean.CREATOR);
        this.shopCartTips = in.readParcelable(CartSettleTipBean.class.getClassLoader());
        this.totalAmount = in.readString();
    }

    public static final Parcelable.Creator<CartSettleBean> CREATOR = new Parcelable.Creator<CartSettleBean>() {
        @Override
        public CartSettleBean createFromParcel(Parcel source) {
            return new CartSettleBean(source);
        }

        @Override
        public CartSettleBean[] newArray(int size) {
            return new CartSettleBean[size];
        }
    };
}
