/*
 * Keeps three pieces of store detail data together in one model: menu info, the red packet list
 * and the promotion collection. Each is parcelled as a nested Parcelable, so the whole group can
 * be written to a Parcel and restored in one step. Any of the three may be null, both before it is
 * set and after it is read back.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromotionCollectionDateBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean;

public class StoreDetailCacheModel extends BaseParcelableModel {

    private ShopMenuInfoDataBean menuInfoDataBean;
    private StoreRedPacketListBean redPacketListBean;
    private StorePromotionCollectionDateBean promotionCollectionBean;

    public ShopMenuInfoDataBean getMenuInfoDataBean() {
        return menuInfoDataBean;
    }

    public void setMenuInfoDataBean(ShopMenuInfoDataBean menuInfoDataBean) {
        this.menuInfoDataBean = menuInfoDataBean;
    }

    public StoreRedPacketListBean getRedPacketListBean() {
        return redPacketListBean;
    }

    public void setRedPacketListBean(StoreRedPacketListBean redPacketListBean) {
        this.redPacketListBean = redPacketListBean;
    }

    public StorePromotionCollectionDateBean getPromotionCollectionBean() {
        return promotionCollectionBean;
    }

    public void setPromotionCollectionBean(StorePromotionCollectionDateBean promotionCollectionBean) {
        this.promotionCollectionBean = promotionCollectionBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes happen in the same order the Parcel constructor reads them. A new field
        // must be appended at the same position on both sides, or each later read would get
        // another field's data.
        dest.writeParcelable(this.menuInfoDataBean, flags);
        dest.writeParcelable(this.redPacketListBean, flags);
        dest.writeParcelable(this.promotionCollectionBean, flags);
    }

    public StoreDetailCacheModel() {
    }

    protected StoreDetailCacheModel(Parcel in) {
        // Each read passes the loader of the class it expects, so the nested bean's CREATOR can be
        // found. A null written on the other side reads back as null.
        this.menuInfoDataBean = in.readParcelable(ShopMenuInfoDataBean.class.getClassLoader());
        this.redPacketListBean = in.readParcelable(StoreRedPacketListBean.class.getClassLoader());
        this.promotionCollectionBean = in.readParcelable(StorePromotionCollectionDateBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<StoreDetailCacheModel> CREATOR = new Parcelable.Creator<StoreDetailCacheModel>() {
        @Override
        public StoreDetailCacheModel createFromParcel(Parcel source) {
            return new StoreDetailCacheModel(source);
        }

        @Override
        public StoreDetailCacheModel[] newArray(int size) {
            return new StoreDetailCacheModel[size];
        }
    };
}
