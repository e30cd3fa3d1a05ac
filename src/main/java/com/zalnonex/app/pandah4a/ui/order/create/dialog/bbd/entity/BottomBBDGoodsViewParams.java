/*
 * Carries a list of product details to a bottom sheet and packs it into a Parcel so it can be
 * passed between screens and rebuilt through CREATOR. writeToParcel writes the base class's data
 * and then the list, while the Parcel constructor rebuilds the list only.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.bbd.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.ProductDetailBean;

import java.util.List;

public class BottomBBDGoodsViewParams extends BaseViewParams {
	/**
	 * May be null; writeTypedList records a null list as such, and createTypedArrayList then
	 * returns null instead of an empty list.
	 */
	List<ProductDetailBean> bbdProductList;

    public BottomBBDGoodsViewParams(List<ProductDetailBean> bbdProductList) {
		this.bbdProductList = bbdProductList;
	}

	public List<ProductDetailBean> getBbdProductList() {
		return bbdProductList;
	}

	public void setBbdProductList(List<ProductDetailBean> bbdProductList) {
		this.bbdProductList = bbdProductList;
	}

	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.bbdProductList);
    }

    public BottomBBDGoodsViewParams() {
    }

    protected BottomBBDGoodsViewParams(Parcel in) {
        // Every element is rebuilt with ProductDetailBean.CREATOR, so the list written must hold
        // only that type.
        this.bbdProductList = in.createTypedArrayList(ProductDetailBean.CREATOR);
    }

    public static final Parcelable.Creator<BottomBBDGoodsViewParams> CREATOR = new Parcelable.Creator<BottomBBDGoodsViewParams>() {
        @Override
        public BottomBBDGoodsViewParams createFromParcel(Parcel source) {
            return new BottomBBDGoodsViewParams(source);
        }

        @Override
        public BottomBBDGoodsViewParams[] newArray(int size) {
            return new BottomBBDGoodsViewParams[size];
        }
    };
}
