/*
 * Carries a title and a description into the tip explanation dialog as Parcelable view parameters,
 * with plain getters and setters for both strings.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.tip.explained;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class TipExplainedDialogViewParams extends BaseViewParams {

    /**
     * Either string may be null, because writeString and readString carry null through the parcel
     * unchanged.
     */
    private String description;
    private String title;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Zero means no file descriptors are inside the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TipExplainedDialogViewParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.description);
        dest.writeString(this.title);
    }

    protected TipExplainedDialogViewParams(Parcel in) {
        // description is read before title, the same relative order in which writeToParcel writes
        // them; swapping either side would exchange the two texts.
        this.description = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<TipExplainedDialogViewParams> CREATOR = new Parcelable.Creator<TipExplainedDialogViewParams>() {
        @Override
        public TipExplainedDialogViewParams createFromParcel(Parcel source) {
            return new TipExplainedDialogViewParams(source);
        }

        @Override
        public TipExplainedDialogViewParams[] newArray(int size) {
            return new TipExplainedDialogViewParams[size];
        }
    };
}
