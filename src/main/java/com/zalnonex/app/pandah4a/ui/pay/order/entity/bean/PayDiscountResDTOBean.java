/*
 * Holds display data for a payment discount: a message, the part of it to highlight, a
 * post-payment jump type and a toast text for a failed jump. All four fields are parcelled in
 * declaration order, as three Strings around one int.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class PayDiscountResDTOBean extends BaseParcelableBean {

    /**
     * The text and its highlight are stored separately, and nothing here checks that the highlight
     * occurs in the main string.
     */
    private String disCountShowStr;
    private String disCountShowHighLightStr;
    /**
     * 支付后跳转类型
     */
    private int jumpPayType;
    /**
     * 跳转报错时候提示
     */
    private String jumpToast;

    public String getDisCountShowStr() {
        return disCountShowStr;
    }

    public void setDisCountShowStr(String disCountShowStr) {
        this.disCountShowStr = disCountShowStr;
    }

    public String getDisCountShowHighLightStr() {
        return disCountShowHighLightStr;
    }

    public void setDisCountShowHighLightStr(String disCountShowHighLightStr) {
        this.disCountShowHighLightStr = disCountShowHighLightStr;
    }

    public int getJumpPayType() {
        return jumpPayType;
    }

    public void setJumpPayType(int jumpPayType) {
        this.jumpPayType = jumpPayType;
    }

    public String getJumpToast() {
        return jumpToast;
    }

    public void setJumpToast(String jumpToast) {
        this.jumpToast = jumpToast;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order String, String, int, String must match the constructor. Because three fields
        // are Strings, reordering two of them would not fail but would put text into the wrong
        // field.
        dest.writeString(this.disCountShowStr);
        dest.writeString(this.disCountShowHighLightStr);
        dest.writeInt(this.jumpPayType);
        dest.writeString(this.jumpToast);
    }

    public PayDiscountResDTOBean() {
    }

    protected PayDiscountResDTOBean(Parcel in) {
        this.disCountShowStr = in.readString();
        this.disCountShowHighLightStr = in.readString();
        this.jumpPayType = in.readInt();
        // A null jumpToast written above is read back as null.
        this.jumpToast = in.readString();
    }

    public static final Parcelable.Creator<PayDiscountResDTOBean> CREATOR = new Parcelable.Creator<PayDiscountResDTOBean>() {
        @Override
        public PayDiscountResDTOBean createFromParcel(Parcel source) {
            return new PayDiscountResDTOBean(source);
        }

        @Override
        public PayDiscountResDTOBean[] newArray(int size) {
            return new PayDiscountResDTOBean[size];
        }
    };
}
