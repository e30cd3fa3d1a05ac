/*
 * Wraps a list of store entries returned for the user's collected stores, on top of
 * OldRemoteBean's base response fields. It parcels that list after the parent's data.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.takeout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.remote.old.OldRemoteBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;

import java.util.List;

public class CollectStoreListBean extends OldRemoteBean {

    private List<RecommendStoreBean> result;

    public List<RecommendStoreBean> getResult() {
        return result;
    }

    public void setResult(List<RecommendStoreBean> result) {
        this.result = result;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // The list is written as a typed list, so both readers below rebuild it with
        // RecommendStoreBean.CREATOR.
        dest.writeTypedList(this.result);
    }

    @Override public void readFromParcel(Parcel source)
    {
        super.readFromParcel(source);
        // readFromParcel refills an existing instance in the same order as the Parcel constructor,
        // so both must stay in step with writeToParcel.
        this.result = source.createTypedArrayList(RecommendStoreBean.CREATOR);
    }

    public CollectStoreListBean()
    {
    }

    protected CollectStoreListBean(Parcel in)
    {
        super(in);
        this.result = in.createTypedArrayList(RecommendStoreBean.CREATOR);
    }

    public static final Parcelable.Creator<CollectStoreListBean> CREATOR = new Parcelable.Creator<CollectStoreListBean>()
    {
        @Override
        public CollectStoreListBean createFromParcel(Parcel source)
        {
            return new CollectStoreListBean(source);
        }

        @Override
        public CollectStoreListBean[] newArray(int size)
        {
            return new CollectStoreListBean[size];
        }
    };

}
