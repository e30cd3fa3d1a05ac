/*
 * Parcelable search response that carries a list of ProductBean on top of the fields OldRemoteBean
 * writes.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.english.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.remote.old.OldRemoteBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.ArrayList;

/**
 * 搜索商品结果
 *
 */
public class EnSearchGoodsResultBean extends OldRemoteBean {
    private ArrayList<ProductBean> result;

    public ArrayList<ProductBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<ProductBean> result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first and the Parcel constructor reads the superclass first, so a
        // new field must be written and read at the same position in both.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.result);
    }

    public EnSearchGoodsResultBean() {
    }

    protected EnSearchGoodsResultBean(Parcel in) {
        super(in);
        // ProductBean.CREATOR rebuilds each element, and a null list written by writeTypedList is
        // read back as null.
        this.result = in.createTypedArrayList(ProductBean.CREATOR);
    }

    public static final Parcelable.Creator<EnSearchGoodsResultBean> CREATOR = new Parcelable.Creator<EnSearchGoodsResultBean>() {
        @Override
        public EnSearchGoodsResultBean createFromParcel(Parcel source) {
            return new EnSearchGoodsResultBean(source);
        }

        @Override
        public EnSearchGoodsResultBean[] newArray(int size) {
            return new EnSearchGoodsResultBean[size];
        }
    };
}
