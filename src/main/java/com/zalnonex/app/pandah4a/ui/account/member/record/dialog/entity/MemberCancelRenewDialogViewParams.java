/*
 * Carries one MemberAutoRenewBean as a dialog's view params so it can cross an Android Parcel,
 * with CREATOR rebuilding it on the reading side.
 */
package com.zalnonex.app.pandah4a.ui.account.member.record.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.member.record.entity.MemberAutoRenewBean;

public class MemberCancelRenewDialogViewParams extends BaseViewParams {

    /**
     * May be null, since the no-arg constructor leaves it unset, and
     * writeParcelable/readParcelable carry a null through as null.
     */
    private MemberAutoRenewBean memberAutoRenew;

    public MemberCancelRenewDialogViewParams(MemberAutoRenewBean memberAutoRenew) {
        this.memberAutoRenew = memberAutoRenew;
    }

    public MemberAutoRenewBean getMemberAutoRenew() {
        return memberAutoRenew;
    }

    public void setMemberAutoRenew(MemberAutoRenewBean memberAutoRenew) {
        this.memberAutoRenew = memberAutoRenew;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable also records the bean's class name, so the reading side needs a class
        // loader that can see MemberAutoRenewBean, which the Parcel constructor supplies.
        dest.writeParcelable(this.memberAutoRenew, flags);
    }

    public MemberCancelRenewDialogViewParams() {
    }

    protected MemberCancelRenewDialogViewParams(Parcel in) {
        this.memberAutoRenew = in.readParcelable(MemberAutoRenewBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MemberCancelRenewDialogViewParams> CREATOR = new Parcelable.Creator<MemberCancelRenewDialogViewParams>() {
        @Override
        public MemberCancelRenewDialogViewParams createFromParcel(Parcel source) {
            return new MemberCancelRenewDialogViewParams(source);
        }

        @Override
        public MemberCancelRenewDialogViewParams[] newArray(int size) {
            return new MemberCancelRenewDialogViewParams[size];
        }
    };
}
