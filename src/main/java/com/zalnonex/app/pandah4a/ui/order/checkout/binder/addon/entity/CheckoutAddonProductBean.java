/*
 * Describes one product offered as an add-on at checkout, built on BaseCurrencyBean: ids, name,
 * spec text, three prices, an image, a purchase limit and templateSn. It moves between components
 * as a Parcelable. writeToParcel and the Parcel constructor both handle the superclass part first
 * and then the ten fields in one fixed order of mixed longs, strings and ints. Reordering either
 * side would shift every later read onto the wrong field.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class CheckoutAddonProductBean extends BaseCurrencyBean {
    /**
     * 商品id
     */
    private long productId;
    /**
     * skuId
     */
    private long skuId;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 商品规格
     */
    private String valueName;
    /**
     * 加单时省的钱
     */
    private int savePrice;
    /**
     * 加单的价格
     */
    private int onePrice;
    /**
     * 原价
     */
    private int orgPrice;
    /**
     * 商品图片
     */
    private String productImg;

    private int limitPurchaseNum;

    private String templateSn;

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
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

    public int getSavePrice() {
        return savePrice;
    }

    public void setSavePrice(int savePrice) {
        this.savePrice = savePrice;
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

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public int getLimitPurchaseNum() {
        return limitPurchaseNum;
    }

    public void setLimitPurchaseNum(int limitPurchaseNum) {
        this.limitPurchaseNum = limitPurchaseNum;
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
        // The superclass writes first, and the Parcel constructor calls super(in) before its own
        // reads, so both sides pass over the BaseCurrencyBean portion before productId.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.productId);
        dest.writeLong(this.skuId);
        // writeString accepts null and readString then returns null, so an unset name, spec, image
        // or templateSn comes back as null.
        dest.writeString(this.productName);
        dest.writeString(this.valueName);
        // The three prices go out as consecutive ints in the order save, one, original. For
        // example, savePrice 200, onePrice 800 and orgPrice 1000 are written as 200, 800, 1000,
        // and reading them in another order would swap the values without any error.
        dest.writeInt(this.savePrice);
        dest.writeInt(this.onePrice);
        dest.writeInt(this.orgPrice);
        dest.writeString(this.productImg);
        dest.writeInt(this.limitPurchaseNum);
        dest.writeString(this.templateSn);
    }

    public CheckoutAddonProductBean() {
    }

    /**
     * Must read exactly what writeToParcel wrote, field for field. CREATOR calls this constructor
     * for each instance stored in a parcel.
     */
    protected CheckoutAddonProductBean(Parcel in) {
        super(in);
        this.productId = in.readLong();
        this.skuId = in.readLong();
        this.productName = in.readString();
        this.valueName = in.readString();
        this.savePrice = in.readInt();
        this.onePrice = in.readInt();
        this.orgPrice = in.readInt();
        this.productImg = in.readString();
        this.limitPurchaseNum = in.readInt();
        this.templateSn = in.readString();
    }

    public static final Parcelable.Creator<CheckoutAddonProductBean> CREATOR = new Parcelable.Creator<CheckoutAddonProductBean>() {
        @Override
        public CheckoutAddonProductBean createFromParcel(Parcel source) {
            return new CheckoutAddonProductBean(source);
        }

        @Override
        public CheckoutAddonProductBean[] newArray(int size) {
            return new CheckoutAddonProductBean[size];
        }
    };
}
