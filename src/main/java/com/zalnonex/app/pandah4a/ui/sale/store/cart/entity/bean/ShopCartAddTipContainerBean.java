/*
 * Groups a headline tip string with a list of promotion labels, each a ShopCartAddTipBean, so both
 * can travel together as one Parcelable. writeToParcel writes the tip and then the typed list, and
 * the Parcel constructor reads them back in that order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class ShopCartAddTipContainerBean extends BaseParcelableBean {
    private String tip;
    /**
     * Each entry carries its own tip and tipKey.
     */
    private List<ShopCartAddTipBean> promoteTips;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public List<ShopCartAddTipBean> getPromoteTips() {
        return promoteTips;
    }

    public void setPromoteTips(List<ShopCartAddTipBean> promoteTips) {
        this.promoteTips = promoteTips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tip);
        // Each element is written through its own writeToParcel; a null list is recorded as null.
        dest.writeTypedList(this.promoteTips);
    }

    public ShopCartAddTipContainerBean() {
    }

    protected ShopCartAddTipContainerBean(Parcel in) {
        this.tip = in.readString();
        // Uses ShopCartAddTipBean.CREATOR for each element and gives back null if null was
        // written.
        this.promoteTips = in.createTypedArrayList(ShopCartAddTipBean.CREATOR);
    }

    public static final Parcelable.Creator<ShopCartAddTipContainerBean> CREATOR = new Parcelable.Creator<ShopCartAddTipContainerBean>() {
        @Override
        public ShopCartAddTipContainerBean createFromParcel(Parcel source) {
            return new ShopCartAddTipContainerBean(source);
        }

        @Override
        public ShopCartAddTipContainerBean[] newArray(int size) {
            return new ShopCartAddTipContainerBean[size];
        }
    };
}
