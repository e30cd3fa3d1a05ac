/*
 * Passes one MemberChangedTipDataBean to the member benefit tip dialog as a Parcelable.
 * writeToParcel adds the data bean after the base class data, and CREATOR rebuilds the params
 * through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog.tip.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class MemberBenefitTipViewParams extends BaseViewParams {

    private MemberChangedTipDataBean changedTipDataBean;

    /**
     * The bean is kept by reference, so later changes to it show here until the params are
     * parcelled.
     */
    public MemberBenefitTipViewParams(MemberChangedTipDataBean changedTipDataBean) {
        this.changedTipDataBean = changedTipDataBean;
    }

    public MemberChangedTipDataBean getChangedTipDataBean() {
        return changedTipDataBean;
    }

    public void setChangedTipDataBean(MemberChangedTipDataBean changedTipDataBean) {
        this.changedTipDataBean = changedTipDataBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the bean's class name with its contents, so a null bean is
        // allowed. The reader uses MemberChangedTipDataBean's class loader to recreate it through
        // that class's CREATOR.
        dest.writeParcelable(this.changedTipDataBean, flags);
    }

    public MemberBenefitTipViewParams() {
    }

    protected MemberBenefitTipViewParams(Parcel in) {
        this.changedTipDataBean = in.readParcelable(MemberChangedTipDataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MemberBenefitTipViewParams> CREATOR = new Parcelable.Creator<MemberBenefitTipViewParams>() {
        @Override
        public MemberBenefitTipViewParams createFromParcel(Parcel source) {
            return new MemberBenefitTipViewParams(source);
        }

        @Override
        public MemberBenefitTipViewParams[] newArray(int size) {
            return new MemberBenefitTipViewParams[size];
        }
    };
}
