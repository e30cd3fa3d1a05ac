/*
 * Carries the general goods of a settle tip: the list of cart lines plus their total amount and
 * total count, both kept as strings as received. It is parcelled field by field in list, amount,
 * count order, and the Parcel constructor reads in the same order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class NormalCartSettleBean extends BaseParcelableBean {

    /**
     * 结算常规商品集合
     */
    private List<NormalShopCartBean> generalGoodsList;

    /**
     * 常规商品总金额
     */
    private String totalAmount;

    /**
     * 常规商品总数量
     */
    private String totalCount;

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this bean and in
     * whatever is parcelled next.
     */
    public List<NormalShopCartBean> getGeneralGoodsList() {
        return generalGoodsList;
    }

    public void setGeneralGoodsList(List<NormalShopCartBean> generalGoodsList) {
        this.generalGoodsList = generalGoodsList;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.generalGoodsList);
        dest.writeString(this.totalAmount);
        dest.writeString(this.totalCount);
    }

    public NormalCartSettleBean() {
    }

    protected NormalCartSettleBean(Parcel in) {
        // Each element is rebuilt with NormalShopCartBean.CREATOR. Through the super constructors,
        // that also restores the BaseShopCartBean and BaseGoodsBean parts of every line.
        this.generalGoodsList = in.createTypedArrayList(NormalShopCartBean.CREATOR);
        this.totalAmount = in.readString();
        this.totalCount = in.readString();
    }

    public static final Parcelable.Creator<NormalCartSettleBean> CREATOR = new Parcelable.Creator<NormalCartSettleBean>() {
        @Override
        public NormalCartSettleBean createFromParcel(Parcel source) {
            return new NormalCartSettleBean(source);
        }

        @Override
        public NormalCartSettleBean[] newArray(int size) {
            return new NormalCartSettleBean[size];
        }
    };
}
