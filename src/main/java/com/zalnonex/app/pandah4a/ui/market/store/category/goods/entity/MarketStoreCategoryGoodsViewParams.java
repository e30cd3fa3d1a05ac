/*
 * Carries the arguments for a market store category goods screen: the base store view params, the
 * store detail bean, one menu bean, an int position, a list size and a sort flag, all packed into
 * an Android Parcel when the params are passed on. writeToParcel and the Parcel constructor must
 * stay in lockstep. The parent's fields come first through super, then the two beans, then the
 * three ints in the same order. Adding, removing or reordering a field on one side alone shifts
 * every later read.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.BaseStoreViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean;

public class MarketStoreCategoryGoodsViewParams extends BaseStoreViewParams {

    private ShopDetailBaseInfoDataBean storeDetailInfoBean;

    private StoreMenuInfoBean storeMenuInfoBean;

    private int position;
    private int listSize;

    /**
     * The public constructor does not set this, so it stays 0 until setIsShowSort is called; it is
     * still written and read last in the Parcel.
     */
    private int isShowSort;

    /**
     * Copies position and listSize as given, with no range check between them.
     */
    public MarketStoreCategoryGoodsViewParams(BaseStoreViewParams baseStoreViewParams,
                                              ShopDetailBaseInfoDataBean storeDetailInfoBean,
                                              StoreMenuInfoBean storeMenuInfoBean,
                                              int position, int listSize) {
        super(baseStoreViewParams);
        this.storeDetailInfoBean = storeDetailInfoBean;
        this.storeMenuInfoBean = storeMenuInfoBean;
        this.position = position;
        this.listSize = listSize;
    }

    /**
     * Reads in exactly the order writeToParcel writes; a null bean written by writeParcelable
     * comes back as null.
     */
    protected MarketStoreCategoryGoodsViewParams(Parcel in) {
        super(in);
        this.storeDetailInfoBean = in.readParcelable(ShopDetailBaseInfoDataBean.class.getClassLoader());
        this.storeMenuInfoBean = in.readParcelable(StoreMenuInfoBean.class.getClassLoader());
        this.position = in.readInt();
        this.listSize = in.readInt();
        this.isShowSort = in.readInt();
    }

    public ShopDetailBaseInfoDataBean getStoreDetailInfoBean() {
        return storeDetailInfoBean;
    }

    public void setStoreDetailInfoBean(ShopDetailBaseInfoDataBean storeDetailInfoBean) {
        this.storeDetailInfoBean = storeDetailInfoBean;
    }

    public StoreMenuInfoBean getStoreMenuInfoBean() {
        return storeMenuInfoBean;
    }

    public void setStoreMenuInfoBean(StoreMenuInfoBean storeMenuInfoBean) {
        this.storeMenuInfoBean = storeMenuInfoBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getListSize() {
        return listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    public int getIsShowSort() {
        return isShowSort;
    }

    public void setIsShowSort(int isShowSort) {
        this.isShowSort = isShowSort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.storeDetailInfoBean, flags);
        dest.writeParcelable(this.storeMenuInfoBean, flags);
        dest.writeInt(this.position);
        dest.writeInt(this.listSize);
        dest.writeInt(this.isShowSort);
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor;
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<MarketStoreCategoryGoodsViewParams> CREATOR = new Parcelable.Creator<MarketStoreCategoryGoodsViewParams>() {
        @Override
        public MarketStoreCategoryGoodsViewParams createFromParcel(Parcel source) {
            return new MarketStoreCategoryGoodsViewParams(source);
        }

        @Override
        public MarketStoreCategoryGoodsViewParams[] newArray(int size) {
            return new MarketStoreCategoryGoodsViewParams[size];
        }
    };
}
