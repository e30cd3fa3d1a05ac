/*
 * Wraps a single scan-and-pay result model so it can be handed to a view as Parcelable parameters.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan.entity.ScanQrPayResultModel;

public class ScanPayQrResultViewParams extends BaseViewParams {

    /**
     * May be null when the no-argument constructor is used.
     */
    private ScanQrPayResultModel model;

    public ScanPayQrResultViewParams(ScanQrPayResultModel model) {
        this.model = model;
    }

    public ScanQrPayResultModel getModel() {
        return model;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the model's class name along with its data, and a null model is
        // written as null.
        dest.writeParcelable(this.model, flags);
    }

    public ScanPayQrResultViewParams() {
    }

    protected ScanPayQrResultViewParams(Parcel in) {
        // Uses the model class's loader to resolve the class name stored by writeParcelable; a
        // null entry comes back as null.
        this.model = in.readParcelable(ScanQrPayResultModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ScanPayQrResultViewParams> CREATOR = new Parcelable.Creator<ScanPayQrResultViewParams>() {
        @Override
        public ScanPayQrResultViewParams createFromParcel(Parcel source) {
            return new ScanPayQrResultViewParams(source);
        }

        @Override
        public ScanPayQrResultViewParams[] newArray(int size) {
            return new ScanPayQrResultViewParams[size];
        }
    };
}
