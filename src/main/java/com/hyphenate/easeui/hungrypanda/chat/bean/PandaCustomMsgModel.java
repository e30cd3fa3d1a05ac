/*
 * Bundles a custom chat message's integer type with an optional order card, a safety-tip object
 * and a plain-text tip, and makes the bundle Parcelable. The two nested objects are written with
 * writeParcelable, which also stores their class name. The Parcel constructor then rebuilds them
 * through the matching creator, found with the class loader it passes in. Writing and reading must
 * list the four values in the same order.
 */
package com.hyphenate.easeui.hungrypanda.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PandaCustomMsgModel implements Parcelable {
    private int msgType;
    private PandaOrderInfoModel orderInfo;

    public PandaCustomMsgModel() {

    }

    public int getMsgType() {
        return msgType;
    }

    public PandaOrderInfoModel getOrderInfo() {
        return orderInfo;
    }

    public SafeTipMode getSafeTip() {
        return safeTip;
    }

    public String getSampleTip() {
        return sampleTip;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setOrderInfo(PandaOrderInfoModel orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setSafeTip(SafeTipMode safeTip) {
        this.safeTip = safeTip;
    }

    public void setSampleTip(String sampleTip) {
        this.sampleTip = sampleTip;
    }

    /**
     * These fields are declared after the accessors but work like the others; they start null when
     * the no-argument constructor is used.
     */
    private SafeTipMode safeTip;
    private String sampleTip;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.msgType);
        // A null orderInfo or safeTip is allowed here. writeParcelable writes a null marker, and
        // readParcelable returns null for it.
        dest.writeParcelable(this.orderInfo, flags);
        dest.writeParcelable(this.safeTip, flags);
        dest.writeString(this.sampleTip);
    }

    protected PandaCustomMsgModel(Parcel in) {
        this.msgType = in.readInt();
        // Passing the model class's own loader lets the parcel resolve app classes that the
        // default framework loader may not see.
        this.orderInfo = in.readParcelable(PandaOrderInfoModel.class.getClassLoader());
        this.safeTip = in.readParcelable(SafeTipMode.class.getClassLoader());
        this.sampleTip = in.readString();
    }

    public static final Parcelable.Creator<PandaCustomMsgModel> CREATOR = new Parcelable.Creator<PandaCustomMsgModel>() {
        @Override
        public PandaCustomMsgModel createFromParcel(Parcel source) {
            return new PandaCustomMsgModel(source);
        }

        @Override
        public PandaCustomMsgModel[] newArray(int size) {
            return new PandaCustomMsgModel[size];
        }
    };
}
