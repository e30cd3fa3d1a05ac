/*
 * Parameters for moving on after an order payment succeeds: the order number and the page to open
 * next, both parcelled as strings.
 */
package com.zalnonex.app.pandah4a.base.webview.entity;

import android.os.Parcel;

/**
 * 订单收款码支付成功后的跳转
 */
public class TurnUpCheckStandParamsModel extends BaseProtocolParamsModel {
    /**
     * 订单号
     * <p>
     * 类型：String
     */
    private String orderNo;
    /**
     * 支付成功之后的跳转页面
     * <p>
     * 类型：String
     */
    private String successPageUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public String getSuccessPageUrl() {
        return successPageUrl;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSuccessPageUrl(String successPageUrl) {
        this.successPageUrl = successPageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // orderNo is written first and successPageUrl second, and the Parcel constructor reads
        // them in that order. Either may be null, since writeString accepts null.
        dest.writeString(orderNo);
        dest.writeString(successPageUrl);
    }

    public static final Creator<TurnUpCheckStandParamsModel> CREATOR = new Creator<TurnUpCheckStandParamsModel>() {
        @Override
        public TurnUpCheckStandParamsModel createFromParcel(Parcel source) {
            return new TurnUpCheckStandParamsModel(source);
        }

        @Override
        public TurnUpCheckStandParamsModel[] newArray(int i) {
            return new TurnUpCheckStandParamsModel[i];
        }
    };

    protected TurnUpCheckStandParamsModel(Parcel source) {
        orderNo = source.readString();
        successPageUrl = source.readString();
    }

    public TurnUpCheckStandParamsModel() {
    }

}
