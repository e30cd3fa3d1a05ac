/*
 * Carries the list of goods that are short of stock to a screen as view parameters. The list
 * passes through a Parcel as a typed list of ShortStockGoodsBean, which is rebuilt with that
 * class's CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.stock.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ShortStockGoodsBean;

import java.util.List;

/**
 * 缺货
 *
 */
public class ShorStockViewParams extends BaseViewParams {

    private List<ShortStockGoodsBean> shortStockGoodsList;

    /**
     * Stores the given list reference as is, so later changes to the caller's list show through
     * here.
     */
    public ShorStockViewParams(List<ShortStockGoodsBean> shortStockGoodsList) {
        this.shortStockGoodsList = shortStockGoodsList;
    }

    public List<ShortStockGoodsBean> getShortStockGoodsList() {
        return shortStockGoodsList;
    }

    public void setShortStockGoodsList(List<ShortStockGoodsBean> shortStockGoodsList) {
        this.shortStockGoodsList = shortStockGoodsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as length -1 and read back as null, so callers of the getter must
        // allow for null as well as an empty list.
        dest.writeTypedList(this.shortStockGoodsList);
    }

    /**
     * Leaves the list null until setShortStockGoodsList is called.
     */
    public ShorStockViewParams() {
    }

    protected ShorStockViewParams(Parcel in) {
        this.shortStockGoodsList = in.createTypedArrayList(ShortStockGoodsBean.CREATOR);
    }

    public static final Parcelable.Creator<ShorStockViewParams> CREATOR = new Parcelable.Creator<ShorStockViewParams>() {
        @Override
        public ShorStockViewParams createFromParcel(Parcel source) {
            return new ShorStockViewParams(source);
        }

        @Override
        public ShorStockViewParams[] newArray(int size) {
            return new ShorStockViewParams[size];
        }
    };
}
