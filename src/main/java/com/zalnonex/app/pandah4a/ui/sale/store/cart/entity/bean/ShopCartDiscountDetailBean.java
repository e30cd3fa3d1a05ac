package com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 购物车优惠明细的一项：名称、类型（1 为减免，其余为加收）、金额（分）
 */
public class ShopCartDiscountDetailBean extends BaseParcelableBean {

    private String name;

    private int type;

    private int amount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeInt(this.amount);
    }

    public ShopCartDiscountDetailBean() {
    }

    protected ShopCartDiscountDetailBean(Parcel in) {
        this.name = in.readString();
        this.type = in.readInt();
        this.amount = in.readInt();
    }

    public static final Parcelable.Creator<ShopCartDiscountDetailBean> CREATOR = new Parcelable.Creator<ShopCartDiscountDetailBean>() {
        @Override
        public ShopCartDiscountDetailBean createFromParcel(Parcel source) {
            return new ShopCartDiscountDetailBean(source);
        }

        @Override
        public ShopCartDiscountDetailBean[] newArray(int size) {
            return new ShopCartDiscountDetailBean[size];
        }
    };
}
