/*
 * Bundles an invitation-check result bean with the phone number and invitation code it belongs to,
 * so the three can be passed between screens as one Parcelable. checkBean is written as a nested
 * Parcelable ahead of the two strings, and the Parcel constructor reads them back in that same
 * order.
 */
package com.zalnonex.app.pandah4a.ui.account.login.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class LoginInviteCheckModel extends BaseParcelableModel {

    private LoginInviteCheckBean checkBean;
    private String phoneNum;
    private String invitationCode;


    public LoginInviteCheckModel(LoginInviteCheckBean checkBean, String phoneNum, String invitationCode) {
        this.checkBean = checkBean;
        this.phoneNum = phoneNum;
        this.invitationCode = invitationCode;
    }

    public LoginInviteCheckBean getCheckBean() {
        return checkBean;
    }

    public void setCheckBean(LoginInviteCheckBean checkBean) {
        this.checkBean = checkBean;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the object's class name along with its data so that
        // readParcelable can recreate it; a null checkBean is written as null and comes back as
        // null.
        dest.writeParcelable(this.checkBean, flags);
        dest.writeString(this.phoneNum);
        dest.writeString(this.invitationCode);
    }

    /**
     * Leaves all three fields null.
     */
    public LoginInviteCheckModel() {
    }

    protected LoginInviteCheckModel(Parcel in) {
        // The LoginInviteCheckBean class loader is passed so the class of the nested object can be
        // resolved during unparcelling.
        this.checkBean = in.readParcelable(LoginInviteCheckBean.class.getClassLoader());
        this.phoneNum = in.readString();
        this.invitationCode = in.readString();
    }

    public static final Parcelable.Creator<LoginInviteCheckModel> CREATOR = new Parcelable.Creator<LoginInviteCheckModel>() {
        @Override
        public LoginInviteCheckModel createFromParcel(Parcel source) {
            return new LoginInviteCheckModel(source);
        }

        @Override
        public LoginInviteCheckModel[] newArray(int size) {
            return new LoginInviteCheckModel[size];
        }
    };
}
