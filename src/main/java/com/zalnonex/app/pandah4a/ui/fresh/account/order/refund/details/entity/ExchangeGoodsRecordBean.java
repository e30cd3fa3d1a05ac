/*
 * Records one replacement goods item bought for an exchange: its picture, replacement name, joined
 * spec text and the quantity after the exchange. All four values are strings. They are parcelled
 * in declaration order and read back in that order by the protected constructor, which
 * ExchangeGoodsInfoBean reaches through CREATOR when it rebuilds its record list.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class ExchangeGoodsRecordBean extends BaseParcelableBean {
    /**
     * 商品图片
     */
    private String primaryPic;
    /**
     * 商品名称
     */
    private String replaceGoodsName;
    /**
     * 商品规格文字-多个;拼接 例-红色;xxl;
     */
    private String goodsSpe;
    /**
     * 换货后数量
     */
    private String afterExchangeGoodsNum;

    public String getPrimaryPic() {
        return primaryPic;
    }

    public void setPrimaryPic(String primaryPic) {
        this.primaryPic = primaryPic;
    }

    public String getReplaceGoodsName() {
        return replaceGoodsName;
    }

    public void setReplaceGoodsName(String replaceGoodsName) {
        this.replaceGoodsName = replaceGoodsName;
    }

    public String getGoodsSpe() {
        return goodsSpe;
    }

    public void setGoodsSpe(String goodsSpe) {
        this.goodsSpe = goodsSpe;
    }

    /**
     * Returns the quantity as the text it was received as; code that needs arithmetic must parse
     * it and must expect null or a non-numeric value.
     */
    public String getAfterExchangeGoodsNum() {
        return afterExchangeGoodsNum;
    }

    public void setAfterExchangeGoodsNum(String afterExchangeGoodsNum) {
        this.afterExchangeGoodsNum = afterExchangeGoodsNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.primaryPic);
        dest.writeString(this.replaceGoodsName);
        dest.writeString(this.goodsSpe);
        // writeString accepts null and readString returns null for it, so a missing field stays
        // null after the round trip.
        dest.writeString(this.afterExchangeGoodsNum);
    }

    public ExchangeGoodsRecordBean() {
    }

    protected ExchangeGoodsRecordBean(Parcel in) {
        // The four reads follow the write order; reordering either side would put, for example,
        // the name into primaryPic.
        this.primaryPic = in.readString();
        this.replaceGoodsName = in.readString();
        this.goodsSpe = in.readString();
        this.afterExchangeGoodsNum = in.readString();
    }

    public static final Parcelable.Creator<ExchangeGoodsRecordBean> CREATOR = new Parcelable.Creator<ExchangeGoodsRecordBean>() {
        @Override
        public ExchangeGoodsRecordBean createFromParcel(Parcel source) {
            return new ExchangeGoodsRecordBean(source);
        }

        @Override
        public ExchangeGoodsRecordBean[] newArray(int size) {
            return new ExchangeGoodsRecordBean[size];
        }
    };
}
