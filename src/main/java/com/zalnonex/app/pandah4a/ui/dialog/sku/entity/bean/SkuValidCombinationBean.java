/*
 * Describes one purchasable spec combination: its SKU id and name, the original and current price,
 * a sale limit, and promotion data such as stock, rate, type and discount limit. Prices and counts
 * are ints and promoteRate is a double, which fixes the width each field takes in the Parcel.
 * writeToParcel, readFromParcel and the Parcel constructor walk all nine fields in one shared
 * order. A change to any one of them must be repeated in the other two.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class SkuValidCombinationBean extends BaseCurrencyBean {

    private int orgPrice;
    private int price;
    private long productSkuId;
    private String productSkuName;
    private int saleLimit;
    private int promoteStockNum;
    private double promoteRate;
    private int promoteType;
    private int discountLimitNum;

    /**
     * Value of promoteType for a single-product discount; no other promoteType value has a named
     * constant here.
     */
    public static final int TYPE_SINGLE_PRODUCT_DISCOUNT=1;

    public SkuValidCombinationBean() {
    }

    /**
     * Overwrites every field of this instance from the Parcel in write order, so the Parcel's read
     * position must sit at the start of this object's data.
     */
    public void readFromParcel(Parcel in) {
        this.orgPrice = in.readInt();
        this.price = in.readInt();
        this.productSkuId = in.readLong();
        this.productSkuName = in.readString();
        this.saleLimit = in.readInt();
        this.promoteStockNum = in.readInt();
        this.promoteRate = in.readDouble();
        this.promoteType = in.readInt();
        this.discountLimitNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orgPrice);
        dest.writeInt(this.price);
        dest.writeLong(this.productSkuId);
        dest.writeString(this.productSkuName);
        dest.writeInt(this.saleLimit);
        dest.writeInt(this.promoteStockNum);
        dest.writeDouble(this.promoteRate);
        dest.writeInt(this.promoteType);
        dest.writeInt(this.discountLimitNum);
    }

    protected SkuValidCombinationBean(Parcel in) {
        this.orgPrice = in.readInt();
        this.price = in.readInt();
        this.productSkuId = in.readLong();
        this.productSkuName = in.readString();
        this.saleLimit = in.readInt();
        this.promoteStockNum = in.readInt();
        this.promoteRate = in.readDouble();
        this.promoteType = in.readInt();
        this.discountLimitNum = in.readInt();
    }

    public static final Creator<SkuValidCombinationBean> CREATOR = new Creator<SkuValidCombinationBean>() {
        @Override
        public SkuValidCombinationBean createFromParcel(Parcel source) {
            return new SkuValidCombinationBean(source);
        }

        @Override
        public SkuValidCombinationBean[] newArray(int size) {
            return new SkuValidCombinationBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
