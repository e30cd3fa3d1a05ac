/*
 * Carries a member refund info bean as the parameters for a view, as a Parcelable so it can pass
 * between components. The bean is set through the constructor or setter and written after the
 * parent's own state.
 */
package com.zalnonex.app.pandah4a.ui.account.member.record.dialog.refund.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.member.record.entity.MemberRefundInfoDataBean;

public class MemberRefundInfoViewParams extends BaseViewParams {
    private MemberRefundInfoDataBean refundInfoBean;

    public MemberRefundInfoViewParams(MemberRefundInfoDataBean refundInfoBean) {
        this.refundInfoBean = refundInfoBean;
    }

    protected MemberRefundInfoViewParams(Parcel in) {
        // readParcelable resolves the bean's class through this class loader and returns null if a
        // null bean was written.
        this.refundInfoBean = in.readParcelable(MemberRefundInfoDataBean.class.getClassLoader());
    }

    /**
     * Android rebuilds instances through this public static field, which must be named CREATOR.
     */
    public static final Parcelable.Creator<MemberRefundInfoViewParams> CREATOR = new Parcelable.Creator<MemberRefundInfoViewParams>() {
        @Override
        public MemberRefundInfoViewParams createFromParcel(Parcel in) {
            return new MemberRefundInfoViewParams(in);
        }

        @Override
        public MemberRefundInfoViewParams[] newArray(int size) {
            return new MemberRefundInfoViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public MemberRefundInfoDataBean getRefundInfoBean() {
        return refundInfoBean;
    }

    public void setRefundInfoBean(MemberRefundInfoDataBean refundInfoBean) {
        this.refundInfoBean = refundInfoBean;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's state is written before the bean.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.refundInfoBean, flags);
    }

    /**
     * Leaves refundInfoBean null until setRefundInfoBean is called.
     */
    public MemberRefundInfoViewParams() {
    }
}
