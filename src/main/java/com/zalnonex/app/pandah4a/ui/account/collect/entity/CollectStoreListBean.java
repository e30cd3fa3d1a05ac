/*
 * Response body for one page of saved stores, carrying the store list on top of the base response
 * fields, and parcelable so it can be passed through Android parcels. The Parcel constructor and
 * readFromParcel both read the superclass fields first and then the list, matching the order
 * writeToParcel writes them; changing the order in one place without the others would misread the
 * parcel.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.remote.old.OldRemoteBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;

import java.util.List;

public class CollectStoreListBean extends OldRemoteBean {

    private List<RecommendStoreBean> result;

    public CollectStoreListBean() {
    }

    public List<RecommendStoreBean> getResult() {
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        result = in.createTypedArrayList(RecommendStoreBean.CREATOR);
    }

    public void setResult(List<RecommendStoreBean> result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.result);
    }

    /**
     * Parcelable needs this to rebuild instances; it goes through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CollectStoreListBean> CREATOR = new Parcelable.Creator<CollectStoreListBean>() {
        @Override
        public CollectStoreListBean createFromParcel(Parcel in) {
            return new CollectStoreListBean(in);
        }

        @Override
        public CollectStoreListBean[] newArray(int size) {
            return new CollectStoreListBean[size];
        }
    };

    protected CollectStoreListBean(Parcel in) {
        super(in);
        this.result = in.createTypedArrayList(RecommendStoreBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
