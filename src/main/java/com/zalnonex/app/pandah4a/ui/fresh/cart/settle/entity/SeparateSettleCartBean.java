/*
 * Models one group of settled cart goods: the goods in the group, its struck-through and settle
 * totals as strings, the total unit count, a fast-delivery time text and a settle type. It extends
 * BaseCurrencyBean and is Parcelable, so it can travel inside SeparateSettleResponseBean and
 * SeparateSettleViewParams. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, starting with the superclass part, because Parcel data is read back by position.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

public class SeparateSettleCartBean extends BaseCurrencyBean {

    /**
     * Value of settleType that marks a pre-sale group; no other settleType value is given a name
     * here.
     */
    public static final int SETTLE_TYPE_PRE_SALE = 1;

    /**
     * 该类型下的商品列表
     */
    private List<SeparateSettleShopCartGoodsBean> goodsList;
    /**
     * 划线总价
     */
    private String underLinePrice;
    /**
     * 结算总价
     */
    private String settlePrice;
    /**
     * 商品结算总数量
     */
    private int goodsSettleTotalCount;
    /**
     * 快速配送时间描述
     */
    private String fastDeliveryTime;
    /**
     * 结算类型，1：预售
     */
    private int settleType;

    public List<SeparateSettleShopCartGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<SeparateSettleShopCartGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getUnderLinePrice() {
        return underLinePrice;
    }

    public void setUnderLinePrice(String underLinePrice) {
        this.underLinePrice = underLinePrice;
    }

    public String getSettlePrice() {
        return settlePrice;
    }

    public void setSettlePrice(String settlePrice) {
        this.settlePrice = settlePrice;
    }

    public int getGoodsSettleTotalCount() {
        return goodsSettleTotalCount;
    }

    public void setGoodsSettleTotalCount(int goodsSettleTotalCount) {
        this.goodsSettleTotalCount = goodsSettleTotalCount;
    }

    public String getFastDeliveryTime() {
        return fastDeliveryTime;
    }

    public void setFastDeliveryTime(String fastDeliveryTime) {
        this.fastDeliveryTime = fastDeliveryTime;
    }

    public int getSettleType() {
        return settleType;
    }

    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }

    public SeparateSettleCartBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first, so the Parcel constructor's super(in) reads it back
        // before any field of this class.
        super.writeToParcel(dest, flags);
        // writeTypedList writes the list size, or a null marker, and then each element, so
        // createTypedArrayList in the constructor can rebuild the list with the element creator.
        dest.writeTypedList(this.goodsList);
        dest.writeString(this.underLinePrice);
        dest.writeString(this.settlePrice);
        dest.writeInt(this.goodsSettleTotalCount);
        dest.writeString(this.fastDeliveryTime);
        dest.writeInt(this.settleType);
    }

    protected SeparateSettleCartBean(Parcel in) {
        super(in);
        this.goodsList = in.createTypedArrayList(SeparateSettleShopCartGoodsBean.CREATOR);
        this.underLinePrice = in.readString();
        this.settlePrice = in.readString();
        this.goodsSettleTotalCount = in.readInt();
        this.fastDeliveryTime = in.readString();
        // A new field needs a write in writeToParcel and a read here at the same position;
        // otherwise every later value is misread.
        this.settleType = in.readInt();
    }

    /**
     * Used by Android, and by createTypedArrayList in SeparateSettleResponseBean and
     * SeparateSettleViewParams, to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SeparateSettleCartBean> CREATOR = new Parcelable.Creator<SeparateSettleCartBean>() {
        @Override
        public SeparateSettleCartBean createFromParcel(Parcel source) {
            return new SeparateSettleCartBean(source);
        }

        @Override
        public SeparateSettleCartBean[] newArray(int size) {
            return new SeparateSettleCartBean[size];
        }
    };
}
