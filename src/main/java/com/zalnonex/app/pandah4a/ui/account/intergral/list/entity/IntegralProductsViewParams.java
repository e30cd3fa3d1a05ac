package com.zalnonex.app.pandah4a.ui.account.intergral.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 积分商城某个分类的商品列表页的参数：分类 id 与名称
 */
public class IntegralProductsViewParams extends BaseViewParams {
    private long categoryId;
    private String categoryName;

    public IntegralProductsViewParams(long categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    protected IntegralProductsViewParams(Parcel in) {
        this.categoryId = in.readLong();
        this.categoryName = in.readString();
    }

    public static final Parcelable.Creator<IntegralProductsViewParams> CREATOR = new Parcelable.Creator<IntegralProductsViewParams>() {
        @Override
        public IntegralProductsViewParams createFromParcel(Parcel in) {
            return new IntegralProductsViewParams(in);
        }

        @Override
        public IntegralProductsViewParams[] newArray(int size) {
            return new IntegralProductsViewParams[size];
        }
    };

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.categoryId);
        dest.writeString(this.categoryName);
    }
}
