/*
 * Holds the tip section's state for the checkout: a custom tip entry, the position chosen by the
 * server, the position currently selected, and whether a custom tip price was entered. All four go
 * through a Parcel after the base model's fields in that order, and the Parcel constructor reads
 * them back the same way.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipRatesBean;

public class TipBinderModel extends BaseBinderModel {

    /**
     * Tip 项
     */
    private TipRatesBean otherTip;

    /**
     * 远程服务器指定position
     */
    private int remoteServerSelectedPosition;

    /**
     * 当前选中的position
     */
    private int curSelectedPosition = -1;

    /**
     * 是否输入了 自定义 tip 价格
     */
    private boolean hasEnterCustomTipPrice = false;

    /**
     * A new instance starts with curSelectedPosition at -1 and the custom-price flag false.
     * remoteServerSelectedPosition starts at 0, Java's int default.
     */
    public TipBinderModel() {
    }

    public TipRatesBean getOtherTip() {
        return otherTip;
    }

    public void setOtherTip(TipRatesBean otherTip) {
        this.otherTip = otherTip;
    }

    public int getRemoteServerSelectedPosition() {
        return remoteServerSelectedPosition;
    }

    public void setRemoteServerSelectedPosition(int remoteServerSelectedPosition) {
        this.remoteServerSelectedPosition = remoteServerSelectedPosition;
    }

    public int getCurSelectedPosition() {
        return curSelectedPosition;
    }

    /**
     * No range check is made, so a value outside the list, or -1 again, is stored as given.
     */
    public void setCurSelectedPosition(int curSelectedPosition) {
        this.curSelectedPosition = curSelectedPosition;
    }

    public boolean isHasEnterCustomTipPrice() {
        return hasEnterCustomTipPrice;
    }

    public void setHasEnterCustomTipPrice(boolean hasEnterCustomTipPrice) {
        this.hasEnterCustomTipPrice = hasEnterCustomTipPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.otherTip, flags);
        dest.writeInt(this.remoteServerSelectedPosition);
        dest.writeInt(this.curSelectedPosition);
        dest.writeByte(this.hasEnterCustomTipPrice ? (byte) 1 : (byte) 0);
    }

    protected TipBinderModel(Parcel in) {
        super(in);
        this.otherTip = in.readParcelable(TipRatesBean.class.getClassLoader());
        this.remoteServerSelectedPosition = in.readInt();
        // The read overwrites the -1 start value with whatever was written, so a parcelled
        // instance keeps its selection. The two ints must stay in the same order as on the write
        // side.
        this.curSelectedPosition = in.readInt();
        this.hasEnterCustomTipPrice = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TipBinderModel> CREATOR = new Parcelable.Creator<TipBinderModel>() {
        @Override
        public TipBinderModel createFromParcel(Parcel source) {
            return new TipBinderModel(source);
        }

        @Override
        public TipBinderModel[] newArray(int size) {
            return new TipBinderModel[size];
        }
    };
}
