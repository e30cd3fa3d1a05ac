/*
 * View parameters handed to the customer service type dialog. They carry the order being asked
 * about and a business type, and travel between components as a Parcelable. The order is written
 * as a nested Parcelable, so the dialog receives a rebuilt UDeskOrderParams, not the caller's
 * object.
 */
package com.zalnonex.app.pandah4a.ui.other.udesk.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskOrderParams;

public class CustomServiceTypeDialogViewParams extends BaseViewParams {

    private UDeskOrderParams orderParams;
    private int businessType;

    /**
     * businessType is not set here, so it stays 0 unless setBusinessType is called.
     */
    public CustomServiceTypeDialogViewParams(UDeskOrderParams orderParams) {
        this.orderParams = orderParams;
    }

    public UDeskOrderParams getOrderParams() {
        return orderParams;
    }

    public void setOrderParams(UDeskOrderParams orderParams) {
        this.orderParams = orderParams;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable also accepts a null orderParams, and readParcelable then gives back
        // null.
        dest.writeParcelable(this.orderParams, flags);
        dest.writeInt(this.businessType);
    }

    /**
     * No-arg form: orderParams stays null and businessType 0.
     */
    public CustomServiceTypeDialogViewParams() {
    }

    protected CustomServiceTypeDialogViewParams(Parcel in) {
        // Needs UDeskOrderParams' class loader so the nested object can be built. Its read must
        // come before readInt, matching the write order.
        this.orderParams = in.readParcelable(UDeskOrderParams.class.getClassLoader());
        this.businessType = in.readInt();
    }

    public static final Parcelable.Creator<CustomServiceTypeDialogViewParams> CREATOR = new Parcelable.Creator<CustomServiceTypeDialogViewParams>() {
        @Override
        public CustomServiceTypeDialogViewParams createFromParcel(Parcel source) {
            return new CustomServiceTypeDialogViewParams(source);
        }

        @Override
        public CustomServiceTypeDialogViewParams[] newArray(int size) {
            return new CustomServiceTypeDialogViewParams[size];
        }
    };
}
