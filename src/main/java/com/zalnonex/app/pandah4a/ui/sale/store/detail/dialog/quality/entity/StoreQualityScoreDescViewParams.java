/*
 * Carries one ShopQualityLabelBean to the store quality-score description dialog and passes it as
 * a Parcelable. writeToParcel writes the base data and then the label with writeParcelable. The
 * Parcel constructor, reached through CREATOR, reads the label back with ShopQualityLabelBean's
 * class loader.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.quality.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopQualityLabelBean;

public class StoreQualityScoreDescViewParams extends BaseViewParams {

    /**
     * May be null: writeParcelable and readParcelable carry a null label through the Parcel as
     * null.
     */
    private ShopQualityLabelBean shopQualityLabel;

    public StoreQualityScoreDescViewParams(ShopQualityLabelBean shopQualityLabel) {
        this.shopQualityLabel = shopQualityLabel;
    }

    /**
     * Leaves the label null until setShopQualityLabel is called.
     */
    public StoreQualityScoreDescViewParams() {
    }

    public ShopQualityLabelBean getShopQualityLabel() {
        return shopQualityLabel;
    }

    public void setShopQualityLabel(ShopQualityLabelBean shopQualityLabel) {
        this.shopQualityLabel = shopQualityLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.shopQualityLabel, flags);
    }

    protected StoreQualityScoreDescViewParams(Parcel in) {
        this.shopQualityLabel = in.readParcelable(ShopQualityLabelBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<StoreQualityScoreDescViewParams> CREATOR = new Parcelable.Creator<StoreQualityScoreDescViewParams>() {
        @Override
        public StoreQualityScoreDescViewParams createFromParcel(Parcel source) {
            return new StoreQualityScoreDescViewParams(source);
        }

        @Override
        public StoreQualityScoreDescViewParams[] newArray(int size) {
            return new StoreQualityScoreDescViewParams[size];
        }
    };
}
