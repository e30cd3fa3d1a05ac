/*
 * Groups the cart tip data into a list of pre-sell goods and one general goods block, on top of
 * the currency fields of BaseCurrencyBean. Parcelling writes the superclass first, then the list,
 * then the block. The Parcel constructor reads them in that order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

/**
 * 购物车tip提示
 */
public class CartSettleTipBean extends BaseCurrencyBean {

    /**
     * 预售商品集合
     */
    private List<PreSellGoodsListBean> preSellGoodsList;

    /**
     * 常规商品
     */
    private NormalCartSettleBean generalGoods;

    public List<PreSellGoodsListBean> getPreSellGoodsList() {
        return preSellGoodsList;
    }

    public void setPreSellGoodsList(List<PreSellGoodsListBean> preSellGoodsList) {
        this.preSellGoodsList = preSellGoodsList;
    }

    public NormalCartSettleBean getGeneralGoods() {
        return generalGoods;
    }

    public void setGeneralGoods(NormalCartSettleBean generalGoods) {
        this.generalGoods = generalGoods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.preSellGoodsList);
        // generalGoods is a NormalCartSettleBean carrying its own goods list and totals.
        // readParcelable restores it by the class recorded here, and null stays null.
        dest.writeParcelable(this.generalGoods, flags);
    }

    public CartSettleTipBean() {
    }

    protected CartSettleTipBean(Parcel in) {
        super(in);
        // A pre-sell list written as null comes back as null, not as an empty list.
        this.preSellGoodsList = in.createTypedArrayList(PreSellGoodsListBean.CREATOR);
        this.generalGoods = in.readParcelable(NormalCartSettleBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CartSettleTipBean> CREATOR = new Parcelable.Creator<CartSettleTipBean>() {
        @Override
        public CartSettleTipBean createFromParcel(Parcel source) {
            return new CartSettleTipBean(source);
        }

        @Override
        public CartSettleTipBean[] newArray(int size) {
            return new CartSettleTipBean[size];
        }
    };
}
