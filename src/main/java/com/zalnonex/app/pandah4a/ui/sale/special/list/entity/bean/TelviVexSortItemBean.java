/*
 * Parcelable bean that holds a sort category's numeric code and its description text. Fields are
 * written code first, then desc, and readFromParcel and the Parcel constructor both read them back
 * in that order. Any new field must go at the same position in all three methods.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class TelviVexSortItemBean extends BaseParcelableBean {
    /**
     * 配置分类编号
     */
    private int code;

    /**
     * 配置分类名称
     */
    private String desc;

    public TelviVexSortItemBean() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Refills an existing instance instead of creating one, reading the int before the string to
     * match writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.code = in.readInt();
        this.desc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int must come before the string, because both readers expect that order.
        dest.writeInt(this.code);
        dest.writeString(this.desc);
    }

    /**
     * CREATOR's createFromParcel uses this constructor, so its reads must match writeToParcel.
     */
    protected TelviVexSortItemBean(Parcel in) {
        this.code = in.readInt();
        this.desc = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only an int and a String are written, with no file descriptors.
        return 0;
    }

    /**
     * This must stay a public static field named CREATOR, because TelviVexBean and
     * TelviVexSortItemModel depend on it when unparceling.
     */
    public static final Parcelable.Creator<TelviVexSortItemBean> CREATOR = new Parcelable.Creator<TelviVexSortItemBean>() {
        @Override
        public TelviVexSortItemBean createFromParcel(Parcel source) {
            return new TelviVexSortItemBean(source);
        }

        @Override
        public TelviVexSortItemBean[] newArray(int size) {
            return new TelviVexSortItemBean[size];
        }
    };
}
