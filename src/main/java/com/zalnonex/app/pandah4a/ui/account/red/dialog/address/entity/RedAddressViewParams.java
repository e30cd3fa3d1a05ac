/*
 * View parameters that carry a list of red-packet activity addresses into an address dialog, and
 * can be passed across Parcels. writeToParcel writes the base-class state and then the list. The
 * Parcel constructor rebuilds the list with RedActivityAddressBean.CREATOR. The public
 * constructors set the list directly or leave it null.
 */
package com.zalnonex.app.pandah4a.ui.account.red.dialog.address.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedActivityAddressBean;

import java.util.List;

public class RedAddressViewParams extends BaseViewParams {

    private List<RedActivityAddressBean> addressBeanList;

    public RedAddressViewParams(List<RedActivityAddressBean> addressBeanList) {
        this.addressBeanList = addressBeanList;
    }

    public List<RedActivityAddressBean> getAddressBeanList() {
        return addressBeanList;
    }

    public void setAddressBeanList(List<RedActivityAddressBean> addressBeanList) {
        this.addressBeanList = addressBeanList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the element count and then each element; a null list is written as
        // count -1.
        dest.writeTypedList(addressBeanList);
    }

    public RedAddressViewParams() {
    }

    protected RedAddressViewParams(Parcel in) {
        // createTypedArrayList uses RedActivityAddressBean.CREATOR for each element, and returns
        // null when the stored count is -1.
        this.addressBeanList = in.createTypedArrayList(RedActivityAddressBean.CREATOR);
    }

    public static final Parcelable.Creator<RedAddressViewParams> CREATOR = new Parcelable.Creator<RedAddressViewParams>() {
        @Override
        public RedAddressViewParams createFromParcel(Parcel source) {
            return new RedAddressViewParams(source);
        }

        @Override
        public RedAddressViewParams[] newArray(int size) {
            return new RedAddressViewParams[size];
        }
    };
}
