/*
 * Describes one exchanged product entry: product id, name and image, a points price, a count, and
 * a creation time kept both as a long and as a ready-made string. Fastjson binds the JSON key
 * integralPrice_ to the price through the annotated getter and setter, while every other property
 * uses its plain name. For Parcel transport the writer, the Parcel constructor and readFromParcel
 * all follow the same seven-field order.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.record.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class ExchangeRecordBean extends BaseParcelableBean {

    private long productId;
    private String productName;
    private String productImg;
    private int integralPrice;
    private int productCount;
    private long createTime;
    private String createTimeStr;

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

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    /**
     * The annotation sits on both accessors so that parsing and serialising agree on the key
     * integralPrice_. Dropping it from either side makes that direction use integralPrice instead,
     * so a parsed price stays 0 or the price is emitted under the other key.
     */
    @JSONField(name = "integralPrice_")
    public int getIntegralPrice() {
        return integralPrice;
    }

    @JSONField(name = "integralPrice_")
    public void setIntegralPrice(int integralPrice) {
        this.integralPrice = integralPrice;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    /**
     * createTime and createTimeStr are stored independently, and setting one never updates the
     * other, so both must be filled when they are meant to agree.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.productImg);
        // Wire order is long, string, string, int, int, long, string, so the int price and count
        // sit between the image string and the long time.
        dest.writeInt(this.integralPrice);
        dest.writeInt(this.productCount);
        dest.writeLong(this.createTime);
        dest.writeString(this.createTimeStr);
    }

    public void readFromParcel(Parcel source) {
        this.productId = source.readLong();
        this.productName = source.readString();
        this.productImg = source.readString();
        this.integralPrice = source.readInt();
        this.productCount = source.readInt();
        this.createTime = source.readLong();
        this.createTimeStr = source.readString();
    }

    public ExchangeRecordBean() {
    }

    protected ExchangeRecordBean(Parcel in) {
        this.productId = in.readLong();
        this.productName = in.readString();
        this.productImg = in.readString();
        this.integralPrice = in.readInt();
        this.productCount = in.readInt();
        this.createTime = in.readLong();
        this.createTimeStr = in.readString();
    }

    public static final Parcelable.Creator<ExchangeRecordBean> CREATOR = new Parcelable.Creator<ExchangeRecordBean>() {
        @Override
        public ExchangeRecordBean createFromParcel(Parcel source) {
            return new ExchangeRecordBean(source);
        }

        @Override
        public ExchangeRecordBean[] newArray(int size) {
            return new ExchangeRecordBean[size];
        }
    };
}
