/*
 * Holds store-list filter choices as three ints: a payment mode, a full-reduction flag and a
 * member-shop flag. The no-argument constructor sets their starting values. The parcel constructor
 * restores them in the order writeToParcel writes them: payment, fullSub, isMemberShop.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class FilterSortValueModel extends BaseParcelableModel {

    /**
     * 支付 1在线支付 2货到付款
     */
    private int payment;

    /**
     * 是否支持满减
     */
    private int fullSub;

    /**
     * 是否会员商家
     */
    private int isMemberShop;

    public int getPayment() {
        return payment;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public int getFullSub() {
        return fullSub;
    }


    public int getIsMemberShop() {
        return isMemberShop;
    }

    public void setIsMemberShop(int isMemberShop) {
        this.isMemberShop = isMemberShop;
    }

    public void setFullSub(int fullSub) {
        this.fullSub = fullSub;
    }

    /**
     * payment starts at -1, which differs from both documented payment values 1 and 2. fullSub
     * also starts at -1, while isMemberShop starts at 0.
     */
    public FilterSortValueModel() {
        payment = -1;
        fullSub = -1;
        isMemberShop = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is payment, fullSub, isMemberShop, and the parcel constructor must read
        // them back in exactly that order.
        dest.writeInt(this.payment);
        dest.writeInt(this.fullSub);
        dest.writeInt(this.isMemberShop);
    }

    protected FilterSortValueModel(Parcel in) {
        this.payment = in.readInt();
        this.fullSub = in.readInt();
        this.isMemberShop = in.readInt();
    }

    public static final Parcelable.Creator<FilterSortValueModel> CREATOR = new Parcelable.Creator<FilterSortValueModel>() {
        @Override
        public FilterSortValueModel createFromParcel(Parcel source) {
            return new FilterSortValueModel(source);
        }

        @Override
        public FilterSortValueModel[] newArray(int size) {
            return new FilterSortValueModel[size];
        }
    };
}
