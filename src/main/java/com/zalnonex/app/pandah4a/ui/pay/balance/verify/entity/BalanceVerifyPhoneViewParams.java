/*
 * Carries an int password status for the phone verification screen. writeToParcel adds it after
 * the base class's data, and CREATOR rebuilds instances through the protected Parcel constructor,
 * which reads the int.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.verify.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 手机号验证ViewVM startParams
 *
 */
public class BalanceVerifyPhoneViewParams extends BaseViewParams {
    /**
     * 是否设置了密码
     */
    private int passwordStatus;
    
    /**
     * Sets the status the screen receives; the no-argument constructor leaves it at 0.
     */
    public BalanceVerifyPhoneViewParams(int passwordStatus) {
        this.passwordStatus = passwordStatus;
    }
    
    public int getPasswordStatus() {
        return passwordStatus;
    }
    
    public void setPasswordStatus(int passwordStatus) {
        this.passwordStatus = passwordStatus;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.passwordStatus);
    }
    
    public BalanceVerifyPhoneViewParams() {
    }
    
    /**
     * Reads the single int from the parcel's current position.
     */
    protected BalanceVerifyPhoneViewParams(Parcel in) {
        this.passwordStatus = in.readInt();
    }
    
    /**
     * Parcelable requires this static CREATOR; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<BalanceVerifyPhoneViewParams> CREATOR = new Parcelable.Creator<BalanceVerifyPhoneViewParams>() {
        @Override
        public BalanceVerifyPhoneViewParams createFromParcel(Parcel source) {
            return new BalanceVerifyPhoneViewParams(source);
        }
        
        @Override
        public BalanceVerifyPhoneViewParams[] newArray(int size) {
            return new BalanceVerifyPhoneViewParams[size];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }
}
