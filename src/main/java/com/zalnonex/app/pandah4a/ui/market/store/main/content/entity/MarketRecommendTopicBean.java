/*
 * Describes one recommended topic block in the market store: an int scenes type and a list of
 * TopicProductListBean entries that hold its products. The int constants name the five known
 * values for scenesType. It is Parcelable: after the BaseCurrencyBean fields, the type is written
 * before the list and read back in that order.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

/**
 * 社区团购推荐专场
 *
 */
public class MarketRecommendTopicBean extends BaseCurrencyBean {

    /**
     * 1.爆款
     * 2.优惠款
     * 3.单个广告位——横福1和横幅2广告
     * 4.单个广告位——横幅3广告
     * 5.单个广告位——横幅4广告
     */
    public static final int SCENES_TYPE_HOT_SALE = 1;
    public static final int SCENES_TYPE_PROMOTION_SALE = 2;
    public static final int SCENES_TYPE_ADVERT_1_2 = 3;
    public static final int SCENES_TYPE_ADVERT_3 = 4;
    public static final int SCENES_TYPE_ADVERT_4 = 5;
    /**
     * 横屏轮播商品标签类型 1.爆款 2.优惠款
     */
    private int scenesType;

    /**
     * 具体商品
     */
    private List<TopicProductListBean> shopProductScenesDetail;

    /**
     * Returns the raw int. Values outside 1 to 5 have no named constant in this class.
     */
    public int getScenesType() {
        return scenesType;
    }

    public void setScenesType(int scenesType) {
        this.scenesType = scenesType;
    }

    public List<TopicProductListBean> getShopProductScenesDetail() {
        return shopProductScenesDetail;
    }

    public void setShopProductScenesDetail(List<TopicProductListBean> shopProductScenesDetail) {
        this.shopProductScenesDetail = shopProductScenesDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.scenesType);
        // A null product list is written as a null marker and read back as null by
        // createTypedArrayList, so callers shouldn't assume the list is non-null.
        dest.writeTypedList(this.shopProductScenesDetail);
    }

    public MarketRecommendTopicBean() {
    }

    protected MarketRecommendTopicBean(Parcel in) {
        // The base class reads its own fields first, which matches the super.writeToParcel call
        // that comes before the type and list writes.
        super(in);
        this.scenesType = in.readInt();
        this.shopProductScenesDetail = in.createTypedArrayList(TopicProductListBean.CREATOR);
    }

    public static final Parcelable.Creator<MarketRecommendTopicBean> CREATOR = new Parcelable.Creator<MarketRecommendTopicBean>() {
        @Override
        public MarketRecommendTopicBean createFromParcel(Parcel source) {
            return new MarketRecommendTopicBean(source);
        }

        @Override
        public MarketRecommendTopicBean[] newArray(int size) {
            return new MarketRecommendTopicBean[size];
        }
    };
}
