/*
 * Bundles a recommendation result with the menu name, menu description and added product id it
 * belongs to. The one-argument constructor sets only the recommendation. The other fields stay
 * null or 0 until their setters run. Writing and reading follow the same order, and the nested
 * bean is parcelled as a whole.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class StoreAddRecommendModel extends BaseParcelableModel {

    private String menuName;
    private String menuDesc;
    private long addProductId;
    private StoreAddProductRecommendDataBean recommendDataBean;

    public StoreAddRecommendModel(StoreAddProductRecommendDataBean recommendDataBean) {
        this.recommendDataBean = recommendDataBean;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuDesc() {
        return menuDesc;
    }

    public void setMenuDesc(String menuDesc) {
        this.menuDesc = menuDesc;
    }

    public long getAddProductId() {
        return addProductId;
    }

    public void setAddProductId(long addProductId) {
        this.addProductId = addProductId;
    }

    public StoreAddProductRecommendDataBean getRecommendDataBean() {
        return recommendDataBean;
    }

    public void setRecommendDataBean(StoreAddProductRecommendDataBean recommendDataBean) {
        this.recommendDataBean = recommendDataBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.menuName);
        dest.writeString(this.menuDesc);
        dest.writeLong(this.addProductId);
        // writeParcelable records the bean's class name before its contents, so the reader can
        // find its CREATOR. A null bean is written as a null marker and reads back as null.
        dest.writeParcelable(this.recommendDataBean, flags);
    }

    /**
     * Leaves every field at its default, recommendDataBean included, so callers of
     * getRecommendDataBean must allow for null.
     */
    public StoreAddRecommendModel() {
    }

    protected StoreAddRecommendModel(Parcel in) {
        this.menuName = in.readString();
        this.menuDesc = in.readString();
        this.addProductId = in.readLong();
        // Passes the bean's own class loader so that the class name stored by writeParcelable can
        // be resolved during the read.
        this.recommendDataBean = in.readParcelable(StoreAddProductRecommendDataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<StoreAddRecommendModel> CREATOR = new Parcelable.Creator<StoreAddRecommendModel>() {
        @Override
        public StoreAddRecommendModel createFromParcel(Parcel source) {
            return new StoreAddRecommendModel(source);
        }

        @Override
        public StoreAddRecommendModel[] newArray(int size) {
            return new StoreAddRecommendModel[size];
        }
    };
}
