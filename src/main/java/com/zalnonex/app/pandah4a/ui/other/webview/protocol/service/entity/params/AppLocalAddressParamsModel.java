/*
 * Holds one pfPreSale int that travels with an address-saving request, serialized as a single
 * Parcel int. writeToParcel and the protected Parcel constructor must agree on that one-int
 * layout, and CREATOR uses the constructor to rebuild instances.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * @description: 保存地址参数
 */
public class AppLocalAddressParamsModel extends BaseParcelableModel {
    private int pfPreSale;

    public AppLocalAddressParamsModel() {
    }

    public int getPfPreSale() {
        return pfPreSale;
    }

    public void setPfPreSale(int pfPreSale) {
        this.pfPreSale = pfPreSale;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only this int is written, so the Parcel constructor reads exactly one int back. A new
        // field must be added to both methods in the same position.
        dest.writeInt(this.pfPreSale);
    }

    protected AppLocalAddressParamsModel(Parcel in) {
        this.pfPreSale = in.readInt();
    }

    /**
     * createFromParcel hands the parcel to the protected constructor, and newArray only allocates
     * an empty typed array of the requested size.
     */
    public static final Parcelable.Creator<AppLocalAddressParamsModel> CREATOR = new Parcelable.Creator<AppLocalAddressParamsModel>() {
        @Override
        public AppLocalAddressParamsModel createFromParcel(Parcel source) {
            return new AppLocalAddressParamsModel(source);
        }

        @Override
        public AppLocalAddressParamsModel[] newArray(int size) {
            return new AppLocalAddressParamsModel[size];
        }
    };
}
