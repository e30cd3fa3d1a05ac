/*
 * Parcelable page parameters with no fields of their own, plus shared bundle key constants. The
 * parcel round trip writes and reads nothing, so CREATOR always rebuilds an empty instance.
 */
package com.zalnonex.app.pandah4a.base.base.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultViewParams extends BaseViewParams {
    public static final String KEY_VIEW_PARAMS = "key_view_params";
    public static final String KEY_LAUNCHER_VIEW_CODE = "launcher_view_code";
    public static final String KEY_LAUNCH_PAGE = "key_launch_page";

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public DefaultViewParams() {
    }

    /**
     * Reads nothing from the parcel, matching writeToParcel, which only delegates to the empty
     * base write.
     */
    protected DefaultViewParams(Parcel in) {
    }

    public static final Parcelable.Creator<DefaultViewParams> CREATOR = new Parcelable.Creator<DefaultViewParams>() {
        @Override
        public DefaultViewParams createFromParcel(Parcel source) {
            return new DefaultViewParams(source);
        }

        @Override
        public DefaultViewParams[] newArray(int size) {
            return new DefaultViewParams[size];
        }
    };
}
