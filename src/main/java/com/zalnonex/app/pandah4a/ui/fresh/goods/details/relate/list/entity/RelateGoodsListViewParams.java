/*
 * Bundles one tab name, a page number and that page's goods, for screens that show related goods.
 * It is handed between components as a Parcelable. writeToParcel writes tab, currentPage and the
 * goods list in that order, and the Parcel constructor reads the same three fields in the same
 * order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean;

import java.util.List;

public class RelateGoodsListViewParams extends BaseViewParams {

    private String tab;
    /**
     * Page number kept as given. Nothing here checks its range, so zero or negative values pass
     * through unchanged.
     */
    private int currentPage;
    private List<GoodsBean> relateGoodsList;

    /**
     * Stores the list reference as passed; later changes to that list show through
     * getRelateGoodsList.
     */
    public RelateGoodsListViewParams(String tab, int currentPage, List<GoodsBean> relateGoodsList) {
        this.tab = tab;
        this.currentPage = currentPage;
        this.relateGoodsList = relateGoodsList;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<GoodsBean> getRelateGoodsList() {
        return relateGoodsList;
    }

    public void setRelateGoodsList(List<GoodsBean> relateGoodsList) {
        this.relateGoodsList = relateGoodsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.tab);
        dest.writeInt(this.currentPage);
        // The goods list goes last and is rebuilt with GoodsBean.CREATOR. A null list is written
        // as a null marker and read back as null.
        dest.writeTypedList(this.relateGoodsList);
    }

    public RelateGoodsListViewParams() {
    }

    protected RelateGoodsListViewParams(Parcel in) {
        // Reads string, int, then typed list, matching the write order of the three fields.
        this.tab = in.readString();
        this.currentPage = in.readInt();
        this.relateGoodsList = in.createTypedArrayList(GoodsBean.CREATOR);
    }

    public static final Parcelable.Creator<RelateGoodsListViewParams> CREATOR = new Parcelable.Creator<RelateGoodsListViewParams>() {
        @Override
        public RelateGoodsListViewParams createFromParcel(Parcel source) {
            return new RelateGoodsListViewParams(source);
        }

        @Override
        public RelateGoodsListViewParams[] newArray(int size) {
            return new RelateGoodsListViewParams[size];
        }
    };
}
