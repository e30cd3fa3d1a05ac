/*
 * Reports the outcome of removing a saved card: a success flag and the pay-type model of that
 * card. It is parcelable, writing the flag as one byte and then the model, and reading them back
 * in the same order.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;

/**
 * 类说明: 删卡结果信息
 */
public class DeleteCardResultModel extends BaseParcelableModel {

    private boolean success;
    /**
     * Declared as the base type, so any BasePayTypeModel subclass can be carried. It may be null
     * when built with the no-argument constructor.
     */
    private BasePayTypeModel payTypeModel;

    public DeleteCardResultModel(boolean success,BasePayTypeModel payTypeModel) {
        this.success = success;
        this.payTypeModel = payTypeModel;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public BasePayTypeModel getPayTypeModel() {
        return payTypeModel;
    }

    public void setPayTypeModel(BasePayTypeModel payTypeModel) {
        this.payTypeModel = payTypeModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as a byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        // writeParcelable records the concrete class name, so a subclass such as
        // BrainTreeV2PayTypeModel is rebuilt as that subclass, not as BasePayTypeModel.
        dest.writeParcelable(this.payTypeModel, flags);
    }

    public DeleteCardResultModel() {
    }

    protected DeleteCardResultModel(Parcel in) {
        this.success = in.readByte() != 0;
        // BasePayTypeModel's class loader is used to find the concrete class named in the parcel,
        // then that class's CREATOR builds the instance.
        this.payTypeModel = in.readParcelable(BasePayTypeModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<DeleteCardResultModel> CREATOR = new Parcelable.Creator<DeleteCardResultModel>() {
        @Override
        public DeleteCardResultModel createFromParcel(Parcel source) {
            return new DeleteCardResultModel(source);
        }

        @Override
        public DeleteCardResultModel[] newArray(int size) {
            return new DeleteCardResultModel[size];
        }
    };
}
