/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a round trip through CREATOR gives a new empty instance.
 */
package com.ixrotix.panda.android.lib.pay.stripe.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StripeBindCardBean implements Parcelable {

    public StripeBindCardBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected StripeBindCardBean(Parcel in) {
    }

    /**
     * createFromParcel takes no data from the source. newArray supplies typed arrays when a parcel
     * holds an array of these beans.
     */
    public static final Parcelable.Creator<StripeBindCardBean> CREATOR = new Parcelable.Creator<StripeBindCardBean>() {
        @Override
        public StripeBindCardBean createFromParcel(Parcel source) {
            return new StripeBindCardBean(source);
        }

        @Override
        public StripeBindCardBean[] newArray(int size) {
            return new StripeBindCardBean[size];
        }
    };
}
