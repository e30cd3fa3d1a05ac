/*
 * Abstract base for home-page activity beans that adds two ints, a theme type and a total shop
 * count, to the BaseDataBean state and carries them through a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * 基础活动实体
 *
 */
public abstract class BaseActivityDataBean extends BaseDataBean {

    private int themeType;
    private int totalShopNum;

    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public int getTotalShopNum() {
        return totalShopNum;
    }

    public void setTotalShopNum(int totalShopNum) {
        this.totalShopNum = totalShopNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state is written first and the constructor reads it first via super(in),
        // so subclasses append their own fields after these two ints.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.themeType);
        dest.writeInt(this.totalShopNum);
    }

    public BaseActivityDataBean() {
    }

    protected BaseActivityDataBean(Parcel in) {
        super(in);
        this.themeType = in.readInt();
        this.totalShopNum = in.readInt();
    }
}
