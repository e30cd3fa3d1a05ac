/*
 * Groups the pre-sell cart goods that share one delivery date, with the date's display text and
 * the group's total amount and count kept as strings, and makes the group Parcelable.
 * writeToParcel writes the five fields in a fixed order, and the Parcel constructor reads them
 * back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PreSellGoodsListBean extends BaseCurrencyBean {

    private String preSellDeliveryDate;
    private String preSellDeliveryDateStr;
    private String totalAmount;
    private String totalCount;
    private List<NormalShopCartBean> preSellGoodsList;

    @Override
    public int describeContents() {
        return 0;
    }

    public PreSellGoodsListBean() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.preSellDeliveryDate);
        parcel.writeString(this.preSellDeliveryDateStr);
        parcel.writeString(this.totalAmount);
        parcel.writeString(this.totalCount);
        // Written as a typed list, so the items carry no class names and come back only through
        // NormalShopCartBean.CREATOR as plain NormalShopCartBean objects.
        parcel.writeTypedList(this.preSellGoodsList);
    }

    /**
     * The read order must match writeToParcel field for field, or every later value is read from
     * the wrong position.
     */
    protected PreSellGoodsListBean(Parcel in) {
        this.preSellDeliveryDate = in.readString();
        this.preSellDeliveryDateStr = in.readString();
        this.totalAmount = in.readString();
        this.totalCount = in.readString();
        this.preSellGoodsList = in.createTypedArrayList(NormalShopCartBean.CREATOR);
    }

    public static final Parcelable.Creator<PreSellGoodsListBean> CREATOR = new Parcelable.Creator<PreSellGoodsListBean>() {
        @Override
        public PreSellGoodsListBean createFromParcel(Parcel source) {
            return new PreSellGoodsListBean(source);
        }

        @Override
        public PreSellGoodsListBean[] newArray(int size) {
            return new PreSellGoodsListBean[size];
        }
    };
}
