/*
 * Holds the two lists of goods that the server returns for a goods details page: similar goods and
 * collocation goods. It also lets them travel in an Android Parcel. writeToParcel writes the
 * base-class fields first and then the two lists. The Parcel constructor reads them back in that
 * same order through GoodsBean.CREATOR, so any change to one side must be made on the other.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean;

import java.util.List;

public class GoodsDetailsRelateListBean extends BaseDataBean {

    /**
     * Similar goods. May be null when the response gives none, and it is parcelled as null in that
     * case.
     */
    private List<GoodsBean> similarGoodsList;
    private List<GoodsBean> collocationGoodsList;

    public List<GoodsBean> getSimilarGoodsList() {
        return similarGoodsList;
    }

    public void setSimilarGoodsList(List<GoodsBean> similarGoodsList) {
        this.similarGoodsList = similarGoodsList;
    }

    public List<GoodsBean> getCollocationGoodsList() {
        return collocationGoodsList;
    }

    public void setCollocationGoodsList(List<GoodsBean> collocationGoodsList) {
        this.collocationGoodsList = collocationGoodsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Base fields go first because the Parcel constructor calls super(in) before reading the
        // lists. Swapping these two writes would swap similar and collocation goods on the reading
        // side.
        dest.writeTypedList(this.similarGoodsList);
        dest.writeTypedList(this.collocationGoodsList);
    }

    public GoodsDetailsRelateListBean() {
    }

    protected GoodsDetailsRelateListBean(Parcel in) {
        super(in);
        // createTypedArrayList returns null when a null list was written, so a missing list comes
        // back null rather than empty.
        this.similarGoodsList = in.createTypedArrayList(GoodsBean.CREATOR);
        this.collocationGoodsList = in.createTypedArrayList(GoodsBean.CREATOR);
    }

    public static final Parcelable.Creator<GoodsDetailsRelateListBean> CREATOR = new Parcelable.Creator<GoodsDetailsRelateListBean>() {
        @Override
        public GoodsDetailsRelateListBean createFromParcel(Parcel source) {
            return new GoodsDetailsRelateListBean(source);
        }

        @Override
        public GoodsDetailsRelateListBean[] newArray(int size) {
            return new GoodsDetailsRelateListBean[size];
        }
    };
}
