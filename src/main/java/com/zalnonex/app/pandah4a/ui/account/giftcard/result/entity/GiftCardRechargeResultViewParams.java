/*
 * Holds the outcome of a gift card recharge, a success flag and an error message, as Parcelable
 * screen parameters on the shared view-params base. writeToParcel sends the base data, then the
 * flag, then the message. The Parcel constructor reached through CREATOR reads the flag and then
 * the message, in the same order.
 */
package com.zalnonex.app.pandah4a.ui.account.giftcard.result.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class GiftCardRechargeResultViewParams extends BaseViewParams {

    private boolean success;

    private String errorMsg;

    /**
     * The message is stored as given, and a null message survives the parcel round trip as null.
     */
    public GiftCardRechargeResultViewParams(boolean success, String errorMsg) {
        this.success = success;
        this.errorMsg = errorMsg;
    }


    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag is written as a single byte, with true as 1 and false as 0.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.errorMsg);
    }

    public GiftCardRechargeResultViewParams() {
    }

    protected GiftCardRechargeResultViewParams(Parcel in) {
        // Any nonzero byte reads back as true, so a written 1 restores success and a written 0
        // restores failure.
        this.success = in.readByte() != 0;
        this.errorMsg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GiftCardRechargeResultViewParams> CREATOR = new Parcelable.Creator<GiftCardRechargeResultViewParams>() {
        @Override
        public GiftCardRechargeResultViewParams createFromParcel(Parcel source) {
            return new GiftCardRechargeResultViewParams(source);
        }

        @Override
        public GiftCardRechargeResultViewParams[] newArray(int size) {
            return new GiftCardRechargeResultViewParams[size];
        }
    };
}
