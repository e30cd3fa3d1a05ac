/*
 * Carries a goods item's details and its list of SKU options, and moves them across Android Parcel
 * boundaries. writeToParcel writes the base-class data first, then these fields in a fixed order.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order, so any new
 * field must be added to both methods at the same position.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.sku.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

import annotation.CartRecommendMarker;
import lombok.Getter;
import lombok.Setter;

/**
 * SPU
 * <p>
 */
@CartRecommendMarker
@Setter
@Getter
public class SkuResponseBean extends BaseDataBean {

    /**
     * 商品id
     */
    private long goodsId;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 商品副标题
     */
    private String goodsTitle;
    /**
     * 商品规格名称
     */
    private String skuGroupName;
    /**
     * 商品图片
     */
    private String goodsPic;
    /**
     * 规格列表
     */
    private List<SkuBean> sku;
    /**
     * 是否下架
     */
    private int status;
    /**
     * 到货通知状态
     */
    private int arrivalNotice;

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        this.goodsId = in.readLong();
        this.goodsName = in.readString();
        this.goodsTitle = in.readString();
        this.skuGroupName = in.readString();
        this.goodsPic = in.readString();
        this.sku = in.createTypedArrayList(SkuBean.CREATOR);
        this.status = in.readInt();
        this.arrivalNotice = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsTitle);
        dest.writeString(this.skuGroupName);
        dest.writeString(this.goodsPic);
        // writeTypedList writes a length and then each SkuBean through its own writeToParcel; a
        // null list is marked so that createTypedArrayList returns null.
        dest.writeTypedList(this.sku);
        dest.writeInt(this.status);
        dest.writeInt(this.arrivalNotice);
    }

    public SkuResponseBean() {
    }

    /**
     * Calls super(in) first because the base class wrote its data ahead of these fields; reading
     * them out of order would shift every later value.
     */
    protected SkuResponseBean(Parcel in) {
        super(in);
        this.goodsId = in.readLong();
        this.goodsName = in.readString();
        this.goodsTitle = in.readString();
        this.skuGroupName = in.readString();
        this.goodsPic = in.readString();
        this.sku = in.createTypedArrayList(SkuBean.CREATOR);
        this.status = in.readInt();
        this.arrivalNotice = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<SkuResponseBean> CREATOR = new Parcelable.Creator<SkuResponseBean>() {
        @Override
        public SkuResponseBean createFromParcel(Parcel source) {
            return new SkuResponseBean(source);
        }

        @Override
        public SkuResponseBean[] newArray(int size) {
            return new SkuResponseBean[size];
        }
    };
}
