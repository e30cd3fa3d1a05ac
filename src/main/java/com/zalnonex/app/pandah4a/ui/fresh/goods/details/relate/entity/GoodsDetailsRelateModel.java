/*
 * Carries similar and collocation goods as lists of RelateGoodsListViewParams, so each entry
 * brings its own tab, page and goods, and lets the pair travel in a Parcel. Unlike
 * GoodsDetailsRelateListBean, neither writeToParcel nor the Parcel constructor touches superclass
 * state. The parcel holds only the two typed lists, read back in the order they were written.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.list.entity.RelateGoodsListViewParams;

import java.util.List;

public class GoodsDetailsRelateModel extends BaseParcelableModel {

    /**
     * Each element wraps one tab's page of goods rather than a single GoodsBean.
     */
    private List<RelateGoodsListViewParams> similarGoodsList;
    private List<RelateGoodsListViewParams> collocationGoodsList;

    public List<RelateGoodsListViewParams> getSimilarGoodsList() {
        return similarGoodsList;
    }

    public void setSimilarGoodsList(List<RelateGoodsListViewParams> similarGoodsList) {
        this.similarGoodsList = similarGoodsList;
    }

    public List<RelateGoodsListViewParams> getCollocationGoodsList() {
        return collocationGoodsList;
    }

    public void setCollocationGoodsList(List<RelateGoodsListViewParams> collocationGoodsList) {
        this.collocationGoodsList = collocationGoodsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Similar goods must be written first because the constructor reads the first list into
        // similarGoodsList. A null list is written as a null marker and read back as null.
        dest.writeTypedList(this.similarGoodsList);
        dest.writeTypedList(this.collocationGoodsList);
    }

    public GoodsDetailsRelateModel() {
    }

    protected GoodsDetailsRelateModel(Parcel in) {
        // Each element is rebuilt through RelateGoodsListViewParams.CREATOR, which reads tab, page
        // and goods in turn.
        this.similarGoodsList = in.createTypedArrayList(RelateGoodsListViewParams.CREATOR);
        this.collocationGoodsList = in.createTypedArrayList(RelateGoodsListViewParams.CREATOR);
    }

    public static final Parcelable.Creator<GoodsDetailsRelateModel> CREATOR = new Parcelable.Creator<GoodsDetailsRelateModel>() {
        @Override
        public GoodsDetailsRelateModel createFromParcel(Parcel source) {
            return new GoodsDetailsRelateModel(source);
        }

        @Override
        public GoodsDetailsRelateModel[] newArray(int size) {
            return new GoodsDetailsRelateModel[size];
        }
    };
}
