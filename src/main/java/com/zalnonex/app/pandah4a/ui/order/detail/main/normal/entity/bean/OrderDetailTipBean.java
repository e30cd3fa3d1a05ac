/*
 * Carries a string-to-string map and a tip text for an order detail screen, packed into a Parcel
 * so it can travel between Android components. writeToParcel stores the map as a Serializable and
 * the text as a string. The protected constructor, invoked by CREATOR, reads them back in the same
 * order.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.HashMap;

/**
 * @功能：灯亮文字信息
 */
public class OrderDetailTipBean extends BaseParcelableBean {
    /**
     * The concrete HashMap type matches the writeSerializable and readSerializable pair below,
     * which restores and casts to this exact class.
     */
    private HashMap<String, String> lightMap;
    private String tipInfo;

    public HashMap<String, String> getLightMap() {
        return lightMap;
    }

    public void setLightMap(HashMap<String, String> lightMap) {
        this.lightMap = lightMap;
    }

    public String getTipInfo() {
        return tipInfo;
    }

    public void setTipInfo(String tipInfo) {
        this.tipInfo = tipInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null map is written as a null Serializable and reads back as null, not as an empty
        // map.
        dest.writeSerializable(this.lightMap);
        dest.writeString(this.tipInfo);
    }

    public OrderDetailTipBean() {
    }

    protected OrderDetailTipBean(Parcel in) {
        // This is an unchecked cast. It holds only while writeToParcel keeps writing a
        // HashMap<String, String> at this position, before the tip string.
        this.lightMap = (HashMap<String, String>) in.readSerializable();
        this.tipInfo = in.readString();
    }

    public static final Parcelable.Creator<OrderDetailTipBean> CREATOR =
            new Parcelable.Creator<OrderDetailTipBean>() {
                @Override
                public OrderDetailTipBean createFromParcel(Parcel source) {
                    return new OrderDetailTipBean(source);
                }

                @Override
                public OrderDetailTipBean[] newArray(int size) {
                    return new OrderDetailTipBean[size];
                }
            };
}
