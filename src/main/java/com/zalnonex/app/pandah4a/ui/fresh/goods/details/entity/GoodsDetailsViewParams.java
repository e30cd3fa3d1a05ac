/*
 * Navigation parameters for a goods details screen, extending the web view parameters so that the
 * parent's parcel data always comes first. A caller supplies either a goods id and name, or a
 * goods id and special topic id; the topic name and type are set only through setters. Parceling
 * writes the parent's fields and then the five fields of this class in a fixed order, which the
 * Parcel constructor reads back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;

public class GoodsDetailsViewParams extends WebViewViewParams{

    private long goodsId;
    private String goodsName;
    private long specialTopicId;
    private String specialTopicName;
    private String specialTopicType;

    /**
     * Leaves specialTopicId at 0 and the special topic name and type null.
     */
    public GoodsDetailsViewParams(long goodsId, String goodsName) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
    }

    /**
     * Leaves goodsName, the special topic name and the special topic type null.
     */
    public GoodsDetailsViewParams(long goodsId, long specialTopicId) {
        this.goodsId = goodsId;
        this.specialTopicId = specialTopicId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public long getSpecialTopicId() {
        return specialTopicId;
    }

    public void setSpecialTopicId(long specialTopicId) {
        this.specialTopicId = specialTopicId;
    }

    public String getSpecialTopicName() {
        return specialTopicName;
    }

    public void setSpecialTopicName(String specialTopicName) {
        this.specialTopicName = specialTopicName;
    }

    public String getSpecialTopicType() {
        return specialTopicType;
    }

    public void setSpecialTopicType(String specialTopicType) {
        this.specialTopicType = specialTopicType;
    }

    public GoodsDetailsViewParams() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields must be written first because the Parcel constructor calls super(in)
        // before reading its own fields; the fields of this class then follow in the sequence
        // goodsId, goodsName, specialTopicId, specialTopicName, specialTopicType.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeLong(this.specialTopicId);
        dest.writeString(this.specialTopicName);
        dest.writeString(this.specialTopicType);
    }

    protected GoodsDetailsViewParams(Parcel in) {
        super(in);
        this.goodsId = in.readLong();
        this.goodsName = in.readString();
        this.specialTopicId = in.readLong();
        this.specialTopicName = in.readString();
        this.specialTopicType = in.readString();
    }

    /**
     * Rebuilds through the protected constructor, so unparceling yields this subclass with both
     * parent and own fields restored.
     */
    public static final Parcelable.Creator<GoodsDetailsViewParams> CREATOR = new Parcelable.Creator<GoodsDetailsViewParams>() {
        @Override
        public GoodsDetailsViewParams createFromParcel(Parcel source) {
            return new GoodsDetailsViewParams(source);
        }

        @Override
        public GoodsDetailsViewParams[] newArray(int size) {
            return new GoodsDetailsViewParams[size];
        }
    };
}
