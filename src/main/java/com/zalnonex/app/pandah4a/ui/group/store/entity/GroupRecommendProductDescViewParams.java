/*
 * Carries one GroupProductBean as the argument for opening a page, and passes it between
 * components through Android's Parcel mechanism. The caller sets the bean on a new instance before
 * sending it. The receiving side rebuilds the instance through CREATOR and reads the bean back
 * with getProductBean.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupProductBean;

/**
 * @desc 拼团 商家更多推荐描述信息页面跳转参数
 */
public class GroupRecommendProductDescViewParams extends BaseViewParams {


    /**
     * Stays null until setProductBean is called; writeParcelable and readParcelable carry a null
     * value through as null.
     */
    private GroupProductBean productBean;

    public GroupProductBean getProductBean() {
        return productBean;
    }

    public void setProductBean(GroupProductBean productBean) {
        this.productBean = productBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.productBean, flags);
    }

    public GroupRecommendProductDescViewParams() {
    }

    /**
     * Passes GroupProductBean's class loader so that the nested bean's CREATOR can be found while
     * the parcel is read.
     */
    protected GroupRecommendProductDescViewParams(Parcel in) {
        this.productBean = in.readParcelable(GroupProductBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GroupRecommendProductDescViewParams> CREATOR = new Parcelable.Creator<GroupRecommendProductDescViewParams>() {
        @Override
        public GroupRecommendProductDescViewParams createFromParcel(Parcel source) {
            return new GroupRecommendProductDescViewParams(source);
        }

        @Override
        public GroupRecommendProductDescViewParams[] newArray(int size) {
            return new GroupRecommendProductDescViewParams[size];
        }
    };
}
