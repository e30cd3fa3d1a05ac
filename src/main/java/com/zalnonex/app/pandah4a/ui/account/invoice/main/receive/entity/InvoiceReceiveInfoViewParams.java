/*
 * Holds a customer name, an email and an int source code as screen parameters that can travel
 * between Android components in a Parcel. Callers build it with the name and email, can mark where
 * it came from with setFromResource, and read the values back after CREATOR has rebuilt the
 * object. writeToParcel hands the Parcel to BaseViewParams first and then writes the two strings
 * and the int.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.main.receive.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class InvoiceReceiveInfoViewParams extends BaseViewParams {
    // 来自历史记录
    public static final int FROM_HISTORY = 0x00001;

    private String customerName;

    private String userEmail;

    /**
     * An int field defaults to 0, which differs from FROM_HISTORY (1). An instance built with the
     * two-argument or empty constructor and no setFromResource call therefore never matches
     * FROM_HISTORY.
     */
    private int fromResource;

    public InvoiceReceiveInfoViewParams(String customerName, String userEmail) {
        this.customerName = customerName;
        this.userEmail = userEmail;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getFromResource() {
        return fromResource;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setFromResource(int fromResource) {
        this.fromResource = fromResource;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order is name, email, then source code, and the Parcel constructor reads them in
        // exactly this order. writeString accepts null, so an unset string comes back as null
        // rather than failing.
        dest.writeString(this.customerName);
        dest.writeString(this.userEmail);
        dest.writeInt(this.fromResource);
    }

    public InvoiceReceiveInfoViewParams() {}

    protected InvoiceReceiveInfoViewParams(Parcel in) {
        this.customerName = in.readString();
        this.userEmail = in.readString();
        this.fromResource = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InvoiceReceiveInfoViewParams> CREATOR = new Parcelable.Creator<InvoiceReceiveInfoViewParams>() {
        @Override
        public InvoiceReceiveInfoViewParams createFromParcel(Parcel source) {
            return new InvoiceReceiveInfoViewParams(source);
        }

        @Override
        public InvoiceReceiveInfoViewParams[] newArray(int size) {
            return new InvoiceReceiveInfoViewParams[size];
        }
    };
}
