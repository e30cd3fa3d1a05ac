/*
 * Second hop of the chained redirection: it holds a target path and its parameters in an
 * ActivityRedirectionModel and, when shown, sends an ActivityRedirectionTrigger with that same
 * target through the view's navigator. Its parcel format is just the nested model, the same shape
 * VipPageRedirectionThreeTrigger uses.
 */
package com.zalnonex.app.pandah4a.ui.account.member.trigger;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.activity.trigger.AbsViewTrigger;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.entity.ActivityRedirectionModel;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class VipPageRedirectionTrigger extends AbsViewTrigger<ActivityRedirectionModel> {

    /**
     * Both arguments are wrapped in one ActivityRedirectionModel, which is the only state this
     * trigger holds.
     */
    public VipPageRedirectionTrigger(@NonNull String nextViewPath, @NonNull BaseViewParams paramsModel) {
        setData(new ActivityRedirectionModel(nextViewPath, paramsModel));
    }

    @Override
    public void showMessage(@NonNull IBaseView<?> activity) {
        // A null model, such as one read back from a parcel that carried null, sends nothing.
        if (getData() == null) {
            return;
        }

        // The last trigger gets the path and params unchanged, so whatever the first hop was built
        // with is what ActivityRedirectionTrigger receives.
        ActivityRedirectionTrigger rotateTrigger = new ActivityRedirectionTrigger(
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
        // CREATOR.
        dest.writeParcelable(this.data, flags);
    }

    protected VipPageRedirectionTrigger(Parcel in) {
        // Reads back the single nested model, using its class loader to find the CREATOR.
        this.data = in.readParcelable(ActivityRedirectionModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<VipPageRedirectionTrigger> CREATOR =
            new Parcelable.Creator<VipPageRedirectionTrigger>() {
        @Override
        public VipPageRedirectionTrigger createFromParcel(Parcel source) {
            return new VipPageRedirectionTrigger(source);
        }

        @Override
        public VipPageRedirectionTrigger[] newArray(int size) {
            return new VipPageRedirectionTrigger[size];
        }
    };
}
