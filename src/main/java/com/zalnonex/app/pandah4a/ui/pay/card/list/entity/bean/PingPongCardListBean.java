/*
 * Holds a response's card list and makes it parcelable. Base response fields are written first,
 * then the cards as a typed list. The Parcel constructor reads them back in that order, rebuilding
 * each element with PingPongCardBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class PingPongCardListBean extends BaseDataBean {

    private List<PingPongCardBean> list;

    public List<PingPongCardBean> getList() {
        return list;
    }

    public void setList(List<PingPongCardBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must follow super.writeToParcel, because the constructor reads the base fields before
        // the list. A null list round-trips as null.
        dest.writeTypedList(this.list);
    }

    public PingPongCardListBean() {
    }

    protected PingPongCardListBean(Parcel in) {
        super(in);
        // An empty written list comes back as an empty ArrayList, and a null one comes back as
        // null.
        this.list = in.createTypedArrayList(PingPongCardBean.CREATOR);
    }

    public static final Parcelable.Creator<PingPongCardListBean> CREATOR = new Parcelable.Creator<PingPongCardListBean>() {
        @Override
        public PingPongCardListBean createFromParcel(Parcel source) {
            return new PingPongCardListBean(source);
        }

        @Override
        public PingPongCardListBean[] newArray(int size) {
            return new PingPongCardListBean[size];
        }
    };
}
