/*
 * Holds a target view path and its parameters in an ActivityRedirectionModel. When asked to show,
 * it passes them on as an ActivityRedirectionTrigger sent through the host's navigator. The model
 * is its only state and the only thing written to a Parcel, so a restored trigger can still
 * redirect.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.trigger;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.AbsViewTrigger;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.entity.ActivityRedirectionModel;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class VipPageRedirectionTrigger extends AbsViewTrigger<ActivityRedirectionModel> {

    public VipPageRedirectionTrigger(@NonNull String nextViewPath, @NonNull BaseViewParams nextViewParams) {
        setData(new ActivityRedirectionModel(nextViewPath, nextViewParams));
    }

    @Override
    public void showMessage(@NonNull IBaseView<?> host) {
        // Does nothing when data is null, for example after restoring a parcel that held a null
        // model.
        if (this.getData() != null) {
            final ActivityRedirectionTrigger redirectionTrigger = new ActivityRedirectionTrigger(this.getData().getNextViewPath(), this.getData().getNextViewParams());
            host.getNavi().sendTrigger(redirectionTrigger);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    protected VipPageRedirectionTrigger(Parcel in) {
        // The model's class loader lets readParcelable find and rebuild ActivityRedirectionModel.
        this.data = in.readParcelable(ActivityRedirectionModel.class.getClassLoader());
    }

    /**
     * Lets Android rebuild the trigger from a Parcel and create typed arrays of it.
     */
    public static final Creator<VipPageRedirectionTrigger> CREATOR = new Creator<VipPageRedirectionTrigger>() {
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
