/*
 * Holds one named amount line for voucher checkout, with the name and the amount both kept as
 * strings, and lets Android pass it between components as a Parcel; writeToParcel and the Parcel
 * constructor must handle the two fields in the same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class AmountItemBean extends BaseParcelableBean {

    /**
     * 商品价格
     */
    private String itemAmount;

    /**
     * 支出项名称
     */
    private String itemName;

    public String getItemAmount() {
        return itemAmount;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemAmount(String itemAmount) {
        this.itemAmount = itemAmount;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The amount is written before the name; the Parcel constructor reads them back in this
        // order, so changing one side alone swaps the values.
        dest.writeString(this.itemAmount);
        dest.writeString(this.itemName);
    }

    public AmountItemBean() {
    }

    protected AmountItemBean(Parcel in) {
        this.itemAmount = in.readString();
        this.itemName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild beans from a Parcel, delegating to the protected
     * constructor.
     */
    public static final Creator<AmountItemBean> CREATOR = new Creator<AmountItemBean>() {
        @Override
        public AmountItemBean createFromParcel(Parcel source) {
            return new AmountItemBean(source);
        }

        @Override
        public AmountItemBean[] newArray(int size) {
            return new AmountItemBean[size];
        }
    };
}
