/*
 * Extends NormalShopCartBean with set-meal data, a set-meal number string and a count, for goods
 * listed inside a SeparateSettleCartBean. Parceling appends these two values after the inherited
 * fields, string before int, and the Parcel constructor reads them in that same order after
 * super(in).
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.NormalShopCartBean;

public class SeparateSettleShopCartGoodsBean extends NormalShopCartBean {

    private String setMealNum;
    /**
     * A primitive int, so it is 0 when never set, unlike the boxed setMealCount in
     * CartListRequestParams, which stays null.
     */
    private int setMealCount;

    public int getSetMealCount() {
        return setMealCount;
    }

    public void setSetMealCount(int setMealCount) {
        this.setMealCount = setMealCount;
    }

    public String getSetMealNum() {
        return setMealNum;
    }

    public void setSetMealNum(String setMealNum) {
        this.setMealNum = setMealNum;
    }

    public SeparateSettleShopCartGoodsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.setMealNum);
        dest.writeInt(this.setMealCount);
    }

    protected SeparateSettleShopCartGoodsBean(Parcel in) {
        super(in);
        this.setMealNum = in.readString();
        this.setMealCount = in.readInt();
    }

    /**
     * Passed to createTypedArrayList in SeparateSettleCartBean to rebuild its goodsList element by
     * element.
     */
    public static final Parcelable.Creator<SeparateSettleShopCartGoodsBean> CREATOR = new Parcelable.Creator<SeparateSettleShopCartGoodsBean>() {
        @Override
        public SeparateSettleShopCartGoodsBean createFromParcel(Parcel source) {
            return new SeparateSettleShopCartGoodsBean(source);
        }

        @Override
        public SeparateSettleShopCartGoodsBean[] newArray(int size) {
            return new SeparateSettleShopCartGoodsBean[size];
        }
    };
}
