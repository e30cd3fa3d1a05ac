/*
 * Holds one brand within a theme: its id, name, logo and the bargain products shown under it, on
 * top of the currency data from BaseCurrencyBean. writeToParcel writes the superclass state, then
 * brandId, brandName, brandLogo and the product list. The protected constructor reads them back in
 * that order after super(in), rebuilding the products with BargainProductBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductBean;

import java.util.List;

/**
 * 专题下品牌列表数据
 */
public class BrandZoneBrandBean extends BaseCurrencyBean {
    /**
     * A primitive long, so an unset brand id reads as 0 rather than null.
     */
    private long brandId;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 品牌Logo
     */
    private String brandLogo;

    /**
     * 商品列表
     */
    private List<BargainProductBean> products;

    public long getBrandId() {
        return brandId;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Returns the stored list itself. It is null if none was set or a null list was parcelled.
     */
    public List<BargainProductBean> getProducts() {
        return products;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setProducts(List<BargainProductBean> products) {
        this.products = products;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BrandZoneBrandBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        super.writeToParcel(dest, flags);
        dest.writeLong(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.brandLogo);
        // The product list is written last. New fields should go after it here, and after its read
        // in the constructor, so both sides stay aligned.
        dest.writeTypedList(this.products);
    }

    protected BrandZoneBrandBean(Parcel in) {
        super(in);
        this.brandId = in.readLong();
        this.brandName = in.readString();
        this.brandLogo = in.readString();
        this.products = in.createTypedArrayList(BargainProductBean.CREATOR);
    }

    public static final Parcelable.Creator<BrandZoneBrandBean> CREATOR = new Parcelable.Creator<BrandZoneBrandBean>() {
        @Override
        public BrandZoneBrandBean createFromParcel(Parcel source) {
            return new BrandZoneBrandBean(source);
        }

        @Override
        public BrandZoneBrandBean[] newArray(int size) {
            return new BrandZoneBrandBean[size];
        }
    };
}
