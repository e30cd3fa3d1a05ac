/*
 * Wraps a response's card list and makes it parcelable. Base response fields are written first and
 * the cards follow as a typed list. The Parcel constructor reads them back in that order, with
 * each element rebuilt by WindcaveCardBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class WindcaveCardListBean extends BaseDataBean {

    private List<WindcaveCardBean> list;

    public List<WindcaveCardBean> getList() {
        return list;
    }

    public void setList(List<WindcaveCardBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after super.writeToParcel, because the constructor reads the base fields
        // before the list. A null list round-trips as null.
        dest.writeTypedList(this.list);
    }

    public WindcaveCardListBean() {
    }

    protected WindcaveCardListBean(Parcel in) {
        super(in);
        // createTypedArrayList returns a new ArrayList, or null if a null list was written.
        this.list = in.createTypedArrayList(WindcaveCardBean.CREATOR);
    }

    public static final Parcelable.Creator<WindcaveCardListBean> CREATOR = new Parcelable.Creator<WindcaveCardListBean>() {
        @Override
        public WindcaveCardListBean createFromParcel(Parcel source) {
            return new WindcaveCardListBean(source);
        }

        @Override
        public WindcaveCardListBean[] newArray(int size) {
            return new WindcaveCardListBean[size];
        }
    };
}
