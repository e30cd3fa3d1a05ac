/*
 * Parcelable model of one recommended group: a background image, a serial, a subtitle, a title and
 * a list of RecommendStoreBean shops. Instances arrive as MarketMainResultBean's group list. Four
 * strings and then the shop list make up its positional Parcel format.
 */
package com.zalnonex.app.pandah4a.ui.market.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;

import java.util.List;

public class MarketRecommendGroupBean extends BaseParcelableBean {
    private String bgImgUrl;
    /**
     * The group identifier is kept as a string, and this class never checks it for null or empty.
     */
    private String groupSn;
    private String groupSubTitle;
    private String groupTitle;
    private List<RecommendStoreBean> shopIndexList;

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public String getGroupSn() {
        return groupSn;
    }

    public void setGroupSn(String groupSn) {
        this.groupSn = groupSn;
    }

    public String getGroupSubTitle() {
        return groupSubTitle;
    }

    public void setGroupSubTitle(String groupSubTitle) {
        this.groupSubTitle = groupSubTitle;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public List<RecommendStoreBean> getShopIndexList() {
        return shopIndexList;
    }

    public void setShopIndexList(List<RecommendStoreBean> shopIndexList) {
        this.shopIndexList = shopIndexList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bgImgUrl);
        dest.writeString(this.groupSn);
        dest.writeString(this.groupSubTitle);
        dest.writeString(this.groupTitle);
        // The shop list is written last, so it is read last. The four strings before it must keep
        // their order: swapping title and subtitle in only one of the two methods would put each
        // value in the other field without any error.
        dest.writeTypedList(this.shopIndexList);
    }

    public MarketRecommendGroupBean() {}

    protected MarketRecommendGroupBean(Parcel in) {
        this.bgImgUrl = in.readString();
        this.groupSn = in.readString();
        this.groupSubTitle = in.readString();
        this.groupTitle = in.readString();
        // Yields null when the shop list was null on write, otherwise a new list with each shop
        // rebuilt by RecommendStoreBean.CREATOR.
        this.shopIndexList = in.createTypedArrayList(RecommendStoreBean.CREATOR);
    }

    public static final Parcelable.Creator<MarketRecommendGroupBean> CREATOR = new Parcelable.Creator<MarketRecommendGroupBean>() {
        @Override
        public MarketRecommendGroupBean createFromParcel(Parcel source) {return new MarketRecommendGroupBean(source);}

        @Override
        public MarketRecommendGroupBean[] newArray(int size) {return new MarketRecommendGroupBean[size];}
    };
}
