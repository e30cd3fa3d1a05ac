package com.zalnonex.app.pandah4a.ui.other.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * Whether the item asked for by key (e.g. the invoice entry) is shown.
 */
public class ShowItemBean extends BaseDataBean {

    private boolean show;

    public ShowItemBean() {
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.show ? (byte) 1 : (byte) 0);
    }

    protected ShowItemBean(Parcel in) {
        super(in);
        this.show = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ShowItemBean> CREATOR = new Parcelable.Creator<ShowItemBean>() {
        @Override
        public ShowItemBean createFromParcel(Parcel source) {
            return new ShowItemBean(source);
        }

        @Override
        public ShowItemBean[] newArray(int size) {
            return new ShowItemBean[size];
        }
    };
}
