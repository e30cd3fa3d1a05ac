/*
 * Holds the list of goods offered as make-up items (凑单) and moves it across Android Parcels. The
 * parent's fields are written and read first, then the goods list follows, with each GoodsBean
 * rebuilt through its own CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean;

import java.util.List;

import annotation.CartRecommendMarker;

/**
 * description:凑单商品列表实体类
 */
@CartRecommendMarker
public class MakeUpGoodsListBean extends BaseDataBean {

    private List<GoodsBean> goodsList;

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public MakeUpGoodsListBean() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list must come after the parent's data because the Parcel constructor reads in that
        // same order. A null list is written as a marker and read back as null, not as an empty
        // list.
        dest.writeTypedList(this.goodsList);
    }

    protected MakeUpGoodsListBean(Parcel in) {
        super(in);
        // super(in) has to run first so the inherited fields are consumed before the typed list is
        // read.
        this.goodsList = in.createTypedArrayList(GoodsBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MakeUpGoodsListBean> CREATOR = new Parcelable.Creator<MakeUpGoodsListBean>() {
        @Override
        public MakeUpGoodsListBean createFromParcel(Parcel source) {
            return new MakeUpGoodsListBean(source);
        }

        @Override
        public MakeUpGoodsListBean[] newArray(int size) {
            return new MakeUpGoodsListBean[size];
        }
    };
}
