/*
 * Holds what a store-detail screen shows: the menu tab structure, a flat product list, and the
 * store detail bean. writeToParcel writes the tab list, then the product list, then the store
 * bean, and the protected constructor reads them back in that same order. A Parcel has no field
 * names, so the two sequences must stay matched or every later value is read into the wrong field.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;
import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel;

import java.util.ArrayList;

/**
 * describe: 店铺详情model
 */
public class EnStoreDetailModel extends BaseParcelableModel {

    /**
     * 菜单结构和菜品列表
     */
    private ArrayList<EnStoreMenuShowModel> menuTabList;
    /**
     * Typed as BaseItemBinderModel, so rows of different binder models can share one list.
     */
    private ArrayList<BaseItemBinderModel> menuProductList;

    /**
     * 店铺详情bean
     */
    private StoreDetailDataBean storeBean;


    public ArrayList<EnStoreMenuShowModel> getMenuTabList() {
        return menuTabList;
    }

    public void setMenuTabList(ArrayList<EnStoreMenuShowModel> menuTabList) {
        this.menuTabList = menuTabList;
    }

    public ArrayList<BaseItemBinderModel> getMenuProductList() {
        return menuProductList;
    }

    public void setMenuProductList(ArrayList<BaseItemBinderModel> menuProductList) {
        this.menuProductList = menuProductList;
    }

    public StoreDetailDataBean getStoreBean() {
        return storeBean;
    }

    public void setStoreBean(StoreDetailDataBean storeBean) {
        this.storeBean = storeBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element through writeValue, which records the element's kind with
        // it, so every element must be a type Parcel can write, such as a Parcelable.
        dest.writeList(this.menuTabList);
        dest.writeList(this.menuProductList);
        dest.writeParcelable(this.storeBean, flags);
    }

    public EnStoreDetailModel() {
    }

    protected EnStoreDetailModel(Parcel in) {
        // Each list is created empty before readList, because readList appends into a list it is
        // given rather than returning a new one.
        this.menuTabList = new ArrayList<EnStoreMenuShowModel>();
        in.readList(this.menuTabList, StoreMenuShowModel.class.getClassLoader());
        this.menuProductList = new ArrayList<BaseItemBinderModel>();
        in.readList(this.menuProductList, BaseItemBinderModel.class.getClassLoader());
        // The store bean is read last because it was written last.
        this.storeBean = in.readParcelable(StoreDetailDataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<EnStoreDetailModel> CREATOR = new Parcelable.Creator<EnStoreDetailModel>() {
        @Override
        public EnStoreDetailModel createFromParcel(Parcel source) {
            return new EnStoreDetailModel(source);
        }

        @Override
        public EnStoreDetailModel[] newArray(int size) {
            return new EnStoreDetailModel[size];
        }
    };
}
