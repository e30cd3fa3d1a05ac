/*
 * Carries a list of RedItemBean items as screen parameters that can be passed through a Parcel.
 * writeToParcel writes the base class's data and then the list. The Parcel constructor, used by
 * CREATOR, rebuilds the list with RedItemBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.second.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;

import java.util.List;

public class SecondFloorViewParams extends BaseViewParams {

    private List<RedItemBean> redPacketList;

    public SecondFloorViewParams(List<RedItemBean> redPacketList) {
        this.redPacketList = redPacketList;
    }

    public List<RedItemBean> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<RedItemBean> redPacketList) {
        this.redPacketList = redPacketList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a marker, so it comes back as null rather than as an empty
        // list.
        dest.writeTypedList(this.redPacketList);
    }

    public SecondFloorViewParams() {
    }

    protected SecondFloorViewParams(Parcel in) {
        // The list is recreated as a new ArrayList of newly unparcelled items, not the same
        // objects.
        this.redPacketList = in.createTypedArrayList(RedItemBean.CREATOR);
    }

    /**
     * Android needs this to rebuild the type from a Parcel; newArray only allocates an empty
     * array.
     */
    public static final Parcelable.Creator<SecondFloorViewParams> CREATOR = new Parcelable.Creator<SecondFloorViewParams>() {
        @Override
        public SecondFloorViewParams createFromParcel(Parcel source) {
            return new SecondFloorViewParams(source);
        }

        @Override
        public SecondFloorViewParams[] newArray(int size) {
            return new SecondFloorViewParams[size];
        }
    };
}
