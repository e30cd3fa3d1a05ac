/*
 * Wraps a list of strings, the whitelist, in a Parcelable data bean; the superclass's parcel data
 * goes first, then the list.
 */
package com.zalnonex.app.pandah4a.ui.other.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class ForeignAdvertiseWhiteDataBean extends BaseDataBean {

    /**
     * 白名单列表
     */
    private List<String> list;
    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public ForeignAdvertiseWhiteDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a length marker of -1 and comes back as null, so null survives
        // the round trip. Otherwise each string is written in list order.
        dest.writeStringList(this.list);
    }

    protected ForeignAdvertiseWhiteDataBean(Parcel in) {
        super(in);
        // A non-null list comes back as a new ArrayList, whatever List implementation was set
        // before parceling.
        this.list = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ForeignAdvertiseWhiteDataBean> CREATOR = new Parcelable.Creator<ForeignAdvertiseWhiteDataBean>() {
        @Override
        public ForeignAdvertiseWhiteDataBean createFromParcel(Parcel source) {
            return new ForeignAdvertiseWhiteDataBean(source);
        }

        @Override
        public ForeignAdvertiseWhiteDataBean[] newArray(int size) {
            return new ForeignAdvertiseWhiteDataBean[size];
        }
    };
}
