/*
 * Wraps the AlvoTro recharge record list so it can be returned as a data bean and parceled. The
 * base part is written first and then the list, and the Parcel constructor reads them back in that
 * same order.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * @desc : AlvoTro 充值记录 data bean
 */
public class AlvoTroRecordDataBean extends BaseDataBean {
    /**
     * 记录集合
     */
    private List<AlvoTroRecordBean> recordList;

    public List<AlvoTroRecordBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<AlvoTroRecordBean> recordList) {
        this.recordList = recordList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.recordList);
    }

    public AlvoTroRecordDataBean() {
    }

    protected AlvoTroRecordDataBean(Parcel in) {
        super(in);
        // Elements are rebuilt with AlvoTroRecordBean.CREATOR. A list that was null when written
        // comes back null, not empty.
        this.recordList = in.createTypedArrayList(AlvoTroRecordBean.CREATOR);
    }

    public static final Parcelable.Creator<AlvoTroRecordDataBean> CREATOR = new Parcelable.Creator<AlvoTroRecordDataBean>() {
        @Override
        public AlvoTroRecordDataBean createFromParcel(Parcel source) {
            return new AlvoTroRecordDataBean(source);
        }

        @Override
        public AlvoTroRecordDataBean[] newArray(int size) {
            return new AlvoTroRecordDataBean[size];
        }
    };
}
