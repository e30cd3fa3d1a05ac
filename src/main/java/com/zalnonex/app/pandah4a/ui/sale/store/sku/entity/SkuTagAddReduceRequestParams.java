/*
 * Carries the inputs of the SKU price request: delivery type, product and SKU ids, the chosen tag
 * ids and a member-price flag. As a Parcelable it can be passed between Android components, so
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SkuTagAddReduceRequestParams implements Parcelable {
    /**
     * 配送类型
     */
    private int deliveryType;
    /**
     * 商品id
     */
    private long productId;
    /**
     * sku id
     */
    private long skuId;

    /**
     * Tag ID 结合
     */
    private List<String> tagIds;

    public int getMemberCombinedState() {
        return memberCombinedState;
    }

    public void setMemberCombinedState(int memberCombinedState) {
        this.memberCombinedState = memberCombinedState;
    }

    /**
     * 是否返回会员价格
     */
    private int memberCombinedState;

    public SkuTagAddReduceRequestParams() {
        // Empty.
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public long getProductId() {
        return productId;
    }

    public long getSkuId() {
        return skuId;
    }

    public List<String> getTagIds() {
        return tagIds;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.deliveryType);
        dest.writeLong(this.productId);
        dest.writeLong(this.skuId);
        // A null tag list is written as length -1 and comes back as null from
        // createStringArrayList, so readers of getTagIds must handle null.
        dest.writeStringList(this.tagIds);
        // memberCombinedState is written last here and read last in the Parcel constructor, so a
        // new field must go at the same position in both methods.
        dest.writeInt(this.memberCombinedState);
    }

    protected SkuTagAddReduceRequestParams(Parcel in) {
        this.deliveryType = in.readInt();
        this.productId = in.readLong();
        this.skuId = in.readLong();
        this.tagIds = in.createStringArrayList();
        this.memberCombinedState = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<SkuTagAddReduceRequestParams> CREATOR = new Creator<SkuTagAddReduceRequestParams>() {
        @Override
        public SkuTagAddReduceRequestParams createFromParcel(Parcel source) {
            return new SkuTagAddReduceRequestParams(source);
        }

        @Override
        public SkuTagAddReduceRequestParams[] newArray(int size) {
            return new SkuTagAddReduceRequestParams[size];
        }
    };
}
