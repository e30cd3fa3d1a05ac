/*
 * Response data holding one int, isExist, which callers read through getIsExist. It is parcelled
 * with the BaseDataBean data first and isExist after, and CREATOR rebuilds it through the Parcel
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.login.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class LoginInviteCheckBean extends BaseDataBean {

    /**
     * Kept as an int, so any int value can arrive here, not only 0 and 1; it is 0 when never set.
     */
    private int isExist;

    public LoginInviteCheckBean() {}


    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isExist);
    }

    protected LoginInviteCheckBean(Parcel in) {
        // Base fields are read before isExist to match the order writeToParcel uses.
        super(in);
        this.isExist = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LoginInviteCheckBean> CREATOR = new Parcelable.Creator<LoginInviteCheckBean>() {
        @Override
        public LoginInviteCheckBean createFromParcel(Parcel source) {
            return new LoginInviteCheckBean(source);
        }

        @Override
        public LoginInviteCheckBean[] newArray(int size) {
            return new LoginInviteCheckBean[size];
        }
    };
}
