/*
 * Carries the result of a cart change: the goods involved, whether the change was an add, whether
 * it succeeded and whether the SKU dialog was closed. The three-argument constructor fills every
 * field except skuDialogClosed, which stays false until its setter is called. The object can be
 * parcelled. Writing and reading keep the order goods, isAdd, succeed, skuDialogClosed.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean;

public class AddCartResultModel extends BaseParcelableModel {
    private BaseGoodsBean goodsBean;
    private boolean isAdd;
    private boolean succeed;
    private boolean skuDialogClosed;

    public BaseGoodsBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(BaseGoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public boolean isSkuDialogClosed() {
        return skuDialogClosed;
    }

    public void setSkuDialogClosed(boolean skuDialogClosed) {
        this.skuDialogClosed = skuDialogClosed;
    }

    public AddCartResultModel(BaseGoodsBean goodsBean, boolean isAdd, boolean succeed) {
        this.goodsBean = goodsBean;
        this.isAdd = isAdd;
        this.succeed = succeed;
    }

    public AddCartResultModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class name, so a subclass of BaseGoodsBean is
        // restored as that subclass. A null goodsBean is written as a null marker and read back as
        // null.
        dest.writeParcelable(this.goodsBean, flags);
        dest.writeByte(this.isAdd ? (byte) 1 : (byte) 0);
        dest.writeByte(this.succeed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.skuDialogClosed ? (byte) 1 : (byte) 0);
    }

    protected AddCartResultModel(Parcel in) {
        // BaseGoodsBean's class loader is used to find the recorded class when the bean is
        // rebuilt.
        this.goodsBean = in.readParcelable(BaseGoodsBean.class.getClassLoader());
        this.isAdd = in.readByte() != 0;
        this.succeed = in.readByte() != 0;
        this.skuDialogClosed = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AddCartResultModel> CREATOR = new Parcelable.Creator<AddCartResultModel>() {
        @Override
        public AddCartResultModel createFromParcel(Parcel source) {
            return new AddCartResultModel(source);
        }

        @Override
        public AddCartResultModel[] newArray(int size) {
            return new AddCartResultModel[size];
        }
    };
}
