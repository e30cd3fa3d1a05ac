/*
 * Describes one product shown on a topic web page and moves it between Android components as a
 * Parcel. It holds an image, a name, SKU, shop and product ids, a price and a tag string.
 * writeToParcel and the Parcel constructor share one layout: two Strings, three longs, a double,
 * then a String. Each read takes exactly what its matching write produced.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class TopicProductDataModel extends BaseParcelableModel {
    private String productImg;
    private String productName;
    /**
     * Ids that are never set stay 0, and that 0 is what gets written to the Parcel.
     */
    private long productSkuId;
    private long shopId;
    private long productId;
    /**
     * Stored as a binary double, so decimal prices may not be exact; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double productPrice;
    /**
     * This is one String that is written and read whole; it is not a Java array, and no parsing of
     * its content happens here.
     */
    private String productTagArray;

    public long getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public long getProductSkuId() {
        return productSkuId;
    }

    public String getProductTagArray() {
        return productTagArray;
    }

    public long getShopId() {
        return shopId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductSkuId(long productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setProductTagArray(String productTagArray) {
        this.productTagArray = productTagArray;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productImg);
        dest.writeString(this.productName);
        // The ids are written in the order SKU, shop, product. The constructor reads three longs
        // in the same order, so a mismatch would give no error, only swapped ids.
        dest.writeLong(this.productSkuId);
        dest.writeLong(this.shopId);
        dest.writeLong(this.productId);
        dest.writeDouble(this.productPrice);
        dest.writeString(this.productTagArray);
    }

    public TopicProductDataModel() {
    }

    /**
     * Reads must mirror writeToParcel type by type. Reading a long where a double was written
     * would consume the right byte count but decode a meaningless value.
     */
    protected TopicProductDataModel(Parcel in) {
        this.productImg = in.readString();
        this.productName = in.readString();
        this.productSkuId = in.readLong();
        this.shopId = in.readLong();
        this.productId = in.readLong();
        this.productPrice = in.readDouble();
        this.productTagArray = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances; createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Creator<TopicProductDataModel> CREATOR = new Creator<TopicProductDataModel>() {
        @Override
        public TopicProductDataModel createFromParcel(Parcel source) {
            return new TopicProductDataModel(source);
        }

        @Override
        public TopicProductDataModel[] newArray(int size) {
            return new TopicProductDataModel[size];
        }
    };
}
