/*
 * Holds the data for a product introduction view: a ProductBean, a flag for whether recommended
 * items exist, a currency string and a recommendation label flag. One constructor takes the
 * product and flag together, and the single-argument form passes false for the flag. Parceling
 * first delegates to BaseProductDetailBinderModel and then writes product, hasRecommend and
 * currency in that order. The Parcel constructor reads them back in the same order after
 * super(in).
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

public class ProductIntroductionBinderModel extends BaseProductDetailBinderModel {

    private ProductBean product;
    private boolean hasRecommend;
    private String currency;

    /**
     * 推荐理由综合标识
     */
    private boolean isSelRecommendLabel;

    public ProductIntroductionBinderModel() {
    }

    /**
     * Currency and the label flag are not set here and stay null and false until their setters
     * run.
     */
    public ProductIntroductionBinderModel(ProductBean product, boolean hasRecommend) {
        this.product = product;
        this.hasRecommend = hasRecommend;
    }

    /**
     * A product without recommended items.
     */
    public ProductIntroductionBinderModel(ProductBean product) {
        this(product, false);
    }

    public boolean isSelRecommendLabel() {
        return isSelRecommendLabel;
    }

    public void setSelRecommendLabel(boolean selRecommendLabel) {
        isSelRecommendLabel = selRecommendLabel;
    }

    public boolean isHasRecommend() {
        return hasRecommend;
    }

    public void setHasRecommend(boolean hasRecommend) {
        this.hasRecommend = hasRecommend;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part must be written first because the Parcel constructor calls super(in)
        // before reading its own fields, and both sides share one read cursor.
        super.writeToParcel(dest, flags);
        // writeParcelable also records the product's class name, which lets the reader find the
        // right creator, and a null product is written as a null marker.
        dest.writeParcelable(this.product, flags);
        dest.writeByte(this.hasRecommend ? (byte) 1 : (byte) 0);
        dest.writeString(this.currency);
    }

    protected ProductIntroductionBinderModel(Parcel in) {
        super(in);
        // ProductBean's class loader is passed so that readParcelable can resolve the recorded
        // creator, and a product written as null reads back as null.
        this.product = in.readParcelable(ProductBean.class.getClassLoader());
        this.hasRecommend = in.readByte() != 0;
        this.currency = in.readString();
    }

    public static final Parcelable.Creator<ProductIntroductionBinderModel> CREATOR = new Parcelable.Creator<ProductIntroductionBinderModel>() {
        @Override
        public ProductIntroductionBinderModel createFromParcel(Parcel source) {
            return new ProductIntroductionBinderModel(source);
        }

        @Override
        public ProductIntroductionBinderModel[] newArray(int size) {
            return new ProductIntroductionBinderModel[size];
        }
    };
}
