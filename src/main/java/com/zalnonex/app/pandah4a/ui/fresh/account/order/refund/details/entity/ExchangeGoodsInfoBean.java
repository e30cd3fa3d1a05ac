/*
 * Describes one exchanged goods line: its picture, name, joined spec text and exchange quantity,
 * plus a list of ExchangeGoodsRecordBean entries for the replacement goods already bought. The
 * fields are parcelled one by one. The nested list is written as a typed list, so each record uses
 * its own writeToParcel and is rebuilt through ExchangeGoodsRecordBean.CREATOR. The Parcel
 * constructor reads the values in exactly the write order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class ExchangeGoodsInfoBean extends BaseParcelableBean {
    /**
     * 商品图片
     */
    private String primaryPic;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 商品规格文字-多个;拼接 例-红色;xxl;
     */
    private String goodsSpe;
    /**
     * 换货数量
     */
    private int exchangeGoodsNum;
    /**
     * 已购买换货商品记录
     */
    private List<ExchangeGoodsRecordBean> exchangeGoodsRecordList;

    public String getPrimaryPic() {
        return primaryPic;
    }

    public void setPrimaryPic(String primaryPic) {
        this.primaryPic = primaryPic;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSpe() {
        return goodsSpe;
    }

    public void setGoodsSpe(String goodsSpe) {
        this.goodsSpe = goodsSpe;
    }

    /**
     * Stays 0 when the response leaves the quantity out, since it is a primitive int.
     */
    public int getExchangeGoodsNum() {
        return exchangeGoodsNum;
    }

    public void setExchangeGoodsNum(int exchangeGoodsNum) {
        this.exchangeGoodsNum = exchangeGoodsNum;
    }

    /**
     * May be null, either when the response has no records or after restoring a parcel that was
     * written with a null list.
     */
    public List<ExchangeGoodsRecordBean> getExchangeGoodsRecordList() {
        return exchangeGoodsRecordList;
    }

    public void setExchangeGoodsRecordList(List<ExchangeGoodsRecordBean> exchangeGoodsRecordList) {
        this.exchangeGoodsRecordList = exchangeGoodsRecordList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.primaryPic);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsSpe);
        dest.writeInt(this.exchangeGoodsNum);
        // writeTypedList writes the element count and then each record. A null list is written as
        // -1 and comes back as null. An empty list comes back as an empty list.
        dest.writeTypedList(this.exchangeGoodsRecordList);
    }

    public ExchangeGoodsInfoBean() {
    }

    protected ExchangeGoodsInfoBean(Parcel in) {
        this.primaryPic = in.readString();
        this.goodsName = in.readString();
        this.goodsSpe = in.readString();
        this.exchangeGoodsNum = in.readInt();
        // The CREATOR of the element type is passed so each record is read with the layout its own
        // writeToParcel produced.
        this.exchangeGoodsRecordList = in.createTypedArrayList(ExchangeGoodsRecordBean.CREATOR);
    }

    public static final Parcelable.Creator<ExchangeGoodsInfoBean> CREATOR = new Parcelable.Creator<ExchangeGoodsInfoBean>() {
        @Override
        public ExchangeGoodsInfoBean createFromParcel(Parcel source) {
            return new ExchangeGoodsInfoBean(source);
        }

        @Override
        public ExchangeGoodsInfoBean[] newArray(int size) {
            return new ExchangeGoodsInfoBean[size];
        }
    };
}
