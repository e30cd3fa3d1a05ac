/*
 * Describes one date with a special opening arrangement: a type code and a list of time ranges.
 * The three values are parcelled in the fixed order date, type, list, and the Parcel constructor
 * reads them back in that order, so the two sides must change together.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.ArrayList;
import java.util.List;

public class MerchantSpecialTimeBean extends BaseParcelableBean {

    /**
     * This is 0, which is also the default of an unset int, so a bean made with the no-arg
     * constructor counts as this type until setSpecialType is called.
     */
    public static final int SPECIAL_TYPE_CLOSED = 0;

    private String date;
    private int specialType;
    private List<TimeListBean> timeList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public List<TimeListBean> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<TimeListBean> timeList) {
        this.timeList = timeList;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeInt(this.specialType);
        // writeList tags each element with its value type, unlike writeTypedList, so every element
        // must be something Parcel.writeValue accepts, such as a Parcelable.
        dest.writeList(this.timeList);
    }

    public MerchantSpecialTimeBean() {
    }

    protected MerchantSpecialTimeBean(Parcel in) {
        this.date = in.readString();
        this.specialType = in.readInt();
        // readList appends to an existing list instead of creating one, so an empty list is made
        // first; as a result timeList is never null after reading, even if a null list was
        // written.
        this.timeList = new ArrayList<>();
        in.readList(this.timeList, TimeListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MerchantSpecialTimeBean> CREATOR = new Parcelable.Creator<MerchantSpecialTimeBean>() {
        @Override
        public MerchantSpecialTimeBean createFromParcel(Parcel source) {
            return new MerchantSpecialTimeBean(source);
        }

        @Override
        public MerchantSpecialTimeBean[] newArray(int size) {
            return new MerchantSpecialTimeBean[size];
        }
    };
}
