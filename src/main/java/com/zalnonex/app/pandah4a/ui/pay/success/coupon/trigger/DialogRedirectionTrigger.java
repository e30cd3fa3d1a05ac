/*
 * Wraps a DialogRedirectionModel in a view trigger that, when shown on a view, opens the model's
 * path with its params through the view's navigator. The trigger is itself Parcelable: only the
 * wrapped model is written, and the Parcel constructor reads it back for the CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.coupon.trigger;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.activity.trigger.AbsViewTrigger;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class DialogRedirectionTrigger extends AbsViewTrigger<DialogRedirectionModel> {


    public DialogRedirectionTrigger(DialogRedirectionModel data) {
        super(data);
    }

    @Override
    public void showMessage(@NonNull IBaseView<?> view) {
        // With no model there is no destination, so nothing is opened.
        if (getData() != null) {
            // The navigation result is not needed here.
            view.getNavi().navigateForResult(getData().getPath(), getData().getParams(), (requestCode, resultCode, data1) -> {
            });
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the model is written, and the Parcel constructor reads back exactly this one value.
        dest.writeParcelable(this.data, flags);
    }

    public DialogRedirectionTrigger() {
    }

    protected DialogRedirectionTrigger(Parcel in) {
        // DialogRedirectionModel's class loader lets readParcelable locate that class's CREATOR.
        this.data = in.readParcelable(DialogRedirectionModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<DialogRedirectionTrigger> CREATOR = new Parcelable.Creator<DialogRedirectionTrigger>() {
        @Override
        public DialogRedirectionTrigger createFromParcel(Parcel source) {
            return new DialogRedirectionTrigger(source);
        }

        @Override
        public DialogRedirectionTrigger[] newArray(int size) {
            return new DialogRedirectionTrigger[size];
        }
    };
}
