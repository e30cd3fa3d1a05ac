package com.zalnonex.app.pandah4a.ui.other.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * The IM id of a shop (/api/app/user/im/getImId); it opens the chat with that shop.
 */
public class UserImIdDataBean extends BaseDataBean {

    private String imId;

    public String getImId() {
        return imId;
    }

    /**
     * Writes the superclass fields first and then imId. The Parcel constructor reads them back in
     * this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.imId);
    }

    public static final Parcelable.Creator<UserImIdDataBean> CREATOR = new Parcelable.Creator<UserImIdDataBean>() {
        @Override
        public UserImIdDataBean createFromParcel(Parcel source) {
            return new UserImIdDataBean(source);
        }

        @Override
        public UserImIdDataBean[] newArray(int size) {
            return new UserImIdDataBean[size];
        }
    };

    public UserImIdDataBean() {
    }

    protected UserImIdDataBean(Parcel in) {
        super(in);
        this.imId = in.readString();
    }
}
