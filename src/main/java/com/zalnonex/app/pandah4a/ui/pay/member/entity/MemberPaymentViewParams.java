/*
 * Bundles what a member payment screen needs: address and city ids, the member card model, member
 * and check-member flags, an action flag and the VIP conversion data. writeToParcel lays out the
 * base data first, then these seven fields, with the two object fields written as nested
 * Parcelables that may be null.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.member.entity.ConvertVipBean;

public class MemberPaymentViewParams extends BaseViewParams {
    /**
     * 地址id
     */
    private long addressConfigId;

    /**
     * 当前城市会员ID
     */
    private long memberCityId;

    /**
     * Parcelled with writeParcelable, so its concrete class name is written too, and it is
     * restored with MemberCardModel's class loader.
     */
    private MemberCardModel memberCardModel;

    /**
     * 是否是会员用户
     */
    private int isMember;

    /**
     * 检测该用户是否为会员接口返回值
     */
    private int isCheckMember;

    /**
     * 用户触发的动作标记
     */
    private int actionFlag;

    /**
     * 会员转化选项数据
     */
    private ConvertVipBean convertVipBean;

    /**
     * Sets only the two ids. The card model and conversion bean stay null, and the three int flags
     * stay 0 until their setters are called.
     */
    public MemberPaymentViewParams(long addressConfigId, long memberCityId) {
        this.addressConfigId = addressConfigId;
        this.memberCityId = memberCityId;
    }

    public long getAddressConfigId() {
        return addressConfigId;
    }

    public void setAddressConfigId(long addressConfigId) {
        this.addressConfigId = addressConfigId;
    }

    public long getMemberCityId() {
        return memberCityId;
    }

    public void setMemberCityId(long memberCityId) {
        this.memberCityId = memberCityId;
    }

    public MemberCardModel getMemberCardModel() {
        return memberCardModel;
    }

    public void setMemberCardModel(MemberCardModel memberCardModel) {
        this.memberCardModel = memberCardModel;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public int getIsCheckMember() {
        return isCheckMember;
    }

    public void setIsCheckMember(int isCheckMember) {
        this.isCheckMember = isCheckMember;
    }

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public ConvertVipBean getConvertVipBean() {
        return convertVipBean;
    }

    public void setConvertVipBean(ConvertVipBean convertVipBean) {
        this.convertVipBean = convertVipBean;
    }

    /**
     * Leaves both ids at 0 and every other field at its default.
     */
    public MemberPaymentViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.addressConfigId);
        dest.writeLong(this.memberCityId);
        // memberCardModel and convertVipBean may be null. writeParcelable writes a null marker,
        // and readParcelable then returns null.
        dest.writeParcelable(this.memberCardModel, flags);
        dest.writeInt(this.isMember);
        dest.writeInt(this.isCheckMember);
        dest.writeInt(this.actionFlag);
        // convertVipBean is the last value written. Any new field must be added at the same
        // position in writeToParcel and in the Parcel constructor.
        dest.writeParcelable(this.convertVipBean, flags);
    }

    protected MemberPaymentViewParams(Parcel in) {
        super();
        this.addressConfigId = in.readLong();
        this.memberCityId = in.readLong();
        this.memberCardModel = in.readParcelable(MemberCardModel.class.getClassLoader());
        this.isMember = in.readInt();
        this.isCheckMember = in.readInt();
        this.actionFlag = in.readInt();
        this.convertVipBean = in.readParcelable(ConvertVipBean.class.getClassLoader());
    }

    /**
     * createFromParcel rebuilds the object on the receiving side, and newArray supplies a typed
     * array when one is needed.
     */
    public static final Parcelable.Creator<MemberPaymentViewParams> CREATOR = new Creator<MemberPaymentViewParams>() {
        @Override
        public MemberPaymentViewParams createFromParcel(Parcel source) {
            return new MemberPaymentViewParams(source);
        }

        @Override
        public MemberPaymentViewParams[] newArray(int size) {
            return new MemberPaymentViewParams[size];
        }
    };
}
