/*
 * Holds one selectable product inside a combo group. It keeps ids for the combo entry, the
 * product, and its SKU group and value, plus display data such as name, image, a label code and a
 * spec value name. It also keeps an optional original price and text for main materials, taste and
 * portion. Apart from plain accessors, its only logic is Parcel serialization: writeToParcel and
 * the protected constructor walk the same twelve fields in the same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class ProductComboSummaryItemBean extends BaseParcelableBean {

    private String comboItemId;

    private long productId;

    private String name;

    private String imageUrl;

    private int productLabel;

    private String productSkuGroupId;

    private String productSkuGroupValueId;

    private String specValueName;

    /**
     * Boxed so that null is a possible value distinct from 0, and writeValue/readValue carry that
     * null across a parcel.
     */
    private Integer orgPrice;

    private String mainMaterials;

    private String taste;

    private String portion;

    public ProductComboSummaryItemBean() {
    }

    public String getComboItemId() {
        return comboItemId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMainMaterials() {
        return mainMaterials;
    }

    public String getName() {
        return name;
    }

    /**
     * May return null, so unboxing the result into an int without a check throws
     * NullPointerException.
     */
    public Integer getOrgPrice() {
        return orgPrice;
    }

    public String getPortion() {
        return portion;
    }

    public long getProductId() {
        return productId;
    }

    public int getProductLabel() {
        return productLabel;
    }

    public String getProductSkuGroupId() {
        return productSkuGroupId;
    }

    public String getProductSkuGroupValueId() {
        return productSkuGroupValueId;
    }

    public String getSpecValueName() {
        return specValueName;
    }

    public String getTaste() {
        return taste;
    }

    public void setComboItemId(String comboItemId) {
        this.comboItemId = comboItemId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMainMaterials(String mainMaterials) {
        this.mainMaterials = mainMaterials;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgPrice(Integer orgPrice) {
        this.orgPrice = orgPrice;
    }

    public void setPortion(String portion) {
        this.portion = portion;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductLabel(int productLabel) {
        this.productLabel = productLabel;
    }

    public void setProductSkuGroupId(String productSkuGroupId) {
        this.productSkuGroupId = productSkuGroupId;
    }

    public void setProductSkuGroupValueId(String productSkuGroupValueId) {
        this.productSkuGroupValueId = productSkuGroupValueId;
    }

    public void setSpecValueName(String specValueName) {
        this.specValueName = specValueName;
    }

    public void setTaste(String taste) {
        this.taste = taste;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comboItemId);
        dest.writeLong(this.productId);
        dest.writeString(this.name);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.productLabel);
        dest.writeString(this.productSkuGroupId);
        dest.writeString(this.productSkuGroupValueId);
        dest.writeString(this.specValueName);
        // writeValue tags the value with its type, so null survives the round trip, which writeInt
        // could not carry.
        dest.writeValue(this.orgPrice);
        dest.writeString(this.mainMaterials);
        dest.writeString(this.taste);
        dest.writeString(this.portion);
    }

    protected ProductComboSummaryItemBean(Parcel in) {
        this.comboItemId = in.readString();
        this.productId = in.readLong();
        this.name = in.readString();
        this.imageUrl = in.readString();
        this.productLabel = in.readInt();
        this.productSkuGroupId = in.readString();
        this.productSkuGroupValueId = in.readString();
        this.specValueName = in.readString();
        // The cast only works because the writer used writeValue on an Integer at this same
        // position, so a reordering here would throw ClassCastException or shift the later string
        // reads.
        this.orgPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mainMaterials = in.readString();
        this.taste = in.readString();
        this.portion = in.readString();
    }

    /**
     * Android uses this creator to rebuild items from a Parcel, and newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ProductComboSummaryItemBean> CREATOR = new Parcelable.Creator<ProductComboSummaryItemBean>() {
        @Override
        public ProductComboSummaryItemBean createFromParcel(Parcel source) {
            return new ProductComboSummaryItemBean(source);
        }

        @Override
        public ProductComboSummaryItemBean[] newArray(int size) {
            return new ProductComboSummaryItemBean[size];
        }
    };
}
