/*
 * Parcelable pair of an int status and a String result, set only through the constructors and read
 * through getters.
 */
package com.zalnonex.app.pandah4a.model.pay;

import android.os.Parcel;
import android.os.Parcelable;

public class PayResult implements Parcelable {

    private int resultStatus;

    private String result;

    public PayResult(int resultStatus, String result) {
        this.resultStatus = resultStatus;
        this.result = result;
    }

    /**
     * Reads in the same order that writeToParcel writes, int first and then string; changing one
     * order without the other misreads the parcel.
     */
    public PayResult(Parcel in) {
        resultStatus = in.readInt();
        result = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<PayResult> CREATOR = new Creator<PayResult>() {
        @Override
        public PayResult createFromParcel(Parcel in) {
            return new PayResult(in);
        }

        @Override
        public PayResult[] newArray(int size) {
            return new PayResult[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultStatus);
        dest.writeString(result);
    }

    public String getResult() {
        return result;
    }

    public int getResultStatus() {
        return resultStatus;
    }
}
