/*
 * Carries the result of a batch add-to-cart call, a numeric result type with its matching message,
 * and moves it through an Android Parcel. The parent's fields are written first, then resultType,
 * then resultMessage.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * 类描述：批量添加购物车返回
 *
 */
public class BatchAddCartResultBean extends BaseDataBean {

    /**
     * Android uses this to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<BatchAddCartResultBean> CREATOR = new Creator<BatchAddCartResultBean>() {
        @Override
        public BatchAddCartResultBean createFromParcel(Parcel source) {
            return new BatchAddCartResultBean(source);
        }

        @Override
        public BatchAddCartResultBean[] newArray(int size) {
            return new BatchAddCartResultBean[size];
        }
    };


    /**
     * 返回状态
     */
    private int resultType;

    /**
     * 状态对应信息
     */
    private String resultMessage;

    public BatchAddCartResultBean() {
        // do nothing
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes its fields first, so the constructor below must read them first too.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.resultType);
        dest.writeString(this.resultMessage);
    }

    protected BatchAddCartResultBean(Parcel in) {
        // Reads must match the write order (parent, int, string), or later values come back
        // shifted or corrupted.
        super(in);
        this.resultType = in.readInt();
        this.resultMessage = in.readString();
    }
}
