package com.zalnonex.app.pandah4a.ui.other.robot.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 智能客服页传参: the order the chat is about and where the page was opened from (e.g.
 * "from_order_detail").
 */
public class RobotViewParams extends BaseViewParams {

    private String orderSn;

    private String from;

    public RobotViewParams() {
    }

    public RobotViewParams(String orderSn, String from) {
        this.orderSn = orderSn;
        this.from = from;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        dest.writeString(this.from);
    }

    protected RobotViewParams(Parcel in) {
        this.orderSn = in.readString();
        this.from = in.readString();
    }

    public static final Parcelable.Creator<RobotViewParams> CREATOR = new Parcelable.Creator<RobotViewParams>() {
        @Override
        public RobotViewParams createFromParcel(Parcel source) {
            return new RobotViewParams(source);
        }

        @Override
        public RobotViewParams[] newArray(int size) {
            return new RobotViewParams[size];
        }
    };
}
