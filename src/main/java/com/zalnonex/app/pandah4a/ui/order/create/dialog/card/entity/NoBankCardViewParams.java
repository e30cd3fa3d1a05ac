/*
 * Holds one flag for a dialog and packs it into a Parcel so it can be passed between screens. The
 * flag is stored as a single byte, 1 for true and 0 for false. readFromParcel and the Parcel
 * constructor both turn any non-zero byte back into true.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.card.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class NoBankCardViewParams extends BaseViewParams {
	private boolean isBraintreeV2VenmoOrPaypalPay;

    public NoBankCardViewParams(boolean isBraintreeV2VenmoOrPaypalPay) {
        this.isBraintreeV2VenmoOrPaypalPay = isBraintreeV2VenmoOrPaypalPay;
    }

    public boolean isBraintreeV2VenmoOrPaypalPay() {
        return isBraintreeV2VenmoOrPaypalPay;
    }

    public void setBraintreeV2VenmoOrPaypalPay(boolean braintreeV2VenmoOrPaypalPay) {
        isBraintreeV2VenmoOrPaypalPay = braintreeV2VenmoOrPaypalPay;
    }

    @Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
        // The boolean is mapped to a byte by hand, so true is written as 1 and false as 0.
        dest.writeByte(this.isBraintreeV2VenmoOrPaypalPay ? (byte) 1 : (byte) 0);
	}

    /**
     * Sets the flag on this existing instance from the parcel's next byte, rather than building a
     * new object as CREATOR does.
     */
    public void readFromParcel(Parcel source) {
        this.isBraintreeV2VenmoOrPaypalPay = source.readByte() != 0;
    }

    public NoBankCardViewParams() {
	}

    protected NoBankCardViewParams(Parcel in) {
        this.isBraintreeV2VenmoOrPaypalPay = in.readByte() != 0;
    }

	public static final Parcelable.Creator<NoBankCardViewParams> CREATOR = new Parcelable.Creator<NoBankCardViewParams>() {
		public NoBankCardViewParams createFromParcel(Parcel source) {
			return new NoBankCardViewParams(source);
		}

		public NoBankCardViewParams[] newArray(int size) {
			return new NoBankCardViewParams[size];
		}
	};

}
