/*
 * Groups one shop's share of a checkout: its amount rows, its GoodsInfoBean lines and a total
 * amount string. It moves them through Parcel in the order amount list, goods list, total.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class ShopOrderInfoBean extends BaseParcelableBean {
    private List<AmountItemBean> amountItemList;
    private List<GoodsInfoBean> goodsInfoList;
    private String totalAmount;

    public List<AmountItemBean> getAmountItemList() {
        return amountItemList;
    }

    public void setAmountItemList(List<AmountItemBean> amountItemList) {
        this.amountItemList = amountItemList;
    }

    public List<GoodsInfoBean> getGoodsInfoList() {
        return goodsInfoList;
    }

    public void setGoodsInfoList(List<GoodsInfoBean> goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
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
        // writeTypedList writes -1 for a null list, and createTypedArrayList then returns null. An
        // unset list therefore comes back as null, not empty.
        dest.writeTypedList(this.amountItemList);
        dest.writeTypedList(this.goodsInfoList);
        dest.writeString(this.totalAmount);
    }

    public ShopOrderInfoBean() {
    }

    protected ShopOrderInfoBean(Parcel in) {
        // Each list is rebuilt with its element type's CREATOR, and the reads must follow the
        // writeToParcel order.
        this.amountItemList = in.createTypedArrayList(AmountItemBean.CREATOR);
        this.goodsInfoList = in.createTypedArrayList(GoodsInfoBean.CREATOR);
        this.totalAmount = in.readString();
    }

    public static final Parcelable.Creator<ShopOrderInfoBean> CREATOR = new Parcelable.Creator<ShopOrderInfoBean>() {
        @Override
        public ShopOrderInfoBean createFromParcel(Parcel source) {
            return new ShopOrderInfoBean(source);
        }

        @Override
        public ShopOrderInfoBean[] newArray(int size) {
            return new ShopOrderInfoBean[size];
        }
    };
}
