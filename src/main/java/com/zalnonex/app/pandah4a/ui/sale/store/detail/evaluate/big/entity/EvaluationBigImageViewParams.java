/*
 * Carries one image URL as Parcelable view parameters, written as a string after the base class's
 * output. It can be rebuilt through CREATOR, which makes a new instance, or in place on an
 * existing instance through readFromParcel.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.big.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class EvaluationBigImageViewParams extends BaseViewParams {

    public static final Parcelable.Creator<EvaluationBigImageViewParams> CREATOR = new Parcelable.Creator<EvaluationBigImageViewParams>() {
        @Override
        public EvaluationBigImageViewParams createFromParcel(Parcel source) {
            return new EvaluationBigImageViewParams(source);
        }

        @Override
        public EvaluationBigImageViewParams[] newArray(int size) {
            return new EvaluationBigImageViewParams[size];
        }
    };
    private String imageUrl;

    public EvaluationBigImageViewParams(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Leaves imageUrl null until it is set.
     */
    public EvaluationBigImageViewParams() {

    }

    protected EvaluationBigImageViewParams(Parcel in) {
        this.imageUrl = in.readString();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Overwrites imageUrl on this instance with the next string in the parcel and reads nothing
     * else.
     */
    public void readFromParcel(Parcel source) {
        this.imageUrl = source.readString();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
