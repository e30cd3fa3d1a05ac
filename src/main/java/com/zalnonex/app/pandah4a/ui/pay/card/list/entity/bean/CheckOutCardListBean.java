/*
 * Carries a response's card list and parcels it as a single typed list. On read, each element is
 * rebuilt with CheckOutCardBean.CREATOR, so each card restores its own base fields and strings.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class CheckOutCardListBean extends BaseDataBean {

    private List<CheckOutCardBean> list;

    public List<CheckOutCardBean> getList() {
        return list;
    }

    public void setList(List<CheckOutCardBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and read back as null. An empty list is read back as
        // an empty ArrayList.
        dest.writeTypedList(this.list);
    }

    public CheckOutCardListBean() {
    }

    protected CheckOutCardListBean(Parcel in) {
        // Reads exactly what writeToParcel above wrote, the typed list and nothing before it.
        this.list = in.createTypedArrayList(CheckOutCardBean.CREATOR);
    }

    public static final Parcelable.Creator<CheckOutCardListBean> CREATOR = new Parcelable.Creator<CheckOutCardListBean>() {
        @Override
        public CheckOutCardListBean createFromParcel(Parcel source) {
            return new CheckOutCardListBean(source);
        }

        @Override
        public CheckOutCardListBean[] newArray(int size) {
            return new CheckOutCardListBean[size];
        }
    };
}
