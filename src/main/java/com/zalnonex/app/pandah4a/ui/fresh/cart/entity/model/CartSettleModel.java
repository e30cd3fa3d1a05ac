/*
 * Pairs a cart settlement bean with the cart entries it covers so both can be passed as one
 * Parcelable. writeToParcel stores the bean through writeParcelable and the list through
 * writeList. The Parcel constructor reads them back in that order, using class loaders to find the
 * concrete classes that were recorded.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.BaseShopCartBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartSettleBean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CartSettleModel extends BaseParcelableModel {

    private CartSettleBean cartSettleBean;

    /**
     * The wildcard type lets the constructor take a list of any BaseShopCartBean subtype, but the
     * setter accepts only List<BaseShopCartBean>. A list typed as a narrower subtype can therefore
     * be stored only through the constructor.
     */
    private List<? extends BaseShopCartBean> normalShopCartList;

    public CartSettleModel(CartSettleBean cartSettleBean, List<? extends BaseShopCartBean> list) {
        this.cartSettleBean = cartSettleBean;
        this.normalShopCartList = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<? extends BaseShopCartBean> getNormalShopCartList() {
        return normalShopCartList;
    }

    public void setNormalShopCartList(List<BaseShopCartBean> normalShopCartList) {
        this.normalShopCartList = normalShopCartList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the bean's class name before its data, and readParcelable uses
        // that name with the given class loader to pick the matching CREATOR.
        dest.writeParcelable(this.cartSettleBean, flags);
        dest.writeList(this.normalShopCartList);
    }

    /**
     * Leaves both fields null until the setters fill them.
     */
    public CartSettleModel() {
    }

    protected CartSettleModel(Parcel in) {
        this.cartSettleBean = in.readParcelable(CartSettleBean.class.getClassLoader());
        // Every element is recreated as the subtype the list held when written.
        this.normalShopCartList = in.readArrayList(BaseShopCartBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CartSettleModel> CREATOR = new Parcelable.Creator<CartSettleModel>() {
        @Override
        public CartSettleModel createFromParcel(Parcel source) {
            return new CartSettleModel(source);
        }

        @Override
        public CartSettleModel[] newArray(int size) {
            return new CartSettleModel[size];
        }
    };
}
