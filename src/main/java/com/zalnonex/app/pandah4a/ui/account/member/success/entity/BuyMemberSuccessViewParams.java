/*
 * Wraps one BuyMemberSuccessBean as page parameters and writes it as a single nested Parcelable
 * after the base parameters. The bean may be null, and writeParcelable and readParcelable carry a
 * null through as null.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class BuyMemberSuccessViewParams extends BaseViewParams {
    private BuyMemberSuccessBean memberSuccessBean;

    /**
     * For opening a page with a bean already in hand; the no-argument constructor leaves the bean
     * null until setMemberSuccessBean is called.
     */
    public BuyMemberSuccessViewParams(BuyMemberSuccessBean memberSuccessBean) {
        this.memberSuccessBean = memberSuccessBean;
    }

    public BuyMemberSuccessBean getMemberSuccessBean() {
        return memberSuccessBean;
    }

    public void setMemberSuccessBean(BuyMemberSuccessBean memberSuccessBean) {
        this.memberSuccessBean = memberSuccessBean;
    }

    public BuyMemberSuccessViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The nested bean is written together with its class name, so readParcelable can find
        // BuyMemberSuccessBean.CREATOR when reading.
        dest.writeParcelable(this.memberSuccessBean, flags);
    }

    protected BuyMemberSuccessViewParams(Parcel in) {
        // The bean's own class loader is passed so the nested CREATOR can be resolved when the
        // parcel is read back.
        this.memberSuccessBean = in.readParcelable(BuyMemberSuccessBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<BuyMemberSuccessViewParams> CREATOR = new Parcelable.Creator<BuyMemberSuccessViewParams>() {
        @Override
        public BuyMemberSuccessViewParams createFromParcel(Parcel source) {
            return new BuyMemberSuccessViewParams(source);
        }

        @Override
        public BuyMemberSuccessViewParams[] newArray(int size) {
            return new BuyMemberSuccessViewParams[size];
        }
    };
}
