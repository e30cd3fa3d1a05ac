/*
 * Carries one agreement code as Parcelable screen parameters on the shared view-params base class.
 * The code is set through the constructor or the setter. writeToParcel sends the base class data
 * and then the code. CREATOR rebuilds an instance through the protected Parcel constructor, which
 * reads the code back with readString.
 */
package com.zalnonex.app.pandah4a.ui.account.giftcard.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class GiftCardViewParams extends BaseViewParams {

    public GiftCardViewParams(String agreementCode) {
        this.agreementCode = agreementCode;
    }

    private String agreementCode;

    public String getAgreementCode() {
        return agreementCode;
    }

    public void setAgreementCode(String agreementCode) {
        this.agreementCode = agreementCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString accepts null, so an unset code is still written and comes back as null.
        dest.writeString(this.agreementCode);
    }

    /**
     * The no-argument constructor leaves the agreement code null until setAgreementCode is called.
     */
    public GiftCardViewParams() {
    }

    protected GiftCardViewParams(Parcel in) {
        this.agreementCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GiftCardViewParams> CREATOR = new Parcelable.Creator<GiftCardViewParams>() {
        @Override
        public GiftCardViewParams createFromParcel(Parcel source) {
            return new GiftCardViewParams(source);
        }

        @Override
        public GiftCardViewParams[] newArray(int size) {
            return new GiftCardViewParams[size];
        }
    };
}
