/*
 * A view trigger that holds a scanned code and, when it fires, hands that code to
 * WebProtocolUtils.callTopPage. It ignores the target view it is given. It is Parcelable, so it
 * can travel with an activity. Only the code string goes into the parcel, and the parcel
 * constructor reads it back. CREATOR calls that constructor to rebuild instances.
 */
package com.zalnonex.app.pandah4a.ui.other.scan.trigger;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.activity.trigger.AbsViewTrigger;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.entity.ActivityRedirectionModel;
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class ScanCodeRedirectionDeepLinkTrigger extends AbsViewTrigger<ActivityRedirectionModel> {
    /**
     * This is the only state, and it is the one value written to and read from the parcel.
     */
    private String code;

    public ScanCodeRedirectionDeepLinkTrigger(String code) {
        this.code = code;
    }

    @Override
    public void showMessage(@NonNull IBaseView<?> target) {
        // The target view is not used; only the stored code is passed on.
        WebProtocolUtils.callTopPage(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike a subclass that calls super, this writes only the code field to the parcel.
        dest.writeString(this.code);
    }

    /**
     * This constructor leaves the code null until it is restored from a parcel.
     */
    public ScanCodeRedirectionDeepLinkTrigger() {
    }

    protected ScanCodeRedirectionDeepLinkTrigger(Parcel in) {
        // This reads back the single string written in writeToParcel.
        this.code = in.readString();
    }

    /**
     * Android uses this creator to rebuild the trigger after it has been parcelled, and to
     * allocate arrays of it.
     */
    public static final Parcelable.Creator<ScanCodeRedirectionDeepLinkTrigger> CREATOR = new Parcelable.Creator<ScanCodeRedirectionDeepLinkTrigger>() {
        @Override
        public ScanCodeRedirectionDeepLinkTrigger createFromParcel(Parcel source) {
            return new ScanCodeRedirectionDeepLinkTrigger(source);
        }

        @Override
        public ScanCodeRedirectionDeepLinkTrigger[] newArray(int size) {
            return new ScanCodeRedirectionDeepLinkTrigger[size];
        }
    };
}
