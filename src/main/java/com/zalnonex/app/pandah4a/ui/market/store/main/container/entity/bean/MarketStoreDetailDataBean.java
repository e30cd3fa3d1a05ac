/*
 * Holds a market store's detail response: base store info, promotion items, the ids of products
 * that must be bought, a category label text and a list of discount tag beans. It extends
 * BaseDataBean and is Parcelable. writeToParcel writes the base fields and then these five in
 * order, and the Parcel constructor reads them back in the same order. The typed lists use their
 * element CREATORs, while the id list goes through the generic writeList and readList pair.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.container.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreInvestmentPromotionBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromoteBean;

import java.util.ArrayList;
import java.util.List;

public class MarketStoreDetailDataBean extends BaseDataBean {
    /**
     * 店铺基础信息
     */
    private MarketStoreDetailInfoBean baseInfo;

    /**
     * 店铺促销项
     */
    private List<StorePromoteBean> promoteList;

    /**
     * 必选买商品
     */
    private List<Long> mustBuyProductIdList;

    /**
     * 上方特色标签文字
     */
    private String shopCategoryLable;

    /**
     * 上方特色标签
     */
    private List<StoreInvestmentPromotionBean> shopDiscountTagList;

    public MarketStoreDetailInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(MarketStoreDetailInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public List<StorePromoteBean> getPromoteList() {
        return promoteList;
    }

    public void setPromoteList(List<StorePromoteBean> promoteList) {
        this.promoteList = promoteList;
    }

    public List<Long> getMustBuyProductIdList() {
        return mustBuyProductIdList;
    }

    public void setMustBuyProductIdList(List<Long> mustBuyProductIdList) {
        this.mustBuyProductIdList = mustBuyProductIdList;
    }

    public String getShopCategoryLable() {
        return shopCategoryLable;
    }

    public void setShopCategoryLable(String shopCategoryLable) {
        this.shopCategoryLable = shopCategoryLable;
    }

    public List<StoreInvestmentPromotionBean> getShopDiscountTagList() {
        return shopDiscountTagList;
    }

    public void setShopDiscountTagList(List<StoreInvestmentPromotionBean> shopDiscountTagList) {
        this.shopDiscountTagList = shopDiscountTagList;
    }

    public MarketStoreDetailDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.baseInfo, flags);
        dest.writeTypedList(this.promoteList);
        // List<Long> has no typed CREATOR, so writeList is used, which stores each element with a
        // value-type tag. The matching readList call in the constructor has to stay at the same
        // position.
        dest.writeList(this.mustBuyProductIdList);
        dest.writeString(this.shopCategoryLable);
        dest.writeTypedList(this.shopDiscountTagList);
    }

    protected MarketStoreDetailDataBean(Parcel in) {
        super(in);
        this.baseInfo = in.readParcelable(MarketStoreDetailInfoBean.class.getClassLoader());
        // createTypedArrayList returns null when a null list was written. So promoteList and
        // shopDiscountTagList can still be null after unparceling, unlike the id list.
        this.promoteList = in.createTypedArrayList(StorePromoteBean.CREATOR);
        // The list is allocated before readList fills it, so mustBuyProductIdList is never null
        // after unparceling. A list that was null when written comes back empty instead.
        this.mustBuyProductIdList = new ArrayList<Long>();
        in.readList(this.mustBuyProductIdList, Long.class.getClassLoader());
        this.shopCategoryLable = in.readString();
        this.shopDiscountTagList = in.createTypedArrayList(StoreInvestmentPromotionBean.CREATOR);
    }

    public static final Parcelable.Creator<MarketStoreDetailDataBean> CREATOR = new Parcelable.Creator<MarketStoreDetailDataBean>() {
        @Override
        public MarketStoreDetailDataBean createFromParcel(Parcel source) {
            return new MarketStoreDetailDataBean(source);
        }

        @Override
        public MarketStoreDetailDataBean[] newArray(int size) {
            return new MarketStoreDetailDataBean[size];
        }
    };
}
