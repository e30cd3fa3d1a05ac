/*
 * Carries one ordered product's SKU id, product id, tag id string, count, combine type and chosen
 * combo items as a Parcelable. writeToParcel, the Parcel constructor and readFromParcel all handle
 * the same six fields in the same order: two longs, a string, two ints and then a typed list. Any
 * change to one of the three must be made in all of them. The parcel holds only these six fields.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CylaRaComboRequestModel;

import java.util.List;

public class OrderProductSimpleModel extends BaseParcelableModel {

    /**
     * 商品SKUId
     */
    private long productSkuId;
    /**
     * 商品Id
     */
    private long productId;
    /**
     * 商品标签id集合
     */
    private String tagIds;
    /**
     * 商品数量
     */
    private int productCount;

    /**
     * 组合类型
     */
    private int productCombineType;

    /**
     * 选中的组合商品信息
     */
    private List<CylaRaComboRequestModel> comboItems;

    /**
     * Zero means the written contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public List<CylaRaComboRequestModel> getComboItems() {
        return comboItems;
    }

    public int getProductCombineType() {
        return productCombineType;
    }

    public int getProductCount() {
        return productCount;
    }

    public long getProductId() {
        return productId;
    }

    public long getProductSkuId() {
        return productSkuId;
    }

    public String getTagIds() {
        return tagIds;
    }

    /**
     * Refills an existing instance from data written by writeToParcel, overwriting all six fields.
     * comboItems is replaced by a new list, or by null if a null list was written.
     */
    public void readFromParcel(Parcel in) {
        this.productSkuId = in.readLong();
        this.productId = in.readLong();
        this.tagIds = in.readString();
        this.productCount = in.readInt();
        this.productCombineType = in.readInt();
        this.comboItems = in.createTypedArrayList(CylaRaComboRequestModel.CREATOR);
    }

    public void setComboItems(List<CylaRaComboRequestModel> comboItems) {
        this.comboItems = comboItems;
    }

    public void setProductCombineType(int productCombineType) {
        this.productCombineType = productCombineType;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductSkuId(long productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.productSkuId);
        dest.writeLong(this.productId);
        // Tag ids travel as a single string; a null value survives the round trip as null.
        dest.writeString(this.tagIds);
        dest.writeInt(this.productCount);
        dest.writeInt(this.productCombineType);
        // Elements are written as Parcelables and read back through
        // CylaRaComboRequestModel.CREATOR.
        dest.writeTypedList(this.comboItems);
    }

    /**
     * Leaves ids, count and combine type at 0 and tagIds and comboItems at null.
     */
    public OrderProductSimpleModel() {
    }

    /**
     * Same read sequence as readFromParcel but builds a new object; reached through CREATOR.
     */
    protected OrderProductSimpleModel(Parcel in) {
        this.productSkuId = in.readLong();
        this.productId = in.readLong();
        this.tagIds = in.readString();
        this.productCount = in.readInt();
        this.productCombineType = in.readInt();
        // createTypedArrayList returns null when writeTypedList was given a null list, so callers
        // of getComboItems can receive null.
        this.comboItems = in.createTypedArrayList(CylaRaComboRequestModel.CREATOR);
    }

    /**
     * Used by the Parcelable framework to rebuild instances; newArray returns an array whose slots
     * are all null.
     */
    public static final Creator<OrderProductSimpleModel> CREATOR = new Creator<OrderProductSimpleModel>() {
        @Override
        public OrderProductSimpleModel createFromParcel(Parcel source) {
            return new OrderProductSimpleModel(source);
        }

        @Override
        public OrderProductSimpleModel[] newArray(int size) {
            return new OrderProductSimpleModel[size];
        }
    };
}
