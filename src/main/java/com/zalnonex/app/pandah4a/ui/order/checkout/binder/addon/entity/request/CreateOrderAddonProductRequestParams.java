/*
 * Parcelable holder of one add-on SKU choice for order creation: an id, a count and a template
 * string, written to and rebuilt from a Parcel in a fixed field order through writeToParcel, the
 * Parcel constructor and CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class CreateOrderAddonProductRequestParams extends BaseParcelableModel {

    private Long skuId;
    /**
     * Primitive int, so an instance made with the no-argument constructor has count 0.
     */
    private int count;
    private String templateSn;

    public CreateOrderAddonProductRequestParams(Long skuId, int count, String templateSn) {
        this.skuId = skuId;
        this.count = count;
        this.templateSn = templateSn;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTemplateSn() {
        return templateSn;
    }

    public void setTemplateSn(String templateSn) {
        this.templateSn = templateSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, which lets a null skuId survive the round trip;
        // the Parcel constructor must read skuId, count and templateSn in this same order.
        dest.writeValue(this.skuId);
        dest.writeInt(this.count);
        dest.writeString(this.templateSn);
    }

    public CreateOrderAddonProductRequestParams() {
    }

    protected CreateOrderAddonProductRequestParams(Parcel in) {
        // readValue returns the boxed Long or null, so this cast never unboxes.
        this.skuId = (Long) in.readValue(Long.class.getClassLoader());
        this.count = in.readInt();
        this.templateSn = in.readString();
    }

    public static final Parcelable.Creator<CreateOrderAddonProductRequestParams> CREATOR = new Parcelable.Creator<CreateOrderAddonProductRequestParams>() {
        @Override
        public CreateOrderAddonProductRequestParams createFromParcel(Parcel source) {
            return new CreateOrderAddonProductRequestParams(source);
        }

        @Override
        public CreateOrderAddonProductRequestParams[] newArray(int size) {
            return new CreateOrderAddonProductRequestParams[size];
        }
    };
}
