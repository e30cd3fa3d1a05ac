/*
 * One add-on SKU already chosen on the checkout order, as the server returns it: the SKU id, the
 * chosen count and the template it came from, with the product's id, names and unit and original
 * prices (cents) that the checkout-success tracking reports.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class CheckoutSelectedAddonProductBean extends BaseParcelableModel {

    private Long skuId;
    private int count;
    private String templateSn;
    private long productId;
    private String productName;
    private String valueName;
    private int onePrice;
    private int orgPrice;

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

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public int getOnePrice() {
        return onePrice;
    }

    public void setOnePrice(int onePrice) {
        this.onePrice = onePrice;
    }

    public int getOrgPrice() {
        return orgPrice;
    }

    public void setOrgPrice(int orgPrice) {
        this.orgPrice = orgPrice;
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
        dest.writeLong(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.valueName);
        dest.writeInt(this.onePrice);
        dest.writeInt(this.orgPrice);
    }

    protected CheckoutSelectedAddonProductBean(Parcel in) {
        this.skuId = (Long) in.readValue(Long.class.getClassLoader());
        this.count = in.readInt();
        this.templateSn = in.readString();
        this.productId = in.readLong();
        this.productName = in.readString();
        this.valueName = in.readString();
        this.onePrice = in.readInt();
        this.orgPrice = in.readInt();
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
