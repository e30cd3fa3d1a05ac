/*
 * Pairs a goods item with the add-to-cart recommendation that goes with it, so both travel
 * together as one parcelable model. The two beans are written and read back in one fixed order:
 * goods first, then the recommendation. Either can be replaced after construction through its
 * setter.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart.entity.AddCartRecommendBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean;

public class AddCartRecommendModel extends BaseParcelableModel {
    private BaseGoodsBean goodsBean;
    private AddCartRecommendBean addCartRecommendBean;

    public AddCartRecommendModel(BaseGoodsBean goodsBean, AddCartRecommendBean addCartRecommendBean) {
        this.goodsBean = goodsBean;
        this.addCartRecommendBean = addCartRecommendBean;
    }

    public BaseGoodsBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(BaseGoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    public AddCartRecommendBean getAddCartRecommendBean() {
        return addCartRecommendBean;
    }

    public void setAddCartRecommendBean(AddCartRecommendBean addCartRecommendBean) {
        this.addCartRecommendBean = addCartRecommendBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; swapping these two lines would make each
        // reader consume the other bean's data.
        dest.writeParcelable(this.goodsBean, flags);
        dest.writeParcelable(this.addCartRecommendBean, flags);
    }

    protected AddCartRecommendModel(Parcel in) {
        // Reads in write order, and each bean's own class loader resolves its concrete type. A
        // null written for either bean comes back as null.
        this.goodsBean = in.readParcelable(BaseGoodsBean.class.getClassLoader());
        this.addCartRecommendBean = in.readParcelable(AddCartRecommendBean.class.getClassLoader());
    }

    /**
     * Used by Android to rebuild single models and to allocate typed arrays when lists of these
     * models are unparceled.
     */
    public static final Creator<AddCartRecommendModel> CREATOR = new Creator<AddCartRecommendModel>() {
        @Override
        public AddCartRecommendModel createFromParcel(Parcel source) {
            return new AddCartRecommendModel(source);
        }

        @Override
        public AddCartRecommendModel[] newArray(int size) {
            return new AddCartRecommendModel[size];
        }
    };
}
