/*
 * Wraps a list of goods as view parameters that can travel in a Parcel. The list comes in through
 * the constructor or the setter. writeToParcel writes the base params first and then the list as a
 * typed list. CREATOR rebuilds an instance through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean;

import java.util.List;

public class GoodsDetailsAddCartRecommendViewParams extends BaseViewParams {

    private List<GoodsBean> goodsList;

    /**
     * The list is stored as given and not copied, so later changes the caller makes to that list
     * show up here.
     */
    public GoodsDetailsAddCartRecommendViewParams(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(goodsList);
    }

    /**
     * This constructor leaves goodsList null until setGoodsList is called.
     */
    public GoodsDetailsAddCartRecommendViewParams() {
    }

    protected GoodsDetailsAddCartRecommendViewParams(Parcel in) {
        this.goodsList = in.createTypedArrayList(GoodsBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to unparcel one instance and newArray to allocate arrays of
     * this type.
     */
    public static final Parcelable.Creator<GoodsDetailsAddCartRecommendViewParams> CREATOR = new Parcelable.Creator<GoodsDetailsAddCartRecommendViewParams>() {
        @Override
        public GoodsDetailsAddCartRecommendViewParams createFromParcel(Parcel source) {
            return new GoodsDetailsAddCartRecommendViewParams(source);
        }

        @Override
        public GoodsDetailsAddCartRecommendViewParams[] newArray(int size) {
            return new GoodsDetailsAddCartRecommendViewParams[size];
        }
    };
}
