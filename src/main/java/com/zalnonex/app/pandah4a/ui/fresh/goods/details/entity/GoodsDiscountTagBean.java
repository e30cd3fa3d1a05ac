/*
 * Describes one discount tag of a goods item: a type code, a display name and a promotion type
 * code. writeToParcel writes type, name and promotionType in that order, and the Parcel
 * constructor reads them back in that same order. A new field has to go in at the same position in
 * both methods, or every later value is read from the wrong place. CREATOR hands a Parcel to that
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * <p>
 * 商品优惠标签
 * </p>
 */
public class GoodsDiscountTagBean extends BaseParcelableBean {

    /**
     * The meanings of these numeric codes are not defined in this class. Both codes stay 0 until
     * they are set.
     */
    private int type;
    private String name;
    private int promotionType;

    public String getName() {
        return name;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GoodsDiscountTagBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeInt(this.promotionType);
    }

    protected GoodsDiscountTagBean(Parcel in) {
        this.type = in.readInt();
        // readString gives back null when a null name was written, so getName can return null
        // after unparceling.
        this.name = in.readString();
        this.promotionType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GoodsDiscountTagBean> CREATOR = new Parcelable.Creator<GoodsDiscountTagBean>() {
        @Override
        public GoodsDiscountTagBean createFromParcel(Parcel source) {
            return new GoodsDiscountTagBean(source);
        }

        @Override
        public GoodsDiscountTagBean[] newArray(int size) {
            return new GoodsDiscountTagBean[size];
        }
    };
}
