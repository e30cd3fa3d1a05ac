/*
 * Holds the outcome of an evaluation submit as two flags and carries them through an Android
 * Parcel. The one-argument constructor sets only the success flag, so the dialog flag stays false
 * until setShowAppEvaluateDialog is called. writeToParcel and the Parcel constructor must keep the
 * same field order, or the flags swap on the way back.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class EvalResultStatusModel extends BaseParcelableModel {
    private boolean isSuccess;
    private boolean isShowAppEvaluateDialog;

    public EvalResultStatusModel(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isShowAppEvaluateDialog() {
        return isShowAppEvaluateDialog;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setShowAppEvaluateDialog(boolean showAppEvaluateDialog) {
        isShowAppEvaluateDialog = showAppEvaluateDialog;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is stored as one byte, 1 for true and 0 for false, with success first and
        // the dialog flag second.
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowAppEvaluateDialog ? (byte) 1 : (byte) 0);
    }

    public EvalResultStatusModel() {
    }

    protected EvalResultStatusModel(Parcel in) {
        // Any nonzero byte reads as true: a stored 1 gives true and a stored 0 gives false,
        // matching what writeToParcel wrote.
        this.isSuccess = in.readByte() != 0;
        this.isShowAppEvaluateDialog = in.readByte() != 0;
    }

    public static final Parcelable.Creator<EvalResultStatusModel> CREATOR = new Parcelable.Creator<EvalResultStatusModel>() {
        @Override
        public EvalResultStatusModel createFromParcel(Parcel source) {
            return new EvalResultStatusModel(source);
        }

        @Override
        public EvalResultStatusModel[] newArray(int size) {
            return new EvalResultStatusModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
