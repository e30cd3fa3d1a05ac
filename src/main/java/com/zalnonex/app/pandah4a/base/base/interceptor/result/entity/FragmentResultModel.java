/*
 * Reports a result between fragments: the request code given when the target was started, the
 * response code the responder picks, and an optional Bundle of data. It can be written to a Parcel
 * so it can travel in arguments or saved state, and writeToParcel and the Parcel constructor must
 * keep the same field order. Unlike ActivityResultModel, every field has a setter. The no-argument
 * constructor leaves both codes at 0 and result null.
 */
package com.zalnonex.app.pandah4a.base.base.interceptor.result.entity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class FragmentResultModel extends BaseParcelableModel {

    /**
     * startXX 时使用的 requestCode
     */
    private int requestCode;
    /**
     * 响应方使用的 resultCode
     */
    private int responseCode;
    /**
     * 需要携带的数据
     */
    private Bundle result;

    public FragmentResultModel() {
    }

    public FragmentResultModel(int requestCode, int responseCode) {
        this.requestCode = requestCode;
        this.responseCode = responseCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public Bundle getResult() {
        return result;
    }

    public void setResult(Bundle result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "FragmentResultModel{" +
                "requestCode=" + requestCode +
                ", responseCode=" + responseCode +
                ", result=" + result +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.requestCode);
        dest.writeInt(this.responseCode);
        // writeBundle accepts a null result and readBundle then returns null, so a result that was
        // never set survives the round trip as null.
        dest.writeBundle(this.result);
    }

    protected FragmentResultModel(Parcel in) {
        this.requestCode = in.readInt();
        this.responseCode = in.readInt();
        // This class's ClassLoader is used to unmarshal the Bundle's contents, and the read order
        // mirrors writeToParcel exactly.
        this.result = in.readBundle(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<FragmentResultModel> CREATOR = new Parcelable.Creator<FragmentResultModel>() {
        @Override
        public FragmentResultModel createFromParcel(Parcel source) {
            return new FragmentResultModel(source);
        }

        @Override
        public FragmentResultModel[] newArray(int size) {
            return new FragmentResultModel[size];
        }
    };
}
