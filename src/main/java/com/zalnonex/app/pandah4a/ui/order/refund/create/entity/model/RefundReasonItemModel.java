/*
 * Represents one refund reason the user can pick. It holds the reason text and id, two int
 * settings (refundReasonRequired and refundImgRequired) that are stored and returned unchanged,
 * and a selection flag that setSelected changes. All five fields, including the selection flag,
 * are written to and read from a Parcel in one fixed order. A selection therefore survives being
 * passed between components. CREATOR turns parcels back into instances through the protected
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class RefundReasonItemModel extends BaseParcelableModel {

    private boolean isSelected;
    private String reason;
    private String reasonId;
    private int refundReasonRequired;
    private int refundImgRequired;

    /**
     * A new instance is unselected and has null strings and zero settings until the setters run.
     */
    public RefundReasonItemModel() {
    }

    public String getReason() {
        return reason;
    }

    public String getReasonId() {
        return reasonId;
    }

    public int getRefundImgRequired() {
        return refundImgRequired;
    }

    public int getRefundReasonRequired() {
        return refundReasonRequired;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setRefundImgRequired(int refundImgRequired) {
        this.refundImgRequired = refundImgRequired;
    }

    public void setRefundReasonRequired(int refundReasonRequired) {
        this.refundReasonRequired = refundReasonRequired;
    }

    /**
     * The accessor pair is isSelected/setSelected; the parameter name differs from the field's.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as one byte, 1 for true and 0 for false, ahead of the two strings and
        // two ints.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.reason);
        dest.writeString(this.reasonId);
        dest.writeInt(this.refundReasonRequired);
        dest.writeInt(this.refundImgRequired);
    }

    protected RefundReasonItemModel(Parcel in) {
        // Any nonzero byte reads back as true, so a stored 1 restores a selected item and 0 an
        // unselected one. The reads that follow must keep writeToParcel's order.
        this.isSelected = in.readByte() != 0;
        this.reason = in.readString();
        this.reasonId = in.readString();
        this.refundReasonRequired = in.readInt();
        this.refundImgRequired = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RefundReasonItemModel> CREATOR = new Parcelable.Creator<RefundReasonItemModel>() {
        @Override
        public RefundReasonItemModel createFromParcel(Parcel source) {
            return new RefundReasonItemModel(source);
        }

        @Override
        public RefundReasonItemModel[] newArray(int size) {
            return new RefundReasonItemModel[size];
        }
    };
}
