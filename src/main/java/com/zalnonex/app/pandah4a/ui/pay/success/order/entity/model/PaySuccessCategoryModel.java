/*
 * Holds a list of category beans and one category id for a pay-success row, and makes the row
 * Parcelable. writeToParcel writes the list and then the id, and the Parcel constructor reads them
 * back in that same order; CREATOR routes unparcelling through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.CategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 支付成功唤醒分类
 *
 */
public class PaySuccessCategoryModel extends BasePaySuccessModel {

    /**
     * 分类列表
     */
    private List<CategoryBean> categoryBeanList;
    /**
     * 分类id
     */
    private long categoryId;

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public List<CategoryBean> getCategoryModelList() {
        return categoryBeanList;
    }

    public void setCategoryModelList(List<CategoryBean> categoryBeanList) {
        this.categoryBeanList = categoryBeanList;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes first and the id second; the Parcel constructor must read them in this
        // order, or the long would be read from the list's bytes.
        dest.writeList(this.categoryBeanList);
        dest.writeLong(this.categoryId);
    }

    public PaySuccessCategoryModel() {
    }

    protected PaySuccessCategoryModel(Parcel in) {
        // A new list is created before reading because readList fills an existing list, so after
        // unparcelling the field is never null.
        this.categoryBeanList = new ArrayList<CategoryBean>();
        in.readList(this.categoryBeanList, CategoryBean.class.getClassLoader());
        this.categoryId = in.readLong();
    }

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
}
