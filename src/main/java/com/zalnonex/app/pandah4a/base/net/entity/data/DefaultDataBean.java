/*
 * A concrete data bean that adds no fields to BaseDataBean, so its parcel layout is exactly the
 * parent's. It exists to give that layout its own Parcelable type with a CREATOR.
 */
package com.zalnonex.app.pandah4a.base.net.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 默认返回值Data
 */
public class DefaultDataBean extends BaseDataBean {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates entirely to the parent. Any field added here must be written after this call
        // and read after super(in).
        super.writeToParcel(dest, flags);
    }

    public DefaultDataBean() {
    }

    protected DefaultDataBean(Parcel in) {
        // The parent constructor reads back exactly what super.writeToParcel wrote.
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DefaultDataBean> CREATOR = new Parcelable.Creator<DefaultDataBean>() {
        @Override
        public DefaultDataBean createFromParcel(Parcel source) {
            return new DefaultDataBean(source);
        }

        @Override
        public DefaultDataBean[] newArray(int size) {
            // Returns an array of null slots for the caller to fill.
            return new DefaultDataBean[size];
        }
    };
}
