/*
 * Carries one topic id as a Parcelable screen parameter. When written, the base class's data goes
 * out first and the id is appended after it. CREATOR builds an instance through the protected
 * Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 套餐购物车页面入参.
 */
public class SyneNoViewParams extends BaseViewParams {

    /**
     * 专题id.
     */
    private long topicId;

    public SyneNoViewParams(long topicId) {
        this.topicId = topicId;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class data is written before topicId, so the long sits after it in the parcel.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.topicId);
    }

    /**
     * topicId stays at its default of 0 here.
     */
    public SyneNoViewParams() {
    }

    public static final Parcelable.Creator<SyneNoViewParams> CREATOR = new Parcelable.Creator<SyneNoViewParams>() {
        @Override
        public SyneNoViewParams createFromParcel(Parcel source) {
            // The protected constructor reads a single long from the source into topicId.
            return new SyneNoViewParams(source);
        }

        @Override
        public SyneNoViewParams[] newArray(int size) {
            return new SyneNoViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 reports no special contents such as file descriptors.
        return 0;
    }

    protected SyneNoViewParams(Parcel in) {
        this.topicId = in.readLong();
    }
}
