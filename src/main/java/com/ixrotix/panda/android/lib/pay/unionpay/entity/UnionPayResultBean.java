/*
 * Groups three optional payment-data objects under the BasePayBean type and parcels them as nested
 * Parcelables. Any of the three may be null: writeParcelable writes a null marker and
 * readParcelable returns null. The Parcel layout is the base fields, then the order of the three
 * writes, which the protected constructor mirrors when it reads them back.
 */
package com.ixrotix.panda.android.lib.pay.unionpay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

/**
 * 银联支付渠道信息
 */
public class UnionPayResultBean extends BasePayBean {

    /**
     * 全屏银联
     */
    private NiHaoPayBean nihaoPayData;
    /**
     * 半屏银联
     */
    private AlphaPayBean alphaPayData;
    /**
     * 动态银联
     */
    private DynamicUpopUnionPayBean dynamicPayData;

    public NiHaoPayBean getNihaoPayData() {
        return nihaoPayData;
    }

    public void setNihaoPayData(NiHaoPayBean nihaoPayData) {
        this.nihaoPayData = nihaoPayData;
    }

    public AlphaPayBean getAlphaPayData() {
        return alphaPayData;
    }

    public void setAlphaPayData(AlphaPayBean alphaPayData) {
        this.alphaPayData = alphaPayData;
    }

    public DynamicUpopUnionPayBean getDynamicPayData() {
        return dynamicPayData;
    }

    public void setDynamicPayData(DynamicUpopUnionPayBean dynamicPayData) {
        this.dynamicPayData = dynamicPayData;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order nihaoPayData, alphaPayData, dynamicPayData must match the read order in
        // the Parcel constructor; swapping either side would hand each reader the wrong class's
        // data.
        dest.writeParcelable(this.nihaoPayData, flags);
        dest.writeParcelable(this.alphaPayData, flags);
        dest.writeParcelable(this.dynamicPayData, flags);
    }

    public UnionPayResultBean() {
    }

    protected UnionPayResultBean(Parcel in) {
        super(in);
        // Each read passes the class loader of the type expected at that position, so that
        // readParcelable can find that type's CREATOR.
        this.nihaoPayData = in.readParcelable(NiHaoPayBean.class.getClassLoader());
        this.alphaPayData = in.readParcelable(AlphaPayBean.class.getClassLoader());
        this.dynamicPayData = in.readParcelable(DynamicUpopUnionPayBean.class.getClassLoader());
    }

    /**
     * Unmarshalling uses this CREATOR, so a parcelled instance comes back as a UnionPayResultBean
     * rather than as the base type.
     */
    public static final Parcelable.Creator<UnionPayResultBean> CREATOR = new Parcelable.Creator<UnionPayResultBean>() {
        @Override
        public UnionPayResultBean createFromParcel(Parcel source) {
            return new UnionPayResultBean(source);
        }

        @Override
        public UnionPayResultBean[] newArray(int size) {
            return new UnionPayResultBean[size];
        }
    };
}
