/*
 * Wraps one MemberCombinedTipsAndPopupBean as view parameters so it can be passed inside a Parcel
 * between Android screens or dialogs. An instance is built with the bean, built empty and filled
 * through the setter, or rebuilt by CREATOR from a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.dialog.member.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberCombinedTipsAndPopupBean;

public class MemberOpenTipViewParams extends BaseViewParams {

    private MemberCombinedTipsAndPopupBean memberCombinedTipsAndPopup;

    public MemberOpenTipViewParams(MemberCombinedTipsAndPopupBean memberCombinedTipsAndPopup) {
        this.memberCombinedTipsAndPopup = memberCombinedTipsAndPopup;
    }

    public MemberCombinedTipsAndPopupBean getMemberCombinedTipsAndPopup() {
        return memberCombinedTipsAndPopup;
    }

    public void setMemberCombinedTipsAndPopup(
            MemberCombinedTipsAndPopupBean memberCombinedTipsAndPopup) {
        this.memberCombinedTipsAndPopup = memberCombinedTipsAndPopup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the bean's class name before its fields, so a null bean is
        // written too and comes back as null.
        dest.writeParcelable(this.memberCombinedTipsAndPopup, flags);
    }

    public MemberOpenTipViewParams() {
    }

    protected MemberOpenTipViewParams(Parcel in) {
        // The bean's class loader lets the framework load the stored class name when it rebuilds
        // the bean.
        this.memberCombinedTipsAndPopup = in.readParcelable(
                MemberCombinedTipsAndPopupBean.class.getClassLoader());
    }

    public static final Creator<MemberOpenTipViewParams> CREATOR = new Creator<MemberOpenTipViewParams>() {
        @Override
        public MemberOpenTipViewParams createFromParcel(Parcel source) {
            return new MemberOpenTipViewParams(source);
        }

        @Override
        public MemberOpenTipViewParams[] newArray(int size) {
            return new MemberOpenTipViewParams[size];
        }
    };
}
