/*
 * Holds the parameters passed to an advert view: a scene id, an advert title, the id of a clicked
 * product, a flag for showing top sales, and the store's base detail info. It is a Parcelable, so
 * it can travel inside an Intent or Bundle. writeToParcel and the Parcel constructor have to keep
 * these five fields in the same sequence, because a Parcel is read strictly by position.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.advert.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean;

public class MarketStoreAdvertViewParams extends BaseViewParams {
    private long sceneId;
    private String adTitle;
    private long clickProductId;
    private boolean showTopSales;
    private ShopDetailBaseInfoDataBean storeDetailInfoBean;

    public long getSceneId() {
        return sceneId;
    }

    public void setSceneId(long sceneId) {
        this.sceneId = sceneId;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public long getClickProductId() {
        return clickProductId;
    }

    public void setClickProductId(long clickProductId) {
        this.clickProductId = clickProductId;
    }

    public boolean isShowTopSales() {
        return showTopSales;
    }

    public void setShowTopSales(boolean showTopSales) {
        this.showTopSales = showTopSales;
    }

    public ShopDetailBaseInfoDataBean getStoreDetailInfoBean() {
        return storeDetailInfoBean;
    }

    public void setStoreDetailInfoBean(ShopDetailBaseInfoDataBean storeDetailInfoBean) {
        this.storeDetailInfoBean = storeDetailInfoBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.sceneId);
        dest.writeString(this.adTitle);
        dest.writeLong(this.clickProductId);
        // The flag is stored as a byte of 1 or 0, and the constructor turns any non-zero byte back
        // into true.
        dest.writeByte(this.showTopSales ? (byte) 1 : (byte) 0);
        // writeParcelable records the object's class along with its contents, so a null store info
        // round-trips as null.
        dest.writeParcelable(this.storeDetailInfoBean, flags);
    }

    public MarketStoreAdvertViewParams() {
    }

    protected MarketStoreAdvertViewParams(Parcel in) {
        // These five reads follow the same order as the five writes that come after the base call
        // in writeToParcel. Adding a field means adding it at the same position in both methods.
        this.sceneId = in.readLong();
        this.adTitle = in.readString();
        this.clickProductId = in.readLong();
        this.showTopSales = in.readByte() != 0;
        // The class loader of ShopDetailBaseInfoDataBean is passed so that readParcelable can
        // resolve the concrete class recorded in the parcel.
        this.storeDetailInfoBean = in.readParcelable(ShopDetailBaseInfoDataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MarketStoreAdvertViewParams> CREATOR = new Parcelable.Creator<MarketStoreAdvertViewParams>() {
        @Override
        public MarketStoreAdvertViewParams createFromParcel(Parcel source) {
            return new MarketStoreAdvertViewParams(source);
        }

        @Override
        public MarketStoreAdvertViewParams[] newArray(int size) {
            return new MarketStoreAdvertViewParams[size];
        }
    };
}
