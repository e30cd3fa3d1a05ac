/*
 * One search recommendation list: a name, its goods, a link for more goods and an int type that
 * tells which kind of ranking it is. It extends BaseCurrencyBean and calls the parent's parcel
 * logic first, so the parent's fields come before this class's in the Parcel.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean;

import java.util.List;

/**
 * @Description: 搜索推荐列表数据
 */
public class SearchRecommendRankBean extends BaseCurrencyBean {
    private List<GoodsBean> goodsList;
    private String name;
    private String moreGoodsUrl;
    /**
     * Compared against the SEARCH_RECOMMEND_ constants below; any other value has no name here.
     */
    private int type;

    /**
     * Type values are 1 for the often-bought list and 2 for the hot-selling list.
     */
    public static final int SEARCH_RECOMMEND_OFTEN_BUY = 1;
    public static final int SEARCH_RECOMMEND_HOT_SELL = 2;

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoreGoodsUrl() {
        return moreGoodsUrl;
    }

    public void setMoreGoodsUrl(String moreGoodsUrl) {
        this.moreGoodsUrl = moreGoodsUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SearchRecommendRankBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, and the Parcel constructor calls super(in) first, so both
        // sides stay aligned. The list, the two strings and the type follow in matching order.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.goodsList);
        dest.writeString(this.name);
        dest.writeString(this.moreGoodsUrl);
        dest.writeInt(this.type);
    }

    protected SearchRecommendRankBean(Parcel in) {
        super(in);
        // Each element is rebuilt with GoodsBean.CREATOR. A null list written by writeTypedList
        // reads back as null, not as an empty list.
        this.goodsList = in.createTypedArrayList(GoodsBean.CREATOR);
        this.name = in.readString();
        this.moreGoodsUrl = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<SearchRecommendRankBean> CREATOR = new Parcelable.Creator<SearchRecommendRankBean>() {
        @Override
        public SearchRecommendRankBean createFromParcel(Parcel source) {
            return new SearchRecommendRankBean(source);
        }

        @Override
        public SearchRecommendRankBean[] newArray(int size) {
            return new SearchRecommendRankBean[size];
        }
    };
}
