/*
 * Holds a list of AllergenTagBean items and an int limit from a server data response, parceled
 * after the fields of BaseDataBean in the order parent fields, tags, maxCustomLength.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class AllergenTagDataBean extends BaseDataBean {

    private List<AllergenTagBean> tags;
    private int maxCustomLength;

    public int getMaxCustomLength() {
        return maxCustomLength;
    }

    public List<AllergenTagBean> getTags() {
        return tags;
    }

    public void setMaxCustomLength(int maxCustomLength) {
        this.maxCustomLength = maxCustomLength;
    }

    public void setTags(List<AllergenTagBean> tags) {
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the size and then each element; a null list is written as a
        // marker, so createTypedArrayList gives null back rather than an empty list.
        dest.writeTypedList(this.tags);
        dest.writeInt(this.maxCustomLength);
    }

    public AllergenTagDataBean() {
    }

    protected AllergenTagDataBean(Parcel in) {
        super(in);
        this.tags = in.createTypedArrayList(AllergenTagBean.CREATOR);
        // Read last because it is written last; swapping this with the list read would misread
        // every value from that point on.
        this.maxCustomLength = in.readInt();
    }

    public static final Parcelable.Creator<AllergenTagDataBean> CREATOR = new Parcelable.Creator<AllergenTagDataBean>() {
        @Override
        public AllergenTagDataBean createFromParcel(Parcel source) {
            return new AllergenTagDataBean(source);
        }

        @Override
        public AllergenTagDataBean[] newArray(int size) {
            return new AllergenTagDataBean[size];
        }
    };
}
