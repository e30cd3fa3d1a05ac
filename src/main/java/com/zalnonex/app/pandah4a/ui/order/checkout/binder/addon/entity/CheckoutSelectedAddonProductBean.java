/*
 * One add-on SKU already chosen on the checkout order, as the server returns it: the SKU id, the
 * chosen count and the template it came from.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class CheckoutSelectedAddonProductBean extends BaseParcelableModel {

    private Long skuId;
    private int count;
    private String templateSn;

    public CheckoutSelectedAddonProductBean() {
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
        dest.writeValue(this.skuId);
        dest.writeInt(this.count);
        dest.writeString(this.templateSn);
    }

    protected CheckoutSelectedAddonProductBean(Parcel in) {
        this.skuId = (Long) in.readValue(Long.class.getClassLoader());
        this.count = in.readInt();
        this.templateSn = in.readString();
    }

    public static final Parcelable.Creator<CheckoutSelectedAddonProductBean> CREATOR = new Parcelable.Creator<CheckoutSelectedAddonProductBean>() {
        @Override
        public CheckoutSelectedAddonProductBean createFromParcel(Parcel source) {
            return new CheckoutSelectedAddonProductBean(source);
        }

        @Override
        public CheckoutSelectedAddonProductBean[] newArray(int size) {
            return new CheckoutSelectedAddonProductBean[size];
        }
    };
}
