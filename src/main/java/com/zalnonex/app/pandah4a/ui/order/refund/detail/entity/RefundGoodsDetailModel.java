/*
 * Groups a titled list of refunded products for a refund detail view and moves it between
 * components as a Parcel. writeToParcel writes the title and then the product list. The protected
 * constructor, reached through CREATOR, reads them back in that same order, and neither side
 * writes or reads base-class data.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundProductBean;

import java.util.ArrayList;

/**
 * @description:退款商品列表明细-实体
 */
public class RefundGoodsDetailModel extends BaseParcelableModel {
    /**
     * 标题
     */
    private String title;
    /**
     * 退款商品集合
     */
    private ArrayList<RefundProductBean> productList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<RefundProductBean> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<RefundProductBean> productList) {
        this.productList = productList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // The products are written as a typed list without class names, so reading must use
        // RefundProductBean.CREATOR. A null list comes back as null.
        dest.writeTypedList(this.productList);
    }

    public RefundGoodsDetailModel() {
    }

    protected RefundGoodsDetailModel(Parcel in) {
        this.title = in.readString();
        this.productList = in.createTypedArrayList(RefundProductBean.CREATOR);
    }

    public static final Parcelable.Creator<RefundGoodsDetailModel> CREATOR = new Parcelable.Creator<RefundGoodsDetailModel>() {
        @Override
        public RefundGoodsDetailModel createFromParcel(Parcel source) {return new RefundGoodsDetailModel(source);}

        @Override
        public RefundGoodsDetailModel[] newArray(int size) {return new RefundGoodsDetailModel[size];}
    };
}
