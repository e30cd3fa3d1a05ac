/*
 * Reports the outcome of a Braintree payment. It holds a result code, intended to be SUCCESS, FAIL
 * or CANCEL, plus optional failure code, message and reason strings and an optional result model
 * in data. Instances start from a result code and are filled through setters. writeToParcel and
 * the parcel constructor share the order int, three strings, then the nested parcelable.
 */
package com.ixrotix.panda.android.lib.pay.braintree.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayResultModel;

public class BrainTreePayResult implements Parcelable {

    /**
     * Public failure-code constant that callers can place into failCode; nothing in this class
     * assigns it.
     */
    public final static String PAY_FAIL_CODE_BRAINTREE_SDK_ERROR = "app_android_10086";

    public BrainTreePayResult(int resultCode) {
        this.resultCode = resultCode;
    }

    protected BrainTreePayResult(Parcel in) {
        resultCode = in.readInt();
        failCode = in.readString();
        failMsg = in.readString();
        errorReason = in.readString();
        // The nested model is read with its own class's loader so Android can locate its Creator;
        // data comes back null when null was written.
        data = in.readParcelable(BrainTreePayResultModel.class.getClassLoader());
    }

    public static final Creator<BrainTreePayResult> CREATOR = new Creator<BrainTreePayResult>() {
        @Override
        public BrainTreePayResult createFromParcel(Parcel in) {
            return new BrainTreePayResult(in);
        }

        @Override
        public BrainTreePayResult[] newArray(int size) {
            return new BrainTreePayResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Expected to hold SUCCESS, FAIL or CANCEL; neither the constructor nor the setter checks the
     * value.
     */
    private int resultCode;
    public static final int SUCCESS = 1;
    public static final int FAIL = 2;
    public static final int CANCEL = 3;
    private String failCode;
    private String failMsg;
    private String errorReason;
    private BrainTreePayResultModel data;

    public BrainTreePayResultModel getData() {
        return data;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public String getFailCode() {
        return failCode;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setData(BrainTreePayResultModel data) {
        this.data = data;
    }

    public void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeString(failCode);
        dest.writeString(failMsg);
        dest.writeString(errorReason);
        dest.writeParcelable(data, flags);
    }
}
