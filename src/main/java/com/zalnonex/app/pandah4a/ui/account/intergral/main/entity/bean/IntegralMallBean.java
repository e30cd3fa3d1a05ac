/*
 * Bundles three lists for one screen payload, namely ads, categories and products, on top of the
 * data carried by BaseDataBean, and makes the whole bundle Parcelable. Each list is written as a
 * typed list and rebuilt through its element type's CREATOR, so every element class must stay
 * Parcelable and expose a CREATOR. Superclass data travels first in both writeToParcel and the
 * Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.account.intergral.list.entity.IntegralProductBean;

import java.util.List;

public class IntegralMallBean extends BaseDataBean {

    private List<AdBean> adList;
    private List<CategoryBean> categoryList;
    private List<IntegralProductBean> productList;

    public List<AdBean> getAdList() {
        return adList;
    }

    public void setAdList(List<AdBean> adList) {
        this.adList = adList;
    }

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryBean> categoryList) {
        this.categoryList = categoryList;
    }

    public List<IntegralProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<IntegralProductBean> productList) {
        this.productList = productList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class fields go ahead of the lists, and the Parcel constructor reads them back with
        // super(in) before it touches the lists.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.adList);
        dest.writeTypedList(this.categoryList);
        dest.writeTypedList(this.productList);
    }

    public void readFromParcel(Parcel source) {
        // createTypedArrayList returns null when a null list was written, so callers of the
        // getters must handle null as well as an empty list.
        this.adList = source.createTypedArrayList(AdBean.CREATOR);
        this.categoryList = source.createTypedArrayList(CategoryBean.CREATOR);
        this.productList = source.createTypedArrayList(IntegralProductBean.CREATOR);
    }

    public IntegralMallBean() {
    }

    protected IntegralMallBean(Parcel in) {
        super(in);
        this.adList = in.createTypedArrayList(AdBean.CREATOR);
        this.categoryList = in.createTypedArrayList(CategoryBean.CREATOR);
        this.productList = in.createTypedArrayList(IntegralProductBean.CREATOR);
    }

    public static final Parcelable.Creator<IntegralMallBean> CREATOR = new Parcelable.Creator<IntegralMallBean>() {
        @Override
        public IntegralMallBean createFromParcel(Parcel source) {
            return new IntegralMallBean(source);
        }

        @Override
        public IntegralMallBean[] newArray(int size) {
            return new IntegralMallBean[size];
        }
    };
}
