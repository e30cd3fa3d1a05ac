/*
 * Describes one button in the order list: an optional type string, a string resource id for its
 * label, a tracking name used when it is clicked, and whether it is shown in blue. The three
 * constructors fill progressively more of these fields. Fields left out keep their defaults, so
 * btnType stays null and isShowBlueColor stays false. It parcels only these four fields, in
 * declaration order, and the Parcel constructor reads them back the same way.
 */
package com.zalnonex.app.pandah4a.ui.order.list.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * 订单列表按钮实体类。
 *
 */
public class OrderListBtnDetailModel extends BaseParcelableModel {
    /**
     * 按钮类型
     */
    private String btnType;
    /**
     * 按钮名称（字符串资源）
     */
    private int btnNameRes;

    /**
     * 按钮点击埋点名称
     */
    private String buryPointBtnName;

    /**
     * 是否显示蓝色按钮。
     */
    private boolean isShowBlueColor;

    /**
     * btnType stays null and isShowBlueColor stays false here. Callers that branch on the button
     * type get null from getBtnType.
     */
    public OrderListBtnDetailModel(int btnNameRes, String buryPointBtnName) {
        this.btnNameRes = btnNameRes;
        this.buryPointBtnName = buryPointBtnName;
    }

    /**
     * isShowBlueColor is left false, so the button is not blue unless setShowBlueColor is called.
     */
    public OrderListBtnDetailModel(String btnType, int btnNameRes, String buryPointBtnName) {
        this.btnType = btnType;
        this.btnNameRes = btnNameRes;
        this.buryPointBtnName = buryPointBtnName;
    }

    public OrderListBtnDetailModel(String btnType, int btnNameRes, String buryPointBtnName, boolean isShowBlueColor) {
        this.btnType = btnType;
        this.btnNameRes = btnNameRes;
        this.buryPointBtnName = buryPointBtnName;
        this.isShowBlueColor = isShowBlueColor;
    }

    public String getBtnType() {
        return btnType;
    }

    public void setBtnType(String btnType) {
        this.btnType = btnType;
    }

    public int getBtnNameRes() {
        return btnNameRes;
    }

    public void setBtnNameRes(int btnNameRes) {
        this.btnNameRes = btnNameRes;
    }

    public String getBuryPointBtnName() {
        return buryPointBtnName;
    }

    public void setBuryPointBtnName(String buryPointBtnName) {
        this.buryPointBtnName = buryPointBtnName;
    }

    public boolean isShowBlueColor() {
        return isShowBlueColor;
    }

    public void setShowBlueColor(boolean showBlueColor) {
        isShowBlueColor = showBlueColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the four fields, with no call to a superclass writeToParcel. The Parcel
        // constructor below reads exactly these four in this order.
        dest.writeString(this.btnType);
        dest.writeInt(this.btnNameRes);
        dest.writeString(this.buryPointBtnName);
        // Parcel is given the boolean as a single byte, 1 or 0. The reader treats any nonzero byte
        // as true.
        dest.writeByte(this.isShowBlueColor ? (byte) 1 : (byte) 0);
    }

    public OrderListBtnDetailModel() {
    }

    /**
     * Reads btnType, btnNameRes, buryPointBtnName and the blue-color byte in the order
     * writeToParcel wrote them.
     */
    protected OrderListBtnDetailModel(Parcel in) {
        this.btnType = in.readString();
        this.btnNameRes = in.readInt();
        this.buryPointBtnName = in.readString();
        this.isShowBlueColor = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild buttons from a parcel. Each one goes through the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<OrderListBtnDetailModel> CREATOR = new Parcelable.Creator<OrderListBtnDetailModel>() {
        @Override
        public OrderListBtnDetailModel createFromParcel(Parcel source) {
            return new OrderListBtnDetailModel(source);
        }

        @Override
        public OrderListBtnDetailModel[] newArray(int size) {
            return new OrderListBtnDetailModel[size];
        }
    };
}
