/*
 * Holds the product detail response: the product, its SKU detail, two store money amounts and a
 * list of recommended products. It extends BaseDataBean and is Parcelable. The base class's data
 * is written first and read first. This class's five fields follow in one fixed order shared by
 * writeToParcel and the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDetailBean;

import java.util.List;

/**
 * user case：商品详情
 */
public class ProductDetailBean extends BaseDataBean implements Parcelable {

    private ProductBean productDetail;
    private SkuDetailBean skuDetail;
    /**
     * 起送价
     */
    private int startSendMoney;
    /**
     * 配送费
     */
    private int deliveryPrice;
    /**
     * May be null or empty, and neither case is replaced or checked here.
     */
    private List<ProductBean> recommendProductList;

    public ProductBean getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(ProductBean productDetail) {
        this.productDetail = productDetail;
    }

    public SkuDetailBean getSkuDetail() {
        return skuDetail;
    }

    public void setSkuDetail(SkuDetailBean skuDetail) {
        this.skuDetail = skuDetail;
    }

    public int getStartSendMoney() {
        return startSendMoney;
    }

    /**
     * Amounts are plain ints stored as given, and this class applies no unit conversion or check.
     */
    public void setStartSendMoney(int startSendMoney) {
        this.startSendMoney = startSendMoney;
    }

    public int getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(int deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public List<ProductBean> getRecommendProductList() {
        return recommendProductList;
    }

    public void setRecommendProductList(List<ProductBean> recommendProductList) {
        this.recommendProductList = recommendProductList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass must write before this class does, to match super(in) running first in
        // the Parcel constructor. Swapping either side misreads every later field.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.productDetail, flags);
        dest.writeParcelable(this.skuDetail, flags);
        dest.writeInt(this.startSendMoney);
        dest.writeInt(this.deliveryPrice);
        // A typed list writes its size and then each ProductBean. A null list is written as size
        // -1 and createTypedArrayList returns null for it, so null survives the round trip.
        dest.writeTypedList(this.recommendProductList);
    }

    public ProductDetailBean() {
    }

    protected ProductDetailBean(Parcel in) {
        super(in);
        this.productDetail = in.readParcelable(ProductBean.class.getClassLoader());
        this.skuDetail = in.readParcelable(SkuDetailBean.class.getClassLoader());
        this.startSendMoney = in.readInt();
        this.deliveryPrice = in.readInt();
        this.recommendProductList = in.createTypedArrayList(ProductBean.CREATOR);
    }

    public static final Creator<ProductDetailBean> CREATOR = new Creator<ProductDetailBean>() {
        @Override
        public ProductDetailBean createFromParcel(Parcel source) {
            return new ProductDetailBean(source);
        }

        @Override
        public ProductDetailBean[] newArray(int size) {
            return new ProductDetailBean[size];
        }
    };
}
