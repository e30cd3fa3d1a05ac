/*
 * Holds a single client key string inside a network data bean and carries it through an Android
 * Parcel. The inherited fields are written first and the key after them, so the Parcel constructor
 * can read both back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class WorldPayClientKeyBean extends BaseDataBean {

    private String clientKey;

    public WorldPayClientKeyBean() {
    }

    public String getClientKey() {
        return clientKey;
    }

    public void readFromParcel(Parcel in) {
        this.clientKey = in.readString();
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This write must stay after the superclass write, because the protected constructor calls
        // super(in) before it reads this string.
        dest.writeString(this.clientKey);
    }

    protected WorldPayClientKeyBean(Parcel in) {
        super(in);
        this.clientKey = in.readString();
    }

    public static final Creator<WorldPayClientKeyBean> CREATOR = new Creator<WorldPayClientKeyBean>() {
        @Override
        public WorldPayClientKeyBean createFromParcel(Parcel source) {
            return new WorldPayClientKeyBean(source);
        }

        @Override
        public WorldPayClientKeyBean[] newArray(int size) {
            return new WorldPayClientKeyBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
