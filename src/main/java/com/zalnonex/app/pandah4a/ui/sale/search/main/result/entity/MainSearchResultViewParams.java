/*
 * View parameters carrying one int business type for the main search result screen. Parcelling
 * writes the base class state and then the int. CREATOR restores instances through the protected
 * constructor, which reads a single int. The no-arg constructor leaves the type at its default
 * until setBusinessType is called.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class MainSearchResultViewParams extends BaseViewParams {
    /**
     * Java's default of 0 applies until a value is set.
     */
    private int businessType;


    public MainSearchResultViewParams() {
    }


    public int getBusinessType() {
        return businessType;
    }


    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass data as a plain int.
        dest.writeInt(businessType);
    }

    /**
     * Reads one int only and does not call a superclass Parcel constructor.
     */
    protected MainSearchResultViewParams(android.os.Parcel in) {
        businessType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    /**
     * Android calls createFromParcel to restore instances; newArray only allocates an empty typed
     * array.
     */
    public static final Creator<MainSearchResultViewParams> CREATOR = new Creator<MainSearchResultViewParams>() {
        @Override
        public MainSearchResultViewParams createFromParcel(android.os.Parcel in) {
            return new MainSearchResultViewParams(in);
        }

        @Override
        public MainSearchResultViewParams[] newArray(int size) {
            return new MainSearchResultViewParams[size];
        }
    };

}
