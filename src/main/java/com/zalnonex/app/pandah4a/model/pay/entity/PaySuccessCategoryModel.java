/*
 * Carries a list of CategoryModel entries and a category id as a BasePaySuccessBean subtype, and
 * flattens both into an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, list first and id second, and CREATOR routes unparceling to that
 * constructor.
 */
package com.zalnonex.app.pandah4a.model.pay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.model.store.shop.CategoryModel;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.model.BasePaySuccessBean;

import java.util.ArrayList;
import java.util.List;

public class PaySuccessCategoryModel extends BasePaySuccessBean {


    public static final Parcelable.Creator<PaySuccessCategoryModel> CREATOR = new Parcelable.Creator<PaySuccessCategoryModel>() {

        @Override
        public PaySuccessCategoryModel createFromParcel(Parcel source) {
            return new PaySuccessCategoryModel(source);
        }

        @Override
        public PaySuccessCategoryModel[] newArray(int size) {
            return new PaySuccessCategoryModel[size];
        }
    };

    /**
     * Null on an object built with the no-argument constructor until setCategoryModelList runs;
     * the getter returns this same reference, not a copy.
     */
    private List<CategoryModel> categoryModelList;
    private long categoryId;

    public PaySuccessCategoryModel() {
    }

    public long getCategoryId() {
        return categoryId;
    }

    public List<CategoryModel> getCategoryModelList() {
        return categoryModelList;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryModelList(List<CategoryModel> categoryModelList) {
        this.categoryModelList = categoryModelList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.categoryModelList);
        dest.writeLong(this.categoryId);
    }

    protected PaySuccessCategoryModel(Parcel in) {
        // readList adds into the list it is given, so a new ArrayList is assigned first and then
        // filled with elements loaded through CategoryModel's class loader, before the id is read
        // as the second value.
        in.readList(this.categoryModelList = new ArrayList<>(), CategoryModel.class.getClassLoader());
        this.categoryId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
