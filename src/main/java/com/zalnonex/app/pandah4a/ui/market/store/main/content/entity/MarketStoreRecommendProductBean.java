/*
 * A product entry that can also carry a recommended topic bean and an advert list bean, along with
 * an int type field for multi-type items. It extends ProductBean, so it can sit in product lists.
 * It is Parcelable: after the ProductBean fields it writes the topic bean, then the advert bean,
 * then the type int. The Parcel constructor reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad.MarketStoreAdvertListBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

public class MarketStoreRecommendProductBean extends ProductBean {
    /**
     * Either nested bean may be null, and nothing in this class keeps them consistent with
     * shopProductScenesType.
     */
    private MarketRecommendTopicBean shopProductScenes;
    private MarketStoreAdvertListBean openHpAdVO;
    /**
     * 对应多类型商品类型
     */
    private int shopProductScenesType;

    public MarketRecommendTopicBean getShopProductScenes() {
        return shopProductScenes;
    }

    public void setShopProductScenes(MarketRecommendTopicBean shopProductScenes) {
        this.shopProductScenes = shopProductScenes;
    }

    public MarketStoreAdvertListBean getOpenHpAdVO() {
        return openHpAdVO;
    }

    public void setOpenHpAdVO(MarketStoreAdvertListBean openHpAdVO) {
        this.openHpAdVO = openHpAdVO;
    }

    public int getShopProductScenesType() {
        return shopProductScenesType;
    }

    public void setShopProductScenesType(int shopProductScenesType) {
        this.shopProductScenesType = shopProductScenesType;
    }

    public MarketStoreRecommendProductBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Both nested beans are written with writeParcelable, which stores their class along with
        // their contents, so null values round-trip as null.
        dest.writeParcelable(this.shopProductScenes, flags);
        dest.writeParcelable(this.openHpAdVO, flags);
        dest.writeInt(this.shopProductScenesType);
    }

    protected MarketStoreRecommendProductBean(Parcel in) {
        // The ProductBean fields come first, mirroring the super.writeToParcel call. The int type
        // is read last because it is written last.
        super(in);
        this.shopProductScenes = in.readParcelable(MarketRecommendTopicBean.class.getClassLoader());
        this.openHpAdVO = in.readParcelable(MarketStoreAdvertListBean.class.getClassLoader());
        this.shopProductScenesType = in.readInt();
    }

    public static final Parcelable.Creator<MarketStoreRecommendProductBean> CREATOR = new Parcelable.Creator<MarketStoreRecommendProductBean>() {
        @Override
        public MarketStoreRecommendProductBean createFromParcel(Parcel source) {
            return new MarketStoreRecommendProductBean(source);
        }

        @Override
        public MarketStoreRecommendProductBean[] newArray(int size) {
            return new MarketStoreRecommendProductBean[size];
        }
    };
}
