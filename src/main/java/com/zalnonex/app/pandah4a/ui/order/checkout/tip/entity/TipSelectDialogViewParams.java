/*
 * Bundles the current tip choice with two display switches for the tip selection dialog. The
 * dialog can then show the tip it was given and decide whether custom input is allowed and whether
 * the temporary tip is shown weakened. The three values cross an Android Parcel: writeToParcel
 * writes them after the base params, and the Parcel constructor reads them back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tip.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipsClassBean;

/**
 * tip选择弹窗
 */
public class TipSelectDialogViewParams extends BaseViewParams {
    /**
     * 接收到界面传值进行回显
     */
    private TipsClassBean tipBean;
    /**
     * 是否允许自定义输入
     */
    private boolean isAllowCustomInputTip;
    /**
     * 安心取餐tip是否弱化显示
     */
    private boolean isWeakShowTemporaryTip;

    public TipsClassBean getTipBean() {
        return tipBean;
    }

    public void setTipBean(TipsClassBean tipBean) {
        this.tipBean = tipBean;
    }

    public boolean isAllowCustomInputTip() {
        return isAllowCustomInputTip;
    }

    public void setAllowCustomInputTip(boolean allowCustomInputTip) {
        isAllowCustomInputTip = allowCustomInputTip;
    }

    public boolean isWeakShowTemporaryTip() {
        return isWeakShowTemporaryTip;
    }

    public void setWeakShowTemporaryTip(boolean weakShowTemporaryTip) {
        isWeakShowTemporaryTip = weakShowTemporaryTip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean is stored as one byte, 1 for true and 0 for false. tipBean may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.tipBean, flags);
        dest.writeByte(this.isAllowCustomInputTip ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isWeakShowTemporaryTip ? (byte) 1 : (byte) 0);
    }

    public TipSelectDialogViewParams() {
    }

    protected TipSelectDialogViewParams(Parcel in) {
        this.tipBean = in.readParcelable(TipsClassBean.class.getClassLoader());
        // Any nonzero byte reads as true, so a written 1 becomes true and a written 0 becomes
        // false.
        this.isAllowCustomInputTip = in.readByte() != 0;
        this.isWeakShowTemporaryTip = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TipSelectDialogViewParams> CREATOR = new Parcelable.Creator<TipSelectDialogViewParams>() {
        @Override
        public TipSelectDialogViewParams createFromParcel(Parcel source) {
            return new TipSelectDialogViewParams(source);
        }

        @Override
        public TipSelectDialogViewParams[] newArray(int size) {
            return new TipSelectDialogViewParams[size];
        }
    };
}
