/*
 * Packs the arguments for the store-detail promotional dialog, a ThemeRedBean plus the shop id and
 * name, and passes them as a Parcelable. writeToParcel writes the base data and then redBean,
 * shopId and shopName. The Parcel constructor, which CREATOR calls, reads those three fields in
 * that order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.promotional.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean;

public class StoreDetailPromotionalViewParams extends BaseViewParams {

    private ThemeRedBean redBean;

    private long shopId;

    private String shopName;

    public StoreDetailPromotionalViewParams(ThemeRedBean redBean, long shopId, String shopName) {
        this.redBean = redBean;
        this.shopId = shopId;
        this.shopName = shopName;
    }

    /**
     * Leaves redBean and shopName null and shopId 0 until the setters are called.
     */
    public StoreDetailPromotionalViewParams() {
    }

    public ThemeRedBean getRedBean() {
        return redBean;
    }

    public void setRedBean(ThemeRedBean redBean) {
        this.redBean = redBean;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the bean's class name along with its data, so the reader needs
        // ThemeRedBean's class loader to rebuild it; a null redBean is written as null and is read
        // back as null.
        dest.writeParcelable(this.redBean, flags);
        dest.writeLong(this.shopId);
        dest.writeString(this.shopName);
    }

    protected StoreDetailPromotionalViewParams(Parcel in) {
        this.redBean = in.readParcelable(ThemeRedBean.class.getClassLoader());
        this.shopId = in.readLong();
        this.shopName = in.readString();
    }

    public static final Parcelable.Creator<StoreDetailPromotionalViewParams> CREATOR = new Parcelable.Creator<StoreDetailPromotionalViewParams>() {
        @Override
        public StoreDetailPromotionalViewParams createFromParcel(Parcel source) {
            return new StoreDetailPromotionalViewParams(source);
        }

        @Override
        public StoreDetailPromotionalViewParams[] newArray(int size) {
            return new StoreDetailPromotionalViewParams[size];
        }
    };
}
