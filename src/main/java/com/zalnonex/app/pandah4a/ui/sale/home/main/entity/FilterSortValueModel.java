/*
 * Holds the filter and sort choices echoed back to the home screen as three int codes, and carries
 * them across Android Parcel boundaries. The no-argument constructor sets the starting values,
 * writeToParcel writes the three ints, and the Parcel constructor that CREATOR calls reads them
 * back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * @desc: 筛选排序结果回显
 */
public class FilterSortValueModel extends BaseParcelableModel {

    public static final Creator<FilterSortValueModel> CREATOR = new Creator<FilterSortValueModel>() {
        @Override
        public FilterSortValueModel createFromParcel(Parcel source) {
            return new FilterSortValueModel(source);
        }

        @Override
        public FilterSortValueModel[] newArray(int size) {
            return new FilterSortValueModel[size];
        }
    };

    // 0给商家付款 1给Red付款 -1不限制
    private int payment;

    // 0 关闭 1打开 -1默认
    private int fullSub;

    //0非会员商家 1会员商家
    private int isMemberShop;

    /**
     * According to the field comments, the starting values mean no payment restriction (-1), the
     * full-reduction switch left at its default (-1), and results not limited to member shops (0).
     */
    public FilterSortValueModel() {
        payment = -1;
        fullSub = -1;
        isMemberShop = 0;
    }

    public int getFullSub() {
        return fullSub;
    }

    public int getIsMemberShop() {
        return isMemberShop;
    }

    public int getPayment() {
        return payment;
    }

    public void setFullSub(int fullSub) {
        this.fullSub = fullSub;
    }

    public void setIsMemberShop(int isMemberShop) {
        this.isMemberShop = isMemberShop;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order payment, fullSub, isMemberShop. The Parcel constructor
        // must read them in exactly this order, or each value lands in the wrong field.
        dest.writeInt(this.payment);
        dest.writeInt(this.fullSub);
        dest.writeInt(this.isMemberShop);
    }

    protected FilterSortValueModel(Parcel in) {
        this.payment = in.readInt();
        this.fullSub = in.readInt();
        this.isMemberShop = in.readInt();
    }
}
