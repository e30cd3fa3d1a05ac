/*
 * Carries the outcome of a started Activity (request code, result code and result Intent) as a
 * value that cannot change after construction and can be written to a Parcel. Callers test it with
 * the is* matchers and read extras through getBundleOp, which is empty when there is no Intent or
 * the Intent has no extras. writeToParcel and the Parcel constructor must write and read fields in
 * the same order. CREATOR is what Android uses to rebuild an instance from a Parcel.
 */
package com.zalnonex.app.pandah4a.base.base.interceptor.result.entity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.Optional;

/**
 * Activity 返回结果的回调实体。
 * <p>
 * {@link #requestCode} {@link #resultCode} {@link #resultIntent}成员创建后不可修改。
 */
public class ActivityResultModel extends BaseParcelableModel {

    /**
     * 请求code
     */
    private final int requestCode;
    /**
     * 返回code
     */
    private final int resultCode;
    /**
     * 结果Intent
     */
    private final Intent resultIntent;

    public ActivityResultModel(int requestCode, int resultCode, Intent resultIntent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.resultIntent = resultIntent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getResultIntent() {
        return resultIntent;
    }

    /**
     * 是否有结果Intent
     */
    public boolean hasResult() {
        // Only the Intent's presence is checked, so a non-null Intent with no extras still counts
        // as a result; use getBundleOp when the extras themselves matter.
        return resultIntent != null;
    }

    public boolean isRequestCode(int requestCode) {
        return this.requestCode == requestCode;
    }

    public boolean isResultCode(int resultCode) {
        return this.resultCode == resultCode;
    }

    /**
     * Both codes must match; for example a model built with (100, -1) matches isResult(100, -1)
     * but not isResult(101, -1) or isResult(100, 0).
     */
    public boolean isResult(int requestCode, int resultCode) {
        return this.requestCode == requestCode && this.resultCode == resultCode;
    }

    public Optional<Bundle> getBundleOp() {
        // The null check on the Intent has to come before getExtras, and ofNullable then covers an
        // Intent that carries no extras.
        return resultIntent == null ? Optional.empty() : Optional.ofNullable(resultIntent.getExtras());
    }

    @Override
    public String toString() {
        return "ActivityResultModel{" +
                "requestCode=" + requestCode +
                ", resultCode=" + resultCode +
                ", resultIntent=" + resultIntent +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is requestCode, resultCode, Intent, and the Parcel constructor reads in
        // exactly this order, so any new field must be added at the same position in both places.
        dest.writeInt(this.requestCode);
        dest.writeInt(this.resultCode);
        dest.writeParcelable(this.resultIntent, flags);
    }

    protected ActivityResultModel(Parcel in) {
        this.requestCode = in.readInt();
        this.resultCode = in.readInt();
        // The Intent's ClassLoader is used to unmarshal the Intent; a null Intent written above
        // comes back as null here.
        this.resultIntent = in.readParcelable(Intent.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityResultModel> CREATOR = new Parcelable.Creator<ActivityResultModel>() {
        @Override
        public ActivityResultModel createFromParcel(Parcel source) {
            return new ActivityResultModel(source);
        }

        @Override
        public ActivityResultModel[] newArray(int size) {
            return new ActivityResultModel[size];
        }
    };

}
