/*
 * Holds the arguments for a market store category main screen: the base store view params, the
 * store detail bean, a product id, a menu type, the collect status and two boolean flags. One flag
 * is for a mandatory hint and one marks whether the screen is reached from the searched goods
 * list. The constructor sets only the parent params and the store detail bean; the rest start at 0
 * or false and are filled through setters before the object is sent. Parceling writes the parent
 * first, then a long, two ints, two bytes and the bean, and the Parcel constructor reads them back
 * in that same order.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.BaseStoreViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean;

public class MarketStoreCategoryViewParams extends BaseStoreViewParams {

    private long productId;

    private int menuType;


    /**
     * 收藏状态
     */
    private int collectStatus;

    private boolean showMandatoryHint;

    /**
     * 是否由搜索商品列表跳转
     */
    private boolean fromSearchedGoods;

    private ShopDetailBaseInfoDataBean storeDetailDataBean;

    public MarketStoreCategoryViewParams(BaseStoreViewParams baseStoreViewParams, ShopDetailBaseInfoDataBean storeDetailDataBean) {
        super(baseStoreViewParams);
        this.storeDetailDataBean = storeDetailDataBean;
    }

    protected MarketStoreCategoryViewParams(Parcel in) {
        super(in);
        this.productId = in.readLong();
        this.menuType = in.readInt();
        this.collectStatus = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        this.showMandatoryHint = in.readByte() != 0;
        this.fromSearchedGoods = in.readByte() != 0;
        // This is read last because writeToParcel writes the bean after the two flag bytes; moving
        // either line alone would misread every field after it.
        this.storeDetailDataBean = in.readParcelable(ShopDetailBaseInfoDataBean.class.getClassLoader());
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public ShopDetailBaseInfoDataBean getStoreDetailDataBean() {
        return storeDetailDataBean;
    }

    public void setStoreDetailDataBean(ShopDetailBaseInfoDataBean storeDetailDataBean) {
        this.storeDetailDataBean = storeDetailDataBean;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public boolean isShowMandatoryHint() {
        return showMandatoryHint;
    }

    public void setShowMandatoryHint(boolean showMandatoryHint) {
        this.showMandatoryHint = showMandatoryHint;
    }

    public boolean isFromSearchedGoods() {
        return fromSearchedGoods;
    }

    public void setFromSearchedGoods(boolean fromSearchedGoods) {
        this.fromSearchedGoods = fromSearchedGoods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.productId);
        dest.writeInt(this.menuType);
        dest.writeInt(this.collectStatus);
        dest.writeByte(this.showMandatoryHint ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fromSearchedGoods ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.storeDetailDataBean, flags);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<MarketStoreCategoryViewParams> CREATOR = new Parcelable.Creator<MarketStoreCategoryViewParams>() {
        @Override
        public MarketStoreCategoryViewParams createFromParcel(Parcel source) {
            return new MarketStoreCategoryViewParams(source);
        }

        @Override
        public MarketStoreCategoryViewParams[] newArray(int size) {
            return new MarketStoreCategoryViewParams[size];
        }
    };
}
