/*
 * Wraps one int flag in a BaseDataBean so it can travel in a Parcel: writeToParcel appends the
 * flag after the parent's fields, and the Parcel constructor reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.other.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class ShowSelectLanguageDataBean extends BaseDataBean {

    private int isShow;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must be written before isShow, because the Parcel constructor reads
        // super first and then the int. Swapping the order on either side would misread every
        // value that follows.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isShow);
    }

    public static final Parcelable.Creator<ShowSelectLanguageDataBean> CREATOR = new Parcelable.Creator<ShowSelectLanguageDataBean>() {
        @Override
        public ShowSelectLanguageDataBean createFromParcel(Parcel source) {
            return new ShowSelectLanguageDataBean(source);
        }

        @Override
        public ShowSelectLanguageDataBean[] newArray(int size) {
            return new ShowSelectLanguageDataBean[size];
        }
    };

    public ShowSelectLanguageDataBean() {
    }

    protected ShowSelectLanguageDataBean(Parcel in) {
        super(in);
        this.isShow = in.readInt();
    }
}
