/*
 * Carries what the open-membership screen is started with: an address config id, an action flag,
 * whether to hide the pay button, whether to show the redeem entry, and a redeem code. It crosses
 * component boundaries as a Parcelable built through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.account.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class OpenVipViewParams extends BaseViewParams {

    /**
     * The flags are plain ints, and setActionFlag does not check them; a fresh object has
     * actionFlag 0, which matches neither constant.
     */
    public static final int FLAG_ACTION_RENEW = 1;
    public static final int FLAG_ACTION_AGAIN_OPEN = 2;

    /**
     * 地址配置id
     */
    private long addressConfigId;

    /**
     * 行为标识，1-续费 2-再次开通
     */
    private int actionFlag;

    /**
     * true 不显示开通会员支付按钮
     */
    private boolean isUnShowPayBtn;

    /**
     * true 显示兑换VIP
     */
    private boolean isShowConvertVip;

    /**
     * 兑换码
     */
    private String vipCdKey;

    public OpenVipViewParams() {

    }

    /**
     * Used when only the address config id is known; the other fields keep their defaults: flag 0,
     * both booleans false and vipCdKey null.
     */
    public OpenVipViewParams( long addressConfigId ) {
        this.addressConfigId = addressConfigId;
    }

    public long getAddressConfigId() {
        return addressConfigId;
    }

    public void setAddressConfigId( long addressConfigId ) {
        this.addressConfigId = addressConfigId;
    }

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag( int actionFlag ) {
        this.actionFlag = actionFlag;
    }

    public boolean isUnShowPayBtn() {
        return isUnShowPayBtn;
    }

    public void setUnShowPayBtn( boolean unShowPayBtn ) {
        isUnShowPayBtn = unShowPayBtn;
    }

    public boolean isShowConvertVip() {
        return isShowConvertVip;
    }

    public void setShowConvertVip( boolean showConvertVip ) {
        isShowConvertVip = showConvertVip;
    }

    public String getVipCdKey() {
        return vipCdKey;
    }

    public void setVipCdKey( String vipCdKey ) {
        this.vipCdKey = vipCdKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        super.writeToParcel( dest, flags );
        // The order is addressConfigId, actionFlag, the two booleans, then vipCdKey; the Parcel
        // constructor reads these five values in the same sequence.
        dest.writeLong( this.addressConfigId );
        dest.writeInt( this.actionFlag );
        // Each boolean is written as one byte, 1 for true and 0 for false. On reading, any nonzero
        // byte counts as true.
        dest.writeByte( this.isUnShowPayBtn ? ( byte ) 1 : ( byte ) 0 );
        dest.writeByte( this.isShowConvertVip ? ( byte ) 1 : ( byte ) 0 );
        dest.writeString( this.vipCdKey );
    }

    protected OpenVipViewParams( Parcel in ) {
        this.addressConfigId = in.readLong();
        this.actionFlag = in.readInt();
        this.isUnShowPayBtn = in.readByte() != 0;
        this.isShowConvertVip = in.readByte() != 0;
        this.vipCdKey = in.readString();
    }

    public static final Parcelable.Creator<OpenVipViewParams> CREATOR = new Parcelable.Creator<OpenVipViewParams>() {
        @Override
        public OpenVipViewParams createFromParcel( Parcel source ) {
            // Hands the parcel to the protected constructor; newArray returns an array of nulls of
            // the given size.
            return new OpenVipViewParams( source );
        }

        @Override
        public OpenVipViewParams[] newArray( int size ) {
            return new OpenVipViewParams[size];
        }
    };
}
