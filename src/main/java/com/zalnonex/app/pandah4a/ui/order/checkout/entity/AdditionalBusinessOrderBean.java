/*
 * Parcelable wrapper around one FastDeliveryBean, moved across a Parcel by writeToParcel and
 * rebuilt either into a new object by CREATOR or into an existing one by readFromParcel.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class AdditionalBusinessOrderBean extends BaseParcelableBean {

    /**
     * The only field, so the parcel holds a single nullable Parcelable entry; writeParcelable and
     * readParcelable pass null through unchanged.
     */
    private FastDeliveryBean fastDeliveryAdditionalVO;

    public FastDeliveryBean getFastDeliveryAdditionalVO() {
        return fastDeliveryAdditionalVO;
    }

    public void setFastDeliveryAdditionalVO(FastDeliveryBean fastDeliveryAdditionalVO) {
        this.fastDeliveryAdditionalVO = fastDeliveryAdditionalVO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.fastDeliveryAdditionalVO, flags);
    }

    /**
     * Fills this instance in place with the same single read as the Parcel constructor; both must
     * change together when a field is added, or objects restored one way will differ from those
     * restored the other.
     */
    public void readFromParcel(Parcel source) {
        this.fastDeliveryAdditionalVO = source.readParcelable(FastDeliveryBean.class.getClassLoader());
    }

    public AdditionalBusinessOrderBean() {
    }

    protected AdditionalBusinessOrderBean(Parcel in) {
        this.fastDeliveryAdditionalVO = in.readParcelable(FastDeliveryBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AdditionalBusinessOrderBean> CREATOR = new Parcelable.Creator<AdditionalBusinessOrderBean>() {
        @Override
        public AdditionalBusinessOrderBean createFromParcel(Parcel source) {
            return new AdditionalBusinessOrderBean(source);
        }

        @Override
        public AdditionalBusinessOrderBean[] newArray(int size) {
            return new AdditionalBusinessOrderBean[size];
        }
    };
}
