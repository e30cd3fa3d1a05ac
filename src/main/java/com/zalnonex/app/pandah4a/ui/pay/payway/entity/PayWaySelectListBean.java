/*
 * Wraps a list of payment-method beans in a remote response bean. It parcels the parent's fields
 * first, then the list. The Parcel constructor calls super(in) before reading the list so its
 * position matches writeToParcel. A null result is written as a null list and comes back as an
 * empty list.
 */
package com.zalnonex.app.pandah4a.ui.pay.payway.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.remote.old.OldRemoteBean;

import java.util.ArrayList;
import java.util.List;

public class PayWaySelectListBean extends OldRemoteBean {

    private List<PayWaySelectBean> result;

    public List<PayWaySelectBean> getResult() {
        return result;
    }

    public void setResult(List<PayWaySelectBean> result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each element is written through its own Parcelable writer, so it must be a
        // PayWaySelectBean for the reader's class loader to rebuild it.
        dest.writeList(this.result);
    }

    public PayWaySelectListBean() {
    }

    protected PayWaySelectListBean(Parcel in) {
        super(in);
        // readList fills a list it is given rather than creating one, so an empty list is made
        // first.
        this.result = new ArrayList<PayWaySelectBean>();
        in.readList(this.result, PayWaySelectBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PayWaySelectListBean> CREATOR = new Parcelable.Creator<PayWaySelectListBean>() {
        @Override
        public PayWaySelectListBean createFromParcel(Parcel source) {
            return new PayWaySelectListBean(source);
        }

        @Override
        public PayWaySelectListBean[] newArray(int size) {
            return new PayWaySelectListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
