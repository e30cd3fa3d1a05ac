package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 商品详情的一条描述：标题（key）和内容（value）
 */
public class ProductDetailDescBean extends BaseParcelableBean {

    private String key;

    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    public ProductDetailDescBean() {
    }

    protected ProductDetailDescBean(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<ProductDetailDescBean> CREATOR = new Parcelable.Creator<ProductDetailDescBean>() {
        @Override
        public ProductDetailDescBean createFromParcel(Parcel source) {
            return new ProductDetailDescBean(source);
        }

        @Override
        public ProductDetailDescBean[] newArray(int size) {
            return new ProductDetailDescBean[size];
        }
    };
}
