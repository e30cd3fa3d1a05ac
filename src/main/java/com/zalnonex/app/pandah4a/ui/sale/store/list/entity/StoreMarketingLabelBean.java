/*
 * Holds a label with its display text and an integer type code, parcelled as a string and then an
 * int. The Parcel constructor and writeToParcel must keep that order, and CREATOR rebuilds
 * instances from it.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class StoreMarketingLabelBean extends BaseParcelableBean {

    private String showContent;
    private int type;

    public String getShowContent() {
        return showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public StoreMarketingLabelBean() {
    }

    /**
     * Reads showContent before type because writeToParcel writes them in that order. Swapping
     * either side would misread both values.
     */
    protected StoreMarketingLabelBean(Parcel in) {
        this.showContent = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<StoreMarketingLabelBean> CREATOR = new Parcelable.Creator<StoreMarketingLabelBean>() {
        @Override
        public StoreMarketingLabelBean createFromParcel(Parcel source) {
            return new StoreMarketingLabelBean(source);
        }

        @Override
        public StoreMarketingLabelBean[] newArray(int size) {
            return new StoreMarketingLabelBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.showContent);
        // The type is written last, matching where the constructor reads it.
        dest.writeInt(this.type);
    }
}
