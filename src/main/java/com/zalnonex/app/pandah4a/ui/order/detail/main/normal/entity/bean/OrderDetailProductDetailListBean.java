/*
 * Holds one product line of an order detail: count, image, name, tag, two int price totals,
 * product and SKU ids, an extended tag id, an exchange flag and the list of combo sub-items. It is
 * Parcelable. writeToParcel flattens the fields in a fixed sequence, and both the Parcel
 * constructor used by CREATOR and readFromParcel read them back in that same sequence;
 * readFromParcel fills an existing instance. All three methods must change together when a field
 * is added or moved.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.ComboItemInputBean;

import java.util.List;

public class OrderDetailProductDetailListBean extends BaseParcelableBean {

    private int productCount;
    private String productImg;
    private String productName;
    private String tagName;
    /**
     * Both totals are ints kept exactly as given. This class never converts their unit and never
     * derives one from the other or from productCount.
     */
    private int totalOriginalPrice;
    private int totalProductPrice;
    private long productId;
    private long productSkuId;
    private String productTagIdExt;
    /**
     * An int flag rather than a boolean, parcelled with writeInt; the shown code gives its values
     * no meaning.
     */
    private int isExchangeProduct;
    //套餐子品列表
    private List<ComboItemInputBean> comboItems;

    public OrderDetailProductDetailListBean() {
    }

    /**
     * Reads the fields in writeToParcel order. The two longs, productId then productSkuId, follow
     * the two price ints, so using an int read for either long would shift every later field.
     */
    protected OrderDetailProductDetailListBean(Parcel in) {
        productCount = in.readInt();
        productImg = in.readString();
        productName = in.readString();
        tagName = in.readString();
        totalOriginalPrice = in.readInt();
        totalProductPrice = in.readInt();
        productId = in.readLong();
        productSkuId = in.readLong();
        productTagIdExt = in.readString();
        isExchangeProduct = in.readInt();
        // Gives null, not an empty list, when a null comboItems list was written.
        comboItems = in.createTypedArrayList(ComboItemInputBean.CREATOR);
    }

    public static final Parcelable.Creator<OrderDetailProductDetailListBean> CREATOR = new Parcelable.Creator<OrderDetailProductDetailListBean>() {
        @Override
        public OrderDetailProductDetailListBean createFromParcel(Parcel in) {
            return new OrderDetailProductDetailListBean(in);
        }

        @Override
        public OrderDetailProductDetailListBean[] newArray(int size) {
            return new OrderDetailProductDetailListBean[size];
        }
    };

    public List<ComboItemInputBean> getComboItems() {
        return comboItems;
    }

    public int getIsExchangeProduct() {
        return isExchangeProduct;
    }

    public int getProductCount() {
        return productCount;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public long getProductSkuId() {
        return productSkuId;
    }

    public String getProductTagIdExt() {
        return productTagIdExt;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTotalOriginalPrice() {
        return totalOriginalPrice;
    }

    public int getTotalProductPrice() {
        return totalProductPrice;
    }

    public void setComboItems(List<ComboItemInputBean> comboItems) {
        this.comboItems = comboItems;
    }

    public void setIsExchangeProduct(int isExchangeProduct) {
        this.isExchangeProduct = isExchangeProduct;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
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

    public void setProductSkuId(long productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setProductTagIdExt(String productTagIdExt) {
        this.productTagIdExt = productTagIdExt;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTotalOriginalPrice(int totalOriginalPrice) {
        this.totalOriginalPrice = totalOriginalPrice;
    }

    public void setTotalProductPrice(int totalProductPrice) {
        this.totalProductPrice = totalProductPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing object from a Parcel with the same reads as the Parcel constructor.
     * CREATOR does not call it, so the two read paths must be kept identical by hand.
     */
    public void readFromParcel(Parcel source) {
        productCount = source.readInt();
        productImg = source.readString();
        productName = source.readString();
        tagName = source.readString();
        totalOriginalPrice = source.readInt();
        totalProductPrice = source.readInt();
        productId = source.readLong();
        productSkuId = source.readLong();
        productTagIdExt = source.readString();
        isExchangeProduct = source.readInt();
        comboItems=source.createTypedArrayList(ComboItemInputBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productCount);
        dest.writeString(productImg);
        dest.writeString(productName);
        dest.writeString(tagName);
        dest.writeInt(totalOriginalPrice);
        dest.writeInt(totalProductPrice);
        dest.writeLong(productId);
        dest.writeLong(productSkuId);
        dest.writeString(productTagIdExt);
        dest.writeInt(isExchangeProduct);
        // The combo list is written last, so new fields go after it here and after the list read
        // in both read methods.
        dest.writeTypedList(comboItems);
    }
}
