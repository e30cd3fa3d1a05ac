package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel;

/**
 * Binder model for the basic product block. It pairs the product data with a currency string.
 */
public class ProductBasicInfoBinderModel extends BaseProductDetailBinderModel {

    public static final Parcelable.Creator<ProductBasicInfoBinderModel> CREATOR = new Parcelable.Creator<ProductBasicInfoBinderModel>() {
        @Override
        public ProductBasicInfoBinderModel createFromParcel(Parcel source) {
            return new ProductBasicInfoBinderModel(source);
        }

        @Override
        public ProductBasicInfoBinderModel[] newArray(int size) {
            return new ProductBasicInfoBinderModel[size];
        }
    };
    private String currency;
    /**
     * 商品数据
     */
    private ProductModel productModel;


    /**
     * Neither argument is checked. Either may be null, and a null is parcelled and read back as
     * null.
     */
    public ProductBasicInfoBinderModel(String currency, ProductModel productModel) {
        this.currency = currency;
        this.productModel = productModel;
    }

    /**
     * The older product page's form, which also carries the minimum buy count of the product's
     * SKU detail.
     */
    public ProductBasicInfoBinderModel(String currency, ProductModel productModel, int buyLimitMin) {
        this(currency, productModel);
        this.buyLimitMin = buyLimitMin;
    }

    /**
     * The minimum buy count (0 when the product has no SKU detail or the other constructor made
     * this model).
     */
    private int buyLimitMin;

    public int getBuyLimitMin() {
        return buyLimitMin;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public ProductModel getProductModel() {
        return productModel;
    }

    public void setProductModel(ProductModel productModel) {
        this.productModel = productModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is startIndex from the base, then currency, then the product model, then the
        // minimum buy count. The Parcel constructor and readFromParcel read in that same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.currency);
        dest.writeParcelable(this.productModel, flags);
        dest.writeInt(this.buyLimitMin);
    }

    protected ProductBasicInfoBinderModel(Parcel in) {
        super(in);
        this.currency = in.readString();
        // ProductModel's class loader lets the nested parcelable be resolved when the Parcel is
        // read back.
        this.productModel = in.readParcelable(ProductModel.class.getClassLoader());
        this.buyLimitMin = in.readInt();
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        this.currency = parcel.readString();
        this.productModel = parcel.readParcelable(ProductModel.class.getClassLoader());
        this.buyLimitMin = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
