/*
 * Gathers promotion data for a store: two lists of StoreDiscountInfoCollectionBean, a list of
 * StoreInvestmentPromotionBean tags, and an int status, all parcelled after the BaseDataBean data.
 * writeToParcel and the Parcel constructor both handle the base class first and then the four
 * values in one shared order. Because two of the lists have the same element type, only their
 * position in the Parcel tells them apart.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class StorePromotionCollectionDateBean extends BaseDataBean {

    private List<StoreDiscountInfoCollectionBean> promotionList;
    private List<StoreDiscountInfoCollectionBean> shopPromotionList;
    private List<StoreInvestmentPromotionBean> shopDiscountTagList;
    private int cityOpenEstimateStatus;

    public List<StoreDiscountInfoCollectionBean> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<StoreDiscountInfoCollectionBean> promotionList) {
        this.promotionList = promotionList;
    }

    public List<StoreDiscountInfoCollectionBean> getShopPromotionList() {
        return shopPromotionList;
    }

    public void setShopPromotionList(List<StoreDiscountInfoCollectionBean> shopPromotionList) {
        this.shopPromotionList = shopPromotionList;
    }

    public List<StoreInvestmentPromotionBean> getShopDiscountTagList() {
        return shopDiscountTagList;
    }

    public void setShopDiscountTagList(List<StoreInvestmentPromotionBean> shopDiscountTagList) {
        this.shopDiscountTagList = shopDiscountTagList;
    }

    public int getCityOpenEstimateStatus() {
        return cityOpenEstimateStatus;
    }

    public void setCityOpenEstimateStatus(int cityOpenEstimateStatus) {
        this.cityOpenEstimateStatus = cityOpenEstimateStatus;
    }

    /**
     * 0 declares that the parcelled data holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must come first to match super(in), which the constructor calls before its own
        // reads.
        super.writeToParcel(dest, flags);
        // promotionList and shopPromotionList share a format, so swapping their order on one side
        // would silently exchange their contents.
        dest.writeTypedList(this.promotionList);
        dest.writeTypedList(this.shopPromotionList);
        dest.writeTypedList(this.shopDiscountTagList);
        // The status is written last, so it is read only after all three lists have been consumed;
        // a mismatched list on either side would corrupt this value too.
        dest.writeInt(this.cityOpenEstimateStatus);
    }

    public StorePromotionCollectionDateBean() {
    }

    protected StorePromotionCollectionDateBean(Parcel in) {
        // The base class consumes its data first, leaving the Parcel at the first typed list.
        super(in);
        this.promotionList = in.createTypedArrayList(StoreDiscountInfoCollectionBean.CREATOR);
        this.shopPromotionList = in.createTypedArrayList(StoreDiscountInfoCollectionBean.CREATOR);
        // This list is rebuilt through StoreInvestmentPromotionBean.CREATOR, not the collection
        // bean's, because its elements are of a different type.
        this.shopDiscountTagList = in.createTypedArrayList(StoreInvestmentPromotionBean.CREATOR);
        this.cityOpenEstimateStatus = in.readInt();
    }

    public static final Parcelable.Creator<StorePromotionCollectionDateBean> CREATOR = new Parcelable.Creator<StorePromotionCollectionDateBean>() {
        @Override
        public StorePromotionCollectionDateBean createFromParcel(Parcel source) {
            return new StorePromotionCollectionDateBean(source);
        }

        @Override
        public StorePromotionCollectionDateBean[] newArray(int size) {
            return new StorePromotionCollectionDateBean[size];
        }
    };
}
