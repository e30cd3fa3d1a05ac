/*
 * Pairs a ProductBean with a MarketStoreAddCartRecommendBean so both can travel together as one
 * Parcelable. Each field is parcelled as a nested Parcelable, and the Parcel constructor reads
 * them back in the order writeToParcel wrote them. Any field left unset by the no-argument
 * constructor stays null, and that null survives the round trip.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

public class MarketStoreAddCartRecommendModel extends BaseParcelableModel {

    private ProductBean productBean;

    private MarketStoreAddCartRecommendBean addCartRecommendBean;

    public MarketStoreAddCartRecommendModel(ProductBean productBean, MarketStoreAddCartRecommendBean addCartRecommendBean) {
        this.productBean = productBean;
        this.addCartRecommendBean = addCartRecommendBean;
    }

    public ProductBean getProductBean() {
        return productBean;
    }

    public void setProductBean(ProductBean productBean) {
        this.productBean = productBean;
    }

    public MarketStoreAddCartRecommendBean getAddCartRecommendBean() {
        return addCartRecommendBean;
    }

    public void setAddCartRecommendBean(MarketStoreAddCartRecommendBean addCartRecommendBean) {
        this.addCartRecommendBean = addCartRecommendBean;
    }

    public MarketStoreAddCartRecommendModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name along with the object, which lets a null field be
        // written and read back as null.
        dest.writeParcelable(this.productBean, flags);
        dest.writeParcelable(this.addCartRecommendBean, flags);
    }

    protected MarketStoreAddCartRecommendModel(Parcel in) {
        // Reads have to follow the write order, productBean first and then addCartRecommendBean;
        // each uses its own class's loader to resolve the stored class name.
        this.productBean = in.readParcelable(ProductBean.class.getClassLoader());
        this.addCartRecommendBean = in.readParcelable(MarketStoreAddCartRecommendBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MarketStoreAddCartRecommendModel> CREATOR = new Parcelable.Creator<MarketStoreAddCartRecommendModel>() {
        @Override
        public MarketStoreAddCartRecommendModel createFromParcel(Parcel source) {
            return new MarketStoreAddCartRecommendModel(source);
        }

        @Override
        public MarketStoreAddCartRecommendModel[] newArray(int size) {
            return new MarketStoreAddCartRecommendModel[size];
        }
    };
}
