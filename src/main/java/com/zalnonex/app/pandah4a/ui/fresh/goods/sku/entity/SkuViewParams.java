/*
 * Wraps one BaseGoodsBean as the parameters handed to the goods specification screen, and lets it
 * travel in a Parcel. writeToParcel writes the superclass state and then the goods bean. The
 * Parcel constructor and readFromParcel each read the goods bean back with BaseGoodsBean's class
 * loader.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.sku.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean;

public class SkuViewParams extends BaseViewParams {

    private BaseGoodsBean baseGoodsBean;

    /**
     * Keeps the reference as passed; null is accepted and parcelled as null.
     */
    public SkuViewParams(BaseGoodsBean baseGoodsBean) {
        this.baseGoodsBean = baseGoodsBean;
    }

    public BaseGoodsBean getBaseGoodsBean() {
        return baseGoodsBean;
    }

    public void setBaseGoodsBean(BaseGoodsBean baseGoodsBean) {
        this.baseGoodsBean = baseGoodsBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the object's class name before its fields, which is why every
        // read passes a class loader to resolve it.
        dest.writeParcelable(this.baseGoodsBean, flags);
    }

    /**
     * Replaces only baseGoodsBean from the given parcel and leaves all other state as it is.
     */
    public void readFromParcel(Parcel source) {
        this.baseGoodsBean = source.readParcelable(BaseGoodsBean.class.getClassLoader());
    }

    public SkuViewParams() {
    }

    protected SkuViewParams(Parcel in) {
        this.baseGoodsBean = in.readParcelable(BaseGoodsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SkuViewParams> CREATOR = new Parcelable.Creator<SkuViewParams>() {
        @Override
        public SkuViewParams createFromParcel(Parcel source) {
            return new SkuViewParams(source);
        }

        @Override
        public SkuViewParams[] newArray(int size) {
            return new SkuViewParams[size];
        }
    };
}
