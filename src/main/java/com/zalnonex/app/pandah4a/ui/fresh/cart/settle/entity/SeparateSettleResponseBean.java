/*
 * Wraps the settle result: the settled groups as SeparateSettleCartBean items and the goods
 * reported short of stock as ShortStockGoodsBean items. It extends BaseDataBean and is Parcelable.
 * It writes the superclass part first and then the two lists in a fixed order, and the Parcel
 * constructor reads them back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ShortStockGoodsBean;

import java.util.List;

public class SeparateSettleResponseBean extends BaseDataBean {

    /**
     * 结算结果
     */
    private List<SeparateSettleCartBean> settleList;
    /**
     * 库存不足的商品项
     */
    private List<ShortStockGoodsBean> shortStockGoodsList;

    public List<SeparateSettleCartBean> getSettleList() {
        return settleList;
    }

    public void setSettleList(List<SeparateSettleCartBean> settleList) {
        this.settleList = settleList;
    }

    public List<ShortStockGoodsBean> getShortStockGoodsList() {
        return shortStockGoodsList;
    }

    public void setShortStockGoodsList(List<ShortStockGoodsBean> shortStockGoodsList) {
        this.shortStockGoodsList = shortStockGoodsList;
    }

    public SeparateSettleResponseBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // settleList is written before shortStockGoodsList, and the constructor reads them in that
        // order; swapping either side would hand one list's data to the other creator.
        dest.writeTypedList(this.settleList);
        dest.writeTypedList(this.shortStockGoodsList);
    }

    protected SeparateSettleResponseBean(Parcel in) {
        super(in);
        // A list written as null by writeTypedList comes back as null here, so callers still need
        // to handle a missing list.
        this.settleList = in.createTypedArrayList(SeparateSettleCartBean.CREATOR);
        this.shortStockGoodsList = in.createTypedArrayList(ShortStockGoodsBean.CREATOR);
    }

    public static final Parcelable.Creator<SeparateSettleResponseBean> CREATOR = new Parcelable.Creator<SeparateSettleResponseBean>() {
        @Override
        public SeparateSettleResponseBean createFromParcel(Parcel source) {
            return new SeparateSettleResponseBean(source);
        }

        @Override
        public SeparateSettleResponseBean[] newArray(int size) {
            return new SeparateSettleResponseBean[size];
        }
    };
}
