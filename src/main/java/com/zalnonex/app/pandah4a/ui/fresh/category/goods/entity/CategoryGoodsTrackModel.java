/*
 * Holds the first- and second-level category positions of a goods item, the item itself, and a
 * flag telling whether an add-to-cart recommendation has been shown for it. The fields are
 * parcelled one by one in a fixed order, and the Parcel constructor restores them in that same
 * order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean;

public class CategoryGoodsTrackModel extends BaseParcelableModel {
    private int firstCategoryPosition;
    private int secondCategoryPosition;
    private GoodsBean goodsBean;
    /**
     * Starts false with both public constructors and changes only through the setter, so it stays
     * false until a caller marks the recommendation as shown.
     */
    private boolean shownAddCartRecommend;

    /**
     * Leaves shownAddCartRecommend at false.
     */
    public CategoryGoodsTrackModel(int firstCategoryPosition, int secondCategoryPosition, GoodsBean goodsBean) {
        this.firstCategoryPosition = firstCategoryPosition;
        this.secondCategoryPosition = secondCategoryPosition;
        this.goodsBean = goodsBean;
    }

    public int getFirstCategoryPosition() {
        return firstCategoryPosition;
    }

    public void setFirstCategoryPosition(int firstCategoryPosition) {
        this.firstCategoryPosition = firstCategoryPosition;
    }

    public int getSecondCategoryPosition() {
        return secondCategoryPosition;
    }

    public void setSecondCategoryPosition(int secondCategoryPosition) {
        this.secondCategoryPosition = secondCategoryPosition;
    }

    public GoodsBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(GoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    public boolean isShownAddCartRecommend() {
        return shownAddCartRecommend;
    }

    public void setShownAddCartRecommend(boolean shownAddCartRecommend) {
        this.shownAddCartRecommend = shownAddCartRecommend;
    }

    /**
     * Leaves both positions at 0 and goodsBean null until the setters fill them.
     */
    public CategoryGoodsTrackModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as the two ints, then the bean, then the flag. Any new field must be
        // added at the same spot here and in the Parcel constructor.
        dest.writeInt(this.firstCategoryPosition);
        dest.writeInt(this.secondCategoryPosition);
        dest.writeParcelable(this.goodsBean, flags);
        // The boolean is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.shownAddCartRecommend ? (byte) 1 : (byte) 0);
    }

    protected CategoryGoodsTrackModel(Parcel in) {
        this.firstCategoryPosition = in.readInt();
        this.secondCategoryPosition = in.readInt();
        this.goodsBean = in.readParcelable(GoodsBean.class.getClassLoader());
        // Any nonzero byte reads back as true, so a written 1 restores true and a written 0
        // restores false.
        this.shownAddCartRecommend = in.readByte() != 0;
    }

    public static final Creator<CategoryGoodsTrackModel> CREATOR = new Creator<CategoryGoodsTrackModel>() {
        @Override
        public CategoryGoodsTrackModel createFromParcel(Parcel source) {
            return new CategoryGoodsTrackModel(source);
        }

        @Override
        public CategoryGoodsTrackModel[] newArray(int size) {
            return new CategoryGoodsTrackModel[size];
        }
    };
}
