/*
 * Carries parameters into the card payment screen: an int source type fixed at construction, plus
 * two optional result models, one from this package and one from the scan QR package. The result
 * models are set later through setters. The whole object is parcelled so it can pass between
 * screens, and the nested models are written with writeParcelable and read back with their own
 * class loaders.
 */
package com.zalnonex.app.pandah4a.ui.pay.easi.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan.entity.ScanQrPayResultModel;

public class AlvoTroPaymentViewParams extends BaseViewParams {

    private int sourceType;
    private AlvoTroPayResultModel alvoTroPayResultModel;
    private ScanQrPayResultModel payResultModel;

    /**
     * Only the source type is set here; both result models stay null until their setters are
     * called.
     */
    public AlvoTroPaymentViewParams(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public AlvoTroPayResultModel getAlvoTroPayResultModel() {
        return alvoTroPayResultModel;
    }

    public void setAlvoTroPayResultModel(AlvoTroPayResultModel alvoTroPayResultModel) {
        this.alvoTroPayResultModel = alvoTroPayResultModel;
    }

    public ScanQrPayResultModel getPayResultModel() {
        return payResultModel;
    }

    public void setPayResultModel(ScanQrPayResultModel payResultModel) {
        this.payResultModel = payResultModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class state is written before this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.sourceType);
        // Either nested model may be null; writeParcelable records the null and readParcelable
        // returns null for it.
        dest.writeParcelable(this.alvoTroPayResultModel, flags);
        dest.writeParcelable(this.payResultModel, flags);
    }

    public AlvoTroPaymentViewParams() {
    }

    protected AlvoTroPaymentViewParams(Parcel in) {
        this.sourceType = in.readInt();
        // The nested class's loader is passed so the unparcelling code can find that class's
        // CREATOR.
        this.alvoTroPayResultModel = in.readParcelable(AlvoTroPayResultModel.class.getClassLoader());
        this.payResultModel = in.readParcelable(ScanQrPayResultModel.class.getClassLoader());
    }

    /**
     * Framework entry point that rebuilds these params through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<AlvoTroPaymentViewParams> CREATOR = new Parcelable.Creator<AlvoTroPaymentViewParams>() {
        @Override
        public AlvoTroPaymentViewParams createFromParcel(Parcel source) {
            return new AlvoTroPaymentViewParams(source);
        }

        @Override
        public AlvoTroPaymentViewParams[] newArray(int size) {
            return new AlvoTroPaymentViewParams[size];
        }
    };
}
