/*
 * Carries NPS text and an int condition for an order detail screen, and moves them through Android
 * Parcels. writeToParcel emits the string and then the int. The protected constructor used by
 * CREATOR reads them in that order. Unlike some sibling beans, this class has no readFromParcel.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderNPSInfoBean extends BaseParcelableBean {
    private String npsContent;
    /**
     * The no-arg constructor leaves this at 0 until setShowNpsCondition is called. This class
     * attaches no meaning to any particular value.
     */
    private int showNpsCondition;

    public String getNpsContent() {
        return npsContent;
    }

    public void setNpsContent(String npsContent) {
        this.npsContent = npsContent;
    }

    public int getShowNpsCondition() {
        return showNpsCondition;
    }

    public void setShowNpsCondition(int showNpsCondition) {
        this.showNpsCondition = showNpsCondition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.npsContent);
        // Written after the string, and the constructor reads it in the same position. A new field
        // must be added at the same point on both sides.
        dest.writeInt(this.showNpsCondition);
    }

    public OrderNPSInfoBean() {
    }

    protected OrderNPSInfoBean(Parcel in) {
        this.npsContent = in.readString();
        this.showNpsCondition = in.readInt();
    }

    public static final Parcelable.Creator<OrderNPSInfoBean> CREATOR = new Parcelable.Creator<OrderNPSInfoBean>() {
        @Override
        public OrderNPSInfoBean createFromParcel(Parcel source) {
            return new OrderNPSInfoBean(source);
        }

        @Override
        public OrderNPSInfoBean[] newArray(int size) {
            return new OrderNPSInfoBean[size];
        }
    };
}
