/*
 * Response data that tells the order list whether to show a delivery feedback popup and for which
 * sub-order. It carries a needPopup flag, the sub-order number and id, and the popup title. The
 * base part is written first and read first, then the four fields follow in one shared order on
 * both sides.
 */
package com.zalnonex.app.pandah4a.ui.order.list.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class DeliveryFeedbackPopupBean extends BaseDataBean {

    /**
     * 是否要弹框
     */
    private boolean needPopup;
    /**
     * 子单号
     */
    private String orderSn;
    /**
     * 子单号id
     */
    private long orderId;
    /**
     * 运力反馈弹窗标题
     */
    private String popUpTitle;

    /**
     * Fields start as false, null, 0 and null until the setters fill them.
     */
    public DeliveryFeedbackPopupBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPopUpTitle() {
        return popUpTitle;
    }

    public boolean isNeedPopup() {
        return needPopup;
    }

    public void setNeedPopup(boolean needPopup) {
        this.needPopup = needPopup;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPopUpTitle(String popUpTitle) {
        this.popUpTitle = popUpTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean goes into the parcel as one byte, 1 for true and 0 for false.
        dest.writeByte(this.needPopup ? (byte) 1 : (byte) 0);
        dest.writeString(this.orderSn);
        dest.writeLong(this.orderId);
        dest.writeString(this.popUpTitle);
    }

    protected DeliveryFeedbackPopupBean(Parcel in) {
        // The base fields are read first, matching super.writeToParcel, which writes them before
        // this class's fields.
        super(in);
        // Any non-zero byte reads back as true.
        this.needPopup = in.readByte() != 0;
        this.orderSn = in.readString();
        // Read as a long right after orderSn, mirroring writeLong in writeToParcel.
        this.orderId = in.readLong();
        this.popUpTitle = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild the bean and arrays of it from a parcel.
     */
    public static final Creator<DeliveryFeedbackPopupBean> CREATOR = new Creator<DeliveryFeedbackPopupBean>() {
        @Override
        public DeliveryFeedbackPopupBean createFromParcel(Parcel source) {
            return new DeliveryFeedbackPopupBean(source);
        }

        @Override
        public DeliveryFeedbackPopupBean[] newArray(int size) {
            return new DeliveryFeedbackPopupBean[size];
        }
    };
}
