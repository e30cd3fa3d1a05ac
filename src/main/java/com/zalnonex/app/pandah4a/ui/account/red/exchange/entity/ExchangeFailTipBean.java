/*
 * One reason why a red-packet exchange failed: a message string and a map of highlight words. It
 * is parcelled as msgInfo followed by lightMap, and the Parcel constructor reads them in that same
 * order. The map travels through Java serialization, not as typed Parcel entries.
 */
package com.zalnonex.app.pandah4a.ui.account.red.exchange.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.HashMap;

/**
 * @Description 兑换红包失败提示
 */
public class ExchangeFailTipBean extends BaseParcelableBean {

    /**
     * 提示词
     */
    private String msgInfo;

    /**
     * 高亮词
     */
    private HashMap<String,String>  lightMap;

    public String getMsgInfo() {
        return msgInfo;
    }

    public void setMsgInfo(String msgInfo) {
        this.msgInfo = msgInfo;
    }

    public HashMap<String,String>  getLightMap() {
        return lightMap;
    }

    public void setLightMap(HashMap<String,String>  lightMap) {
        this.lightMap = lightMap;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msgInfo);
        // HashMap and String are Serializable, so the whole map is written as one serialized
        // object; a null map is written as null.
        dest.writeSerializable(this.lightMap);
    }

    public ExchangeFailTipBean() {
    }

    protected ExchangeFailTipBean(Parcel in) {
        this.msgInfo = in.readString();
        // readSerializable returns Object, so the result is cast back to HashMap<String,String>; a
        // null map comes back as null.
        this.lightMap = (HashMap<String,String> ) in.readSerializable();
    }

    public static final Parcelable.Creator<ExchangeFailTipBean> CREATOR = new Parcelable.Creator<ExchangeFailTipBean>() {
        @Override
        public ExchangeFailTipBean createFromParcel(Parcel source) {
            return new ExchangeFailTipBean(source);
        }

        @Override
        public ExchangeFailTipBean[] newArray(int size) {
            return new ExchangeFailTipBean[size];
        }
    };
}
