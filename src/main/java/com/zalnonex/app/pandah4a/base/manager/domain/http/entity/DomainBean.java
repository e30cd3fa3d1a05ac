/*
 * Carries a single boolean flag from a server response and parcels it as one byte. It also reports
 * itself through IServerResult.
 */
package com.zalnonex.app.pandah4a.base.manager.domain.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.base.net.observer.IServerResult;

public class DomainBean extends BaseParcelableBean implements IServerResult {
    private boolean flag;

    public DomainBean() {
    }

    public boolean isFlag() {
        return flag;
    }

    public void readFromParcel(Parcel in) {
        // Decodes the same byte layout as the Parcel constructor, so any nonzero byte reads as
        // true.
        this.flag = in.readByte() != 0;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes true as 1 and false as 0, in the single byte both readers expect.
        dest.writeByte(this.flag ? (byte) 1 : (byte) 0);
    }

    protected DomainBean(Parcel in) {
        this.flag = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isLogicOk() {
        // Returns true whatever flag holds, so this check never rejects a DomainBean.
        return true;
    }

    public static final Parcelable.Creator<DomainBean> CREATOR = new Parcelable.Creator<DomainBean>() {
        @Override
        public DomainBean createFromParcel(Parcel source) {
            return new DomainBean(source);
        }

        @Override
        public DomainBean[] newArray(int size) {
            return new DomainBean[size];
        }
    };
}
