/*
 * Pairs a theme type code with a double weight and parcels them as an int followed by a double.
 * The parcel constructor reads them back in that order. There is no readFromParcel, so the only
 * way to restore an instance from a parcel is a new one built through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class ThemeActScoreBean extends BaseParcelableBean {

    /**
     * 0折扣专区
     * 1活动专区
     */
    private int themeType;

    /**
     * 主题权重
     */
    private double weight;

    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public ThemeActScoreBean() {
        super();
    }

    public static final Parcelable.Creator<ThemeActScoreBean> CREATOR = new Parcelable.Creator<ThemeActScoreBean>() {
        @Override
        public ThemeActScoreBean createFromParcel(Parcel source) {
            return new ThemeActScoreBean(source);
        }

        @Override
        public ThemeActScoreBean[] newArray(int size) {
            return new ThemeActScoreBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int must come before the double to match the reads in the parcel constructor.
        // Swapping them here alone would garble both values.
        dest.writeInt(this.themeType);
        dest.writeDouble(this.weight);
    }

    protected ThemeActScoreBean(Parcel in) {
        this.themeType = in.readInt();
        this.weight = in.readDouble();
    }
}
