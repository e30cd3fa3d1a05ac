package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * Result of adding goods to the fresh cart or changing a line's count: a message the server wants
 * shown (empty when none).
 */
public class AddCartResultBean extends BaseDataBean {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.message);
    }

    public AddCartResultBean() {
    }

    protected AddCartResultBean(Parcel in) {
        super(in);
        this.message = in.readString();
    }

    public static final Parcelable.Creator<AddCartResultBean> CREATOR = new Parcelable.Creator<AddCartResultBean>() {
        @Override
        public AddCartResultBean createFromParcel(Parcel source) {
            return new AddCartResultBean(source);
        }

        @Override
        public AddCartResultBean[] newArray(int size) {
            return new AddCartResultBean[size];
        }
    };
}
