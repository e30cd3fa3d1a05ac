/*
 * Wraps the list of discount tags for goods and parcels it as a typed list of
 * GoodsDiscountTagBean, each element written and rebuilt through that class's own Parcelable code.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * <b>Description: 售卖标签数据模型
 */
public class GoodsTagComplexBean extends BaseParcelableBean {


    private List<GoodsDiscountTagBean> discountTagList;

    public List<GoodsDiscountTagBean> getDiscountTagList() {
        return discountTagList;
    }

    public void setDiscountTagList(List<GoodsDiscountTagBean> discountTagList) {
        this.discountTagList = discountTagList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records a null list as length -1, and createTypedArrayList then returns
        // null, so a null list stays null instead of becoming empty.
        dest.writeTypedList(this.discountTagList);
    }

    public GoodsTagComplexBean() {
    }

    protected GoodsTagComplexBean(Parcel in) {
        // Elements are rebuilt with GoodsDiscountTagBean.CREATOR, so that class's read order must
        // match its own writeToParcel for the list to come back intact.
        this.discountTagList = in.createTypedArrayList(GoodsDiscountTagBean.CREATOR);
    }

    public static final Parcelable.Creator<GoodsTagComplexBean> CREATOR = new Parcelable.Creator<GoodsTagComplexBean>() {
        @Override
        public GoodsTagComplexBean createFromParcel(Parcel source) {
            return new GoodsTagComplexBean(source);
        }

        @Override
        public GoodsTagComplexBean[] newArray(int size) {
            return new GoodsTagComplexBean[size];
        }
    };
}
