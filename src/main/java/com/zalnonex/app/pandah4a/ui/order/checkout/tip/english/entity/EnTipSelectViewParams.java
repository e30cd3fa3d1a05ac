/*
 * Serializable parameters for the tip selection screen: a tip data object plus two flags, one for
 * whether custom tip input is allowed and one named for weak display of a temporary tip. Callers
 * fill it with the no-argument constructor and the setters rather than through a constructor. It
 * travels as a Parcelable: the nested object is written as a Parcelable and the flags as single
 * bytes, and CREATOR rebuilds it.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tip.english.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipsClassBean;

public class EnTipSelectViewParams extends BaseViewParams {
    private TipsClassBean tipBean;
    private boolean isAllowCustomInputTip;
    private boolean isWeakShowTemporaryTip;

    public TipsClassBean getTipBean() {
        return tipBean;
    }

    public boolean isAllowCustomInputTip() {
        return isAllowCustomInputTip;
    }

    public boolean isWeakShowTemporaryTip() {
        return isWeakShowTemporaryTip;
    }

    public void setAllowCustomInputTip(boolean allowCustomInputTip) {
        isAllowCustomInputTip = allowCustomInputTip;
    }

    public void setTipBean(TipsClassBean tipBean) {
        this.tipBean = tipBean;
    }

    public void setWeakShowTemporaryTip(boolean weakShowTemporaryTip) {
        this.isWeakShowTemporaryTip = weakShowTemporaryTip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable also writes the nested object's class name, which readParcelable uses to
        // rebuild it; a null tipBean is allowed and comes back as null.
        dest.writeParcelable(this.tipBean, flags);
        dest.writeByte(this.isAllowCustomInputTip ? (byte) 1 : (byte) 0);
        // Each flag becomes one byte, 1 or 0, and is read back with != 0, in the same order as
        // written.
        dest.writeByte(this.isWeakShowTemporaryTip ? (byte) 1 : (byte) 0);
    }

    public EnTipSelectViewParams() {
    }

    protected EnTipSelectViewParams(Parcel in) {
        // The class loader of TipsClassBean is passed so that readParcelable can find the nested
        // class when it rebuilds it.
        this.tipBean = in.readParcelable(TipsClassBean.class.getClassLoader());
        this.isAllowCustomInputTip = in.readByte() != 0;
        this.isWeakShowTemporaryTip = in.readByte() != 0;
    }

    public static final Parcelable.Creator<EnTipSelectViewParams> CREATOR = new Parcelable.Creator<EnTipSelectViewParams>() {
        @Override
        public EnTipSelectViewParams createFromParcel(Parcel source) {
            return new EnTipSelectViewParams(source);
        }

        @Override
        public EnTipSelectViewParams[] newArray(int size) {
            return new EnTipSelectViewParams[size];
        }
    };
}
