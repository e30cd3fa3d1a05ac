/*
 * Bundles a store id with a MarketStoreRecoverNewerBean as view parameters that can be passed
 * around as a Parcelable. The id is parcelled as a long and the bean as a nested Parcelable, and
 * CREATOR rebuilds the object through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.recover.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class MarketStoreRecoverNewerViewParams extends BaseViewParams {

    private long storeId;

    private MarketStoreRecoverNewerBean recoverNewerBean;

    /**
     * The bean reference is stored as given, so a null bean is allowed and is parcelled as null.
     */
    public MarketStoreRecoverNewerViewParams(long storeId, MarketStoreRecoverNewerBean recoverNewerBean) {
        this.storeId = storeId;
        this.recoverNewerBean = recoverNewerBean;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public MarketStoreRecoverNewerBean getRecoverNewerBean() {
        return recoverNewerBean;
    }

    public void setRecoverNewerBean(MarketStoreRecoverNewerBean recoverNewerBean) {
        this.recoverNewerBean = recoverNewerBean;
    }

    public MarketStoreRecoverNewerViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.storeId);
        // writeParcelable stores the bean's class name, so a null bean survives the round trip as
        // null.
        dest.writeParcelable(this.recoverNewerBean, flags);
    }

    protected MarketStoreRecoverNewerViewParams(Parcel in) {
        // storeId is read as a long, then the bean is resolved with MarketStoreRecoverNewerBean's
        // class loader, keeping the same order in which those two fields are written.
        this.storeId = in.readLong();
        this.recoverNewerBean = in.readParcelable(MarketStoreRecoverNewerBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MarketStoreRecoverNewerViewParams> CREATOR = new Parcelable.Creator<MarketStoreRecoverNewerViewParams>() {
        @Override
        public MarketStoreRecoverNewerViewParams createFromParcel(Parcel source) {
            return new MarketStoreRecoverNewerViewParams(source);
        }

        @Override
        public MarketStoreRecoverNewerViewParams[] newArray(int size) {
            return new MarketStoreRecoverNewerViewParams[size];
        }
    };
}
