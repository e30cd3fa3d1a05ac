/*
 * First hop of a chained page redirection: it stores a target path and its parameters, and when
 * shown on a view it sends a VipPageRedirectionTrigger with the same target through that view's
 * navigator. That trigger then sends an ActivityRedirectionTrigger, so the target passes through
 * two more hand-offs before reaching it. Only the redirection model is parcelled.
 */
package com.zalnonex.app.pandah4a.ui.account.member.trigger;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.activity.trigger.AbsViewTrigger;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.entity.ActivityRedirectionModel;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class VipPageRedirectionThreeTrigger extends AbsViewTrigger<ActivityRedirectionModel> {

    /**
     * Both arguments are wrapped in one ActivityRedirectionModel, which is the only state this
     * trigger holds.
     */
    public VipPageRedirectionThreeTrigger(@NonNull String nextViewPath, @NonNull BaseViewParams paramsModel) {
        setData(new ActivityRedirectionModel(nextViewPath, paramsModel));
    }

    @Override
    public void showMessage(@NonNull IBaseView<?> activity) {
        // A null model, such as one read back from a parcel that carried null, sends nothing.
        if (getData() == null) {
            return;
        }

        // hand the same target over to the next redirection step
        VipPageRedirectionTrigger rotateTrigger = new VipPageRedirectionTrigger(
                getData().getNextViewPath(), getData().getNextViewParams());
        activity.getNavi().sendTrigger(rotateTrigger);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the model is written, with its class name so the Parcel constructor can resolve its
        // CREATOR; no base-class state is parcelled here.
        dest.writeParcelable(this.data, flags);
    }

    protected VipPageRedirectionThreeTrigger(Parcel in) {
        // Reads the single nested model written by writeToParcel, using the model's class loader
        // to find its CREATOR.
        this.data = in.readParcelable(ActivityRedirectionModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<VipPageRedirectionThreeTrigger> CREATOR =
            new Parcelable.Creator<VipPageRedirectionThreeTrigger>() {
        @Override
        public VipPageRedirectionThreeTrigger createFromParcel(Parcel source) {
            return new VipPageRedirectionThreeTrigger(source);
        }

        @Override
        public VipPageRedirectionThreeTrigger[] newArray(int size) {
            return new VipPageRedirectionThreeTrigger[size];
        }
    };
}
